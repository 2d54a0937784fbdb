// Stand-in for Firebase Remote Config (not served): there is no config server, so fetch-and-activate activates the defaults.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, Object> defaults = new HashMap<>();
  private final Map<String, Object> active = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  /** The fetch interval has no effect: nothing is fetched. */
  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> values) {
    defaults.putAll(values);
    return Tasks.forResult(null);
  }

  /** Activates the defaults; true when that changed an active value. */
  public synchronized Task<Boolean> fetchAndActivate() {
    boolean changed = !active.equals(defaults);
    // Defaults reach getString only through here, unlike Firebase, which reads defaults without
    // any fetch.
    active.putAll(defaults);
    return Tasks.forResult(changed);
  }

  /** The active value as text, "" when the key has none. */
  public synchronized String getString(String key) {
    Object value = active.get(key);
    return value == null ? "" : String.valueOf(value);
  }
}
