/*
 * Abstract base for fetching typed rows from the server. A subclass names its local table through
 * getTableUriForModif. fetch builds an O_GetData request for the given type and limit, carrying a
 * MODIF watermark plus any extra params, and sends it through Requester. When no watermark is
 * passed, fetch uses the highest MODIF in that table. Results reach the OnFetchFinishCallback
 * either as parsed items of the constructor's class or as an error string.
 */
package sk.norririx.shopino.service;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskLinesToArray;
import sk.norririx.shopino.singleton.AuthHolder;

import tk.velsato.android_help_library.provider.DbObjectV2;

public abstract class FetcherBase<T extends DbObjectV2> {


    private final Context applicationContext;
    private final String type;
    /**
     * This stays null until setLimit is called, and it is handed to O_GetData.get as it stands.
     */
    private String limit;

    private Class<T> requestClazz;

    private final OnFetchFinishCallback<T> callback;

    /**
     * Entries accumulate across calls on the same instance: fetch merges its argument map in and
     * never clears it.
     */
    HashMap<String, Object> params = new HashMap<>();

    public FetcherBase(String type, Class<T> clazz, Context applicationContext, OnFetchFinishCallback<T> callback) {
        this.applicationContext = applicationContext;
        this.type = type;
        this.callback = callback;
        this.requestClazz = clazz;
    }

    /**
     * -2 marks an unknown watermark. Passing this value to fetch makes makeModif read the
     * watermark from the table first.
     */
    private long modif = -2;

    public void fetch(AuthHolder auth) {
        fetch(new HashMap<String, Object>(), auth, modif);
    }

    public void fetch(AuthHolder auth, long maxModif) {
        fetch(new HashMap<String, Object>(), auth, maxModif);
    }


    public FetcherBase setLimit(int limit) {
        this.limit = String.valueOf(limit);
        return (this);
    }


    public FetcherBase addParam(String key, Object value) {
        // Null values and values whose String.valueOf is empty are dropped, so, for example,
        // addParam("X", null) leaves params unchanged.
        if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
            params.put(key, value);
        }
        return this;
    }

    public void fetch(HashMap<String, Object> params, AuthHolder auth) {
        fetch(params, auth, modif);
    }

    public void fetch(HashMap<String, Object> params, AuthHolder auth, long maxModif) {

        // The caller's entries are added to the instance map and overwrite any same-named keys set
        // earlier with addParam.
        this.params.putAll(params);

        Uri tableUri = getTableUriForModif();
        // Only the -2 sentinel triggers the table lookup; any other value, including -1 or 0, is
        // sent as given.
        if ((maxModif == -2l)) {
            makeModif(tableUri);
            maxModif = modif;
        }

        final O_GetData out = O_GetData.get(type, limit).addNParam("MODIF", maxModif);


        Set<Map.Entry<String, Object>> set = this.params.entrySet();
        for (Map.Entry<String, Object> me : set) {
            out.addNParam(me.getKey(), me.getValue());
        }
     
        RequesterTaskLinesToArray<T> request = RequesterTaskLinesToArray.get("https://api.retail-service.example/ClientHandler.ashx", requestClazz,applicationContext);

        request.setAuth(auth);
        request.setActionType("get_data");
        request.setShowLog(true);
        request.setJsonOutput(out.toString());

        // Both handlers catch exceptions thrown by the listener, so a failing callback does not
        // propagate into the requester.
        Requester.get().fetch(request, new RequesterTaskLinesToArray.Callback<T>() {

            @Override
            public void onErr(RequesterTaskLinesToArray<T> requesterTaskLinesToArray, String err) {
                try {
                    callback.onFetchFinishERR(type, err);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onOK(RequesterTaskLinesToArray<T> requesterTaskLines) {

                try {
                    callback.onFetchFinishOK(type, requesterTaskLines.getItems());
                } catch (Exception e) {

                }
            }
        });

    }

    private void makeModif(Uri tableUri) {
        // Resetting first means a null URI or an empty cursor leaves -2, which is then sent as
        // MODIF.
        modif = -2l;
        if (tableUri != null) {
            // ifNull turns an empty table's NULL maximum into -2. For example, MODIF values 5 and
            // 9 yield 9, and an empty table yields -2.
            Cursor cursor = applicationContext.getContentResolver().query(tableUri, new String[]{"ifNull(MAX(MODIF),-2)"}, null, null, null);
            assert cursor != null;
            if (cursor.moveToFirst()) {
                modif = cursor.getLong(0);
            }
            cursor.close();
        }
    }

    /**
     * Returns the table whose MAX(MODIF) serves as the default watermark; returning null skips the
     * lookup, and -2 is sent.
     */
    protected abstract Uri getTableUriForModif();

    public interface OnFetchFinishCallback<T extends DbObjectV2> {

        void onFetchFinishOK(String type, ArrayList<T> items);

        void onFetchFinishERR(String type, String err);
    }
}
