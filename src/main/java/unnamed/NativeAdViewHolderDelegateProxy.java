/*
 * Binder proxy for the remote INativeAdViewHolderDelegate interface. Each method fills a Parcel
 * from obtainData, writing the wrapped object's binder when there is an argument. It then sends
 * transaction code 1 for setView, 2 for clearViews or 3 for setSecondaryView, and these codes must
 * match the remote side.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class NativeAdViewHolderDelegateProxy extends BinderProxyBase implements AdViewHolderDelegate {
    public NativeAdViewHolderDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    @Override
    public final void setSecondaryView(WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, wrapper);
        sendTransaction(3, data);
    }

    @Override
    public final void clearViews() {
        sendTransaction(2, obtainData());
    }

    @Override
    public final void setView(WrappedObject wrapper) {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, wrapper);
        sendTransaction(1, data);
    }
}
