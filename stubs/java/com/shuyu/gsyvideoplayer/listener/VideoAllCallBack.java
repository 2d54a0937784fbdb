// Stand-in for GSYVideoPlayer's VideoAllCallBack (not served by any reachable registry): the app uses it as a type only.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}
