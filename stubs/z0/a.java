/** Stand-in for DataStore Preferences' MutablePreferences (R8 name here): the replacement data after a corruption. */
package z0;

import java.util.LinkedHashMap;
import java.util.Map;

public final class a {
    public final Map<String, Object> values = new LinkedHashMap<>();
    public final boolean frozen;

    public a(boolean frozen) {
        this.frozen = frozen;
    }
}
