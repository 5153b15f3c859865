package unnamed;

public final class ConditionalProperty {
    public String appId;
    public UserProperty property;
}
