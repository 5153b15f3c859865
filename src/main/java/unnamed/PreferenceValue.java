package unnamed;

public final class PreferenceValue<T> {
    public T get() { return null; }
    public void set(T value) { }
}
