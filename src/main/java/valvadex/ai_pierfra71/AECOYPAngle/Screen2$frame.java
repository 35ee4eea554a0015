/*
 * Routes every call on one of Screen2's procedure objects to the matching Screen2 method. Kawa
 * picks apply0 to apply4 by how many arguments the call has, or applyN for more, and each switch
 * maps the procedure's selector to a Screen2 method, mostly on the $main instance and some static.
 * One selector can appear under two arities, as 3 does. A selector that a switch does not list
 * falls through to ModuleBody's default handling for that arity.
 */
package valvadex.ai_pierfra71.AECOYPAngle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * The code behind each ModuleMethod that Screen2's constructor makes, chosen by selector. A
 * procedure that returns nothing gives Values.empty; an argument of another type than the
 * procedure takes raises WrongType.
 */
public class Screen2$frame extends ModuleBody {
  /**
   * The screen whose instance methods the non-static cases call; it is null until assigned, so
   * those cases need it set first.
   */
  public Screen2 $main;

  @Override
  public Object apply0(ModuleMethod method) throws Throwable {
    // Zero-argument procedures: case 15 runs the screen's $define, which has no result, and each
    // other case returns whatever its Screen2 method returns.
    switch (method.selector) {
      case 14:
        return Screen2.nullThunk();
      case 15:
        $main.$define();
        return Values.empty;
      case 16:
        return Screen2.speed50CentValue();
      case 17:
        return Screen2.speed2EuroValue();
      case 18:
        return Screen2.trueThunk();
      case 19:
        return Screen2.falseThunk();
      case 20:
        return Screen2.screenProperties();
      case 21:
        return $main.Screen2$Initialize();
      case 22:
        return Screen2.canvasReplProperties();
      case 23:
        return Screen2.canvasProperties();
      case 26:
        return Screen2.spriteReplProperties();
      case 27:
        return Screen2.spriteProperties();
      default:
        return super.apply0(method);
    }
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    switch (method.selector) {
      case 1:
        $main.androidLogForm(arg1);
        return Values.empty;
      case 3:
        return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1));
      case 5:
        // The Java boolean is boxed to one of the two shared Boolean constants so that Scheme code
        // receives an object.
        return $main.isBoundInFormEnvironment(cast(Symbol.class, arg1, "is-bound-in-form-environment", 1)) ? Boolean.TRUE : Boolean.FALSE;
      case 10:
        $main.addToFormDoAfterCreation(arg1);
        return Values.empty;
      case 11:
        $main.processException(arg1);
        return Values.empty;
      default:
        return super.apply1(method, arg1);
    }
  }

  @Override
  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    switch (method.selector) {
      case 2:
        $main.addToFormEnvironment(cast(Symbol.class, arg1, "add-to-form-environment", 1), arg2);
        return Values.empty;
      // Selector 3 also appears in apply1. This two-argument form passes arg2 as the value to give
      // back when the symbol is not bound, which Screen2Test checks with "none".
      case 3:
        return $main.lookupInFormEnvironment(cast(Symbol.class, arg1, "lookup-in-form-environment", 1), arg2);
      case 6:
        $main.addToGlobalVarEnvironment(cast(Symbol.class, arg1, "add-to-global-var-environment", 1), arg2);
        return Values.empty;
      case 7:
        $main.addToEvents(arg1, arg2);
        return Values.empty;
      case 9:
        $main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 13:
        return $main.lookupHandler(arg1, arg2);
      default:
        return super.apply2(method, arg1, arg2);
    }
  }

  @Override
  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    switch (method.selector) {
      case 24:
        return $main.Canvas1$Touched(arg1, arg2, arg3);
      case 29:
        return $main.OrientationSensor1$OrientationChanged(arg1, arg2, arg3);
      default:
        return super.apply3(method, arg1, arg2, arg3);
    }
  }

  @Override
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    switch (method.selector) {
      case 8:
        $main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 12:
        // The component and event names go through toString, so null stays null and any object
        // whose string is the name works. The fourth argument must already be an Object[], or
        // WrongType names argument 4.
        return $main.dispatchEvent(cast(Component.class, arg1, "dispatchEvent", 1), arg2 == null ? null : arg2.toString(),
            arg3 == null ? null : arg3.toString(), cast(Object[].class, arg4, "dispatchEvent", 4)) ? Boolean.TRUE : Boolean.FALSE;
      default:
        return super.apply4(method, arg1, arg2, arg3, arg4);
    }
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 25:
        // args is read by position: five values for Flung and six for Dragged, the counts that the
        // Canvas sends with those events.
        return $main.Canvas1$Flung(args[0], args[1], args[2], args[3], args[4]);
      case 28:
        return $main.Acinquantacent$Dragged(args[0], args[1], args[2], args[3], args[4], args[5]);
      default:
        return super.applyN(method, args);
    }
  }

  /**
   * Class.cast lets null through, so only a value of another class fails. That failure becomes a
   * WrongType that carries the procedure name and the 1-based argument position.
   */
  private static <T> T cast(Class<T> type, Object value, String procedure, int argument) {
    try {
      return type.cast(value);
    } catch (ClassCastException e) {
      throw new WrongType(e, procedure, argument, value);
    }
  }
}
