// Stand-in for Kawa's gnu.mapping.Symbol (Kawa 1.x is not served): only what this app calls.
package gnu.mapping;

/** A name. Symbols are compared by identity, so each name has one interned symbol. */
public abstract class Symbol {
  final String name;

  protected Symbol(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}
