/*
 * Copies selected members of an ACRA report, already parsed into a Gson JsonObject, into typed
 * fields. Scalar members become strings, and object members stay JsonObjects. A missing or
 * mistyped member leaves its field null instead of throwing. getInstance is the only way to build
 * one, and toJson writes the fields back out with Gson.
 */
package tk.velsato.crashreportlibrary.singleton_acra;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Instances are snapshots: every field is filled once in the constructor, and nothing here changes
 * them afterwards.
 */
public class ACRAjsonObject {
    public String REPORT_ID;
    public String APP_VERSION_CODE;
    public String APP_VERSION_NAME;
    public String PACKAGE_NAME;
    public String FILE_PATH;
    public String PHONE_MODEL;
    public String ANDROID_VERSION;
    public String BRAND;
    public String PRODUCT;
    public String TOTAL_MEM_SIZE;
    public String AVAILABLE_MEM_SIZE;
    /**
     * The JsonObject fields are package-private, but Gson still serializes them in toJson because
     * it reads non-transient fields whatever their access.
     */
    JsonObject CUSTOM_DATA;
    public String STACK_TRACE;
    public String LOGCAT;
    public String USER_APP_START_DATE;
    public String USER_CRASH_DATE;
    public String DUMPSYS_MEMINFO;
    public String INSTALLATION_ID;
    JsonObject DEVICE_FEATURES;
    JsonObject ENVIRONMENT;
    JsonObject SETTINGS_SYSTEM;
    JsonObject SETTINGS_SECURE;
    JsonObject SETTINGS_GLOBAL;
    JsonObject SHARED_PREFERENCES;
    public String USER_EMAIL;
    JsonObject DISPLAY;
    public String USER_COMMENT;
    JsonObject INITIAL_CONFIGURATION;
    JsonObject CRASH_CONFIGURATION;
    JsonObject BUILD;

    /**
     * Each field is read on its own, so a bad member nulls only that field. The order of the
     * assignments does not matter.
     */
    private ACRAjsonObject(JsonObject jsonObject) {
        USER_COMMENT = getString(jsonObject, JsonObjectFields.USER_COMMENT);
        SETTINGS_GLOBAL = getObject(jsonObject, JsonObjectFields.SETTINGS_GLOBAL);
        DEVICE_FEATURES = getObject(jsonObject, JsonObjectFields.DEVICE_FEATURES);
        ENVIRONMENT = getObject(jsonObject, JsonObjectFields.ENVIRONMENT);
        SETTINGS_SECURE = getObject(jsonObject, JsonObjectFields.SETTINGS_SECURE);
        SETTINGS_SYSTEM = getObject(jsonObject, JsonObjectFields.SETTINGS_SYSTEM);
        SHARED_PREFERENCES = getObject(jsonObject, JsonObjectFields.SHARED_PREFERENCES);
        INITIAL_CONFIGURATION = getObject(jsonObject, JsonObjectFields.INITIAL_CONFIGURATION);
        CRASH_CONFIGURATION = getObject(jsonObject, JsonObjectFields.CRASH_CONFIGURATION);
        DISPLAY = getObject(jsonObject, JsonObjectFields.DISPLAY);
        BUILD = getObject(jsonObject, JsonObjectFields.BUILD);
        CUSTOM_DATA = getObject(jsonObject, JsonObjectFields.CUSTOM_DATA);
        PHONE_MODEL = getString(jsonObject, JsonObjectFields.PHONE_MODEL);
        USER_EMAIL = getString(jsonObject, JsonObjectFields.USER_EMAIL);
        INSTALLATION_ID = getString(jsonObject, JsonObjectFields.INSTALLATION_ID);
        ANDROID_VERSION = getString(jsonObject, JsonObjectFields.ANDROID_VERSION);
        PACKAGE_NAME = getString(jsonObject, JsonObjectFields.PACKAGE_NAME);
        APP_VERSION_CODE = getString(jsonObject, JsonObjectFields.APP_VERSION_CODE);
        USER_CRASH_DATE = getString(jsonObject, JsonObjectFields.USER_CRASH_DATE);
        DUMPSYS_MEMINFO = getString(jsonObject, JsonObjectFields.DUMPSYS_MEMINFO);
        PRODUCT = getString(jsonObject, JsonObjectFields.PRODUCT);
        APP_VERSION_NAME = getString(jsonObject, JsonObjectFields.APP_VERSION_NAME);
        AVAILABLE_MEM_SIZE = getString(jsonObject, JsonObjectFields.AVAILABLE_MEM_SIZE);
        USER_APP_START_DATE = getString(jsonObject, JsonObjectFields.USER_APP_START_DATE);
        BRAND = getString(jsonObject, JsonObjectFields.BRAND);
        TOTAL_MEM_SIZE = getString(jsonObject, JsonObjectFields.TOTAL_MEM_SIZE);
        FILE_PATH = getString(jsonObject, JsonObjectFields.FILE_PATH);
        REPORT_ID = getString(jsonObject, JsonObjectFields.REPORT_ID);
        STACK_TRACE = getString(jsonObject, JsonObjectFields.STACK_TRACE);

    }

    public static ACRAjsonObject getInstance(JsonObject jsonObject) {
        // The argument must not be null, or every lookup fails and all fields stay null.
        return new ACRAjsonObject(jsonObject);
    }

    public String toJson() {
        // With Gson's defaults, null fields are left out of the output.
        return new Gson().toJson(ACRAjsonObject.this, ACRAjsonObject.class);
    }

    // null when the member is missing or not a JSON object
    private JsonObject getObject(JsonObject jsonObject, String key) {
        JsonObject result = null;
        try {
            // getAsJsonObject casts the member, so a string or array member throws
            // ClassCastException here.
            result = jsonObject.getAsJsonObject(key);
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Returns null when the key is absent: get yields null, and the call on it throws, which is
     * caught here.
     */
    private String getString(JsonObject jsonObject, String androidVersion) {
        String result = null;
        try {
            // The parameter named androidVersion carries the member key for every field, not only
            // that one.
            JsonElement element = jsonObject.get(androidVersion);
            // A primitive gives its plain text, for example 28 becomes "28". Arrays and objects
            // give compact JSON, for example {"a":1}. A JSON null value is not a primitive, so it
            // becomes the text "null", not a Java null.
            result = element.isJsonPrimitive() ? element.getAsString() : element.toString();
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Member keys read from the report JSON. Each constant's value is the same as its own name.
     */
    private interface JsonObjectFields {

        String REPORT_ID = "REPORT_ID";
        String APP_VERSION_CODE = "APP_VERSION_CODE";
        String APP_VERSION_NAME = "APP_VERSION_NAME";
        String PACKAGE_NAME = "PACKAGE_NAME";
        String FILE_PATH = "FILE_PATH";
        String PHONE_MODEL = "PHONE_MODEL";
        String ANDROID_VERSION = "ANDROID_VERSION";
        String BUILD = "BUILD";
        String BRAND = "BRAND";
        String PRODUCT = "PRODUCT";
        String TOTAL_MEM_SIZE = "TOTAL_MEM_SIZE";
        String AVAILABLE_MEM_SIZE = "AVAILABLE_MEM_SIZE";
        String CUSTOM_DATA = "CUSTOM_DATA";
        String STACK_TRACE = "STACK_TRACE";
        String INITIAL_CONFIGURATION = "INITIAL_CONFIGURATION";
        String CRASH_CONFIGURATION = "CRASH_CONFIGURATION";
        String DISPLAY = "DISPLAY";
        String USER_COMMENT = "USER_COMMENT";
        String USER_APP_START_DATE = "USER_APP_START_DATE";
        String USER_CRASH_DATE = "USER_CRASH_DATE";
        String DUMPSYS_MEMINFO = "DUMPSYS_MEMINFO";
        String DEVICE_FEATURES = "DEVICE_FEATURES";
        String ENVIRONMENT = "ENVIRONMENT";
        String SETTINGS_SYSTEM = "SETTINGS_SYSTEM";
        String SETTINGS_SECURE = "SETTINGS_SECURE";
        String SETTINGS_GLOBAL = "SETTINGS_GLOBAL";
        String SHARED_PREFERENCES = "SHARED_PREFERENCES";
        String USER_EMAIL = "USER_EMAIL";
        String INSTALLATION_ID = "INSTALLATION_ID";

    }
}
