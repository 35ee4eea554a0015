/*
 * Drives one-finger gestures on the canvas through Screen2Test.gesture. The tests check where the
 * coin lands, which picture it gets, the STOP and OrientationGO globals, and which screen is
 * started.
 */
package valvadex.ai_pierfra71.AECOYPAngle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static valvadex.ai_pierfra71.AECOYPAngle.Screen2Test.gesture;
import static valvadex.ai_pierfra71.AECOYPAngle.Screen2Test.global;

import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GesturesTest {
  @Test
  public void tapPutsTheCoinThereWithTheFaceOfTheTilt() {
    Screen2 screen = Screen2Test.launchWithSensors().get();
    // Right and bottom edges down: Angle is exactly -45, the edge of the 1-cent band.
    Screen2Test.tilt(screen, -5, 5, 8);
    // A still tap at (200,300). Each tap here puts the coin 90 pixels up and left of the touch:
    // 200-90=110 and 300-90=210.
    gesture(screen, 50, 200, 300, 200, 300);
    assertEquals(110, screen.Acinquantacent.X(), 0);
    assertEquals(210, screen.Acinquantacent.Y(), 0);
    assertEquals("1centss.gif", screen.Acinquantacent.Picture());
    // Top edge down: Angle 90, the edge of the 20-cent band.
    Screen2Test.tilt(screen, 0, -5, 8);
    gesture(screen, 50, 100, 400, 100, 400);
    assertEquals(10, screen.Acinquantacent.X(), 0);
    assertEquals(310, screen.Acinquantacent.Y(), 0);
    assertEquals("20centss.gif", screen.Acinquantacent.Picture());
  }

  @Test
  public void backFromAnotherScreenATapMovesThisScreensCoin() {
    // The first screen is paused while a second instance opens and is destroyed. Resuming it sets
    // it back as the active form, so its own handler moves its coin to 110.
    ActivityController<Screen2> screen = Robolectric.buildActivity(Screen2.class).setup().pause();
    // Another screen opens on top of it, then closes.
    Robolectric.buildActivity(Screen2.class).setup().pause().stop().destroy();
    gesture(screen.resume().get(), 50, 200, 300, 200, 300);
    assertEquals(110, screen.get().Acinquantacent.X(), 0);
  }

  @Test
  public void tapDoesNothingUnlessStopIsTrue() {
    Screen2 screen = Robolectric.setupActivity(Screen2.class);
    screen.addToGlobalVarEnvironment(misc.string$To$Symbol("STOP"), Boolean.FALSE);
    // With STOP false the tap leaves the coin at 72, but the handler sets STOP back to true.
    gesture(screen, 50, 200, 300, 200, 300);
    assertEquals(72, screen.Acinquantacent.X(), 0);
    assertEquals(Boolean.TRUE, global(screen, "STOP"));
  }

  @Test
  public void draggingTheCoinMovesItAndTurnsOnTracking() {
    Screen2 screen = Robolectric.setupActivity(Screen2.class);
    // Down at (150,130) falls inside the coin's 172 by 173 box at (72,48), so both moves fire
    // Dragged. The last move ends at (250,300), and the coin ends 90 pixels up and left of it, at
    // (160,210).
    gesture(screen, 300, 150, 130, 200, 200, 250, 300, 250, 300);
    assertEquals(160, screen.Acinquantacent.X(), 0);
    assertEquals(210, screen.Acinquantacent.Y(), 0);
    assertEquals(Boolean.TRUE, global(screen, "OrientationGO"));
  }

  @Test
  public void fastSidewaysFlingOpensScreen1AndASlowOneDoesNothing() {
    Screen2 screen = Robolectric.setupActivity(Screen2.class);
    // Steps of 100 pixels every 25 ms give about 4000 pixels per second sideways, and the Flung
    // handler opens Screen1. The same path at 250 ms steps, about 400 pixels per second, starts
    // nothing.
    gesture(screen, 25, 20, 600, 120, 600, 220, 600);
    assertEquals("valvadex.ai_pierfra71.AECOYPAngle.Screen1",
        shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    gesture(screen, 250, 20, 600, 120, 600, 220, 600);
    assertNull(shadowOf(screen).getNextStartedActivity());
  }
}
