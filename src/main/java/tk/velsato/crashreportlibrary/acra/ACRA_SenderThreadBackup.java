/*
 * Holds one report and a context, with private helpers that remove the report from, or add it to,
 * the ERR_ARR queue that ACRA_SenderThread uses. Its run method has an empty body, so sendToServer
 * returns without sending or storing anything.
 */
package tk.velsato.crashreportlibrary.acra;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import tk.velsato.crashreportlibrary.singleton_acra.AcraData;

public class ACRA_SenderThreadBackup extends Thread {

    private final Context context;
    private final AcraData requestData;

    public ACRA_SenderThreadBackup(AcraData requestData, Context context) {
        this.requestData = requestData;
        this.context = context;
    }

    public static void sendToServer(AcraData requestData, Context context) {
        // Calls run on the caller's thread instead of starting a new thread.
        new ACRA_SenderThreadBackup(requestData, context).run();
    }

    @Override
    public void run() {

    }

    /**
     * Matches on the held requestData's ID and ignores any other record. The context argument, not
     * the field, picks the preferences.
     */
    private void saveIntoSP_OK(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ACRA", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        ArrayList<AcraData> errArr = null;
        try {
            errArr = gson.fromJson(sp.getString("ERR_ARR", null), new TypeToken<ArrayList<AcraData>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (errArr == null)
            errArr = new ArrayList<>();

        if (!errArr.isEmpty()) {
            for (int i = 0; i < errArr.size(); i++) {
                // Only the first match is removed, leaving later entries with the same ID.
                if (errArr.get(i).ID == requestData.ID) {
                    errArr.remove(i);
                    break;
                }
            }
        }

        // The list is written back even when nothing was removed, and an unreadable stored value
        // ends up as an empty list.
        SharedPreferences.Editor editor = sp.edit().putString("ERR_ARR", gson.toJson(errArr));
        editor.apply();

    }

    /**
     * Appends the held report unless an entry with the same ID is already stored.
     */
    private void saveIntoSP_ERR(Context context) {
        SharedPreferences sp = context.getSharedPreferences("ACRA", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        ArrayList<AcraData> errArr = null;
        try {
            errArr = gson.fromJson(sp.getString("ERR_ARR", null), new TypeToken<ArrayList<AcraData>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (errArr == null)
            errArr = new ArrayList<>();

        if (!errArr.isEmpty()) {
            for (int i = 0; i < errArr.size(); i++) {
                if (errArr.get(i).ID == requestData.ID)
                    return;//error duplikate
            }
        }
        errArr.add(requestData);
        // This rewrites the whole list, so a concurrent writer's change made between this read and
        // this write can be lost.
        sp.edit().putString("ERR_ARR", gson.toJson(errArr)).apply();
    }

}
