/** Stand-in for Google datatransport's TransportImpl (not served): its context can be re-prioritised. */
package app.transport;

import app.events.SendPriority;

public final class EventTransport {
    public final Context context = new Context(SendPriority.DEFAULT);

    /** The transport context: backend and priority of the events. */
    public static final class Context {
        public final SendPriority priority;

        public Context(SendPriority priority) {
            this.priority = priority;
        }

        /**
         * Only the priority carries over, whereas datatransport's version also copies the backend
         * name and extras.
         */
        public Context withPriority(SendPriority priority) {
            return new Context(priority);
        }
    }
}
