// Stand-in for Kawa's kawa.standard.Scheme (Kawa 1.x is not served): only what this app calls.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import java.util.Arrays;

public class Scheme extends Language {
  private static final Scheme instance = new Scheme();

  /** (apply procedure list): the procedure applied to the list's elements. */
  public static final Procedure apply = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(((LList) args[1]).toArray());
    }
  };

  /** (procedure arg ...): the first argument applied to the others. */
  public static final Procedure applyToArgs = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
    }
  };

  public static final Procedure numLss = new NumberCompare(-1);
  public static final Procedure numGrt = new NumberCompare(1);

  public static Scheme getInstance() {
    return instance;
  }

  /** < or >: true when each number is less (or greater) than the next. */
  private static final class NumberCompare extends Procedure {
    private final int sign;

    NumberCompare(int sign) {
      this.sign = sign;
    }

    @Override
    public Object applyN(Object[] args) {
      for (int i = 0; i + 1 < args.length; i++) {
        // Longs past 2^53 compare inexactly here, unlike Kawa's exact integer comparison.
        double left = ((Number) args[i]).doubleValue();
        double right = ((Number) args[i + 1]).doubleValue();
        if (sign < 0 ? !(left < right) : !(left > right)) {
          return Boolean.FALSE;
        }
      }
      return Boolean.TRUE;
    }
  }
}
