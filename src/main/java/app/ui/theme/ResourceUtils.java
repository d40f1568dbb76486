/*
 * Static helpers for reading themed resources, waiting on finished futures, checking subscription
 * preferences and converting colour channels, alongside shared keys, float tables and a lock. The
 * resolve methods share one pattern: a non-zero resource id goes through a compat lookup, and the
 * attribute's own value is the fallback. Subclasses supply decode.
 */
package app.ui.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import ads.topics.TopicsRequest;

import app.client.AdListenerHolder;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.Continuation;
import androidx.datastore.preferences.core.Preferences;
import app.features.Feature;
import app.locks.SharedLock;
import kotlin.jvm.internal.Intrinsics;
import app.workspec.db.PrefUtil;
import androidx.appcompat.widget.TintTypedArray;

import com.google.android.gms.internal.ads.ds0;
import com.google.android.gms.internal.ads.ya0;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class ResourceUtils {
    /**
     * Preferences DataStore key for a string stored under "session_id".
     */
    public static final Preferences.Key<String> SESSION_ID_KEY = new Preferences.Key<>("session_id");
    public static final ds0 defaultTimeout = new ds0(1);
    public static final ds0 retryPolicy = new ds0(18);
    public static final ya0 serializer = new ya0(7);
    public static final ds0 fallbackLoader = new ds0(0);
    public static boolean debugEnabled;
    public static final float[][] RGB_TO_XYZ = {new float[]{0.401288f, 0.650173f, -0.051461f}, new float[]{-0.250268f, 1.204414f, 0.045854f}, new float[]{-0.002079f, 0.048952f, 0.953127f}};
    public static final float[][] XYZ_TO_RGB = {new float[]{1.8620678f, -1.0112547f, 0.14918678f}, new float[]{0.38752654f, 0.62144744f, -0.00897398f}, new float[]{-0.0158415f, -0.03412294f, 1.0499644f}};
    public static final float[] D65_WHITE_POINT = {95.047f, 100.0f, 108.883f};
    public static final float[][] SRGB_TO_XYZ = {new float[]{0.41233894f, 0.35762063f, 0.18051042f}, new float[]{0.2126f, 0.7152f, 0.0722f}, new float[]{0.01932141f, 0.11916382f, 0.9503448f}};
    public static final Feature APP_SET_ID_KEY = new Feature("app_set_id");
    /**
     * Holds APP_SET_ID_KEY as its single entry.
     */
    public static final Feature[] DEFAULT_KEYS = {APP_SET_ID_KEY};
    public static final SharedLock LOCK = new SharedLock();

    /**
     * Falls back to typedArray.getColorStateList when the attribute is absent, its resource id is
     * 0, or ContextCompat finds no list for that id.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int i) {
        int resourceId;
        ColorStateList b;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0 && (b = ContextCompat.getColorStateList(context, resourceId)) != null) {
            return b;
        }
        return typedArray.getColorStateList(i);
    }

    /**
     * Same lookup order as resolveColorStateList, applied to a TintTypedArray.
     */
    public static ColorStateList resolveCompatColorStateList(Context context, TintTypedArray attributes, int i) {
        int x;
        ColorStateList b;
        if (attributes.hasValue(i) && (x = attributes.getResourceId(i, 0)) != 0 && (b = ContextCompat.getColorStateList(context, x)) != null) {
            return b;
        }
        return attributes.getColorStateList(i);
    }

    /**
     * Accepts only a completed future and throws IllegalStateException otherwise. An
     * InterruptedException from get is recorded and get is tried again. The thread's interrupt
     * flag is then restored before returning or rethrowing, so the interrupt is not lost, and
     * other failures such as ExecutionException are rethrown.
     */
    public static void waitForFuture(Future future) throws ExecutionException {
        if (future.isDone()) {
            boolean z = false;
            while (true) {
                try {
                    future.get();
                    break;
                } catch (InterruptedException ignored) {
                    z = true;
                } catch (Throwable th) {
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (z) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        throw new IllegalStateException(com.bumptech.glide.d_2.S("Future was expected to be done: %s", future));
    }

    /**
     * A drawable comes from AdListenerHolder.getDrawable when the resource id is non-zero; if that
     * returns null, typedArray.getDrawable is used instead.
     */
    public static Drawable resolveDrawable(Context context, TypedArray typedArray, int i) {
        int resourceId;
        Drawable o;
        if (typedArray.hasValue(i) && (resourceId = typedArray.getResourceId(i, 0)) != 0 && (o = AdListenerHolder.getDrawable(context, resourceId)) != null) {
            return o;
        }
        return typedArray.getDrawable(i);
    }

    /**
     * True at a fontScale of 1.3 or more: 1.3 gives true, 1.15 gives false.
     */
    public static boolean isLargeFontScale(Context context) {
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }

    /**
     * True when subsPlan1 is "lifetime", or else when subsPlan is "year", "halfyear" or "monthly";
     * a null PrefUtil or any other value gives false.
     */
    public static boolean hasActivePlan(PrefUtil prefUtil) {
        String plan = null;
        boolean b = Intrinsics.areEqual(prefUtil != null ? prefUtil.getString("subsPlan1") : null, "lifetime");
        boolean z = true;
        if (!b) {
            if (prefUtil != null) {
                plan = prefUtil.getString("subsPlan");
            }
            if (plan == null || !(plan.equals("year") || plan.equals("halfyear") || plan.equals("monthly"))) {
                z = false;
            }
        }
        return z;
    }

    /**
     * Maps an 8-bit channel to a 0 to 100 scale. After dividing by 255, values up to 0.04045 are
     * divided by 12.92 and larger ones are raised to the power 2.4, so 255 gives 100, 0 gives 0,
     * and 10 gives about 0.30.
     */
    public static float toLinearChannel(int i) {
        float f = i / 255.0f;
        return (f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    /**
     * Computes ((50 + 16) / 116) cubed, times 100, which is about 18.42.
     */
    public static float getLightnessThreshold() {
        return ((float) Math.pow((50.0f + 16.0d) / 116.0d, 3.0d)) * 100.0f;
    }

    /**
     * Zero returns the shared empty list from Collections.emptyList, which rejects adds. Any other
     * value returns a new mutable ArrayList presized to i, and a negative i makes that constructor
     * throw IllegalArgumentException.
     */
    public static List createListOfCapacity(int i) {
        if (i == 0) {
            return Collections.emptyList();
        }
        return new ArrayList(i);
    }

    public abstract Object decode(TopicsRequest request, Continuation continuation);
}
