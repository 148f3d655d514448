/*
 * Parses a line-based response into a list of T objects. The first line is a status JSON read into
 * RequestInput, the second lists the column names, and each later line becomes one item through
 * DbObjectV2.initObj. secondaryJob judges success from the parsed status, so its answer depends on
 * mainJob having run first.
 */
package sk.norririx.shopino.service.requester;

import android.content.Context;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.LogLine;

@SuppressWarnings("unused")
public class RequesterTaskLinesToArray<T extends DbObjectV2> extends RequesterTaskBase {


    private String infoJson;

    /**
     * Null until mainJob runs; after that it holds one entry per data line, in response order.
     */
    private ArrayList<T> items;

    private RequesterTaskLinesToArray(String url, Class<T> clazz, Context context) {
        super(url, clazz, context);
    }

    public static <T extends DbObjectV2> RequesterTaskLinesToArray<T> get(String url, Class<T> clazz, Context context) {
        return new RequesterTaskLinesToArray<>(url, clazz, context);
    }

    @Override
    protected void prepare() throws IOException {
    }


    private RequestInput requestInfo;


    @Override
    protected void mainJob(InputStream inputStream) throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        // The raw status line is kept so it can be logged before Gson parses it.
        infoJson = reader.readLine();
        if (showLog) {
            LogLine.write(clazz.getSimpleName() + "->" + infoJson);
        }
        requestInfo = new Gson().fromJson(infoJson, RequestInput.class);

        // The limit of -1 keeps trailing empty column names, so a header ending in the separator
        // still yields a column for that last empty field.
        String[] columns = reader.readLine().split("\u0191", -1);
        items = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            // The unchecked cast relies on clazz being the Class<T> that was passed to get.
            items.add(DbObjectV2.<T>initObj((Class<T>) clazz, columns, line));

        }
        reader.close();
    }

    @Override
    protected boolean secondaryJob() {
        try {
            // If mainJob failed before parsing, requestInfo is null; the exception is swallowed
            // and the task reports failure with err unchanged.
            if (requestInfo.StateCode == 0) {
                return true;
            } else {
                err = requestInfo.Message;
            }
        } catch (Exception ignored) {

        }
        return false;
    }

    @Override
    protected void onFinish() {

    }


    public interface Callback<T extends DbObjectV2> extends RequesterTaskBase.Callback {
        void onOK(RequesterTaskLinesToArray<T> task);

        void onErr(RequesterTaskLinesToArray<T> task, String err);
    }

    public ArrayList<T> getItems() {
        return items;
    }
}
