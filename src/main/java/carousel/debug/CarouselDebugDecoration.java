package carousel.debug;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s0_2;
import androidx.recyclerview.widget.v0_2;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.niam.quabebex.phonecloneapp.easytransfer.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An item decoration that draws the keylines of the carousel for debugging.
 */
public final class CarouselDebugDecoration extends s0_2 {

  public final Paint paint;

  public List<Keyline> keylines;

  public CarouselDebugDecoration() {
    paint = new Paint();
    // Starts empty, so nothing is drawn until keylines is replaced.
    keylines = Collections.unmodifiableList(new ArrayList<>());

    // This width is overwritten from the dimension resource on every draw.
    paint.setStrokeWidth(5f);
    paint.setColor(Color.MAGENTA);
  }

  @Override
  public final void b(Canvas c, RecyclerView parent) {

    paint.setStrokeWidth(
        parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

    // Draw a line for each keyline
    for (Keyline keyline : keylines) {
      // Blend magenta towards blue; the blend ratio is always zero
      float ratio = 0F;
      // With ratio 0 each channel is just magenta's. For example, red is 0 × 0 + 255 × 1 = 255, so
      // each line is ARGB 255, 255, 0, 255.
      float inverseRatio = 1F - ratio;
      paint.setColor(
          Color.argb(
              (int) (Color.alpha(Color.BLUE) * ratio + Color.alpha(Color.MAGENTA) * inverseRatio),
              (int) (Color.red(Color.BLUE) * ratio + Color.red(Color.MAGENTA) * inverseRatio),
              (int) (Color.green(Color.BLUE) * ratio + Color.green(Color.MAGENTA) * inverseRatio),
              (int) (Color.blue(Color.BLUE) * ratio + Color.blue(Color.MAGENTA) * inverseRatio)));

      // Each line is vertical at the keyline's place in the carousel and runs from G() down to o
      // minus D().
      float startY = ((CarouselLayoutManager) parent.getLayoutManager()).G();
      v0_2 layoutManager = (CarouselLayoutManager) parent.getLayoutManager();
      c.drawLine(
          keyline.locOffset,
          startY,
          keyline.locOffset,
          layoutManager.o - layoutManager.D(),
          paint);
    }
  }
}
