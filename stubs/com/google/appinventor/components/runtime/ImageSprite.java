// Stand-in for the component framework's ImageSprite (not served anywhere): only what this app calls.
package com.google.appinventor.components.runtime;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;

/**
 * A picture on a canvas. While enabled, until its screen is destroyed, it rolls: every Interval ms
 * it moves Speed pixels along Heading, in degrees counter-clockwise from the right (90 is up the
 * screen).
 */
public class ImageSprite implements Component {
  private final Canvas canvas;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable roll = this::roll;
  private double x;
  private double y;
  private int width;
  private int height;
  private boolean visible = true;
  private boolean enabled = true;
  private double heading;
  private float speed;
  private int interval = 100;
  private String picture = "";
  private Bitmap bitmap;

  public ImageSprite(Canvas container) {
    canvas = container;
    container.sprites.add(this);
    container.form.onDestroy.add(() -> handler.removeCallbacks(roll));
    schedule();
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return canvas.form;
  }

  public double X() {
    return x;
  }

  public void X(double x) {
    MoveTo(x, y);
  }

  public double Y() {
    return y;
  }

  public void Y(double y) {
    MoveTo(x, y);
  }

  /**
   * Returns the stored number as is; App Inventor's sprite reports its picture's own size when
   * Width or Height is automatic (-1).
   */
  public int Width() {
    return width;
  }

  public void Width(int width) {
    this.width = width;
    canvas.view.invalidate();
  }

  public int Height() {
    return height;
  }

  public void Height(int height) {
    this.height = height;
    canvas.view.invalidate();
  }

  public boolean Visible() {
    return visible;
  }

  public void Visible(boolean visible) {
    this.visible = visible;
    canvas.view.invalidate();
  }

  public boolean Enabled() {
    return enabled;
  }

  public void Enabled(boolean enabled) {
    this.enabled = enabled;
    schedule();
  }

  public double Heading() {
    return heading;
  }

  public void Heading(double degrees) {
    heading = degrees;
  }

  public float Speed() {
    return speed;
  }

  public void Speed(float pixels) {
    speed = pixels;
  }

  public void Interval(int milliseconds) {
    interval = milliseconds;
    schedule();
  }

  public String Picture() {
    return picture;
  }

  public void Picture(String path) {
    picture = path;
    bitmap = canvas.form.image(path);
    canvas.view.invalidate();
  }

  public void MoveTo(double x, double y) {
    this.x = x;
    this.y = y;
    canvas.view.invalidate();
  }

  boolean containsPoint(float pointX, float pointY) {
    return visible && pointX >= x && pointX < x + width && pointY >= y && pointY < y + height;
  }

  /**
   * Draws the picture unrotated, whereas App Inventor's ImageSprite, with Rotates on by default,
   * turns it to its Heading.
   */
  void draw(android.graphics.Canvas onto) {
    if (visible && bitmap != null) {
      onto.drawBitmap(bitmap, null, new RectF((float) x, (float) y, (float) x + width, (float) y + height), null);
    }
  }

  /** Restarts the timer, which runs only while the sprite is enabled. */
  private void schedule() {
    handler.removeCallbacks(roll);
    if (enabled) {
      handler.postDelayed(roll, interval);
    }
  }

  private void roll() {
    double radians = Math.toRadians(heading);
    MoveTo(x + speed * Math.cos(radians), y - speed * Math.sin(radians));
    handler.postDelayed(roll, interval);
  }
}
