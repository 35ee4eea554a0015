// Stand-in for Kawa's gnu.math.IntNum (Kawa 1.x is not served): only what this app calls.
package gnu.math;

/** An exact integer (up to 64 bits here). */
public class IntNum extends Number {
  private final long value;

  public IntNum(long value) {
    this.value = value;
  }

  public static IntNum make(int value) {
    return new IntNum(value);
  }

  /** The integer whose 32-bit words these are, low word first; the top word carries the sign. */
  public static IntNum make(int[] words) {
    // Only two words fit here; Kawa's IntNum keeps every word.
    long value = words[words.length - 1];
    for (int i = words.length - 1; --i >= 0; ) {
      value = (value << 32) | (words[i] & 0xffffffffL);
    }
    return new IntNum(value);
  }

  @Override
  public int intValue() {
    return (int) value;
  }

  @Override
  public long longValue() {
    return value;
  }

  @Override
  public float floatValue() {
    return value;
  }

  @Override
  public double doubleValue() {
    return value;
  }

  @Override
  public String toString() {
    return Long.toString(value);
  }
}
