// Stand-in for the YAIL runtime module (not served anywhere): only what this app calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;
import java.util.Arrays;
import java.util.Objects;
import kawa.standard.Scheme;

/**
 * The module that app screens run on: the current form's environments, component properties and
 * methods, and the primitives that blocks call, with their arguments coerced to the types the
 * blocks give. This is the built app, never the live-coding companion.
 */
public class runtime extends ModuleBody implements Runnable {
  private static final Object NOT_COERCIBLE = new Object();

  public static Boolean $Stthis$Mnis$Mnthe$Mnrepl$St;
  public static Object $Stthis$Mnform$St;
  public static Object $Stthe$Mnnull$Mnvalue$St;
  public static ModuleMethod yail$Mnceiling;
  public static ModuleMethod yail$Mnequal$Qu;
  public static ModuleMethod open$Mnanother$Mnscreen;

  /** Loads the module: defines its variables and procedures. */
  @Override
  public void run() {
    $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    $Stthe$Mnnull$Mnvalue$St = null;
    yail$Mnceiling = new ModuleMethod(this, 1, "yail-ceiling", 4097);
    yail$Mnequal$Qu = new ModuleMethod(this, 2, "yail-equal?", 8194);
    open$Mnanother$Mnscreen = new ModuleMethod(this, 3, "open-another-screen", 4097);
  }

  @Override
  public Object apply1(ModuleMethod method, Object arg) throws Throwable {
    switch (method.selector) {
      case 1:
        return arg instanceof IntNum ? arg : new IntNum((long) Math.ceil(((Number) arg).doubleValue()));
      case 3:
        ((Form) $Stthis$Mnform$St).switchForm(arg.toString());
        return Values.empty;
      default:
        return super.apply1(method, arg);
    }
  }

  /** yail-equal?: numbers by value, anything else by equals. */
  @Override
  public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
    if (method.selector != 2) {
      return super.apply2(method, first, second);
    }
    // App Inventor's yail-equal? also compares text with a number as numbers, so that text reading
    // as 123 equals 123, but this stub compares such a pair with equals, which is false.
    return first instanceof Number && second instanceof Number
        ? ((Number) first).doubleValue() == ((Number) second).doubleValue() : Objects.equals(first, second);
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  private static Environment environment(String field) throws ReflectiveOperationException {
    return (Environment) $Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St);
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws ReflectiveOperationException {
    environment("form$Mnenvironment").put(name, value);
    return null;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws ReflectiveOperationException {
    environment("global$Mnvar$Mnenvironment").put(name, value);
    return null;
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object notFound) throws ReflectiveOperationException {
    Environment globals = environment("global$Mnvar$Mnenvironment");
    return globals.isBound(name) ? globals.get(name) : notFound;
  }

  /** Creates a component at once and runs its property thunk, as the live-coding companion does. */
  public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, environment("form$Mnenvironment").get((Symbol) containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
    addToCurrentFormEnvironment((Symbol) name, component);
    return initThunk == Boolean.FALSE ? Values.empty : Scheme.applyToArgs.apply1(initThunk);
  }

  /** Sets the component's property to the value, coerced to the type. */
  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      throw new YailRuntimeError("Property setter " + component + "." + property + " was expecting a " + type
          + " but got " + value, "Bad property value");
    }
    return callComponent(component, property, coerced);
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return sanitizeComponentData(callComponent(component, property));
  }

  public static Object callComponentMethod(Object component, Object method, LList args, LList types) throws Throwable {
    return sanitizeComponentData(callComponent(component, method, coerceAll(args, types, component + "." + method)));
  }

  /** Applies the primitive to the arguments, each coerced to its type. */
  public static Object callYailPrimitive(Object primitive, LList args, LList types, String name) throws Throwable {
    return ((Procedure) primitive).applyN(coerceAll(args, types, name));
  }

  /** Java numbers become Scheme numbers; anything else stays as it is. */
  public static Object sanitizeComponentData(Object data) {
    if (data instanceof Integer || data instanceof Long || data instanceof Short || data instanceof Byte) {
      return new IntNum(((Number) data).longValue());
    }
    if (data instanceof Float || data instanceof Double) {
      return DFloNum.make(((Number) data).doubleValue());
    }
    return data;
  }

  private static Object callComponent(Object name, Object member, Object... args) throws Throwable {
    Object component = environment("form$Mnenvironment").get((Symbol) name);
    return ((Procedure) GetNamedPart.getNamedPart.apply2(component, member)).applyN(args);
  }

  private static Object[] coerceAll(LList args, LList types, String operation) {
    Object[] values = args.toArray();
    Object[] typeWords = types.toArray();
    for (int i = 0; i < values.length; i++) {
      values[i] = coerce(values[i], typeWords[i]);
      if (values[i] == NOT_COERCIBLE) {
        throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments: "
            + Arrays.toString(args.toArray()), "Bad arguments to " + operation);
      }
    }
    return values;
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      // Unlike App Inventor's runtime, which also turns text that reads as a number into that
      // number, this stub never coerces text here, so text arguments to number slots fail.
      case "number":
        return value instanceof Number ? sanitizeComponentData(value) : NOT_COERCIBLE;
      // App Inventor's runtime makes text of any value, booleans and lists included, but this stub
      // coerces only text and numbers here, so a boolean passed as text fails.
      case "text":
        return value instanceof CharSequence || value instanceof Number ? value.toString() : NOT_COERCIBLE;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }
}
