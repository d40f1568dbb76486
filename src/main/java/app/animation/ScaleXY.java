/*
 * Holds a mutable pair of horizontal and vertical scale factors, 1 each by default, printed as
 * scaleX, an x, then scaleY.
 */
package app.animation;

public final class ScaleXY {
  public float scaleX;
  public float scaleY;

  public ScaleXY() {
    this(1f, 1f);
  }

  public ScaleXY(float scaleX, float scaleY) {
    this.scaleX = scaleX;
    this.scaleY = scaleY;
  }

  @Override
  public String toString() {
    return scaleX + "x" + scaleY;
  }
}
