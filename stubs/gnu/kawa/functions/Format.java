// Stand-in for Kawa's gnu.kawa.functions.Format (Kawa 1.x is not served): only what this app calls.
package gnu.kawa.functions;

/** Scheme's format, for the ~A directive. */
public class Format {
  /** The format with each ~A replaced by the next argument, as display writes it. */
  public static String formatToString(int style, String format, Object... args) {
    StringBuilder out = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++) {
      if (format.startsWith("~A", i)) {
        out.append(args[next++]);
        i++;
      } else {
        // Other directives stay literal, unlike Kawa's format.
        out.append(format.charAt(i));
      }
    }
    return out.toString();
  }
}
