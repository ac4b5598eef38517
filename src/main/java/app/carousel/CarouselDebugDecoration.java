/*
 * Draws one vertical debug line per entry in keylines onto the RecyclerView canvas each time b
 * runs, reusing a single Paint. The width comes from a dimension resource and the colour is a
 * blend of magenta and blue at ratio zero, which keeps it magenta. Because keylines starts empty,
 * nothing is drawn until the field is given a new list.
 */
package app.carousel;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.n0_2;
import androidx.recyclerview.widget.p0_2;

import com.google.android.material.carousel.CarouselLayoutManager;

import quavotro.flashalerts.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Debug decoration that draws a vertical line for each keyline. */
public final class CarouselDebugDecoration extends n0_2 {
  /**
   * Shared by every draw; b resets its width and colour on each call, so the constructor values
   * last only until the first draw.
   */
  public final Paint paint;
  /**
   * Elements are only counted, never read: every entry produces an identical line.
   */
  public List keylines;

  public CarouselDebugDecoration() {
    paint = new Paint();
    paint.setStrokeWidth(5f);
    paint.setColor(Color.MAGENTA);

    // Starts empty and unmodifiable, so the loop in b draws nothing until this field is
    // reassigned.
    keylines = Collections.unmodifiableList(new ArrayList<>());
  }


  @Override
  public final void b(Canvas c, RecyclerView parent) {
    // Replaces the 5f width set in the constructor on every call.
    paint.setStrokeWidth(parent.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width));

    for (Object keyline : keylines) {
      // Blends magenta into blue with a ratio of zero.
      float inverseRatio = 1.0f - 0.0f;
      // With ratio 0 each channel is MAGENTA's value times 1 plus BLUE's times 0, giving alpha
      // 255, red 255, green 0 and blue 255, so the colour stays magenta.
      float alpha = Color.alpha(Color.MAGENTA) * inverseRatio + Color.alpha(Color.BLUE) * 0.0f;
      float red = Color.red(Color.MAGENTA) * inverseRatio + Color.red(Color.BLUE) * 0.0f;
      float green = Color.green(Color.MAGENTA) * inverseRatio + Color.green(Color.BLUE) * 0.0f;
      float blue = Color.blue(Color.MAGENTA) * inverseRatio + Color.blue(Color.BLUE) * 0.0f;
      paint.setColor(Color.argb((int) alpha, (int) red, (int) green, (int) blue));
      // The parent must use a CarouselLayoutManager or these casts throw ClassCastException; the
      // line runs from E() down to o minus B().
      float minimumY = ((CarouselLayoutManager) parent.getLayoutManager()).E();
      p0_2 layoutManager = (CarouselLayoutManager) parent.getLayoutManager();
      float maximumY = layoutManager.o - layoutManager.B();
      // x is fixed at 0, so every keyline is drawn over the same spot at the left edge.
      c.drawLine(0F, minimumY, 0F, maximumY, paint);
    }
  }
}
