/*
 * A node of a concurrent doubly linked list whose next and prev links are volatile fields reached
 * through Unsafe offsets. Subclasses decide removal through isRemoved. removeNode walks past
 * removed neighbours and splices the live ones together. getNext treats the closed token as the
 * end of the list.
 */
package unnamed;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

public abstract class LinkedNode {

  private volatile Object _next$volatile;
  private volatile Object _prev$volatile;

  /**
   * Clears the prev link with a volatile write so other threads see it at once.
   */
  public final void unlinkPrev() {
    UnsafeHolder.UNSAFE.putObjectVolatile(this, PREV_OFFSET, null);
  }

  /**
   * Returns at once when there is no next node; otherwise it retries until neither chosen
   * neighbour has been removed in the meantime.
   */
  public final void removeNode() {
    if (this.getNext() == null) return;
    LinkedNode prev;
    LinkedNode next;
    do {
      // nearest predecessor that is not removed
      for (prev = (LinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
          prev != null && prev.isRemoved();
          prev = (LinkedNode) UnsafeHolder.UNSAFE.getObjectVolatile(prev, PREV_OFFSET)) {}

      // nearest successor that is not removed, or the last one
      LinkedNode candidate = this.getNext();
      do {
        next = candidate;
        if (!next.isRemoved()) break;
        candidate = next.getNext();
      } while (candidate != null);

      Object oldPrev;
      LinkedNode newPrev;
      // CAS loop that keeps a null prev as null and otherwise points next back at the live
      // predecessor, retrying if another thread changed the link first.
      do {
        oldPrev = UnsafeHolder.UNSAFE.getObjectVolatile(next, PREV_OFFSET);
        newPrev = oldPrev == null ? null : prev;
      } while (!UnsafeHolder.UNSAFE.compareAndSwapObject(next, PREV_OFFSET, oldPrev, newPrev));

      if (prev != null) {
        UnsafeHolder.UNSAFE.putObjectVolatile(prev, NEXT_OFFSET, next);
      }
    } while (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved());
  }

  public abstract boolean isRemoved();

  public LinkedNode(final NodeValue prev) {
    _prev$volatile = prev;
  }

  public static final long NEXT_OFFSET;
  public static final long PREV_OFFSET;
  public static final int ZERO;
  static {
    long nextOffset;
    long prevOffset;
    int zero;
    try {
      zero = 0;
      final Unsafe unsafeRef = UnsafeHolder.UNSAFE;
      final Field nextField = LinkedNode.class.getDeclaredField("_next$volatile");
      nextOffset = unsafeRef.objectFieldOffset(nextField);
      final Field prevField = LinkedNode.class.getDeclaredField("_prev$volatile");
      prevOffset = unsafeRef.objectFieldOffset(prevField);
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }

    NEXT_OFFSET = nextOffset;
    PREV_OFFSET = prevOffset;
    ZERO = zero;
  }

  public final LinkedNode getNext() {
    Object v = UnsafeHolder.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
    if (v == AppUtils.CLOSED_TOKEN)
      return null;
    else
      return (LinkedNode) v;
  }

  /**
   * Throws any Throwable, checked exceptions included, without declaring it, by casting it to the
   * inferred type.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
    throw (T) t;
  }
}
