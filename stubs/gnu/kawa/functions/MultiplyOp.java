// Stand-in for Kawa's gnu.kawa.functions.MultiplyOp (Kawa 1.x is not served): only what this app calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.DFloNum;
import gnu.math.IntNum;

/** Scheme's *: the product of the numbers. Integers stay exact. */
public class MultiplyOp extends Procedure {
  public static final MultiplyOp $St = new MultiplyOp();

  @Override
  public Object applyN(Object[] args) {
    Number result = IntNum.make(1);
    for (Object arg : args) {
      Number next = (Number) arg;
      // Overflows long here, unlike Kawa's unbounded IntNum.
      result = result instanceof IntNum && next instanceof IntNum ? new IntNum(result.longValue() * next.longValue())
          : DFloNum.make(result.doubleValue() * next.doubleValue());
    }
    return result;
  }
}
