package unnamed;

public final class WrappedObject {
}
