package app.media.model;

import adclient.SingleIntParcel;
import adclient.SettingsParcel;
import adclient.ConfigParcel;
import adclient.SettingsFlagsParcel;
import adclient.IntLongStringParcel;
import adclient.SessionParcel;
import adclient.IntValueParcel;
import adclient.IntPairStringParcel;
import adclient.StringPairParcel;
import adclient.IntPairParcel;
import adclient.StringValueParcel;
import adclient.BooleanTripleParcel;

import app.ads.parcel.AppEventParcelable;
import app.ads.parcel.BooleanBinderParcel;

import adintent.IntentStringParcel;

import adoptions.MediaOptionsParcel;

import app.ads.StringIntParcel;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.example.quabebex.ui.fragments.childfragment.recent.model.HistoryListFragmentModel;
import com.example.quabebex.wifidirect.ui.home_premium.PremiumFragmentData;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.os;

import if_.l0_2;

import java.util.ArrayList;
import java.util.Date;

import app.parcel.NamedCountParcel;

import com.google.android.gms.common.ConnectionResult;

import scopes.ScopeItemParcel;
import scopes.ScopeListParcel;

import signin.BinderHolderParcel;
import signin.IntentHolderParcel;

import app.transfer.FileType;
import kotlin.jvm.internal.Intrinsics;

/**
 * One creator shared by several parcelable types; {@link #type} selects which one is read.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                long longValue = parcel.readLong();
                String firstString = parcel.readString();
                Uri uri = (Uri) parcel.readParcelable(MediaItem.class.getClassLoader());
                Integer intOrNull = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
                String secondString = parcel.readString();
                Date date = (Date) parcel.readSerializable();
                String thirdString = parcel.readString();
                Long longOrNull = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
                String fourthString = parcel.readString();
                FileTypeFilter filter = (FileTypeFilter) (parcel.readInt() == 0 ? null : FileTypeFilter.CREATOR.createFromParcel(parcel));
                String fifthString = parcel.readString();
                Drawable drawable = (Drawable) parcel.readValue(MediaItem.class.getClassLoader());
                return new MediaItem(longValue, firstString, uri, intOrNull, secondString, date, thirdString, longOrNull, fourthString, filter, fifthString, drawable, parcel.readString(), parcel.readInt() == 0 ? null : FileType.valueOf(parcel.readString()));
            }

            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                int size;
                ArrayList firstList;
                if (parcel.readInt() == 0) {
                    firstList = null;
                } else {
                    size = parcel.readInt();
                    firstList = new ArrayList(size);
                    for (int index = 0; index != size; index++) {
                        firstList.add(MediaItem.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList secondList;
                if (parcel.readInt() == 0) {
                    secondList = null;
                } else {
                    size = parcel.readInt();
                    secondList = new ArrayList(size);
                    for (int index = 0; index != size; index++) {
                        secondList.add(MediaItem.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList thirdList;
                if (parcel.readInt() == 0) {
                    thirdList = null;
                } else {
                    size = parcel.readInt();
                    thirdList = new ArrayList(size);
                    for (int index = 0; index != size; index++) {
                        thirdList.add(MediaItem.CREATOR.createFromParcel(parcel));
                    }
                }
                ArrayList fourthList;
                if (parcel.readInt() == 0) {
                    fourthList = null;
                } else {
                    size = parcel.readInt();
                    fourthList = new ArrayList(size);
                    for (int index = 0; index != size; index++) {
                        fourthList.add(MediaItem.CREATOR.createFromParcel(parcel));
                    }
                }
                return new HistoryListFragmentModel(name, firstList, secondList, thirdList, fourthList, parcel.readString());
            }

            case 2:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                return new PremiumFragmentData(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));

            case 3: {
                boolean readBoolean = false;
                IBinder binder = null;

                int end = l0_2.g0(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            binder = l0_2.T(parcel, header);
                            break;
                        default:
                            l0_2.e0(parcel, header);
                            break;
                        case '\u0001':
                            readBoolean = l0_2.S(parcel, header);
                            break;
                    }
                }
                l0_2.A(parcel, end);
                return new BooleanBinderParcel(readBoolean, binder);
            }

            case 4: {
                boolean readBoolean = false;
                IBinder thirdBinder = null;
                IBinder secondBinder = null;

                int end = l0_2.g0(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            secondBinder = l0_2.T(parcel, header);
                            break;
                        case '\u0003':
                            thirdBinder = l0_2.T(parcel, header);
                            break;
                        default:
                            l0_2.e0(parcel, header);
                            break;
                        case '\u0001':
                            readBoolean = l0_2.S(parcel, header);
                            break;
                    }
                }
                l0_2.A(parcel, end);
                return new AppEventParcelable(readBoolean, secondBinder, thirdBinder);
            }

            case 5: {
                String first = null;
                String second = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            first = l0_2.v(parcel, header);
                            break;

                        case '\u0002':
                            second = l0_2.v(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);     // unknown field, skip
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new StringPairParcel(first, second);
            }

            case 6: {
                int value = 0;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    if (((char) header) != '\u0002') {
                        l0_2.e0(parcel, header);
                        continue;
                    }

                    value = l0_2.U(parcel, header);
                }

                l0_2.A(parcel, end);

                return new SingleIntParcel(value);
            }

            case 7: {
                int first = 0;
                int second = 0;
                String text = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            first = l0_2.U(parcel, header);
                            break;

                        case '\u0002':
                            second = l0_2.U(parcel, header);
                            break;

                        case '\u0003':
                            text = l0_2.v(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);      // unknown field, skip
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new IntPairStringParcel(first, second, text);
            }

            case 8: {
                int field1 = 0;
                String field2 = null;
                String field3 = null;
                ConfigParcel configParcel = null;
                IBinder binder = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            field1 = l0_2.U(parcel, header);
                            break;
                        case '\u0002':
                            field2 = l0_2.v(parcel, header);
                            break;
                        case '\u0003':
                            field3 = l0_2.v(parcel, header);
                            break;
                        case '\u0004':
                            configParcel = (ConfigParcel) l0_2.t(parcel, header, ConfigParcel.CREATOR);
                            break;
                        case '\u0005':
                            binder = l0_2.T(parcel, header);
                            break;
                        default:
                            l0_2.e0(parcel, header); // skip unknown
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new ConfigParcel(field1, field2, field3, configParcel, binder);
            }

            case 9: {
                int first = 0;
                int second = 0;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            first = l0_2.U(parcel, header);
                            break;
                        case '\u0002':
                            second = l0_2.U(parcel, header);
                            break;
                        default:
                            l0_2.e0(parcel, header);     // unknown field, skip
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new IntPairParcel(first, second);
            }

            case 10: {
                String value = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u000f':
                            value = l0_2.v(parcel, header);
                            break;

                        default:
                            // unknown field, skip
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new StringValueParcel(value);
            }

            case 11: {
                boolean field2 = false;
                boolean field3 = false;
                boolean field4 = false;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0002':
                            field2 = l0_2.S(parcel, header);
                            break;
                        case '\u0003':
                            field3 = l0_2.S(parcel, header);
                            break;
                        case '\u0004':
                            field4 = l0_2.S(parcel, header);
                            break;
                        default:
                            // unknown field, skip
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new BooleanTripleParcel(field2, field3, field4);
            }

            case 12: {
                int field1 = 0;
                long field2 = 0L;
                int field4 = 0;
                boolean field6 = false;
                int field7 = 0;
                boolean field8 = false;
                boolean field18 = false;
                int field20 = 0;
                int field23 = 0;
                int field25 = 0;
                Bundle field3 = null;
                ArrayList field5 = null;
                String field9 = null;
                StringValueParcel field10 = null;
                Location field11 = null;
                String field12 = null;
                Bundle field13 = null;
                Bundle field14 = null;
                ArrayList field15 = null;
                String field16 = null;
                String field17 = null;
                StringPairParcel field19 = null;
                String field21 = null;
                ArrayList field22 = null;
                String field24 = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001': field1 = l0_2.U(parcel, header); break;
                        case '\u0002': field2 = l0_2.V(parcel, header); break;
                        case '\u0003': field3 = l0_2.r(parcel, header); break;
                        case '\u0004': field4 = l0_2.U(parcel, header); break;
                        case '\u0005': field5 = l0_2.x(parcel, header); break;
                        case '\u0006': field6 = l0_2.S(parcel, header); break;
                        case '\u0007': field7 = l0_2.U(parcel, header); break;
                        case '\b':     field8 = l0_2.S(parcel, header); break;
                        case '\t':     field9 = l0_2.v(parcel, header); break;
                        case '\n':     field10 = (StringValueParcel) l0_2.t(parcel, header, StringValueParcel.CREATOR); break;
                        case '\u000b': field11 = (Location) l0_2.t(parcel, header, Location.CREATOR); break;
                        case '\f':     field12 = l0_2.v(parcel, header); break;
                        case '\r':     field13 = l0_2.r(parcel, header); break;
                        case '\u000e': field14 = l0_2.r(parcel, header); break;
                        case '\u000f': field15 = l0_2.x(parcel, header); break;
                        case '\u0010': field16 = l0_2.v(parcel, header); break;
                        case '\u0011': field17 = l0_2.v(parcel, header); break;
                        case '\u0012': field18 = l0_2.S(parcel, header); break;
                        case '\u0013': field19 = (StringPairParcel) l0_2.t(parcel, header, StringPairParcel.CREATOR); break;
                        case '\u0014': field20 = l0_2.U(parcel, header); break;
                        case '\u0015': field21 = l0_2.v(parcel, header); break;
                        case '\u0016': field22 = l0_2.x(parcel, header); break;
                        case '\u0017': field23 = l0_2.U(parcel, header); break;
                        case '\u0018': field24 = l0_2.v(parcel, header); break;
                        case '\u0019': field25 = l0_2.U(parcel, header); break;
                        default:       l0_2.e0(parcel, header); break;
                    }
                }

                l0_2.A(parcel, end);

                return new SettingsParcel(field1, field2, field3, field4, field5, field6, field7, field8,
                        field9, field10,
                        field11, field12, field13,
                        field14, field15, field16,
                        field17, field18, field19,
                        field20, field21, field22,
                        field23, field24, field25);
            }

            case 13: {
                int field4 = 0;
                int field3 = 0;
                String field2 = null;
                boolean field5 = false;
                int field6 = 0;
                int field7 = 0;
                SettingsFlagsParcel[] field8 = null;

                boolean field9 = false;
                boolean field10 = false;
                boolean field11 = false;
                boolean field12 = false;
                boolean field13 = false;
                boolean field14 = false;
                boolean field15 = false;
                boolean field16 = false;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0002':
                            field2 = l0_2.v(parcel, header);
                            break;

                        case '\u0003':
                            field3 = l0_2.U(parcel, header);
                            break;

                        case '\u0004':
                            field4 = l0_2.U(parcel, header);
                            break;

                        case '\u0005':
                            field5 = l0_2.S(parcel, header);
                            break;

                        case '\u0006':
                            field6 = l0_2.U(parcel, header);
                            break;

                        case '\u0007':
                            field7 = l0_2.U(parcel, header);
                            break;

                        case '\b':
                            field8 = (SettingsFlagsParcel[]) l0_2.y(parcel, header, SettingsFlagsParcel.CREATOR);
                            break;

                        case '\t':
                            field9 = l0_2.S(parcel, header);
                            break;

                        case '\n':
                            field10 = l0_2.S(parcel, header);
                            break;

                        case '\u000b':
                            field11 = l0_2.S(parcel, header);
                            break;

                        case '\f':
                            field12 = l0_2.S(parcel, header);
                            break;

                        case '\r':
                            field13 = l0_2.S(parcel, header);
                            break;

                        case '\u000e':
                            field14 = l0_2.S(parcel, header);
                            break;

                        case '\u000f':
                            field15 = l0_2.S(parcel, header);
                            break;

                        case '\u0010':
                            field16 = l0_2.S(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new SettingsFlagsParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16);
            }

            case 14: {
                int field1 = 0;
                int field2 = 0;
                long field4 = 0L;
                String field3 = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0001':
                            field1 = l0_2.U(parcel, header);
                            break;

                        case '\u0002':
                            field2 = l0_2.U(parcel, header);
                            break;

                        case '\u0003':
                            field3 = l0_2.v(parcel, header);
                            break;

                        case '\u0004':
                            field4 = l0_2.V(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new IntLongStringParcel(field1, field2, field4, field3);
            }

            case 15: {
                String field1 = null;
                long field2 = 0;
                ConfigParcel field3 = null;
                Bundle field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            field1 = l0_2.v(parcel, header);
                            break;

                        case '\u0002':
                            field2 = l0_2.V(parcel, header);
                            break;

                        case '\u0003':
                            field3 = (ConfigParcel) l0_2.t(parcel, header, ConfigParcel.CREATOR);
                            break;

                        case '\u0004':
                            field4 = l0_2.r(parcel, header);
                            break;

                        case '\u0005':
                            field5 = l0_2.v(parcel, header);
                            break;

                        case '\u0006':
                            field6 = l0_2.v(parcel, header);
                            break;

                        case '\u0007':
                            field7 = l0_2.v(parcel, header);
                            break;

                        case '\b':
                            field8 = l0_2.v(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new SessionParcel(field1, field2, field3, field4, field5, field6, field7, field8);
            }

            case 16: {
                int value = 0;
                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0002':   // Field id = 2
                            value = l0_2.U(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header); // Skip unknown field
                            break;
                    }
                }
                l0_2.A(parcel, end);

                return new IntValueParcel(value);
            }

            case 17: {
                Intent field9 = null;
                boolean field11 = false;

                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                String field7 = null;
                String field8 = null;
                IBinder field10 = null;
                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {

                        case '\u0002':
                            field2 = l0_2.v(parcel, header);
                            break;

                        case '\u0003':
                            field3 = l0_2.v(parcel, header);
                            break;

                        case '\u0004':
                            field4 = l0_2.v(parcel, header);
                            break;

                        case '\u0005':
                            field5 = l0_2.v(parcel, header);
                            break;

                        case '\u0006':
                            field6 = l0_2.v(parcel, header);
                            break;

                        case '\u0007':
                            field7 = l0_2.v(parcel, header);
                            break;

                        case '\b':
                            field8 = l0_2.v(parcel, header);
                            break;

                        case '\t':
                            field9 = (Intent) l0_2.t(parcel, header, Intent.CREATOR);
                            break;

                        case '\n':
                            field10 = l0_2.T(parcel, header);
                            break;

                        case '\u000b':
                            field11 = l0_2.S(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new IntentStringParcel(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11);
            }

            case 18: {
                IntentStringParcel field2 = null;
                IBinder field3 = null;
                IBinder field4 = null;
                IBinder field5 = null;
                IBinder field6 = null;
                String field7 = null;
                boolean field8 = false;
                String field9 = null;
                IBinder field10 = null;
                int field11 = 0;
                int field12 = 0;
                String field13 = null;
                os field14 = null;
                String field16 = null;
                MediaOptionsParcel field17 = null;
                IBinder field18 = null;
                String field19 = null;
                String field24 = null;
                String field25 = null;
                IBinder field26 = null;
                IBinder field27 = null;
                IBinder field28 = null;
                boolean field29 = false;

                int end = l0_2.g0(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = (IntentStringParcel) l0_2.t(parcel, header, IntentStringParcel.CREATOR);
                            break;
                        case '\u0003':
                            field3 = l0_2.T(parcel, header);
                            break;
                        case '\u0004':
                            field4 = l0_2.T(parcel, header);
                            break;
                        case '\u0005':
                            field5 = l0_2.T(parcel, header);
                            break;
                        case '\u0006':
                            field6 = l0_2.T(parcel, header);
                            break;
                        case '\u0007':
                            field7 = l0_2.v(parcel, header);
                            break;
                        case '\b':
                            field8 = l0_2.S(parcel, header);
                            break;
                        case '\t':
                            field9 = l0_2.v(parcel, header);
                            break;
                        case '\n':
                            field10 = l0_2.T(parcel, header);
                            break;
                        case '\u000b':
                            field11 = l0_2.U(parcel, header);
                            break;
                        case '\f':
                            field12 = l0_2.U(parcel, header);
                            break;
                        case '\r':
                            field13 = l0_2.v(parcel, header);
                            break;
                        case '\u000e':
                            field14 = (os) l0_2.t(parcel, header, os.CREATOR);
                            break;
                        case '\u0010':
                            field16 = l0_2.v(parcel, header);
                            break;
                        case '\u0011':
                            field17 = (MediaOptionsParcel) l0_2.t(parcel, header, MediaOptionsParcel.CREATOR);
                            break;
                        case '\u0012':
                            field18 = l0_2.T(parcel, header);
                            break;
                        case '\u0013':
                            field19 = l0_2.v(parcel, header);
                            break;
                        case '\u0018':
                            field24 = l0_2.v(parcel, header);
                            break;
                        case '\u0019':
                            field25 = l0_2.v(parcel, header);
                            break;
                        case '\u001a':
                            field26 = l0_2.T(parcel, header);
                            break;
                        case '\u001b':
                            field27 = l0_2.T(parcel, header);
                            break;
                        case '\u001c':
                            field28 = l0_2.T(parcel, header);
                            break;
                        case '\u001d':
                            field29 = l0_2.S(parcel, header);
                            break;
                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new AdOverlayInfoParcel(
                        field2, field3, field4, field5, field6,
                        field7, field8, field9, field10, field11, field12,
                        field13, field14, field16, field17, field18,
                        field19, field24, field25, field26, field27, field28, field29
                );
            }

            case 19: {
                int number = 0;
                String text = null;

                int end = l0_2.g0(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            text = l0_2.v(parcel, header);
                            break;
                        case '\u0002':
                            number = l0_2.U(parcel, header);
                            break;
                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);
                return new StringIntParcel(text, number);
            }

            case 20: {
                boolean field2 = false, field3 = false, field5 = false;
                String field4 = null;
                float field6 = 0f;
                int field7 = 0;
                boolean field8 = false, field9 = false, field10 = false;

                int end = l0_2.g0(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            field2 = l0_2.S(parcel, header);
                            break;
                        case '\u0003':
                            field3 = l0_2.S(parcel, header);
                            break;
                        case '\u0004':
                            field4 = l0_2.v(parcel, header);
                            break;
                        case '\u0005':
                            field5 = l0_2.S(parcel, header);
                            break;
                        case '\u0006':
                            l0_2.s0(parcel, header, 4);
                            field6 = parcel.readFloat();
                            break;
                        case '\u0007':
                            field7 = l0_2.U(parcel, header);
                            break;
                        case '\b':
                            field8 = l0_2.S(parcel, header);
                            break;
                        case '\t':
                            field9 = l0_2.S(parcel, header);
                            break;
                        case '\n':
                            field10 = l0_2.S(parcel, header);
                            break;
                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);
                return new MediaOptionsParcel(
                        field2, field3, field4, field5, field6,
                        field7, field8, field9, field10
                );
            }

            case 21: {
                String first = null;
                String second = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            first = l0_2.v(parcel, header);
                            break;

                        case '\u0002':
                            second = l0_2.v(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new app.parcel.StringPairParcel(first, second);
            }

            case 22: {
                String name = null;
                int count = 0;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            name = l0_2.v(parcel, header);
                            break;

                        case '\u0002':
                            count = l0_2.U(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new NamedCountParcel(name, count);
            }

            case 23: {
                int field1 = 0;
                long field8 = 0L;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                Uri field6 = null;
                String field7 = null;
                String field9 = null;
                ArrayList field10 = null;
                String field11 = null;
                String field12 = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            field1 = l0_2.U(parcel, header);
                            break;

                        case '\u0002':
                            field2 = l0_2.v(parcel, header);
                            break;

                        case '\u0003':
                            field3 = l0_2.v(parcel, header);
                            break;

                        case '\u0004':
                            field4 = l0_2.v(parcel, header);
                            break;

                        case '\u0005':
                            field5 = l0_2.v(parcel, header);
                            break;

                        case '\u0006':
                            field6 = (Uri) l0_2.t(parcel, header, Uri.CREATOR);
                            break;

                        case '\u0007':
                            field7 = l0_2.v(parcel, header);
                            break;

                        case '\b':
                            field8 = l0_2.V(parcel, header);
                            break;

                        case '\t':
                            field9 = l0_2.v(parcel, header);
                            break;

                        case '\n': {
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            int size = l0_2.W(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A zero size means the list was written as null
                            if (size == 0) {
                                field10 = null;
                                break;
                            }
                            field10 = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }

                        case '\u000b':
                            field11 = l0_2.v(parcel, header);
                            break;

                        case '\f':
                            field12 = l0_2.v(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new GoogleSignInAccount(
                        field1, field2, field3, field4, field5, field6,
                        field7, field8, field9, field10, field11, field12
                );
            }

            case 24: {
                Intent intent = null;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            intent = (Intent) l0_2.t(parcel, header, Intent.CREATOR);
                            break;

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new IntentHolderParcel(intent);
            }

            case 25:
                return new BinderHolderParcel(parcel.readStrongBinder());

            case 26: {
                int number = 0;
                String text = null;
                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            number = l0_2.U(parcel, header);
                            break;
                        case '\u0002':
                            text = l0_2.v(parcel, header);
                            break;
                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);
                return new Scope(text);
            }

            case 27: {
                int statusCode = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionResult resolution = null;
                int end = l0_2.g0(parcel);
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            statusCode = l0_2.U(parcel, header);
                            break;
                        case '\u0002':
                            message = l0_2.v(parcel, header);
                            break;
                        case '\u0003':
                            pendingIntent = (PendingIntent) l0_2.t(parcel, header, PendingIntent.CREATOR);
                            break;
                        case '\u0004':
                            resolution = (ConnectionResult) l0_2.t(parcel, header, ConnectionResult.CREATOR);
                            break;
                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }
                l0_2.A(parcel, end);
                return new Status(statusCode, message, pendingIntent);
            }

            case 28: {
                int number = 0;
                ArrayList items = null;
                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            number = l0_2.U(parcel, header);
                            break;

                        case '\u0002': {
                            Parcelable.Creator<ScopeItemParcel> creator = ScopeItemParcel.CREATOR;
                            int size = l0_2.W(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            // A zero size means the list was written as null
                            if (size == 0) {
                                items = null;
                                break;
                            }
                            items = parcel.createTypedArrayList(creator);
                            parcel.setDataPosition(dataPosition + size);
                            break;
                        }

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new ScopeListParcel(number, items);
            }

            default: {
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                long field4 = 0L;
                long field5 = 0L;
                String field6 = null;
                String field7 = null;
                int field8 = 0;
                int field9 = -1;

                int end = l0_2.g0(parcel);

                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();

                    switch ((char) header) {
                        case '\u0001':
                            field1 = l0_2.U(parcel, header);
                            break;

                        case '\u0002':
                            field2 = l0_2.U(parcel, header);
                            break;

                        case '\u0003':
                            field3 = l0_2.U(parcel, header);
                            break;

                        case '\u0004':
                            field4 = l0_2.V(parcel, header);
                            break;

                        case '\u0005':
                            field5 = l0_2.V(parcel, header);
                            break;

                        case '\u0006':
                            field6 = l0_2.v(parcel, header);
                            break;

                        case '\u0007':
                            field7 = l0_2.v(parcel, header);
                            break;

                        case '\b':
                            field8 = l0_2.U(parcel, header);
                            break;

                        case '\t':
                            field9 = l0_2.U(parcel, header);
                            break;

                        default:
                            l0_2.e0(parcel, header);
                            break;
                    }
                }

                l0_2.A(parcel, end);

                return new ScopeItemParcel(field1, field2, field3, field4, field5, field6, field7, field8, field9);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new MediaItem[i];
            case 1:
                return new HistoryListFragmentModel[i];
            case 2:
                return new PremiumFragmentData[i];
            case 3:
                return new BooleanBinderParcel[i];
            case 4:
                return new AppEventParcelable[i];
            case 5:
                return new StringPairParcel[i];
            case 6:
                return new SingleIntParcel[i];
            case 7:
                return new IntPairStringParcel[i];
            case 8:
                return new ConfigParcel[i];
            case 9:
                return new IntPairParcel[i];
            case 10:
                return new StringValueParcel[i];
            case 11:
                return new BooleanTripleParcel[i];
            case 12:
                return new SettingsParcel[i];
            case 13:
                return new SettingsFlagsParcel[i];
            case 14:
                return new IntLongStringParcel[i];
            case 15:
                return new SessionParcel[i];
            case 16:
                return new IntValueParcel[i];
            case 17:
                return new IntentStringParcel[i];
            case 18:
                return new AdOverlayInfoParcel[i];
            case 19:
                return new StringIntParcel[i];
            case 20:
                return new MediaOptionsParcel[i];
            case 21:
                return new app.parcel.StringPairParcel[i];
            case 22:
                return new NamedCountParcel[i];
            case 23:
                return new GoogleSignInAccount[i];
            case 24:
                return new IntentHolderParcel[i];
            case 25:
                return new BinderHolderParcel[i];
            case 26:
                return new Scope[i];
            case 27:
                return new Status[i];
            case 28:
                return new ScopeListParcel[i];
            default:
                return new ScopeItemParcel[i];
        }
    }
}
