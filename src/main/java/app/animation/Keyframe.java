/*
 * Describes one keyframe of an animation: a start and end value, the frame span between them and
 * an optional interpolator, or a single static value when built from one object. Progress along
 * the whole composition is computed lazily from the composition's frame range and cached in the
 * public progress fields. The end progress adds the keyframe's own span to the start progress.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {
  public final LottieComposition composition;
  /**
   * Float.MIN_VALUE marks a progress not yet computed; the getters below fill these fields on
   * their first call.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;
  public PointF startControlPoint = null;
  public PointF endControlPoint = null;


  public final float startFrame;


  public Float endFrame;

  public final Object startValue;

  public Object endValue;

  public final Interpolator interpolator;

  public float cachedStartFloat = -3987645.8f;
  public float cachedEndFloat = -3987645.8f;
  public int cachedStartInt = 784923401;
  public int cachedEndInt = 784923401;


  public Keyframe(LottieComposition composition, Object startValue,
                  Object endValue, Interpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * A static keyframe: start and end values are equal, there is no interpolator so isHold() is
   * true, and the composition is null, so progress reads as 0 to 1.
   */
  public Keyframe(Object value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }


  public final boolean isHold() {
    return interpolator == null;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    }
    if (startProgress == Float.MIN_VALUE) {
      // Example: composition frames 0 to 60 and startFrame 15 give (15 - 0) / 60 = 0.25.
      startProgress = (startFrame - composition.getStartFrame()) / (composition.getEndFrame() - composition.getStartFrame());
    }
    return startProgress;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      // A keyframe without an end frame runs to the end of the composition.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float startProgress = getStartProgress();
        float durationFrames = (endFrame - startFrame);
        float keyframeProgress =
            durationFrames / (composition.getEndFrame() - composition.getStartFrame());
        // With the numbers above and endFrame 45: 0.25 + (45 - 15) / 60 = 0.75.
        endProgress = startProgress + keyframeProgress;
      }
    }
    return endProgress;
  }

  @Override
  public final String toString() {
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" +
        startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }

}
