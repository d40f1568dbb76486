package app.apps.fragment;

import androidx.lifecycle.n0_2;

public abstract class LifecycleHolder {
    /**
     * A single instance shared by the whole process, created when the class loads.
     */
    public static final n0_2 store = new n0_2();
}
