/*
 * Declares the parts a playback session provides: analytics, load control, renderer, source and
 * session handle.
 */
package unnamed;

public abstract class SessionComponents extends ComponentSet {
  public abstract OverlayListener getAnalytics();

  @Override // unnamed.ComponentSet
  public abstract LoadController getLoadControl();

  public abstract FrameRenderer getRenderer();

  public abstract OverlayEventForwarder getSource();

  public abstract PlaybackSessionHandle getSession();
}
