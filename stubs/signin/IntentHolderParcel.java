/** Stand-in for a Play services intent parcel (renamed or unserved; not served here): the fields ParcelCreator case 24 reads, written back under the same ids. */
package signin;

import android.content.Intent;
import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentHolderParcel extends AbstractSafeParcelable {
    public final Intent intent;

    public IntentHolderParcel(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, intent, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
