package image.options;

/**
 * Extends FileEncoder, so every implementation must also provide encode.
 */
public interface ImageTypeParser extends FileEncoder {
  /**
   * Returns the type to use for the given options.
   *
   * @param imageOptions The set of options to apply when encoding.
   */
   int getType (Options imageOptions);
}
