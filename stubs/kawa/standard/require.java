// Stand-in for Kawa's kawa.standard.require (Kawa 1.x is not served): only what this app calls.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
  /** The running instance of the named module class, made on first use. */
  public static Object find(String className) throws ReflectiveOperationException {
    return ModuleInfo.find(className);
  }
}
