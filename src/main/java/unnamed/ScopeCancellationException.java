/*
 * A cancellation exception that records the job it belongs to. The job field is not serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ScopeCancellationException extends CancellationException {
  public ScopeCancellationException(String message) {
    super(message);
  }

  public transient CancelOwner job;
}
