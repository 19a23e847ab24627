/*
 * A Binder whose subclasses handle a custom click, with the remote ad and the asset name.
 */
package unnamed;

import android.os.Binder;
import android.os.RemoteException;

public abstract class CustomClickListenerStub extends Binder {
    public abstract void onCustomClick(RemoteTemplateAd remoteAd, String assetName) throws RemoteException;
}
