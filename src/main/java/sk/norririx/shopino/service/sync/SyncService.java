package sk.norririx.shopino.service.sync;

import android.app.Service;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;

/**
 * Queue side of the sync: every change is stored as an UPLOAD_TASK row, then the SyncAdapter is
 * asked to send it. As a bound service it hosts the SyncAdapter.
 */
public class SyncService extends Service {

    public static final String AUTHORITY = "sk.norririx.shopino.service.sync.StubProvider";

    private SyncAdapter syncAdapter;

    @Override
    public void onCreate() {
        syncAdapter = new SyncAdapter(getApplicationContext(), true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

    public static void run(Context context, O_SetData data) {
        insert(context, data.toString(), Contract.UPLOAD_TASK.Type.TASK, Contract.UPLOAD_TASK.Action.SET_DATA);
        requestSync();
    }

    // One row per request, in list order, so the adapter sends them in the same order.
    public static void run(Context context, ArrayList<O_SetData> data) {
        for (O_SetData item : data) {
            insert(context, item.toString(), Contract.UPLOAD_TASK.Type.TASK, Contract.UPLOAD_TASK.Action.SET_DATA);
        }
        requestSync();
    }

    public static void run(Context context, RequesterTaskFileUpload.FileUploadConfig config) {
        insert(context, config.toString(), Contract.UPLOAD_TASK.Type.FILE, Contract.UPLOAD_TASK.Action.UPLOAD_ATTACHMENTS);
        requestSync();
    }

    public static void runImages(Context context, ArrayList<RequesterTaskFileUpload.FileUploadConfig> configs) {
        for (RequesterTaskFileUpload.FileUploadConfig config : configs) {
            insert(context, config.toString(), Contract.UPLOAD_TASK.Type.FILE, Contract.UPLOAD_TASK.Action.UPLOAD_ATTACHMENTS);
        }
        requestSync();
    }

    // Removal goes as a plain task whose body names the image key.
    public static void removeImage(Context context, String imgPK) {
        insert(context, O_SetData.removeIMG(imgPK).toString(), Contract.UPLOAD_TASK.Type.TASK, Contract.UPLOAD_TASK.Action.REMOVE_ATTACHMENTS);
        requestSync();
    }

    private static void insert(Context context, String json, int type, String action) {
        ModelUPLOAD_TASK task = new ModelUPLOAD_TASK();
        task.JSON = json;
        task.TYPE = type;
        task.ACTION = action;
        context.getContentResolver().insert(Contract.UPLOAD_TASK.buildMainUri(), task.buildContentValues());
    }

    // Asks for a sync now, whatever the automatic-sync setting is.
    public static void requestSync() {
        Bundle extras = new Bundle();
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true);
        extras.putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true);
        ContentResolver.requestSync(Authenticator.getAccount(), AUTHORITY, extras);
    }

    // Retry later: a periodic sync every 15 minutes picks up the tasks left in the queue.
    public static void schedule(Context context) {
        ContentResolver.setSyncAutomatically(Authenticator.getAccount(), AUTHORITY, true);
        ContentResolver.addPeriodicSync(Authenticator.getAccount(), AUTHORITY, Bundle.EMPTY, 15 * 60);
    }
}
