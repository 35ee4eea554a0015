/*
 * Shared helpers for the screen tests, plus checks of Screen2's starting state, of symbol joining
 * and of its procedure objects. tilt needs a screen made by launchWithSensors, because it fetches
 * the default sensors that launchWithSensors adds. gesture sends its touches to the view found by
 * canvasView.
 */
package valvadex.ai_pierfra71.AECOYPAngle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  static Object global(Screen2 screen, String name) {
    return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol(name));
  }

  /** Starts Screen2 on a phone that has an accelerometer and a compass. */
  static ActivityController<Screen2> launchWithSensors() {
    ActivityController<Screen2> controller = Robolectric.buildActivity(Screen2.class);
    // Sensors are added before setup(), which creates the screen; its orientation sensor registers
    // with whichever default sensors exist at that point.
    ShadowSensorManager sensors = shadowOf((SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE));
    sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
    return controller.setup();
  }

  /** Reports gravity with these x (right) and y (up the screen) parts: the phone tilts away from them. */
  static void tilt(Screen2 screen, float x, float y, float z) {
    SensorManager manager = (SensorManager) screen.getSystemService(Context.SENSOR_SERVICE);
    ShadowSensorManager sensors = shadowOf(manager);
    // The field reading goes first and gravity second. The sensor fires nothing until it holds
    // both, so the last event always computes Angle and Magnitude from this call's gravity.
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)).setValues(new float[] {0, 22, -40}).build());
    sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
        .setSensor(manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] {x, y, z}).build());
  }

  static View canvasView(Screen2 screen) {
    // Assumes the screen is not scrollable, so its layout sits directly in the content view, and
    // that the canvas is the layout's first child.
    return ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
  }

  /** One finger: down at the first point, through the others, up at the last, stepMillis apart. */
  static void gesture(Screen2 screen, long stepMillis, float... xys) {
    View view = canvasView(screen);
    for (int i = 0; i < xys.length; i += 2) {
      // The first pair is DOWN, the last is UP and the rest are MOVE. A single pair sends only
      // DOWN and never lifts the finger.
      int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xys.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
      // i / 2 is the point's index, so the third point is stamped at 2 * stepMillis after a down
      // time of 0.
      view.dispatchTouchEvent(MotionEvent.obtain(0, i / 2 * stepMillis, action, xys[i], xys[i + 1], 0));
    }
  }

  @Test
  public void openingTheScreenBuildsCanvasCoinAndSensor() {
    Screen2 screen = Robolectric.setupActivity(Screen2.class);
    assertTrue(screen.Canvas1 != null && screen.OrientationSensor1 != null);
    assertEquals(72, screen.Acinquantacent.X(), 0);
    assertEquals(48, screen.Acinquantacent.Y(), 0);
    assertEquals(172, screen.Acinquantacent.Width());
    assertEquals(173, screen.Acinquantacent.Height());
    assertTrue(screen.Acinquantacent.Visible() && screen.Acinquantacent.Enabled());
    // The speeds are stored as number objects, so they are compared through their string form.
    assertEquals("0", global(screen, "speed50cent").toString());
    assertEquals("0", global(screen, "speed2euro").toString());
    assertEquals(Boolean.TRUE, global(screen, "STOP"));
    assertEquals(Boolean.FALSE, global(screen, "OrientationGO"));
    // The canvas is 151% of the screen height, rounded up; for a 100-pixel screen that would be
    // 151 pixels.
    int expected = (int) Math.ceil(screen.getResources().getDisplayMetrics().heightPixels * 1.51);
    assertEquals(expected, canvasView(screen).getLayoutParams().height);
  }

  @Test
  public void symbolAppendJoinsNamesIntoAnInternedSymbol() throws Throwable {
    // assertSame proves that the joined name is the interned symbol, not merely an equal one.
    SimpleSymbol ab = Screen2.symbolAppend(new Object[] {misc.string$To$Symbol("a"), misc.string$To$Symbol("b")});
    assertSame(misc.string$To$Symbol("ab"), ab);
  }

  @Test
  public void frameChecksArgumentCountsAndSymbolArguments() throws Throwable {
    Screen2 screen = Robolectric.setupActivity(Screen2.class);
    Symbol canvas = misc.string$To$Symbol("Canvas1");
    assertSame(screen.Canvas1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(canvas));
    assertEquals("none", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(misc.string$To$Symbol("Nothing"), "none"));
    // The frame has no three-argument case for this procedure, so the call is rejected before any
    // lookup.
    assertThrows(IllegalArgumentException.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.applyN(new Object[3]));
    // A plain string where a Symbol is needed fails in the frame's cast with WrongType.
    assertThrows(WrongType.class, () -> screen.add$Mnto$Mnform$Mnenvironment.apply2("Canvas1", null));
    assertSame(screen.Canvas1, screen.lookupInFormEnvironment(canvas));
  }
}
