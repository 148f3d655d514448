/*
 * Bundles one crash, the application's init data and a numeric ID into the record that is sent and
 * queued. toString produces the logged text, and fromJson reads a stored record back.
 */
package tk.velsato.crashreportlibrary.singleton_acra;

import com.google.gson.Gson;

public class AcraData {

    public AcraInitData INIT;
    public AcraCrashData CRASH;
    /**
     * ACRA_Sender sets this from System.currentTimeMillis, and the retry queue matches and
     * deduplicates records by it.
     */
    public long ID;

    public AcraData(long ID, AcraInitData initData) {
        this.INIT = initData;
        // CRASH starts empty, so callers can assign its fields directly.
        this.CRASH = new AcraCrashData();
        this.ID = ID;
    }

    public static AcraData fromJson(String json) {
        return new Gson().fromJson(json, AcraData.class);
    }

    @Override
    public String toString() {
        return new Gson().toJson(this, AcraData.class);
    }

}
