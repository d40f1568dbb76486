/*
 * Callers pull header fields in sequence. Each method advances the reader and may throw
 * ReadException, a checked IOException subtype.
 */
package app.bitmap;

/**
 * Reads an image header byte by byte: the reader that image.options.ByteBufferReader implements.
 */
public interface ByteReader {
    int readUnsignedShort() throws ReadException;

    short readByte() throws ReadException;

    int read(int byteCount, byte[] buffer) throws ReadException;

    long skip(long byteCount) throws ReadException;
}
