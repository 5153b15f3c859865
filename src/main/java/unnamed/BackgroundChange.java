package unnamed;

public final class BackgroundChange {
    public AdOverlayHost host;
}
