/*
 * One Bluetooth help entry: its position, text and video URL.
 */
package com.dalnonia.ianygo.fakegps.bean

data class BluetoothHelpItem(
    val index: Int,
    val text: String,
    val videoUrl: String
)
