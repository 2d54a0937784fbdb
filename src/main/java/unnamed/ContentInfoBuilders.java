package unnamed;

import android.view.ContentInfo;

/** Creates a builder seeded from an existing {@link ContentInfo}. */
public abstract class ContentInfoBuilders {
  public static ContentInfo.Builder toBuilder(ContentInfo contentInfo) {
    return new ContentInfo.Builder(contentInfo);
  }
}
