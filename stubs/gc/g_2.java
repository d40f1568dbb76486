/** Stand-in for Firebase Messaging's intent handler (obfuscated name, not served here): no message arrives, so nothing is handled. */
package gc;

import android.content.Intent;

public class g_2 {
    public void a(Intent intent) {
    }
}
