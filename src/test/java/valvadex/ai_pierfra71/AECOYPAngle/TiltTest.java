package valvadex.ai_pierfra71.AECOYPAngle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TiltTest {
  @Test
  public void tiltRollsTheCoinOnlyAfterTrackingIsOn() {
    Screen2 screen = Screen2Test.launchWithSensors();
    // Top edge down by 30 degrees: Angle 90, Magnitude 0.5.
    Screen2Test.tilt(screen, 0, -5, 8.660254f);
    assertEquals(0, screen.Acinquantacent.Heading(), 0);
    assertEquals(0, screen.Acinquantacent.Speed(), 0);

    screen.addToGlobalVarEnvironment(misc.string$To$Symbol("OrientationGO"), Boolean.TRUE);
    Screen2Test.tilt(screen, 0, -5, 8.660254f);
    assertEquals(90, screen.Acinquantacent.Heading(), 1e-3);
    assertEquals(8.5, screen.Acinquantacent.Speed(), 1e-3);

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(35));
    assertEquals(72, screen.Acinquantacent.X(), 1e-3);
    assertEquals(48 - 3 * 8.5, screen.Acinquantacent.Y(), 1e-2);
  }
}
