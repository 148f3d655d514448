/*
 * Uploads queued UPLOAD_TASK rows to the sync server during an Android sync. onPerformSync first
 * drains data tasks (TYPE 0) through uploadTasks, and only if that ends cleanly it moves on to
 * image tasks (TYPE 1) through uploadImages. A false result or an exception reschedules the sync.
 * For each task, prepareTask swaps local "_INNER_PK" placeholders for server keys, the request is
 * posted, and the row's STATE, ERR or COUNTER is updated. Successful data uploads then write the
 * returned keys back through updatePKS. Both loops share the HTTP client that getClient builds
 * lazily.
 */
package sk.norririx.shopino.service.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SyncResult;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelIMG_REF;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.service.I_SetDataMap;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequestOutputFile;
import sk.norririx.shopino.service.requester.RequesterTaskBase;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.utils.LocaleHelper;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.LogLine;

public class SyncAdapter extends AbstractThreadedSyncAdapter {
    /**
     * Taken from the constructor's context; every task query, update and provider command in this
     * class goes through it.
     */
    ContentResolver mContentResolver;

    @SuppressWarnings("unused")
    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        mContentResolver = context.getContentResolver();
    }

    @SuppressWarnings("unused")
    public SyncAdapter(Context context, boolean autoInitialize, boolean allowParallelSyncs) {
        super(context, autoInitialize, allowParallelSyncs);
        mContentResolver = context.getContentResolver();
    }

    /**
     * Media type of the JSON body built in buildRequest.
     */
    MediaType mime = MediaType.parse("application/json; charset=utf-8; ");
    /**
     * Created on first use by getClient and then reused by both upload loops.
     */
    OkHttpClient client;

    @Override
    public void onPerformSync(Account account, Bundle extras, String authority, ContentProviderClient provider, SyncResult syncResult) {

        // Without a stored auth holder the sync does nothing and is not rescheduled.
        AuthHolder auth = SPref.getInstance(getContext()).getAuthHolder();
        if (auth != null) {
            LogLine.write("SYNC START");
            try {
                // Image tasks are sent only after uploadTasks returns true, meaning no idle data
                // task is left.
                if (!uploadTasks(auth, getContext())) {
                    SyncService.schedule(getContext());
                } else {
                    if (!uploadImages(auth)) {
                        SyncService.schedule(getContext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                SyncService.schedule(getContext());
            }

        }


    }

    /**
     * Returns true when no idle image task remains or a response had no body. It returns false
     * after a repeated task, an IOException or a response with a body.
     */
    private boolean uploadImages(AuthHolder auth) {
        ModelUPLOAD_TASK task;
        String lastID = "";
        while (true) {
            task = getTask(true);
            if (task != null) {
                // getTask always returns the oldest idle row, so seeing the same _id twice means
                // the last attempt left its STATE at 0. After a 500 only COUNTER rises, so the
                // next fetch hits this check and ends the pass instead of retrying at once.
                if (task._id.equals(lastID)) {
                    LogLine.write("SERVER LOOP");
                    return false;
                } else {
                    lastID = task._id;
                }
                RequesterTaskFileUpload.FileUploadConfig out = RequesterTaskFileUpload.FileUploadConfig.fromJson(task.JSON);
                // For images the whole upload config, with its placeholders replaced, travels as
                // the DATA query parameter.
                String outString = prepareTask(out.toString(), true);
                // An empty or null result means a placeholder could not be resolved. Setting STATE
                // 3 drops the task from getTask's selection, so the loop moves on.
                if (TextUtils.isEmpty(outString)) {
                    LogLine.write("prepareTask ERR");

                    ContentValues v = new ContentValues();
                    v.put("STATE", 3);
                    v.put("ERR", "prepareTask ERR");
                    mContentResolver.update(Contract.UPLOAD_TASK.buildMainUri(), v, CursorUtil.buildSelectionQuery("_id=?_id?", "_id", task._id), null);
                } else {
                    String url = "https://sync.service.example/Client.ashx?DATA=" + outString;
                    try {
                        Response response = getClient().newCall(buildImageRequest(url, out.getFile(), auth, task, getContext())).execute();
                        Log.i("RespCode", String.valueOf(response.code()));
                        // These codes are treated as temporary: only COUNTER is raised, and
                        // getTask stops returning the task once COUNTER reaches 10.
                        if (response.code() == -1 || response.code() == 500 || response.code() == 503) {
                            ContentValues v = new ContentValues();
                            v.put("COUNTER", task.COUNTER + 1);
                            mContentResolver.update(Contract.UPLOAD_TASK.buildMainUri(), v, CursorUtil.buildSelectionQuery("_id=?_id?", "_id", task._id), null);
                        } else {
                            String err;
                            RequestOutputFile responsInfo;

                            ResponseBody b = response.body();

                            if (b != null) {
                                String rawinputData = b.string();

                                responsInfo = RequestOutputFile.fromJson(rawinputData);
                                err = RequestOutputFile.getErr(responsInfo);
                                // Success needs both HTTP 200 and no error in the body. Only then
                                // is an IMG_REF row inserted, built from the response and the
                                // upload config.
                                if (response.code() == 200 && TextUtils.isEmpty(err)) {
                                    err = null;
                                    saveTask(2, err, outString, task, rawinputData);
                                    getContext()
                                            .getContentResolver()
                                            .insert(Contract.IMG_REF.buildMainUri(), new ModelIMG_REF(responsInfo, out).buildContentValues());
                                } else {
                                    saveTask(3, err, outString, task, rawinputData);
                                }
                                // Any response with a body ends this pass with false, so
                                // onPerformSync schedules another sync for the remaining images.
                                return false;
                            } else {
                                return true;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        return false;
                    }
                }
            } else {
                return true;
            }
        }
    }

    /**
     * Uses the same loop shape as uploadImages, but for data tasks. It returns true once no idle
     * data task is left, and false on a repeated task, an IOException or a response without a
     * body. Unlike the image loop, a handled response continues with the next task.
     */
    private boolean uploadTasks(AuthHolder auth, Context context) {
        ModelUPLOAD_TASK task;
        String lastID = "";
        while (true) {
            task = getTask(false);
            if (task == null) {
                return true;
            } else {
                if (task._id.equals(lastID)) {
                    LogLine.write("SERVER LOOP");
                    return false;
                } else {
                    lastID = task._id;
                }
            }
            O_SetData out = O_SetData.fromJson(task.JSON);
            // buildRequestOut produces the JSON body, and placeholder replacement runs on it
            // before it is sent.
            String outString = prepareTask(out.buildRequestOut(), false);
            if (TextUtils.isEmpty(outString)) {
                LogLine.write("prepareTask ERR: " + task.JSON);

                ContentValues v = new ContentValues();
                v.put("STATE", 3);
                v.put("ERR", "prepareTask ERR");
                mContentResolver.update(Contract.UPLOAD_TASK.buildMainUri(), v, CursorUtil.buildSelectionQuery("_id=?_id?", "_id", task._id), null);
            } else {
                try {
                    Response response = getClient().newCall(buildRequest(outString, auth, task, context)).execute();
                    Log.i("RespCode", String.valueOf(response.code()));
                    if (response.code() == -1 || response.code() == 500 || response.code() == 503) {
                        ContentValues v = new ContentValues();
                        v.put("COUNTER", task.COUNTER + 1);
                        mContentResolver.update(Contract.UPLOAD_TASK.buildMainUri(), v, CursorUtil.buildSelectionQuery("_id=?_id?", "_id", task._id), null);
                    } else {

                        I_SetDataMap input;
                        String err;
                        ResponseBody b = response.body();
                        if (b != null) {
                            String rawinputData = b.string();
                            input = I_SetDataMap.fromJson(rawinputData);
                            err = I_SetDataMap.getErr(input);
                            if (response.code() == 200 && TextUtils.isEmpty(err)) {
                                // The task is marked STATE 2 first; then the server's returned
                                // values are applied locally by updatePKS.
                                saveTask(2, null, out.getQuery(), task, rawinputData);
                                updatePKS(task, input.getValues());
                            } else {
                                saveTask(3, err, out.getQuery(), task, rawinputData);
                            }
                        } else {
                            return false;
                        }

                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
        }
    }

    @SuppressWarnings("deprecation")
    private OkHttpClient getClient() {
        if (client == null) {
            client = addCert(new OkHttpClient.Builder(), getContext()).build();
        }
        return client;
    }

    @SuppressWarnings("deprecation")
    public static OkHttpClient.Builder addCert(OkHttpClient.Builder builder, Context context) {
        return builder;
    }


    /**
     * Sets STATE and ERR on the task row matched by _id, and a null err clears the stored error.
     * In this class 2 marks success and 3 marks failure, while getTask selects STATE 0 as idle.
     */
    private void saveTask(int state, String err, String queryType, ModelUPLOAD_TASK task, String rawinputData) {
        ContentValues map = new ContentValues();
        map.put("ERR", err);
        map.put("STATE", state);
        mContentResolver.update(
                Contract.UPLOAD_TASK.buildMainUri(),
                map,
                CursorUtil.buildSelectionQuery(
                        "_id=?_id?",
                        "_id", task._id), null);

        if (TextUtils.isEmpty(err)) {
            LogLine.write("OK: " + queryType + "=> " + rawinputData);
        } else {
            LogLine.write("ERR: " + queryType + "=> " + rawinputData);
        }
    }

    private Request buildImageRequest(String url, File imageFile, AuthHolder auth, ModelUPLOAD_TASK task, Context context) {
        // The image file is posted as the raw request body with type image/jpeg, so the prepared
        // config has to travel in the URL instead.
        RequestBody body = RequestBody.create(
                MediaType.parse("image/jpeg"),
                imageFile);
        Log.i("REQUEST IMAGE", url);
        return new Request.Builder()
                .url(RequesterTaskBase.origin(url))
                .addHeader("Action", task.ACTION)
                .addHeader("Accept-Language", LocaleHelper.getRequestLang(context))
                .addHeader("Authorization", auth.getAuth())
                .addHeader("BID", AuthHolder.getBid())
                .post(body)
                .build();
    }

    private Request buildRequest(String outString, AuthHolder auth, ModelUPLOAD_TASK task, Context context) {
        RequestBody body = RequestBody.create(mime, outString);
        // The logged text joins the endpoint and the body with "?" only for the log; the request
        // itself posts the body to the bare endpoint.
        Log.i("REQUEST", "https://sync.service.example/Client.ashx?" + outString);
        return new Request.Builder()
                .url(RequesterTaskBase.origin("https://sync.service.example/Client.ashx"))
                .addHeader("Action", task.ACTION)
                .addHeader("Accept-Language", LocaleHelper.getRequestLang(context))
                .addHeader("Authorization", auth.getAuth())
                .addHeader("BID", AuthHolder.getBid())
                .post(body)
                .build();
    }

    /**
     * Picks the oldest task by _id that is idle (STATE 0), of the requested TYPE (1 for images, 0
     * otherwise) and tried fewer than 10 times. It returns null when none matches.
     */
    private ModelUPLOAD_TASK getTask(boolean image) {
        ModelUPLOAD_TASK m = new ModelUPLOAD_TASK();
        Cursor c = mContentResolver.query(
                Contract.UPLOAD_TASK.buildMainUri(),
                null,
                CursorUtil.buildSelectionQuery(
                        "STATE = ?IDLE? AND TYPE = ?TYPE? AND COUNTER <10",
                        "TYPE", image ? 1 : 0,
                        "IDLE", 0
                ), null,
                "_id ASC");
        if (c.moveToFirst()) {
            // Only the first row is loaded. Later tasks are reached by calling again after this
            // task's state has changed.
            m.initObj(c);
        } else {
            m = null;
        }
        c.close();
        return m;
    }

    // Replaces local "_INNER_PK-<table>-<pk>" placeholders with the server PKs stored in the database.
    private String prepareTask(String outJson, boolean isImage) {
        // Returns the trimmed JSON with every placeholder replaced, or null when a lookup fails.
        String origin = outJson.trim();
        HashMap<String, String> map = new HashMap<>();
        Set<Map.Entry<String, String>> set;
        // For images only PKV may hold a placeholder, and it is taken whole: PKV
        // "_INNER_PK-ORDERS-7" maps to table "ORDERS". set stays empty, so the scan loop below
        // does nothing for images.
        if (isImage) {
            RequesterTaskFileUpload.FileUploadConfig item = RequesterTaskFileUpload.FileUploadConfig.fromJson(outJson);
            set = new HashSet<>();
            if (item.PKV.contains("_INNER_PK")) {
                String table = item.PKV.substring(item.PKV.indexOf("-") + 1, item.PKV.length());
                table = table.substring(0, table.indexOf("-"));
                map.put(item.PKV, table);
            }
        } else {
            O_SetData item = O_SetData.fromJson(outJson);
            set = item.getValuesSet();
        }
        for (Map.Entry<String, String> entry : set) {
            String val = entry.getValue();
            // Each pass records one placeholder. For "a _INNER_PK-ITEMS-42x _INNER_PK-ITEMS-5",
            // the first pass stores "_INNER_PK-ITEMS-42" with table "ITEMS" and leaves "42x
            // _INNER_PK-ITEMS-5" for the next pass.
            while (val.contains("_INNER_PK")) {

                String tableName = "";
                String pkLong = "";
                int index = val.indexOf("_INNER_PK-");
                val = val.substring(index + "_INNER_PK-".length(), val.length());
                for (int i = 0; i < val.length() && val.charAt(i) != '-'; i++) {
                    tableName += val.charAt(i);
                }
                val = val.substring(tableName.length() + 1);
                for (int i = 0; i < val.length(); i++) {
                    if (Character.isDigit(val.charAt(i))) {
                        pkLong += val.charAt(i);
                    } else {
                        break;
                    }
                }
                // The key also serves as the column alias below, and duplicates collapse, so each
                // placeholder is looked up once.
                map.put("_INNER_PK-" + tableName + "-" + pkLong, tableName);
            }
        }
        if (!map.isEmpty()) {
            ArrayList<String> query = new ArrayList<>();
            set = map.entrySet();
            for (Map.Entry<String, String> entry : set) {
                // Each placeholder becomes one projection column, such as "(SELECT PK FROM ITEMS
                // WHERE PK_INNER='_INNER_PK-ITEMS-42') AS '_INNER_PK-ITEMS-42'". A single DUAL
                // query then returns all the server keys in one row.
                query.add(CursorUtil.buildSelectionQuery(
                        "(SELECT PK FROM ?TABLE? WHERE PK_INNER='?PK_INNER?') AS '?PK_INNER?'",
                        "TABLE", entry.getValue(),
                        "PK_INNER", entry.getKey()
                ));
            }
            String[] queryArr = new String[query.size()];
            query.toArray(queryArr);
            Cursor cursor = mContentResolver.query(Contract.DUAL.buildMainUri(), queryArr, null, null, null);
            cursor.moveToFirst();
            for (Map.Entry<String, String> entry : set) {
                // A null PK makes quoteReplacement throw. That exception, like any other here,
                // ends in a null result, which the callers store as STATE 3 with "prepareTask
                // ERR".
                try {
                    String item = cursor.getString(cursor.getColumnIndex(entry.getKey()));
                    // The (?!\d) lookahead stops "_INNER_PK-ITEMS-4" from matching inside
                    // "_INNER_PK-ITEMS-42", and quoteReplacement keeps any "$" or "\" in the key
                    // literal.
                    origin = origin.replaceAll(Pattern.quote(entry.getKey()) + "(?!\\d)", Matcher.quoteReplacement(item));
                    if (TextUtils.isEmpty(origin)) {
                        return null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        cursor.close();
                    } catch (Exception ignored) {

                    }
                    return null;
                }
            }
            try {
                cursor.close();
            } catch (Exception ignored) {

            }
        }
        return origin;
    }

    /**
     * Writes the server values returned for a successful data task into local tables. For each
     * mapper item whose outKey has a non-empty value in map, it runs an UPDATE of that table and
     * column on the PK_INNER row through the provider's COMMAND_EXEC call, with the value quoted
     * by sqlEscapeString. The task's finishing commands then run in order.
     */
    private void updatePKS(ModelUPLOAD_TASK uploadTask, HashMap<String, String> map) {

        O_SetData out = O_SetData.fromJson(uploadTask.JSON);
        String command;
        if (!out.getMapper().isEmpty()) {
            ArrayList<O_SetData.MapperItem> set = out.getMapper();
            for (O_SetData.MapperItem entry : set) {
                if (!TextUtils.isEmpty(map.get(entry.outKey))) {
                    command = CursorUtil.buildSelectionQuery(
                            "UPDATE ?TABLE? SET ?COLUMN_NAME?=?COLUMN_NAME_VAL? WHERE PK_INNER='?PK_INNER?'",
                            "COLUMN_NAME_VAL", DatabaseUtils.sqlEscapeString(map.get(entry.outKey)),
                            "TABLE", entry.table,
                            "PK_INNER", entry.innerPK,
                            "COLUMN_NAME", entry.dbColumnName);
                    mContentResolver.call(Contract.DUAL.buildMainUri(), "COMMAND_EXEC", command, null);
                }
            }
        }
        if (!out.getUpdatesOnFinish().isEmpty()) {
            for (String action : out.getUpdatesOnFinish()) {
                mContentResolver.call(Contract.DUAL.buildMainUri(), "COMMAND_EXEC", action, null);
            }

        }
        if (!TextUtils.isEmpty(out.getNotifyTableRefresh())) {
            // The notification comes after every update, so observers of that table reload with
            // the new keys in place.
            mContentResolver.notifyChange(Contract.BaseTable.buildMainUri(out.getNotifyTableRefresh()), null);
        }
    }

}
