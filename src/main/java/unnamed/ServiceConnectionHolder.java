package unnamed;

public final class ServiceConnectionHolder {
    public ServiceClient client;
}
