/*
 * Atomic flag that starts false; markTriggered sets it true, and no method here clears it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotFlag {
  public final AtomicBoolean triggered = new AtomicBoolean(false);

  public final void markTriggered(boolean flag) {
    this.triggered.set(true);
  }

  public final boolean isTriggered() {
    return this.triggered.get();
  }
}
