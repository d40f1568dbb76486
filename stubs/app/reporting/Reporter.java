/** Stand-in for Google datatransport's ForcedSender target (not served): the transport events are sent through. */
package app.reporting;

public final class Reporter {
    public final Object transport;

    public Reporter(Object transport) {
        this.transport = transport;
    }
}
