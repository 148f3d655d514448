/*
 * Uploads queued set_data tasks from the UPLOAD_TASK table one at a time. makeJobOnStart takes the
 * oldest idle task, rebuilds its request JSON, swaps local inner-PK placeholders for server PKs
 * and hands it to the base task; onFinish then records STATE 2 or 3 and, on success, writes
 * server-returned values back into local tables. The task picked in makeJobOnStart is kept in
 * taskOut, which onFinish, saveTask and updatePKS read, so makeJobOnStart must run first.
 */
package sk.norririx.shopino.service.requester;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.service.I_SetDataMap;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.singleton.AuthHolder;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.LogLine;

public class RequestTaskUpload extends RequesterTaskGson<I_SetDataMap> {


    public RequestTaskUpload(String targetURL, AuthHolder authHolder, Context context) {
        super(targetURL, I_SetDataMap.class, context);

        setActionType("set_data");
        setAuth(authHolder);
        setShowLog(true);
    }

    @Override
    protected boolean makeJobOnStart() {
        boolean out = false;
        this.taskOut = getTask();
        if (taskOut != null) {
            O_SetData O = O_SetData.fromJson(taskOut.JSON);

            String outString = prepareTask(O.buildRequestOut());
            // A task whose placeholders cannot be resolved is marked STATE 3 with an error so it
            // is no longer idle; the recursive call then moves on to the next idle task and
            // returns false once none remain.
            if (TextUtils.isEmpty(outString)) {
                LogLine.write("prepareTask ERR");
                ContentValues cv = new ContentValues();
                cv.put("STATE", 3);
                cv.put("ERR", "prepareTask ERR");

                context.getContentResolver().update(
                        Contract.UPLOAD_TASK.buildMainUri(),
                        cv,
                        CursorUtil.buildSelectionQuery(
                                "_id=?_id?",
                                "_id",
                                taskOut._id),
                        null);
                taskOut = null;
                out = makeJobOnStart();
            } else {
                setJsonOutput(outString);
                out = true;
            }
        }

        return out;
    }

    @Override
    protected void onFinish() {
        // Codes -1, 500, 503 or no connection leave the task at STATE 0, so a later run picks it
        // up again.
        if (responsCode != -1 && responsCode != 500 && responsCode != 503 && netConnOK) {
            // Only 200 with secondaryJob() succeeding counts as success; any other code, e.g. 400,
            // stores STATE 3 with err.
            if (responsCode == 200 && secondaryJob()) {
                saveTask(2, null);
                updatePKS(taskOut, out.getValues());

                if (hasMoreItems()) {
                }
            } else {
                saveTask(3, err);
            }

        }

    }

    private boolean hasMoreItems() {
        return getTask() != null;
    }

    /**
     * Updates the row of the current taskOut by _id, so taskOut must be set.
     */
    private void saveTask(int state, String err) {

        ContentValues cv = new ContentValues();
        cv.put("ERR", err);
        cv.put("STATE", state);
        context.getContentResolver().update(
                Contract.UPLOAD_TASK.buildMainUri(),
                cv,
                CursorUtil.buildSelectionQuery(
                        "_id=?_id?",
                        "_id",
                        taskOut._id),
                null);
    }

    /**
     * Rereads the task JSON to find which returned values map onto local rows; each mapper entry
     * with a non-empty value in values issues one UPDATE keyed by PK_INNER through the DUAL
     * provider's COMMAND_EXEC call.
     */
    private void updatePKS(ModelUPLOAD_TASK uploadTask, HashMap<String, String> values) {
        O_SetData inputFinish = O_SetData.fromJson(uploadTask.JSON);

        if (!inputFinish.getMapper().isEmpty()) {
            ArrayList<O_SetData.MapperItem> set = inputFinish.getMapper();
            for (O_SetData.MapperItem entry : set) {

                if (!TextUtils.isEmpty(values.get(entry.outKey))) {
                    String command;

                    // hodnota zo servera sa vklada do SQL medzi apostrofy, preto sa apostrofy zdvojuju
                    command = CursorUtil.buildSelectionQuery(
                            "UPDATE ?TABLE? SET ?COLUMN_NAME?='?COLUMN_NAME_VAL?' WHERE PK_INNER='?PK_INNER?'",
                            "COLUMN_NAME_VAL", values.get(entry.outKey).replace("'", "''"),
                            "TABLE", entry.table,
                            "PK_INNER", entry.innerPK,
                            "COLUMN_NAME", entry.dbColumnName);
                    context.getContentResolver().call(Contract.DUAL.buildMainUri(),
                            "COMMAND_EXEC", command,
                            null);

                }
            }

        }

        // Afterwards runs every stored finish command as it is.
        if (!inputFinish.getUpdatesOnFinish().isEmpty()) {
            for (String command : inputFinish.getUpdatesOnFinish()) {
                context.getContentResolver().call(Contract.DUAL.buildMainUri(), "COMMAND_EXEC", command, null);
            }
        }

    }

    /**
     * Task chosen by makeJobOnStart; null when no idle task exists.
     */
    ModelUPLOAD_TASK taskOut;

    private ModelUPLOAD_TASK getTask() {
        ModelUPLOAD_TASK out = new ModelUPLOAD_TASK();
        // Filters on STATE 0 and TYPE 0 ordered by _id, so the first row is the oldest idle
        // upload; returns null when none match.
        Cursor c = context.getContentResolver().query(
                Contract.UPLOAD_TASK.buildMainUri(),
                null,
                CursorUtil.buildSelectionQuery(
                        "STATE = ?IDLE? AND TYPE = ?TYPE?",
                        "TYPE", 0,
                        "IDLE", 0),
                null,
                "_id ASC");

        if (c.moveToFirst()) {
            out.initObj(c);
        } else {
            out = null;
        }

        c.close();

        return out;
    }

    private String prepareTask(String outJson) {
        String origin = outJson.trim();

        HashMap<String, String> set = new HashMap<>();
        O_SetData item = O_SetData.fromJson(outJson);
        Set<Map.Entry<String, String>> mapSet = item.getValuesSet();
        for (Map.Entry<String, String> o : mapSet) {
            // Values containing _INNER_PK are placeholders for local rows; e.g.
            // "X-OBJ_L-7_INNER_PK" yields table "OBJ_L".
            if (o.getValue().contains("_INNER_PK")) {
                // nazov tabulky je medzi prvou a druhou pomlckou
                String table = o.getValue().substring(o.getValue().indexOf("-") + 1, o.getValue().length());
                table = table.substring(0, table.indexOf("-"));
                set.put(o.getValue(), table);
            }
        }
        // Without placeholders the request goes out unchanged.
        if (!set.isEmpty()) {

            ArrayList<String> query = new ArrayList<>();

            mapSet = set.entrySet();
            for (Map.Entry<String, String> o : mapSet) {
                // Each placeholder becomes a subquery aliased by its own text, so the single DUAL
                // row has one column per placeholder holding the server PK.
                query.add(CursorUtil.buildSelectionQuery("(SELECT PK FROM ?TABLE? WHERE PK_INNER='?PK_INNER?') AS '?PK_INNER?'",
                        "TABLE", o.getValue(),
                        "PK_INNER", o.getKey()));
            }

            String[] arrayQuery = new String[query.size()];
            query.toArray(arrayQuery);

            Cursor c = getContext().getContentResolver()
                    .query(
                            Contract.DUAL.buildMainUri()
                            , arrayQuery
                            , null
                            , null
                            , null);
            c.moveToFirst();

            String sk;
            boolean err = false;

            for (Map.Entry<String, String> o : mapSet) {
                try {
                    sk = c.getString(c.getColumnIndex(o.getKey()));
                    // The (?!\d) lookahead stops a placeholder from matching the start of a longer
                    // one that continues with digits, and quoteReplacement keeps $ and \ in sk
                    // literal.
                    origin = origin.replaceAll(Pattern.quote(o.getKey()) + "(?!\\d)", Matcher.quoteReplacement(sk));
                    if (TextUtils.isEmpty(origin)) {
                        err = true;
                        break;
                    }
                } catch (Exception e) {
                    // A missing column or a null PK throws above, and the whole task fails with
                    // null.
                    err = true;
                    break;
                }
            }
            try {
                c.close();
            } catch (Exception e) {
            }

            // null tells makeJobOnStart to mark the task failed.
            return !err ? origin : null;
        } else {
            return outJson;
        }


    }
}
