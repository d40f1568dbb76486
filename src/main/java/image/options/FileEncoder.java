package image.options;

import java.io.File;

/**
 * Implementations report failure through the returned boolean rather than an exception, so callers
 * have to check it.
 */
public interface FileEncoder {
  /**
   * Writes the given data to the given file using the given options and returns true if the write
   * succeeded.
   *
   * @param data       The data to encode.
   * @param file  The File to write the data to.
   * @param options The set of options to apply when encoding.
   */
  boolean   encode (Object data, File file, Options options);
}
