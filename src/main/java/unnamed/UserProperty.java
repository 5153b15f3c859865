package unnamed;

public final class UserProperty {
    public Object getValue() { return null; }
}
