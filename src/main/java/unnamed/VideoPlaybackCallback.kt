package unnamed

typealias VideoPlaybackCallback = com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
