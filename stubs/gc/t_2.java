/** Stand-in for Firebase's in-flight task cache (obfuscated name, not served here). */
package gc;

import java.util.HashMap;
import java.util.Map;

public class t_2 {
    public final Map<String, Object> b = new HashMap<>();
}
