/*
 * Immutable record of an app ID and its gmpAppId; EventDatabase keys these by appId.
 */
package unnamed;

public final class AppInfo {
    public final String appId;
    public final String gmpAppId;
    public AppInfo(String appId, String gmpAppId) { this.appId = appId; this.gmpAppId = gmpAppId; }
}
