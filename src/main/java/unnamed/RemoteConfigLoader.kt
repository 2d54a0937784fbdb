/*
 * Loads each registered remote setting from its locally stored value. Only when some item has
 * nothing stored does it fetch from Firebase Remote Config, and then it hands each fetched value
 * to its item. An applied flag on each item keeps a fetched value from being stored more than
 * once.
 */
package unnamed

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RemoteConfigLoader {

    private val listeners = arrayListOf<RemoteConfigItem>(FeatureConfig.getInstance())

    fun loadRemoteConfig(activity: Activity) {
        var needsFetch = false
        listeners.forEach {
            val value = it.loadValue(activity)
            // An empty string means nothing is stored yet; one such item is enough to trigger a
            // fetch for all items.
            if (value.isEmpty()) {
                needsFetch = true
            } else {
                it.store(value)
            }
        }
        if (needsFetch) {
            CoroutineScope(Dispatchers.Main).launch {
                val configSettings = FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(1L * 60 * 60)
                    .build()
                val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
                firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
                val map = HashMap<String, Any>();
                listeners.forEach {
                    map[it.key] = it.defaultValue
                }
                firebaseRemoteConfig.setDefaultsAsync(map);
                firebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(activity) { task ->
                        onConfigFetched(this@RemoteConfigLoader, activity, firebaseRemoteConfig, task)
                    }
            }
        }
    }

    private fun onConfigFetched(loader: RemoteConfigLoader, activity: Activity, firebaseRemoteConfig: FirebaseRemoteConfig, task: Task<Boolean>) {
        // A failed fetch stores nothing and changes no applied flag.
        if (task.isSuccessful) {
            loader.listeners.forEach {
                if (!it.isApplied(activity)) {
                    it.store(firebaseRemoteConfig.getString(it.key))
                    it.markApplied(activity)
                }
            }
        }
    }


}

/** One remote setting: its key and default, where its value is kept, and whether a fetched value was applied. */
interface RemoteConfigItem {
    val key: String
    val defaultValue: Any

    fun loadValue(activity: Activity): String

    fun store(value: String)

    fun isApplied(activity: Activity): Boolean

    fun markApplied(activity: Activity)
}
