// Stand-in for Kawa's gnu.lists.Consumer (Kawa 1.x is not served): only what this app calls.
package gnu.lists;

/** Where results are written. */
public interface Consumer {
  void writeObject(Object value);
}
