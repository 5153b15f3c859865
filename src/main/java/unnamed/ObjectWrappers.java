package unnamed;

public final class ObjectWrappers {
    public static Object unwrap(WrappedObject wrapped) { return null; }
}
