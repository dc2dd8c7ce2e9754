/*
 * Wraps a text range packed into one long, with one int in the high 32 bits and one in the low 32
 * bits. The static helpers read the packed form directly. The two ends may come in either order:
 * start is the smaller and end the larger. For example, high 5 and low 2 give start 2, end 5 and
 * length 3, and isReversed is true.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class TextRange {
  public long packedRange;

  public static final TextRange create(long range) {
    TextRange rv = new TextRange();
    rv.packedRange = range;
    // The fence orders the field store before the new object is published, so another thread that
    // gets the reference sees the range.
    VarHandle.storeStoreFence();
    return rv;
  }

  public static final int getEnd(long v) {
    return Math.max((int) (v >> 32), (int) (v & 0xFFFFFFFFL));
  }

  public static final int getStart(long v) {
    return Math.min((int) (v >> 32), (int) (v & 0xFFFFFFFFL));
  }

  public static final boolean isCollapsed(long v) {
    return (int) (v >> 32) == (int) (v & 0xFFFFFFFFL);
  }

  /**
   * True when the high half exceeds the low half.
   */
  public static final boolean isReversed(long v) {
    return (int) (v >> 32) > (int) (v & 0xFFFFFFFFL);
  }

  /**
   * Compares the raw packed values, so a range and its reverse count as different.
   */
  public static final boolean sameRange(long a, long b) {
    return a == b;
  }

  public static final int length(long v) {
    return getEnd(v) - getStart(v);
  }

  public static final int ZERO = 0;

  public static final long EMPTY = PackingUtils.packRange(0, 0);

  /**
   * Prints the high half first and then the low half, without reordering them, e.g. "TextRange(5,
   * 2)".
   */
  public static String formatRange(long v) {
    StringBuilder sb = new StringBuilder();
    sb.append("TextRange(");
    sb.append((int) (v >> 32));
    sb.append(", ");
    sb.append((int) (v & 0xFFFFFFFFL));
    sb.append(')');
    return sb.toString();
  }

  public static boolean packedEquals(long v, Object otherObj) {
    if (!(otherObj instanceof TextRange)) return false;
    TextRange other = (TextRange) otherObj;
    return v == other.packedRange;
  }

  @Override
  public final boolean equals(Object otherObj) {
    return packedEquals(packedRange, otherObj);
  }

  @Override
  public final int hashCode() {
    return Long.valueOf(packedRange).hashCode();
  }

  @Override
  public final String toString() {
    return formatRange(packedRange);
  }
}
