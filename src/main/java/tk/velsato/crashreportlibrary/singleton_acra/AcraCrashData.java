/*
 * Holds the stack trace and user comment of one crash and converts to and from JSON with Gson.
 * Null fields are omitted, so a new instance prints as {}.
 */
package tk.velsato.crashreportlibrary.singleton_acra;

import com.google.gson.Gson;

public class AcraCrashData {
    public String ACRA_STACK_TRACE;
    public String ACRA_USER_COMMENT;

    /**
     * Gson returns null for null or empty input.
     */
    public static AcraCrashData fromJson(String json) {
        return new Gson().fromJson(json, AcraCrashData.class);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this, AcraCrashData.class);
    }

}
