/** Stand-in for ProfileInstallerInitializer's delayed write (internal to profileinstaller): writes the app's ART profile. */
package app.startup;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallAction implements Runnable {
    private final Context context;
    private final int kind;

    public ProfileInstallAction(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProfileInstaller.writeProfile(context);
    }
}
