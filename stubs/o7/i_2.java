/** Stand-in for a datatransport dropped-event record (obfuscated name, not served here). */
package o7;

public final class i_2 {
    public final String logSource;
    public final long count;
    public final m7.c_2 reason;

    public i_2(String logSource, long count, m7.c_2 reason) {
        this.logSource = logSource;
        this.count = count;
        this.reason = reason;
    }
}
