package image.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Both methods may read the source and throw IOException. width and height are the requested
 * target size, passed through as given.
 */
public interface ResourceDecoder {
  /**
   * Returns true if this decoder can decode the given source with the given options.
   *
   * @param source The data to check.
   * @param options  The options to be used during decode.
   */
  boolean handles(Object source, Options options) throws IOException;

  /**
   * Reads the data and returns the decoded resource.
   *
   * @param source The data the handler should read in order to decode the resource.
   * @param width  The target width associated with the request.
   * @param height The target height associated with the request.
   * @param options  The set of loading options to be used during decode.
   */
  Resource decode(Object source, int width, int height, Options options)
      throws IOException;
}
