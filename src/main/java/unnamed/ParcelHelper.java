/*
 * Writes an interface's binder to a parcel, or null when the interface itself is null.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelHelper {
    public static void writeBinder(Parcel parcel, IInterface iInterface) {
        parcel.writeStrongBinder(iInterface == null ? null : iInterface.asBinder());
    }
}
