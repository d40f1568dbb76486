/** Stand-in for Remote Config's fetch-throttled exception (obfuscated name, not served here). */
package wc;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }
}
