/*
 * One static MutableLiveData shared process-wide, created with no value.
 */
package app.apps.fragment;

import androidx.lifecycle.MutableLiveData;

public abstract class LifecycleHolder {
    public static final MutableLiveData store = new MutableLiveData();
}
