/*
 * Keeps many progress entries in one JSON map stored under the preference key TAG, each
 * ProgressStateItem2 keyed by its own key. It notifies a callback about the entry for defaultKey.
 * Every write reads the whole map, changes one entry and commits the full map back. Once
 * addCallbacks registers a listener, any change to that preference reads the map again and passes
 * the defaultKey entry on; that entry may be null.
 */
package tk.velsato.android_help_library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;

public class ProgressStateHolderV2 implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Gson needs this type to restore entries as ProgressStateItem2; a plain HashMap class would
     * leave the value type unknown.
     */
    private static final Type token = new TypeToken<HashMap<String, ProgressStateItem2>>() {
    }.getType();


    private final SharedPreferences sPref;
    private static final String TAG = ProgressStateHolderV2.class.getSimpleName();
    private WeakReference<Context> contextRef;
    private OnProgressStateChangeCallbacks callback;
    private String defaultKey;


    private ProgressStateHolderV2(Context context, String defaultKey) {
        this.contextRef = new WeakReference<>(context);
        sPref = PreferenceManager.getDefaultSharedPreferences(this.contextRef.get());
        this.defaultKey = defaultKey;
    }

    public static ProgressStateHolderV2 getInstance(Context context, String defaultKey) {
        return new ProgressStateHolderV2(context, defaultKey);
    }



    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Skips other keys, a missing callback and an empty defaultKey.
        if (TAG.equals(key) && callback != null && !TextUtils.isEmpty(defaultKey)) {
            try {
                HashMap<String, ProgressStateItem2> map = getMap();
                callback.onProgressStateChange(map.get(defaultKey));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void addProgress(@NonNull ProgressStateItem2 progressItem) {
        HashMap<String, ProgressStateItem2> map = getMap();
        // Replaces any entry that has the same key.
        map.put(progressItem.key, progressItem);
        save(map);
    }

    @Nullable
    public ProgressStateItem2 getProgressStateItem() {
        // Null when no entry exists for defaultKey or when it was destroyed.
        return getMap().get(defaultKey);
    }

    public void notifiData() {
        try {
            // Unlike the listener path, this does not check callback for null; the resulting
            // exception is printed.
            callback.onProgressStateChange(getMap().get(defaultKey));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroyProgress(@NonNull ProgressStateItem2 progressItem) {
        HashMap<String, ProgressStateItem2> map = getMap();
        // Sets the entry to null instead of removing the key, so getProgressStateItem returns null
        // for it.
        map.put(progressItem.key, null);
        save(map);
    }


    public void addCallbacks(OnProgressStateChangeCallbacks listener) {
        if (listener == null) {
            // A null listener unsubscribes the holder and a non-null one subscribes it. The new
            // callback replaces any earlier one rather than being added next to it.
            sPref.unregisterOnSharedPreferenceChangeListener(this);
        } else {
            sPref.registerOnSharedPreferenceChangeListener(this);
        }
        callback = listener;

    }


    private HashMap<String, ProgressStateItem2> getMap() {
        String json = sPref.getString(TAG, null);
        return buildMap(json);

    }

    private HashMap<String, ProgressStateItem2> buildMap(String json) {
        HashMap<String, ProgressStateItem2> out = null;
        try {
            // A null or malformed stored string leaves out null, which is handled below.
            out = new Gson().fromJson(json, token);
        } catch (Exception e) {
        }

        // The result is never null, so callers can put entries into it directly.
        if (out == null)
            out = new HashMap<>();
        return out;
    }


    private void save(HashMap<String, ProgressStateItem2> map) {
        // commit() writes synchronously and triggers onSharedPreferenceChanged with key TAG.
        sPref.edit().putString(TAG, new Gson().toJson(map)).commit();
    }

    public static class ProgressStateItem2 {
        public String key;
        public int progress;

        public ProgressStateItem2(String key) {
            this.key = key;
            // The constructor throws for a null or empty key, so every instance has a usable map
            // key.
            if (TextUtils.isEmpty(key))
                throw new RuntimeException("NO KEY");
            progress = StatesDef.IDLE;
        }

        public interface StatesDef {
            int IDLE = 0;
            int IN_PROGRESS = 1;
            int FINISHED = 2;
            int ERR = 3;
        }
    }

    public interface OnProgressStateChangeCallbacks {
        void onProgressStateChange(ProgressStateItem2 item);
    }
}
