package unnamed;

public final class ScreenInfo {
    public long screenId;
    public String screenName;
    public String screenClass;
}
