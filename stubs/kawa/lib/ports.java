// Stand-in for Kawa's kawa.lib.ports (Kawa 1.x is not served): only what this app calls.
package kawa.lib;

/** The current output port: standard output. */
public class ports {
  public static void display(Object value) {
    // Booleans print as true/false here, not Kawa's #t/#f.
    System.out.print(value);
  }

  public static void forceOutput() {
    System.out.flush();
  }
}
