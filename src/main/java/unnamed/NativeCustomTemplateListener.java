/*
 * Forwards custom-click events on a custom template ad to a remote mediation listener.
 * onCustomClick does nothing when the holder has no click listener. Otherwise it wraps the remote
 * ad through the holder, reaches the adapter behind the forwarder, and passes the unwrapped remote
 * ad and asset name to the adapter's remote listener.
 */
package unnamed;

import android.os.RemoteException;

import com.google.ads.mediation.AbstractAdViewAdapter;

import java.util.Objects;

public final class NativeCustomTemplateListener extends CustomClickListenerStub {
    public final CustomTemplateAdHolder adapterListener;

    public NativeCustomTemplateListener(CustomTemplateAdHolder holder, CustomTemplateCallback callback) {
        this.adapterListener = holder;
    }

    @Override
    public final void onCustomClick(RemoteTemplateAd remoteAd, String assetName) {
        CustomTemplateAdHolder holder = this.adapterListener;
        CustomTemplateAd.OnCustomClickListener clickListener = holder.clickListener;
        if (clickListener != null) {
            CustomTemplateAd ad = CustomTemplateAdHolder.wrapAd(holder, remoteAd);
            // Assumes the click listener is a CustomTemplateForwarder; any other type throws
            // ClassCastException.
            MediationListenerAdapter adapter = (MediationListenerAdapter) ((AbstractAdViewAdapter.CustomTemplateForwarder) clickListener).listener;
            Objects.requireNonNull(adapter);
            if (ad instanceof WrappedTemplateAd) {
                try {
                    adapter.remoteListener.onCustomClick(((WrappedTemplateAd) ad).remoteAd, assetName);
                    return;
                } catch (RemoteException e) {
                    // A failed remote call is only logged, so the RemoteException does not reach
                    // the caller.
                    Base64Util.logError("#007 Could not call remote method.", e);
                    return;
                }
            }
            Base64Util.logWarning("Unexpected native custom template ad type.");
        }
    }
}
