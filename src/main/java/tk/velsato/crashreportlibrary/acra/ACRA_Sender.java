/*
 * Turns each ACRA crash report into an AcraData record and passes it to ACRA_SenderThread for
 * delivery. The token and init data come from the AcraCrashApplication subclass.
 */
package tk.velsato.crashreportlibrary.acra;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;

import org.acra.collector.CrashReportData;
import org.acra.sender.HttpSender;
import org.acra.sender.ReportSenderException;

import tk.velsato.crashreportlibrary.AcraCrashApplication;
import tk.velsato.crashreportlibrary.singleton_acra.ACRAjsonObject;
import tk.velsato.crashreportlibrary.singleton_acra.AcraData;
import tk.velsato.crashreportlibrary.singleton_acra.AcraInitData;

public class ACRA_Sender extends HttpSender {
    private final Context context;
    private final AcraInitData initData;
    private final String token;

    public ACRA_Sender(Context ctx) {
        super(Method.POST, Type.JSON, null);
        context = ctx;
        // The application context must be an AcraCrashApplication, or these casts throw
        // ClassCastException.
        token = ((AcraCrashApplication) context.getApplicationContext()).getAcraToken();
        initData = ((AcraCrashApplication) context.getApplicationContext()).getAcraInitData();
        // Starts a background thread that retries queued reports as soon as the sender exists.
        ACRA_SenderThread.sendOld(token, context);
    }

    /**
     * Stores an empty string instead of null, so target never maps key to null.
     */
    private static void putParamIfNotEmpty(HashMap<String, String> target, String key, String value) {
        target.put(key, TextUtils.isEmpty(value) ? "" : value);
    }

    @Override
    public void send(CrashReportData error) throws ReportSenderException {
        try {
            Gson gson = new Gson();
            // The report is serialized with Gson and parsed back into a JsonObject so
            // ACRAjsonObject can read fields by member name.
            String str = gson.toJson(error);
            JsonObject jsonObj = new JsonParser().parse(str).getAsJsonObject();

            ACRAjsonObject crashData = ACRAjsonObject.getInstance(jsonObj);
            if (!TextUtils.isEmpty(crashData.STACK_TRACE))
                Log.e("ERROR", crashData.STACK_TRACE);
            // The current time in milliseconds becomes the record ID, which later matches the
            // record in the stored retry queue.
            AcraData requestData = new AcraData(System.currentTimeMillis(), initData);
            requestData.CRASH.ACRA_STACK_TRACE = crashData.STACK_TRACE;
            requestData.CRASH.ACRA_USER_COMMENT = crashData.USER_COMMENT;
            // This delivery runs on the calling thread, because sendToServer calls run rather than
            // start.
            ACRA_SenderThread.sendToServer(token, requestData, context);
        } catch (Exception e) {
            // Every failure is only printed, so no ReportSenderException reaches ACRA.
            e.printStackTrace();
        }
    }
}
