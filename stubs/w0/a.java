/** Stand-in for DataStore's CorruptionException (its R8 name here): the stored data could not be read. */
package w0;

import java.io.IOException;

public final class a extends IOException {
    public a(String message) {
        super(message);
    }
}
