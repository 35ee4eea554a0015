// Stand-in for Kawa's gnu.mapping.UnboundLocationException (Kawa 1.x is not served): only what this app calls.
package gnu.mapping;

/** A name was read that has no value. */
public class UnboundLocationException extends RuntimeException {
  private final Object name;
  private String where = "";

  public UnboundLocationException(Object name) {
    this.name = name;
  }

  /** Names the source position of the read. */
  public void setLine(String fileName, int line, int column) {
    where = " at " + fileName + ":" + line + ":" + column;
  }

  @Override
  public String getMessage() {
    return "unbound location " + name + where;
  }
}
