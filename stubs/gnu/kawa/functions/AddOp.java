// Stand-in for Kawa's gnu.kawa.functions.AddOp (Kawa 1.x is not served): only what this app calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

/** Scheme's -: the first number less the others, or a lone number negated. Integers stay exact. */
public class AddOp extends Procedure {
  public static final AddOp $Mn = new AddOp();

  @Override
  public Object applyN(Object[] args) {
    Number result = args.length == 1 ? IntNum.make(0) : (Number) args[0];
    for (int i = args.length == 1 ? 0 : 1; i < args.length; i++) {
      Number next = (Number) args[i];
      // Overflows long here, unlike Kawa's unbounded IntNum.
      result = result instanceof IntNum && next instanceof IntNum ? new IntNum(result.longValue() - next.longValue())
          : DFloNum.make(result.doubleValue() - next.doubleValue());
    }
    return result;
  }
}
