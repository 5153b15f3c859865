/*
 * Holds one AdOverlayHost reference in a final field.
 */
package unnamed;

public final class BackgroundChange {
    public final AdOverlayHost host;

    public BackgroundChange(AdOverlayHost host) { this.host = host; }
}
