// Stand-in for the component framework's Canvas (not served anywhere): only what this app calls.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup.LayoutParams;
import java.util.ArrayList;
import java.util.List;

/**
 * A drawing area that holds sprites. It draws its colour, its picture and its visible sprites.
 * A tap fires Touched, a drag that starts on sprites fires their Dragged, and a fast lift fires
 * Flung with velocities in pixels per second.
 */
public class Canvas implements Component {
  final Form form;
  final View view;
  final List<ImageSprite> sprites = new ArrayList<>();
  private final Paint paint = new Paint();
  private int backgroundColor;
  private Bitmap backgroundImage;
  private final List<ImageSprite> grabbed = new ArrayList<>();
  private VelocityTracker tracker;
  private float startX;
  private float startY;
  private float prevX;
  private float prevY;
  private boolean dragging;

  public Canvas(Form container) {
    form = container;
    view = new View(container) {
      @Override
      protected void onDraw(android.graphics.Canvas canvas) {
        canvas.drawColor(backgroundColor);
        if (backgroundImage != null) {
          canvas.drawBitmap(backgroundImage, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }
        for (ImageSprite sprite : sprites) {
          sprite.draw(canvas);
        }
      }

      @Override
      public boolean onTouchEvent(MotionEvent event) {
        touch(event);
        return true;
      }
    };
    container.layout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void BackgroundColor(int argb) {
    backgroundColor = argb;
    view.invalidate();
  }

  public void BackgroundImage(String path) {
    backgroundImage = form.image(path);
    view.invalidate();
  }

  public void FontSize(float size) {
    paint.setTextSize(size);
  }

  /** Pixels, or -2 to fill the parent. */
  public void Height(int height) {
    // Any other value, including -1, is taken as raw pixels; App Inventor reads -1 as automatic
    // height and lower codes as a percentage.
    view.getLayoutParams().height = height == -2 ? LayoutParams.MATCH_PARENT : height;
    view.requestLayout();
  }

  /** Pixels, or -2 to fill the parent. */
  public void Width(int width) {
    view.getLayoutParams().width = width == -2 ? LayoutParams.MATCH_PARENT : width;
    view.requestLayout();
  }

  private void touch(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      startX = prevX = x;
      startY = prevY = y;
      dragging = false;
      grabbed.clear();
      grabbed.addAll(spritesAt(x, y));
      tracker = VelocityTracker.obtain();
    }
    tracker.addMovement(event);
    if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
      dragging |= Math.hypot(x - startX, y - startY) > ViewConfiguration.get(form).getScaledTouchSlop();
      if (dragging) {
        for (ImageSprite sprite : grabbed) {
          EventDispatcher.dispatchEvent(sprite, "Dragged", startX, startY, prevX, prevY, x, y);
        }
        prevX = x;
        prevY = y;
      }
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      if (!dragging) {
        EventDispatcher.dispatchEvent(this, "Touched", x, y, !spritesAt(x, y).isEmpty());
      }
      tracker.computeCurrentVelocity(1000);
      float xVelocity = tracker.getXVelocity();
      float yVelocity = tracker.getYVelocity();
      if (Math.hypot(xVelocity, yVelocity) > ViewConfiguration.get(form).getScaledMinimumFlingVelocity()) {
        // Sends five values, with no speed or heading. App Inventor's Canvas.Flung has seven: x,
        // y, speed, heading, xvel, yvel, flungSprite.
        EventDispatcher.dispatchEvent(this, "Flung", startX, startY, xVelocity, yVelocity, !grabbed.isEmpty());
      }
      tracker.recycle();
    }
  }

  private List<ImageSprite> spritesAt(float x, float y) {
    List<ImageSprite> found = new ArrayList<>();
    for (ImageSprite sprite : sprites) {
      if (sprite.containsPoint(x, y)) {
        found.add(sprite);
      }
    }
    return found;
  }
}
