/*
 * asBinder returns this instance, so the wrapper itself is what gets written into a Parcel, and
 * the test reads back the same object.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * A local object behind a binder, so that it can be handed across a transaction.
 */
public class WrappedObject extends Binder implements IInterface {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
