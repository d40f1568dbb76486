/** Stand-in for Google datatransport's TransportRuntime (not served): there is no backend here, so an upload sends nothing. */
package app.transport;

public final class UploadRuntime {
    private static final UploadRuntime INSTANCE = new UploadRuntime();

    public final Uploader uploader = new Uploader();

    public static UploadRuntime getInstance() {
        return INSTANCE;
    }

    /** Uploads the events of a transport context; here no backend exists to receive them. */
    public static final class Uploader {
        public void upload(EventTransport.Context context, int attempt) {
        }
    }
}
