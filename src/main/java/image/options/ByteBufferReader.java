/*
 * Reads unsigned bytes, big-endian 16-bit values, byte runs and skips from a ByteBuffer, moving
 * the buffer's position forward as it goes.
 */
package image.options;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import app.bitmap.ByteReader;
import app.bitmap.ReadException;

/** Reads bytes from a {@link ByteBuffer} in big-endian order. */
public final class ByteBufferReader  implements ByteReader {
  public final ByteBuffer buffer;
  
  public ByteBufferReader (ByteBuffer buffer) {
    this.buffer = buffer;
    buffer.order (ByteOrder.BIG_ENDIAN);
  }
  
  @Override
  public final int readUnsignedShort ()throws ReadException {
    // The first byte read is the high one, e.g. 0x12 then 0x34 gives 0x1234 (4660). With only one
    // byte left, that byte is consumed before the second read throws.
    return readByte() << 8 | readByte();
  }
  
  @Override
  public final short   readByte ()throws ReadException {
    if (buffer.remaining () < 1) {
      throw new ReadException ();
    }
    return (short)(buffer.get()&0xFF);
  }
  
  @Override public final int     read(int emptyBuffer, byte[] buffer){
    int toRead = Math.min(emptyBuffer, this.buffer.remaining());
    // -1 means nothing could be read, either because the buffer is empty or because zero bytes
    // were requested.
    if (toRead == 0) return -1;
    this.buffer.get (buffer, 0, toRead);
    return toRead;
  }
  
  @Override public final long    skip(long skipByteCount){
    // The skip is limited to what remains, e.g. 10 remaining and a request of 25 skips 10.
    int toSkip = (int) Math.min(buffer.remaining(), skipByteCount);
    ((Buffer) buffer).position(buffer.position() + toSkip);
    return toSkip;
  }
}
