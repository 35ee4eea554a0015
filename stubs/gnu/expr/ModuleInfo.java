// Stand-in for Kawa's gnu.expr.ModuleInfo (Kawa 1.x is not served): only what this app calls.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

/** The running instance of each module class. */
public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> INSTANCES = new ConcurrentHashMap<>();

  public static void register(Object module) {
    INSTANCES.put(module.getClass().getName(), module);
  }

  /** The registered instance of the named module class; the first call makes and registers one. */
  public static Object find(String className) throws ReflectiveOperationException {
    Object module = INSTANCES.get(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      register(module);
    }
    return module;
  }
}
