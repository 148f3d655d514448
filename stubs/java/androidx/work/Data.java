// Stand-in for androidx.work.Data of the early WorkManager alphas (android.arch.work:work-runtime).
package androidx.work;

import java.util.HashMap;
import java.util.Map;

/**
 * Key-value input and output of a work request.
 */
public final class Data {

    private final Map<String, Object> values;

    Data(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * Null when the key is missing or holds no string.
     */
    public String getString(String key) {
        Object value = values.get(key);
        return value instanceof String ? (String) value : null;
    }

    public int getInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder putString(String key, String value) {
            values.put(key, value);
            return this;
        }

        public Builder putInt(String key, int value) {
            values.put(key, value);
            return this;
        }

        public Data build() {
            return new Data(new HashMap<>(values));
        }
    }
}
