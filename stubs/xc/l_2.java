/** Stand-in for Remote Config's realtime client (obfuscated name, not served here): it is never started, so it never connects. */
package xc;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;

public class l_2 {
    public boolean b;
    public int c;
    public final l_2 o = this;

    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** Whether an HTTP status may be retried. */
    public static boolean c(int responseCode) {
        return responseCode == 408 || responseCode == 429 || responseCode == 502 || responseCode == 503 || responseCode == 504;
    }

    public static String e(InputStream stream) {
        return "";
    }

    public void d(int attempts, Object endTime) {
    }

    public l_2 i(HttpURLConnection connection) {
        return this;
    }

    public void c() {
    }

    public void j(Date date) {
    }

    public void f() {
    }

    public void g() {
    }
}
