/** Stand-in for the datatransport uploader (obfuscated name, not served here): it is never built, as no event is sent. */
package o7;

public class j_2 {
    /** The event store. */
    public Object c;
    /** The client-health store. */
    public Object i;
}
