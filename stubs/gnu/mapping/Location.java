// Stand-in for Kawa's gnu.mapping.Location (Kawa 1.x is not served): only what this app calls.
package gnu.mapping;

/** A place that may hold a value. */
public abstract class Location {
  public abstract Object get();
}
