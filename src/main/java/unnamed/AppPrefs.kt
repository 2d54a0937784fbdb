/*
 * Stores app flags, counters and settings in Android SharedPreferences, spread over four files:
 * "event_sp_name", "sp_map_state", "allow_policy_sp_name" and "sp_uuid". Most methods are get/set
 * pairs that must agree on the same file and key, such as shouldShowSubPage with
 * resetSubPageCounter. Methods taking a Context open the file through it, while the unit, speed
 * and rocker-size methods use FakeGpsApp.getInstance()!!, so that instance must exist before they
 * run. Every write uses apply(), which updates the in-memory values at once and saves to disk
 * asynchronously. One shared object is reached through the companion's getInstance() or instance.
 */
package unnamed

import android.content.Context
import android.content.Context.MODE_PRIVATE
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import java.util.UUID

/**
 * 单例
 */
class AppPrefs {
    // 只有第一次调用时返回true，之后都返回false
    fun shouldShowGuidePage(context: Context): Boolean {
        val spName = "event_sp_name"
        val keyName = "show_guide_page_version"
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)

        val oldValue = sp.getInt(keyName, 0)
        // Any stored value other than 1 counts as not yet shown, including the default 0; after
        // the write below, every later call returns false.
        if (oldValue == 1) return false

        val edit = sp.edit()
        edit.putInt(keyName, 1)
        edit.apply()
        return true
    }

    // 获取是否需要显示新功能
    fun shouldShowNewFunc(context: Context): Boolean {
        // Stays true until disableNewFunc writes false under this same file and key.
        return context.getSharedPreferences(
            "sp_map_state",
            MODE_PRIVATE
        ).getBoolean("show_new_func", true)
    }

    fun disableNewFunc(context: Context) {
        val sp = context.getSharedPreferences(
            "sp_map_state",
            MODE_PRIVATE
        )
        val editor = sp.edit()
        editor.putBoolean("show_new_func", false)
        editor.apply()
    }

    // 获取是否需要显示子页面，每次调用计数加1，计数为0或3时返回true
    fun shouldShowSubPage(context: Context): Boolean {
        val spName = "event_sp_name"
        val keyName = "open_show_sub_page"
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)

        val oldValue = sp.getInt(keyName, 0)
        val edit = sp.edit()
        edit.putInt(keyName, oldValue + 1)
        edit.apply()

        // The check uses the count before the increment. The first call reads 0, stores 1 and
        // returns true. The fourth call reads 3, stores 4 and returns true. Later calls keep
        // counting and return false until resetSubPageCounter stores 0 again.
        if (oldValue == 0 || oldValue == 3) {
            return true
        }

        return false
    }

    /**
     * After this, the next shouldShowSubPage call reads 0 and returns true.
     */
    fun resetSubPageCounter(context: Context) {
        val spName = "event_sp_name"
        val keyName = "open_show_sub_page"
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)
        val edit = sp.edit()
        edit.putInt(keyName, 0)
        edit.apply()
    }

    // 获取启动次数，并把计数加1
    fun getAndIncrementStartCount(context: Context): Int {
        val spName = "event_sp_name"
        val keyName = "Start"
        val startDefaultValue = 1
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)

        // The key starts at 1, not 0. The first launch returns 1 and stores 2, so the result is
        // the 1-based number of the current launch.
        val oldValue = sp.getInt(keyName, startDefaultValue)
        val edit = sp.edit()
        edit.putInt(keyName, oldValue + 1)
        edit.apply()
        return oldValue
    }

    /**
     * Reads the same "Start" key without changing it. After one getAndIncrementStartCount call, it
     * returns 2.
     */
    fun peekStartCount(context: Context): Int {
        val spName = "event_sp_name"
        val keyName = "Start"
        val startDefaultValue = 1
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)

        return sp.getInt(keyName, startDefaultValue)
    }


    /**
     * Kept in a separate preferences file from the event flags. It reads 0 until
     * markPolicyAccepted stores 1.
     */
    fun getPolicyStatus(context: Context): Int {
        val spName = "allow_policy_sp_name"
        val keyName = "policy"
        val defaultValue = 0 // 0:未同意   1:同意
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)

        return sp.getInt(keyName, defaultValue)
    }

    fun markPolicyAccepted(context: Context) {
        val spName = "allow_policy_sp_name"
        val keyName = "policy"
        val newValue = 1 // 0:未同意   1:同意
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)

        val edit = sp.edit()
        edit.putInt(keyName, newValue)
        edit.apply()
    }

    fun getUnit(): Int {
        val spName = "sp_map_state"
        val keyName = "unit"
        val unitDefaultValue = 0
        val sp = FakeGpsApp.getInstance()!!.getSharedPreferences(spName, MODE_PRIVATE)

        val value = sp.getInt(keyName, unitDefaultValue)
        return value
    }

    fun setUnit(unit: Int) {
        val spName = "sp_map_state"
        val keyName = "unit"
        val sp = FakeGpsApp.getInstance()!!.getSharedPreferences(spName, MODE_PRIVATE)

        val edit = sp.edit()
        edit.putInt(keyName, unit)
        edit.apply()
    }

    fun getSpeed(): Double {
        val spName = "sp_map_state"
        val keyName = "speed"
        // Speed is stored as a Float. The default 0.1f widens to a Double slightly above 0.1, not
        // exactly 0.1.
        val speedDefaultValue = 0.1f
        val sp = FakeGpsApp.getInstance()!!.getSharedPreferences(spName, MODE_PRIVATE)

        val value = sp.getFloat(keyName, speedDefaultValue)
        return value.toDouble()
    }

    fun setSpeed(speed: Double) {
        val spName = "sp_map_state"
        val keyName = "speed"
        val sp = FakeGpsApp.getInstance()!!.getSharedPreferences(spName, MODE_PRIVATE)

        val edit = sp.edit()
        // Narrowing to Float drops precision, so a value passed to setSpeed may read back slightly
        // different from getSpeed.
        edit.putFloat(keyName, speed.toFloat())
        edit.apply()
    }


    fun getLargeDimension(): Int {
        // Computed fresh on each call from the fixed 240f and the app's base context, and never
        // stored. The two methods below work the same way with 100f and 120f.
        return DensityUtils.dp2px(FakeGpsApp.getInstance()!!.baseContext, 240f)
    }

    fun getSmallDimension(): Int {
        return DensityUtils.dp2px(FakeGpsApp.getInstance()!!.baseContext, 100f)
    }


    fun getDefaultRockerSize(): Int {
        return DensityUtils.dp2px(FakeGpsApp.getInstance()!!.baseContext, 120f)
    }

    fun setRockerSize(size: Int) {
        val spName = "sp_map_state"
        val keyName = "rocker_size"
        val sp = FakeGpsApp.getInstance()!!.getSharedPreferences(spName, MODE_PRIVATE)
        val editor = sp.edit()
        editor.putInt(keyName, size)
        editor.apply()
    }

    fun getRockerSize(): Int {
        val spName = "sp_map_state"
        val keyName = "rocker_size"
        // An unset rocker size falls back to getDefaultRockerSize at call time. Once setRockerSize
        // has written a value, that stored value is used instead.
        val sizeDefaultValue = getDefaultRockerSize()
        val sp = FakeGpsApp.getInstance()!!.getSharedPreferences(spName, MODE_PRIVATE)

        val size = sp.getInt(keyName, sizeDefaultValue)
        return size
    }



    /**
     * Reads any string key from the shared "event_sp_name" file. A missing key yields the empty
     * default, so the !! does not throw in that case. SharedPreferences.getString throws
     * ClassCastException if the key holds a non-string, such as "Start".
     */
    fun getEventValue(context: Context, key: String): String {
        val spName = "event_sp_name"
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)
        val value = sp.getString(key, "")
        return value!!
    }

    fun putEventValue(context: Context, key: String, value: String) {
        val spName = "event_sp_name"
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString(key, value)
        edit.apply()
    }

    /**
     * 获取或创建 UUID。
     */
    fun getOrCreateUuid(context: Context): String {
        val spName = "sp_uuid"
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)

        var uuidTemp = sp.getString("uuid", "")
        // Covers both a missing key and a stored empty or null value. Once generated, the same id
        // comes back on later calls, because apply() updates the in-memory copy at once.
        if (uuidTemp.isNullOrEmpty()) {
            // 如果没有 UUID，生成新的 UUID 并保存
            uuidTemp = UUID.randomUUID().toString()

            val edit = sp.edit()
            edit.putString("uuid", uuidTemp)
            edit.apply()
        }
        return uuidTemp
    }


    /**
     * Cool-down counts as on until setCoolDownEnabled(false) is saved.
     */
    fun isCoolDownEnabled(context: Context): Boolean {
        val spName = "event_sp_name"
        val keyName = "have_cool_down"
        val defaultValue = true  // 默认开启
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)
        return sp.getBoolean(keyName, defaultValue)
    }

    fun setCoolDownEnabled(context: Context, enabled: Boolean) {
        val spName = "event_sp_name"
        val keyName = "have_cool_down"
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)
        val edit = sp.edit()
        edit.putBoolean(keyName, enabled)
        edit.apply()
    }

    fun getLastLaunchDate(context: Context): String {
        val spName = "event_sp_name"
        val keyName = "lastLaunchDate"
        val defaultValue = ""
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)
        // Returns whatever string setLastLaunchDate last stored, without parsing it, or the empty
        // default if none was stored.
        return sp.getString(keyName, defaultValue)!!
    }

    fun setLastLaunchDate(context: Context, string: String) {
        val spName = "event_sp_name"
        val keyName = "lastLaunchDate"
        val sp = context.getSharedPreferences(spName, MODE_PRIVATE)
        val edit = sp.edit()
        edit.putString(keyName, string)
        edit.apply()
    }

    fun consumeFirstStart(context: Context): Boolean {
        val spName = "event_sp_name"
        val keyName = "is_first_start"
        val sharedPreferences = context.getSharedPreferences(spName, MODE_PRIVATE)
        // The read happens before the unconditional write of false, so only the first call ever
        // returns true.
        val isFirstStart = sharedPreferences.getBoolean(keyName, true)
        sharedPreferences.edit().putBoolean(keyName, false).apply()
        return isFirstStart
    }


    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls get one shared
         * AppPrefs.
         */
        private val lazyInstance by lazy { AppPrefs() }

        fun getInstance(): AppPrefs {
            return lazyInstance
        }

        /**
         * Gives Java callers instance() instead of a generated getInstance(), which would clash
         * with the method above.
         */
        @get:JvmName("instance")
        val instance get() = lazyInstance
    }
}
