// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not served by any reachable registry): a plain view that
// keeps the video set up on it and shows the back and full-screen buttons; it plays nothing.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final ImageView backButton;
    private final ImageView fullscreenButton;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Names the video by its title, else its address; true when there is an address to play. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        setContentDescription(title == null || title.isEmpty() ? url : title);
        return url != null && !url.isEmpty();
    }

    /**
     * The callback is dropped and never called here. GSYVideoPlayer reports playback events to it.
     */
    public void setVideoAllCallBack(VideoAllCallBack callBack) {
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }
}
