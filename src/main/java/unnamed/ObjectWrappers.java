/*
 * Wraps any object in a WrappedObject and returns the held object back.
 */
package unnamed;

public final class ObjectWrappers {
    public static WrappedObject wrap(Object object) { return new WrappedObject(object); }

    public static Object unwrap(WrappedObject wrapped) { return wrapped.object; }
}
