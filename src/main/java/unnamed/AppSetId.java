/*
 * Immutable pair of an app set ID string and its integer scope.
 */
package unnamed;

public final class AppSetId {
    public final String id;
    public final int scope;

    public AppSetId(String id, int scope) { this.id = id; this.scope = scope; }
}
