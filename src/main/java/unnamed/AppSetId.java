package unnamed;

public final class AppSetId {
    public AppSetId(String id, int scope) { }
}
