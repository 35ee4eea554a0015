// Stand-in for Kawa's gnu.mapping.WrongType (Kawa 1.x is not served): only what this app calls.
package gnu.mapping;

/** An argument of a procedure was not of the type it takes. */
public class WrongType extends RuntimeException {
  public WrongType(ClassCastException cause, String procedure, int argument, Object value) {
    super("Argument #" + argument + " (" + value + ") to '" + procedure + "' has wrong type", cause);
  }
}
