package app.bitmap;

import java.io.IOException;

/**
 * Thrown by a ByteReader when the data ends before the bytes asked for.
 */
public final class ReadException extends IOException {
}
