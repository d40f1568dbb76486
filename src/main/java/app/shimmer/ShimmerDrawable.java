/*
 * Drawable that paints a moving gradient band across its bounds. A bounds change copies the size
 * into an origin-based rect, rebuilds the shader from gradientSpec and starts the animator when
 * allowed. draw then rotates the shader by the tilt and shifts it by the animator's fraction along
 * the spec's direction. gradientSpec and animator are public fields set from outside, and nothing
 * is drawn until both a spec and a shader exist.
 */
package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import app.anim.InvalidateListener;
import app.math.MathUtils;

public final class ShimmerDrawable extends Drawable {
    public ValueAnimator animator;
    public GradientSpec gradientSpec;

    public final InvalidateListener invalidator = new InvalidateListener(this, 1);

    public final Paint paint;

    /**
     * Origin-based copy of the bounds size; it is written only in onBoundsChange and read by draw.
     */
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();

    public ShimmerDrawable() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setAntiAlias(true);
    }

    /**
     * Starts only when an animator exists and is not running, the spec asks for autoStart, and a
     * callback is attached.
     */
    public final void startAnimationIfNeeded() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator == null || valueAnimator.isStarted()) {
            return;
        }
        GradientSpec gradientSpec = this.gradientSpec;
        if (gradientSpec == null || !gradientSpec.autoStart) {
            return;
        }
        if (getCallback() != null) {
            this.animator.start();
        }
    }

    public final void updateShader() {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // A zero-sized side skips the rebuild and leaves any earlier shader in place.
        if (width == 0 || height == 0) {
            return;
        }
        GradientSpec gradientSpec = this.gradientSpec;
        if (gradientSpec != null) {
            // A positive fixed size wins; otherwise the ratio is applied, so a width of 200 with
            // widthRatio 0.5 gives 100.
            int i = gradientSpec.fixedWidth;
            if (i <= 0) {
                i = Math.round(gradientSpec.widthRatio * width);
            }
            GradientSpec gradientSpec2 = this.gradientSpec;
            int i2 = gradientSpec2.fixedHeight;
            if (i2 <= 0) {
                i2 = Math.round(gradientSpec2.heightRatio * height);
            }
            GradientSpec gradientSpec3 = this.gradientSpec;
            int i3 = gradientSpec3.shape;
            Shader shader = null;
            if (i3 == 1) {
                // The radius is the larger side over √2; for a 100x60 band that is about 70.7,
                // centred at (50, 30).
                RadialGradient radialGradient = new RadialGradient(i / 2.0f, i2 / 2.0f, (float) (Math.max(i, i2) / Math.sqrt(2.0d)), gradientSpec3.colors, gradientSpec3.positions, Shader.TileMode.CLAMP);
                shader = radialGradient;
            } else {
                int i4 = gradientSpec3.direction;
                // directions 1 and 3 run the gradient vertically
                boolean z = true;
                if (i4 != 1 && i4 != 3) {
                    z = false;
                }
                // Vertical gradients end at (0, i2) and horizontal ones at (i, 0), so the colours
                // span one band size.
                float f = z ? 0.0f : i;
                float f2 = z ? i2 : 0.0f;
                LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, f, f2, gradientSpec3.colors, gradientSpec3.positions, Shader.TileMode.CLAMP);
                shader = linearGradient;
            }
            this.paint.setShader(shader);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.gradientSpec == null) {
            return;
        }
        Paint paint = this.paint;
        if (paint.getShader() == null) {
            return;
        }
        // The travel extents grow with the tilt: at 20 degrees (tan ≈ 0.364) a 100x50 rect gives
        // width 118.2 and height 86.4.
        float tan = (float) Math.tan(Math.toRadians(this.gradientSpec.tilt));
        Rect bounds = this.bounds;
        float height = bounds.height() + (bounds.width() * tan);
        float width = bounds.width() + (bounds.height() * tan);
        ValueAnimator valueAnimator = this.animator;
        // Without an animator the fraction stays at 0, so the band does not move.
        float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
        int i = this.gradientSpec.direction;
        float f = 0.0f;
        float f2 = 0.0f;
        // Direction 1 is vertical starting at +height, 2 is horizontal starting at -width, 3 is
        // vertical starting at -height, and any other value is horizontal starting at +width; the
        // first two lerp arguments are these start and end extents.
        if (i != 1) {
            if (i == 2) {
                f = MathUtils.lerp(-width, width, animatedFraction, width);
            } else if (i != 3) {
                f = MathUtils.lerp(width, -width, animatedFraction, -width);
            } else {
                f2 = MathUtils.lerp(-height, height, animatedFraction, height);
            }
        } else {
            f2 = MathUtils.lerp(height, -height, animatedFraction, -height);
        }
        Matrix matrix = this.matrix;
        matrix.reset();
        // The rotation about the centre is applied first and the shift after it, so the offset is
        // in unrotated canvas axes.
        matrix.setRotate(this.gradientSpec.tilt, bounds.width() / 2.0f, bounds.height() / 2.0f);
        matrix.postTranslate(f, f2);
        paint.getShader().setLocalMatrix(matrix);
        canvas.drawRect(bounds, paint);
    }

    @Override
    public final int getOpacity() {
        GradientSpec gradientSpec = this.gradientSpec;
        // -1 and -3 are PixelFormat.OPAQUE and TRANSLUCENT; a missing spec reports opaque.
        return (gradientSpec == null || !(gradientSpec.translucent || gradientSpec.alphaHighlight)) ? -1 : -3;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // draw uses this origin-based copy, so the rect is painted at (0, 0) whatever the bounds'
        // left and top are.
        this.bounds.set(0, 0, width, height);
        updateShader();
        startAnimationIfNeeded();
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
