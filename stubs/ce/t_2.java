/** Stand-in for the barcode scanner library's ScanOptions (zxing-android-embedded is not served): the scan's extras a, formats b (null: all). */
package ce;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class t_2 {
    public final Map<String, Object> a = new HashMap<>();
    public Collection<String> b;
}
