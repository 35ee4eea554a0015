// Stand-in for Kawa's gnu.expr.Language (Kawa 1.x is not served): only what this app calls.
package gnu.expr;

/** A programming language that code is evaluated in. */
public class Language {
  private static Language current;

  /** Makes language the one that evaluation uses from now on. */
  public static void setDefaults(Language language) {
    current = language;
  }
}
