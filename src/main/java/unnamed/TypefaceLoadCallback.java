/*
 * Callback for an asynchronous typeface load: either a failure reason or the typeface.
 */
package unnamed;

import android.graphics.Typeface;

public abstract class TypefaceLoadCallback  {
  public abstract void onFontRetrievalFailed(int reason);

  public abstract void onFontRetrieved(Typeface typeface, boolean fromCache);
}
