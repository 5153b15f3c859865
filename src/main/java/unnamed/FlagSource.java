package unnamed;

public final class FlagSource {
}
