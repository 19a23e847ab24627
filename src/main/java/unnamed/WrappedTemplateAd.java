/*
 * Adapts a RemoteTemplateAd to CustomTemplateAd by holding it in remoteAd.
 */
package unnamed;

public class WrappedTemplateAd implements CustomTemplateAd {
    public final RemoteTemplateAd remoteAd;

    public WrappedTemplateAd(RemoteTemplateAd remoteAd) {
        this.remoteAd = remoteAd;
    }
}
