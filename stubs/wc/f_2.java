/** Stand-in for Remote Config's server exception (obfuscated name, not served here). */
package wc;

public class f_2 extends Exception {
    public final int code;

    public f_2(int code, String message, int kind) {
        super(message);
        this.code = code;
    }
}
