// Stand-in for the component framework's Form (not served anywhere): only what this app calls.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/** A screen: the activity that builds its components with $define, then fires its Initialize event. */
public abstract class Form extends Activity implements Component, HandlesEventDispatching {
  private static final long TOAST_GAP_NANOS = 2_000_000_000L;
  private static Form activeForm;

  /** Holds the screen's visible components, top to bottom. */
  LinearLayout layout;
  /** What the components let go of when the screen is destroyed. */
  final List<Runnable> onDestroy = new ArrayList<>();
  private long lastToastNanos = System.nanoTime() - TOAST_GAP_NANOS;

  public static Form getActiveForm() {
    return activeForm;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    try {
      $define();
    } catch (Throwable e) {
      throw new RuntimeException(e);
    }
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** The screen in front is the one whose handlers run. */
  @Override
  protected void onResume() {
    super.onResume();
    activeForm = this;
  }

  @Override
  protected void onDestroy() {
    for (Runnable release : onDestroy) {
      release.run();
    }
    super.onDestroy();
  }

  /** Creates the screen's components and sets their properties. */
  public abstract void $define() throws Throwable;

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return this;
  }

  /** Runs the component's Initialize method, if it has one, once every component has its properties. */
  public void callInitialize(Object component) throws ReflectiveOperationException {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // Nothing to start for this component.
    }
  }

  /** Whether a toast may show now: no more than one every two seconds. */
  public boolean toastAllowed() {
    long now = System.nanoTime();
    if (now - lastToastNanos < TOAST_GAP_NANOS) {
      return false;
    }
    lastToastNanos = now;
    return true;
  }

  public void BackgroundColor(int argb) {
    layout.setBackgroundColor(argb);
  }

  /** Shows the picture as this screen's icon among the recent tasks. */
  public void Icon(String path) {
    setTaskDescription(new ActivityManager.TaskDescription(null, image(path)));
  }

  public void ScreenOrientation(String orientation) {
    // Only portrait and landscape are read here, and any other value asks for unspecified. App
    // Inventor's Form also accepts values such as sensor and user.
    setRequestedOrientation("portrait".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : "landscape".equals(orientation) ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /** Whether the components scroll when they are taller than the screen. */
  public void Scrollable(boolean scrollable) {
    ((ViewGroup) layout.getParent()).removeView(layout);
    if (scrollable) {
      ScrollView scroll = new ScrollView(this);
      scroll.addView(layout);
      setContentView(scroll);
    } else {
      setContentView(layout);
    }
  }

  /** The screen height in pixels. */
  public int Height() {
    return getResources().getDisplayMetrics().heightPixels;
  }

  /** Opens the app's screen of that name. */
  public void switchForm(String screenName) {
    startActivity(new Intent().setClassName(this, getClass().getPackage().getName() + "." + screenName));
  }

  /** The picture of that name in the app's assets, or null when there is none. */
  Bitmap image(String path) {
    try (InputStream in = getAssets().open(path)) {
      return BitmapFactory.decodeStream(in);
    } catch (IOException e) {
      return null;
    }
  }
}
