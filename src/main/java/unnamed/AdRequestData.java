package unnamed;

public final class AdRequestData {
}
