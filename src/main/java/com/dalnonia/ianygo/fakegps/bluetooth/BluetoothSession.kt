package com.dalnonia.ianygo.fakegps.bluetooth

/** Bluetooth mode's links in this app run; FakeGpsApp holds the one session. */
class BluetoothSession {

    private var lastDevice: String? = null

    private var reconnected = false

    /** True when the latest certified link is to the same accessory as the one before it. */
    fun isReconnected() = reconnected

    fun onCertified(deviceName: String) {
        // The first certified link is never a reconnect, because lastDevice starts as null.
        reconnected = deviceName == lastDevice
        lastDevice = deviceName
    }
}
