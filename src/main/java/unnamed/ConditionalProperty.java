package unnamed;

/** A user property of an app, set under conditions. */
public final class ConditionalProperty {
    public final String appId;
    public final UserProperty property;
    public ConditionalProperty(String appId, UserProperty property) { this.appId = appId; this.property = property; }
}
