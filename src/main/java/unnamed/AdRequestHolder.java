package unnamed;

public final class AdRequestHolder {
    public AdRequestData request;
}
