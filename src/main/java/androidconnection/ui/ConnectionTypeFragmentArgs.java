/*
 * Navigation arguments for the connection-type screen. They hold one required boolean, direct,
 * which fromBundle reads from a Bundle and equals compares by value.
 */
package androidconnection.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import checks.Intrinsics;

public final class ConnectionTypeFragmentArgs implements NavArgs {

    public final boolean direct;


    public ConnectionTypeFragmentArgs(boolean direct) {
        this.direct = direct;
    }

    public static final ConnectionTypeFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkParameterNotNull(bundle, "bundle");
        bundle.setClassLoader(ConnectionTypeFragmentArgs.class.getClassLoader());
        // The argument has no default, so a bundle without the "direct" key is rejected with
        // IllegalArgumentException. A present key is read with getBoolean.
        if (!bundle.containsKey("direct")) {
            throw new IllegalArgumentException("Required argument \"direct\" is missing and does not have an android:defaultValue");
        } else {
            return new ConnectionTypeFragmentArgs(bundle.getBoolean("direct"));
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return !(other instanceof ConnectionTypeFragmentArgs) ? false : this.direct == ((ConnectionTypeFragmentArgs)other).direct;
        }
    }

    @Override
    public final int hashCode() {
        int hash = this.direct ? 1 : 0;
        // Maps true to 1 and false to 0, which matches equals comparing only direct.
        return hash != 0 ? 1 : hash;
    }

    @Override
    public final String toString() {
        return "ConnectionTypeFragmentArgs(direct=" + this.direct + ")";
    }
}
