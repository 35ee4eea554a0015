/*
 * Checks that the orientation handler steers the coin only once OrientationGO is true, and that
 * destroying the screen unregisters the sensor and stops the sprite's rolling timer.
 */
package valvadex.ai_pierfra71.AECOYPAngle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.SensorManager;
import android.os.Looper;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class TiltTest {
  @Test
  public void tiltRollsTheCoinOnlyAfterTrackingIsOn() {
    Screen2 screen = Screen2Test.launchWithSensors().get();
    // Top edge down by 30 degrees: Angle 90, Magnitude 0.5.
    Screen2Test.tilt(screen, 0, -5, 8.660254f);
    // OrientationGO starts false, so this tilt leaves Heading and Speed at 0.
    assertEquals(0, screen.Acinquantacent.Heading(), 0);
    assertEquals(0, screen.Acinquantacent.Speed(), 0);

    screen.addToGlobalVarEnvironment(misc.string$To$Symbol("OrientationGO"), Boolean.TRUE);
    Screen2Test.tilt(screen, 0, -5, 8.660254f);
    assertEquals(90, screen.Acinquantacent.Heading(), 1e-3);
    assertEquals(8.5, screen.Acinquantacent.Speed(), 1e-3);

    // Within 35 ms the timer moves the coin three times, each time 8.5 pixels along heading 90,
    // which is straight up. X stays 72 and Y drops by 25.5.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(35));
    assertEquals(72, screen.Acinquantacent.X(), 1e-3);
    assertEquals(48 - 3 * 8.5, screen.Acinquantacent.Y(), 1e-2);
  }

  @Test
  public void closingTheScreenStopsItsSensorsAndTheRoll() {
    ActivityController<Screen2> controller = Screen2Test.launchWithSensors();
    Screen2 screen = controller.get();
    screen.addToGlobalVarEnvironment(misc.string$To$Symbol("OrientationGO"), Boolean.TRUE);
    Screen2Test.tilt(screen, 0, -5, 8.660254f);
    // Destroying the screen runs the form's release list, which unregisters the sensor and removes
    // the pending roll.
    controller.pause().stop().destroy();
    assertFalse(shadowOf((SensorManager) screen.getSystemService(Context.SENSOR_SERVICE)).hasListener(screen.OrientationSensor1));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(35));
    // No roll runs after destroy, so Y keeps its starting 48 despite the speed set by the tilt.
    assertEquals(48, screen.Acinquantacent.Y(), 0);
  }
}
