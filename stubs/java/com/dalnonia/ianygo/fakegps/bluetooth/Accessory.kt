// Stand-in for the Bluetooth location accessory (outside hardware): no radio traffic; the first paired device answers as the accessory and passes certification.
package com.dalnonia.ianygo.fakegps.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

object Accessory {

    /** The accessory among the paired devices, or null when none answers. */
    fun find(adapter: BluetoothAdapter): BluetoothDevice? = adapter.bondedDevices.firstOrNull()

    fun certify(device: BluetoothDevice) = device.bondState == BluetoothDevice.BOND_BONDED
}
