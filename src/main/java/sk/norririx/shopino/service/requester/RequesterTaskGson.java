/*
 * Sends a request and parses the JSON response straight into an instance of the requested
 * RequestInput subclass, which getItem returns. mainJob decodes the stream with Gson, and
 * secondaryJob treats StateCode 0 as success and otherwise copies the server's Message into err.
 */
package sk.norririx.shopino.service.requester;

import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import tk.velsato.android_help_library.utils.LogLine;

public class RequesterTaskGson<T extends RequestInput> extends RequesterTaskBase {
    T out;

    protected RequesterTaskGson(String url, Class clazz, @NonNull Context context) {
        super(url, clazz, context);
    }

    public static <T extends RequestInput> RequesterTaskGson<T> get(String url, Class<T> clazz, @NonNull Context context) {
        return new RequesterTaskGson<>(url, clazz, context);
    }

    private String infoJson;

    @Override
    protected void prepare() throws IOException {
    }

    @Override
    protected void mainJob(InputStream inputStream) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        // Gson reads straight from the stream into clazz. An empty body yields null, which makes
        // secondaryJob fail and, with logging on, makes the log line throw.
        out = (T) new Gson().fromJson(reader, clazz);
        if (showLog) {
            LogLine.write(clazz.getSimpleName() + "->" + out.toString());
        }
        reader.close();
    }

    @Override
    protected boolean secondaryJob() {
        try {
            // A null out throws here and is caught, so the task fails with run's generic message.
            if (out.StateCode == 0) {
                return true;
            } else {
                // A non-zero StateCode fails the task with the server's Message as the error text.
                err = out.Message;
            }
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    protected void onFinish() {

    }

    /**
     * Can be non-null even after onErr, when the server replied with a non-zero StateCode.
     */
    public T getItem() {
        return out;
    }

    public interface Callback<T extends RequestInput> extends RequesterTaskBase.Callback {
        void onOK(RequesterTaskGson<T> task);

        void onErr(RequesterTaskGson<T> task, String err);
    }
}
