// Stand-in for Kawa's gnu.lists.VoidConsumer (Kawa 1.x is not served): only what this app calls.
package gnu.lists;

/** A consumer that throws away whatever is written to it. */
public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {}
}
