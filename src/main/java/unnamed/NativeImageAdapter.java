/*
 * Copies an icon's drawable, URI and scale out of a remote IconInterface once, at construction.
 * The NativeAd.Image getters then serve those copies without further remote calls.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Implementation of {@link NativeAd.Image} which is a wrapper around {@link IconInterface}.
 */
public final class NativeImageAdapter extends NativeAd.Image {

    public final IconInterface delegate;
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;

    public NativeImageAdapter(IconInterface delegate) {
        Drawable drawable = null;
        this.delegate = delegate;
        // Each remote read sits in its own try, so a RemoteException only logs and keeps that
        // value's fallback (null drawable, null URI or scale 1.0), and later reads still run.
        try {
            ObjectWrapper drawableWrapper = delegate.getDrawableWrapper();
            if (drawableWrapper != null) {
                // The drawable arrives wrapped and is unwrapped only when the wrapper itself is
                // non-null.
                drawable = (Drawable) Wrappers.unwrap(drawableWrapper);
            }
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }
        this.drawable = drawable;
        Uri uri = null;
        try {
            uri = this.delegate.getUri();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }
        this.uri = uri;
        double scale = 1.0;
        try {
            scale = this.delegate.getScale();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }
        this.scale = scale;
        // Width and height are fetched, but their results are not kept; only a failure shows, as a
        // log entry.
        try {
            this.delegate.getWidth();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }
        try {
            this.delegate.getHeight();
        } catch (RemoteException e) {
            AdsLogger.logError("", e);
        }
    }

    @Override
    public final Drawable getDrawable() {
        return drawable;
    }

    @Override
    public final Uri getUri() {
        return uri;
    }

    @Override
    public final double getScale() {
        return scale;
    }
}
