/*
 * Robolectric tests of failing event handlers. A failing dispatch returns false and leaves the
 * coin where it was, and its error shows in an alert whose End Application button finishes the
 * screen. A second test covers a name that is registered for an event but not bound in the form
 * environment.
 */
package valvadex.ai_pierfra71.AECOYPAngle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Symbol;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ErrorsTest {
  @Test
  public void failingHandlerIsReportedAndItsButtonEndsTheScreen() {
    Screen2 screen = Robolectric.setupActivity(Screen2.class);
    // x is the string "abc", so the handler's subtraction fails. The dispatch reports false and
    // the coin keeps its starting X of 72.
    assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Touched", "abc", 10f, false));
    assertEquals(72, screen.Acinquantacent.X(), 0);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to \u2212", shadowOf(alert).getTitle().toString());

    // Only two arguments where Touched takes three: this failure gets the generic Runtime Error
    // title, and Y stays at its starting 48.
    assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Touched", 10f, 10f));
    assertEquals(48, screen.Acinquantacent.Y(), 0);
    alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    Button end = alert.getButton(AlertDialog.BUTTON_NEUTRAL);
    assertEquals("End Application", end.getText().toString());
    end.performClick();
    // The click's effect on the activity appears only after the main looper runs its queued work.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
  }

  @Test
  public void eventForAnUnboundNameIsDroppedAfterItsFirstDelivery() {
    Screen2 screen = Robolectric.setupActivity(Screen2.class);
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Shown");
    // "Ghost" is registered but unbound, so this first delivery fails and, as the test name says,
    // the registration is dropped.
    assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Shown"));
    // Bound now, it would be handled, but the name is no longer registered.
    Symbol ghost = misc.string$To$Symbol("Ghost");
    screen.addToFormEnvironment(ghost, screen.Canvas1);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Shown"), screen.Screen2$Initialize);
    assertFalse(EventDispatcher.dispatchEvent(screen.Canvas1, "Shown"));
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Shown");
    // Registered again and now bound to a real procedure, the same event is handled.
    assertTrue(EventDispatcher.dispatchEvent(screen.Canvas1, "Shown"));
  }
}
