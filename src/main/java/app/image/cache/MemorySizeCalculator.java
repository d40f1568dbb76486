/*
 * Gathers the context, activity manager and screen metrics used for memory cache sizing, and holds
 * a cache scale that is 1 by default and 0 on low-RAM devices.
 */
package app.image.cache;

import android.app.ActivityManager;
import android.content.Context;

import app.receivers.ScreenDimensions;

public final class MemorySizeCalculator {
    public final Context context;
    public final ActivityManager activityManager;
    public final ScreenDimensions screenDimensions;
    public float memoryCacheScale = 1.0f;

    public MemorySizeCalculator(Context context) {
        this.context = context;
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.screenDimensions = new ScreenDimensions(context.getResources().getDisplayMetrics(), 13);
        if (this.activityManager.isLowRamDevice()) {
            this.memoryCacheScale = 0.0f;
        }
    }
}
