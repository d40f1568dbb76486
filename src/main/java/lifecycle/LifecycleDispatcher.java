/*
 * Glide lifecycle listener that forwards onStart, onStop and onDestroy to every Target in
 * listeners.
 */
package lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import app.target.Target;

import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

public final class LifecycleDispatcher implements LifecycleListener {
    /**
     * Backed by a WeakHashMap, so a Target held nowhere else can leave the set without being
     * removed explicitly.
     */
    public final Set<Target> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public void onStart() {
        // Looping over a snapshot copy lets a Target add or remove entries during its callback
        // without breaking the loop.
        for (Target listener : (ArrayList<Target>) Util.getSnapshot(listeners)) {
            listener.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target listener : (ArrayList<Target>) Util.getSnapshot(listeners)) {
            listener.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target listener : (ArrayList<Target>) Util.getSnapshot(listeners)) {
            listener.onDestroy();
        }
    }
}
