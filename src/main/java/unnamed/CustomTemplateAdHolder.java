/*
 * Keeps a custom click listener and creates at most one CustomTemplateAd wrapper per holder.
 */
package unnamed;

public class CustomTemplateAdHolder {
    public CustomTemplateAd.OnCustomClickListener clickListener;
    public CustomTemplateAd ad;

    public CustomTemplateAdHolder(CustomTemplateAd.OnCustomClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The holder keeps the one wrapper that it makes.
     */
    public static synchronized CustomTemplateAd wrapAd(CustomTemplateAdHolder holder, RemoteTemplateAd remoteAd) {
        // The lock is on the class, so concurrent calls still make only one wrapper; any remoteAd
        // passed after the first wrapper is made is ignored.
        if (holder.ad == null) {
            holder.ad = new WrappedTemplateAd(remoteAd);
        }
        return holder.ad;
    }
}
