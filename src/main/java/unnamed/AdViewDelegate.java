package unnamed;

public final class AdViewDelegate {
    public void loadAd(AdRequestData request) { }
}
