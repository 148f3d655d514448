/*
 * Downloads a line-based response and writes each data row into the content provider as an insert
 * on uriDB. The body is first copied to a temporary file. That file is then read as a status JSON
 * line, a column-name line and data rows. The optional TaskBefore hook runs after the header is
 * read and before the first insert. Rows go through applyBatch in chunks, secondaryJob judges
 * success from the file size and the status code, and onFinish removes the file.
 */
package sk.norririx.shopino.service.requester;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import tk.velsato.android_help_library.provider.DbObjectV2;
import tk.velsato.android_help_library.utils.LogLine;

/**
 * Streams a line-based response (status JSON, header, rows) into the content provider as inserts
 * on uriDB, which must belong to the "sk.norririx.shopino.provider" authority used by applyBatch.
 */
@SuppressWarnings("unused")
public class RequesterTaskSavIntoDb<T extends DbObjectV2> extends RequesterTaskBase {


    /**
     * Runs once per mainJob with the task's context, after the column line is read and before any
     * row is inserted, so it can prepare the target table.
     */
    public interface TaskBefore {
        void makeTaskBeforeInsert(Context context);
    }

    private TaskBefore task;

    /**
     * Returns this so the hook can be chained onto get(...).
     */
    public RequesterTaskSavIntoDb<T> makeTaskBeforeInsert(TaskBefore task) {
        this.task = task;
        return this;
    }



    private final Uri uriDB;

    private String infoJson;

    private RequesterTaskSavIntoDb(String url, String uriDB, Class<T> clazz, Context context) {
        super(url, clazz, context);
        this.uriDB = Uri.parse(uriDB);
    }

    public static <T extends DbObjectV2> RequesterTaskSavIntoDb<T> get(String url, String uriDB, Class<T> clazz, Context context) {
        return new RequesterTaskSavIntoDb<>(url, uriDB, clazz, context);
    }

    @Override
    protected void prepare() throws IOException {
    }


    /**
     * Set by fillFileCache and read later by mainJob, secondaryJob and onFinish; it stays null if
     * the copy never starts.
     */
    File tempFile;


    private RequestInput requestInfo;

    @Override
    protected void mainJob(InputStream inputStream) throws Exception {


        fillFileCache(inputStream);

        BufferedReader reader = new BufferedReader(new FileReader(tempFile));
        infoJson = reader.readLine();
        if (showLog) {
            LogLine.write(clazz.getSimpleName() + "->" + infoJson);
        }
        requestInfo = new Gson().fromJson(infoJson, RequestInput.class);

        // The limit of -1 keeps trailing empty column names, so the column count matches the row
        // fields.
        String[] columns = reader.readLine().split("\u0191", -1);
        if (task != null) {
            task.makeTaskBeforeInsert(context);
        }
        ArrayList<ContentProviderOperation> bath = new ArrayList<>();
        String line;
        while ((line = reader.readLine()) != null) {
            // Each row becomes a single insert built from the item's ContentValues.
            T item = DbObjectV2.initObj((Class<T>) clazz, columns, line);
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(uriDB);
            builder.withValues(item.buildContentValues());
            bath.add(builder.build());
            // A batch is sent once it holds 501 operations; for 1200 rows that gives batches of
            // 501 and 501, then a final 198 sent after the loop.
            if (bath.size() > 500) {
                context.getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
                bath.clear();
            }
        }
        // Sends whatever stayed below the threshold; it is skipped when nothing remains, for
        // example with exactly 501 rows.
        if (!bath.isEmpty()) {
            context.getContentResolver().applyBatch("sk.norririx.shopino.provider", bath);
            bath.clear();
        }
        reader.close();

        LogLine.write();
    }

    private void fillFileCache(InputStream inputStream) throws Exception {

        // The file goes to the default temporary directory, and the nanoTime suffix varies its
        // name per call.
        tempFile = File.createTempFile("tmp", String.valueOf(System.nanoTime()));

        BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(tempFile));

        InputStream in = new BufferedInputStream(inputStream);

        byte[] buf = new byte[2048];
        int len;
        // read returns -1 at the end of the stream, which ends the copy; the caller's stream is
        // closed afterwards as well.
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        out.flush();
        out.close();
        inputStream.close();
    }

    @Override
    protected boolean secondaryJob() {
        try {
            // An empty cached body counts as failure even when the status is 0. A null tempFile or
            // requestInfo throws here, is swallowed, and gives false.
            if (tempFile.length() > 0 && requestInfo.StateCode == 0) {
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
        try {
            // The cached body is no longer needed once the task finishes, so it is removed now.
            tempFile.delete();
        } catch (Exception ignored) {

        }
    }


    public interface Callback<T extends DbObjectV2> extends RequesterTaskBase.Callback {
        void onOK(RequesterTaskSavIntoDb<T> task);

        void onErr(RequesterTaskSavIntoDb<T> task, String err);
    }

    public RequestInput getInfo() {
        return requestInfo;
    }

}
