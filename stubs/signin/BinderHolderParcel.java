/** Stand-in for a Play services binder parcel (renamed or unserved; not served here): the fields ParcelCreator case 25 reads, written back under the same ids. */
package signin;

import android.os.IBinder;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class BinderHolderParcel extends AbstractSafeParcelable {
    public final IBinder binder;

    public BinderHolderParcel(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeStrongBinder(binder);
    }
}
