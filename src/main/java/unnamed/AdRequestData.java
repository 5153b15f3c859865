/*
 * Carries an ad request's content URL into the loader parcel.
 */
package unnamed;

public final class AdRequestData {
    public final String contentUrl;

    public AdRequestData(String contentUrl) { this.contentUrl = contentUrl; }
}
