/*
 * Builds one row from item_bluetooth_help and fills its step number, description, embedded video
 * player and underlined link from the given BluetoothHelpItem, with player events sent to
 * videoAllCallBack.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.bean.BluetoothHelpItem

/**
 *
 * @Description: 蓝牙帮助视图
 */
class BluetoothHelpItemView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val item: BluetoothHelpItem? = null,
    val videoAllCallBack: VideoAllCallBack? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is read only when the link is tapped, so it may be assigned after construction. While
     * it is null, taps do nothing.
     */
    var linkClick: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_bluetooth_help, this, true)
        val stepTv = findViewById<TextView>(R.id.bluetooth_help_item_index)
        // With a null item this shows the text "null", because toString runs on the null index.
        stepTv.text = item?.index.toString()
        val descTv = findViewById<TextView>(R.id.bluetooth_help_item_desc)
        descTv.text = item?.text
        val playerView = findViewById<StandardGSYVideoPlayer>(R.id.bluetooth_help_item_video_player)
        // The player gets the video URL and an empty title, and its back and fullscreen buttons
        // are hidden.
        playerView.setUp(item?.videoUrl, true, "")
        playerView.setVideoAllCallBack(videoAllCallBack)
        playerView.backButton.visibility = View.GONE
        playerView.fullscreenButton.visibility = View.GONE
        val linkTv = findViewById<TextView>(R.id.link_tv)
        linkTv.text = item?.videoUrl
        // The OR keeps the existing paint flags and only adds underlining.
        linkTv.paintFlags = linkTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        linkTv.setOnClickListener {
            linkClick?.invoke()
        }
    }


}
