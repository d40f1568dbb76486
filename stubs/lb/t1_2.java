/** Stand-in for a Firebase helper class (obfuscated name, not served here): reads the process name. */
package lb;

public final class t1_2 {
    private t1_2() {
    }

    /** The current process name read from the framework, or null. */
    public static String j() {
        try {
            Object name = Class.forName("android.app.ActivityThread").getMethod("currentProcessName").invoke(null);
            return name instanceof String ? (String) name : null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
