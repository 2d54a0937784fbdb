/*
 * Runnable that carries two ints and, when run, passes them to i on the object returned by zzcic.G
 * for the stored owner.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcic;

public final class CicCallbackTask implements Runnable {
    public final zzcic owner;
    public final int firstValue;
    public final int secondValue;

    public CicCallbackTask(zzcic owner, int i, int i2) {
        this.owner = owner;
        this.firstValue = i;
        this.secondValue = i2;
    }

    @Override
    public final void run() {
        zzcic owner = this.owner;
        // If that result is null, run does nothing.
        if (zzcic.G(owner) != null) {
            zzcic.G(owner).i(this.firstValue, this.secondValue);
        }
    }
}
