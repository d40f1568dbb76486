/** Stand-in for Firebase's enabled-client registry (not served): which named clients are switched on. */
package app.registry;

import java.util.HashMap;
import java.util.Map;

public final class ClientRegistry {
    private final Map<String, Boolean> enabled = new HashMap<>();

    public synchronized void setEnabled(String name, boolean on) {
        enabled.put(name, on);
    }
}
