package unnamed

import android.os.Build

/**
 * Phone maker checks from Build.MANUFACTURER. Honor phones share Huawei's settings screens.
 */
object DeviceBrandUtils {
    private fun maker() = Build.MANUFACTURER.lowercase()

    fun isHuawei() = maker() == "huawei" || maker() == "honor"

    fun isXiaomi() = maker() == "xiaomi"

    fun isOppo() = maker() == "oppo"

    fun isSamsung() = maker() == "samsung"

    fun isVivo() = maker() == "vivo"
}
