/*
 * Delivers AcraData records to Logentries and keeps undelivered ones in a retry queue. The queue
 * is a Gson JSON list under ERR_ARR in the private ACRA SharedPreferences. A successful send
 * removes its record by ID and then drains the queue in order. A failed send appends the record
 * unless its ID is already queued.
 */
package tk.velsato.crashreportlibrary.acra;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import tk.velsato.crashreportlibrary.UtilsLogentries;
import tk.velsato.crashreportlibrary.singleton_acra.AcraData;

public class ACRA_SenderThread extends Thread {

    private final Context context;
    private final AcraData requestData;
    private final String token;

    /**
     * Builds a worker that sends requestData first and then retries the queue.
     */
    public ACRA_SenderThread(String token, AcraData requestData, Context context) {
        this.requestData = requestData;
        this.context = context;
        this.token = token;
    }

    /**
     * Leaving requestData null makes run only retry the queue.
     */
    public ACRA_SenderThread(String token, Context context) {
        this.requestData = null;
        this.context = context;
        this.token = token;
    }

    public static void sendToServer(String token, AcraData requestData, Context context) {
        // Calls run directly, so sending and the queue drain block the caller.
        new ACRA_SenderThread(token, requestData, context).run();
    }

    public static void sendOld(String token, Context context) {
        // Uses start, so the retry runs on a new thread.
        new ACRA_SenderThread(token, context).start();
    }

    @Override
    public void run() {
        if (requestData != null) {
            if (UtilsLogentries.send(context, requestData.toString(), token)) {
                // Removes the record in case an earlier attempt queued it, then flushes older
                // entries.
                saveIntoSP_OK(context, requestData.ID);
                sendOld();
            } else {
                // Only this path adds to the queue.
                saveIntoSP_ERR(context);
            }
        } else {
            sendOld();
        }
    }

    // resends reports stored after earlier failed attempts, stops at the first failure
    public void sendOld() {
        try {
            SharedPreferences sp = context.getSharedPreferences("ACRA", Context.MODE_PRIVATE);

            Gson gson = new Gson();
            ArrayList<AcraData> errArr = null;
            try {
                errArr = gson.fromJson(sp.getString("ERR_ARR", null), new TypeToken<ArrayList<AcraData>>() {
                }.getType());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Covers a missing key, unparsable JSON and an empty list.
            if (errArr == null || errArr.isEmpty()) return;
            // The loop walks the list loaded above, while each success rewrites the stored copy.
            // Example: queue [5, 9], send 5 succeeds, so stored becomes [9]; send 9 fails, so 9
            // stays.
            for (AcraData data : errArr) {
                if (UtilsLogentries.send(context, data.toString(), token)) {
                    saveIntoSP_OK(context, data.ID);
                } else {
                    return;
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the first entry whose ID equals id, and writes the list back even when none
     * matched.
     */
    private void saveIntoSP_OK(Context context, long id) {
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
                if (errArr.get(i).ID == id) {
                    errArr.remove(i);
                    break;
                }
            }
        }

        SharedPreferences.Editor editor = sp.edit().putString("ERR_ARR", gson.toJson(errArr));
        // apply writes to disk asynchronously, while the in-memory preferences update at once.
        editor.apply();

    }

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
                // IDs are millisecond times, so an entry with the same ID counts as the same
                // report.
                if (errArr.get(i).ID == requestData.ID)
                    return;//error duplikate
            }
        }
        errArr.add(requestData);
        sp.edit().putString("ERR_ARR", gson.toJson(errArr)).apply();
    }

}
