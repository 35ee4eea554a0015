// Stand-in for Kawa's gnu.mapping.ThreadLocation (Kawa 1.x is not served): only what this app calls.
package gnu.mapping;

/** A name whose value each thread may bind for itself. */
public class ThreadLocation extends Location {
  private final Symbol name;

  private ThreadLocation(Symbol name) {
    this.name = name;
  }

  public static ThreadLocation getInstance(Symbol name, Object property) {
    return new ThreadLocation(name);
  }

  /** Only the live-coding companion, which is not part of this app, binds these names: here they are unbound. */
  @Override
  public Object get() {
    throw new UnboundLocationException(name);
  }
}
