/*
 * Pairs an action callback with an index held by the base class.
 */
package unnamed;

public final class IndexedHolder extends IndexedBase {
  public final ActionCallback callback;
  
  public IndexedHolder(int index, ActionCallback actionCallback) {
    super(index);
    this.callback = actionCallback;
  }
}
