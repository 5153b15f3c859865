/*
 * Wraps a single ad request data object in a final field.
 */
package unnamed;

public final class AdRequestHolder {
    public final AdRequestData request;

    public AdRequestHolder(AdRequestData request) { this.request = request; }
}
