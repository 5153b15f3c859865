/*
 * Holds the service client it was built with.
 */
package unnamed;

public final class ServiceConnectionHolder {
    public final ServiceClient client;

    public ServiceConnectionHolder(ServiceClient client) { this.client = client; }
}
