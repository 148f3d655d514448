/*
 * Stores one object of type T as JSON in the default SharedPreferences, under TAG plus the class's
 * simple name, and relays changes to a callback. setProgressStateItem and destroyProgress write
 * through save() with a synchronous commit, and getProgressStateItem reads the string back with
 * Gson. After setCallbacks registers a non-null callback, the holder listens for preference
 * changes and passes the current value on whenever its own key changes. Holders built for the same
 * class share one key, so each sees the others' writes.
 */
package tk.velsato.android_help_library.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

public class ProgressStateHolder<T> implements SharedPreferences.OnSharedPreferenceChangeListener {
    private final SharedPreferences sPref;
    /**
     * Prefixes every key this class writes, keeping its entries apart from other preferences.
     */
    private static final String TAG = ProgressStateHolder.class.getSimpleName();
    private WeakReference<Context> contextRef;
    private OnProgressStateChangeCallbacks<T> callback;

    private Class<T> clazz;
    private String itemKey;


    private ProgressStateHolder(Context context, Class<T> clazz, String key) {
        this.contextRef = new WeakReference<>(context);
        // Preferences are fetched once here; later calls do not use contextRef.
        sPref = PreferenceManager.getDefaultSharedPreferences(this.contextRef.get());
        itemKey = key;
        this.clazz = clazz;

    }

    public static <T> ProgressStateHolder<T> getInstance(Context context, Class<T> clazz) {
        // The simple name becomes the key, so same-named classes from different packages share one
        // entry.
        return new ProgressStateHolder<T>(context, clazz, clazz.getSimpleName());
    }



    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Changes to any other key are ignored.
        if ((TAG + itemKey).equals(key)) {
            notifiData();
        }
    }

    public void notifiData() {
        try {
            // With no callback set this throws, and the exception is only printed.
            callback.onProgressStateChange(getProgressStateItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void destroyProgress() {
        // Gson writes null as the text null, which reads back as a null item.
        save(null);
    }

    public void setCallbacks(OnProgressStateChangeCallbacks<T> listener) {
        callback = listener;

        if (callback != null) {
            // SharedPreferences keeps listeners weakly, so the holder must stay referenced
            // elsewhere for callbacks to keep arriving.
            sPref.registerOnSharedPreferenceChangeListener(this);
        } else {
            try {
                sPref.unregisterOnSharedPreferenceChangeListener(this);
            } catch (Exception e) {
            }
        }
    }

    @Nullable
    public T getProgressStateItem() {
        // A missing key gives null json, which Gson turns into a null result; parse failures also
        // give null.
        String json = sPref.getString(TAG + itemKey, null);
        T out = null;
        try {
            out = new Gson().fromJson(json, clazz);
        } catch (Exception e) {}
        return out;
    }

    public void setProgressStateItem(T progressItem) {
        save(progressItem);
    }

    private void save(@Nullable T item) {
        String json = null;
        try {
            json = new Gson().toJson(item);
        } catch (Exception e) {
        }
        // commit() writes synchronously and fires onSharedPreferenceChanged for registered
        // listeners.
        sPref.edit().putString(TAG + itemKey, json).commit();
    }

    /**
     * Progress record with a key, a ProgressStates value that starts as IDLE, a message and
     * free-form JSON extras; one possible T for the holder.
     */
    public static class PItem {
        public String itemKey;
        public int currentProgress;
        public String msg;
        public String jsonExtra;

        public PItem(String itemKey) {
            this.itemKey = itemKey;
            currentProgress = ProgressStates.IDLE;
            msg = null;
        }

        public String getMsg() {
            return msg;
        }

        public interface ProgressStates {
            int IDLE = 0;
            int IN_PROGRESS = 1;
            int FINISHED = 2;
            int ERR = 3;
        }
    }

    public interface OnProgressStateChangeCallbacks<T> {
        void onProgressStateChange(T item);
    }
}
