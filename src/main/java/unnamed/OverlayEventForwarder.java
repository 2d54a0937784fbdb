/*
 * Relays each zzo overlay callback to the OverlayListener, passing zzf's int through unchanged.
 * Only zzb and zzf also notify the InterstitialHandler, and only after the listener call returns,
 * so a listener that throws stops that notification.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.zzo;

public final class OverlayEventForwarder implements zzo {
  public final OverlayListener overlayListener;
  public final InterstitialHandler interstitialHandler;

  public OverlayEventForwarder(OverlayListener overlayListener, InterstitialHandler interstitialHandler) {
    this.overlayListener = overlayListener;
    this.interstitialHandler = interstitialHandler;
  }

  @Override
  public final void zzb() {
    this.overlayListener.zzb();
    this.interstitialHandler.notifyOverlayUpdate();
  }

  @Override
  public final void zzbC() {
    this.overlayListener.zzbC();
  }

  @Override
  public final void zzbK() {
    this.overlayListener.zzbK();
  }

  @Override
  public final void zzbr() {
    this.overlayListener.zzbr();
  }

  @Override
  public final void zze() {
    this.overlayListener.zze();
  }

  @Override
  public final void zzf(int i) {
    this.overlayListener.zzf(i);
    // Closing goes to notifyOverlayClosed, while zzb above goes to notifyOverlayUpdate.
    this.interstitialHandler.notifyOverlayClosed();
  }
}
