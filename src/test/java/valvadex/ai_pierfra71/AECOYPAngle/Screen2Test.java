package valvadex.ai_pierfra71.AECOYPAngle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import gnu.mapping.SimpleSymbol;
import gnu.math.IntNum;
import kawa.lib.misc;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Screen2Test {
  static Object global(Screen2 screen, String name) {
    return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol(name));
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
    assertEquals("0", global(screen, "speed50cent").toString());
    assertEquals("0", global(screen, "speed2euro").toString());
    assertEquals(Boolean.TRUE, global(screen, "STOP"));
    assertEquals(Boolean.FALSE, global(screen, "OrientationGO"));
    ViewGroup layout = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
    int expected = (int) Math.ceil(screen.getResources().getDisplayMetrics().heightPixels * 1.51);
    assertEquals(expected, layout.getChildAt(0).getLayoutParams().height);
  }

  @Test
  public void symbolAppendJoinsNamesIntoAnInternedSymbol() throws Throwable {
    SimpleSymbol ab = Screen2.symbolAppend(new Object[] {misc.string$To$Symbol("a"), misc.string$To$Symbol("b")});
    assertSame(misc.string$To$Symbol("ab"), ab);
  }
}
