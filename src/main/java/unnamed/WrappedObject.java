package unnamed;

/** An object handed on opaquely; see ObjectWrappers. */
public final class WrappedObject {
    final Object object;

    WrappedObject(Object object) { this.object = object; }
}
