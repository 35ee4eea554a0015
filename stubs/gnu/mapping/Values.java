// Stand-in for Kawa's gnu.mapping.Values (Kawa 1.x is not served): only what this app calls.
package gnu.mapping;

import gnu.lists.Consumer;

/** The results of an expression; empty is no result at all. */
public class Values {
  public static final Values empty = new Values();

  private Values() {}

  /** Writes the result to out; the empty result writes nothing. */
  public static void writeValues(Object value, Consumer out) {
    if (value != empty) {
      out.writeObject(value);
    }
  }
}
