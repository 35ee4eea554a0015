// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart (Kawa 1.x is not served): only what this app calls.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/** Scheme's object:name: the object's public method of that name, as a procedure of its arguments. */
public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object target = args[0];
    String name = args[1].toString();
    return new Procedure() {
      @Override
      public Object applyN(Object[] methodArgs) throws Throwable {
        return Invoke.invoke(target.getClass(), target, name, methodArgs);
      }
    };
  }
}
