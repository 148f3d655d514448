/*
 * Sends a club card to the server as a new card or an edit, uploads any newly chosen front and
 * back images, stores the card in the local content provider, and reports the outcome to an
 * OnFinishCallback. getHolder keeps one UI-less instance per activity under TAG, and
 * setRetainInstance keeps its fields alive while the activity is recreated. Progress lives in
 * three int codes, state for the set_data request and stateFrontIMG and stateBackIMG for the
 * uploads. sendMsg reads these codes after each step and again from setCallback, so a result that
 * arrives while no callback is set is delivered later.
 */
package sk.norririx.shopino.menu.club_card.editor;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import java.io.File;

import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.I_FileUpload;
import sk.norririx.shopino.service.I_SetData;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.singleton.KKImgHolder;
import sk.norririx.shopino.utils.OnFinishCallback;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.LogLine;

public class ClubCardEditorRetain extends StateFragment<ClubCardEditorRetain.SaveState> {
    
    private static final String TAG = ClubCardEditorRetain.class.getSimpleName();

    /**
     * Holds nothing; all progress is kept in the fields of the retained instance instead.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {
        }
    }
    
    /**
     * Gets onOK or onERR from sendMsg; a recreated activity sets its own one through setCallback.
     */
    OnFinishCallback callback;
    /**
     * Message from a failed set_data request, handed to onERR.
     */
    private String err;
    // 0 = idle, 1 = running, 2 = finished OK, 3 = finished with error
    private int state = 0;

    /**
     * Setting the callback also replays a finished result that is still waiting.
     */
    public void setCallback(OnFinishCallback callback) {
        this.callback = callback;
        sendMsg();
    }

    /**
     * Success is held back while either image is still uploading (1); a failed upload (3) counts
     * as finished. For example, with front at 1 and back at 0 nothing happens until the front
     * upload calls back with 2, then onOK fires and all three codes return to 0. States 0 and 1
     * report nothing.
     */
    private void sendMsg() {

        try {

            switch (state) {

                case 2:
                    if (stateFrontIMG != 1 && stateBackIMG != 1) {
                        callback.onOK();
                        state = 0;
                        stateFrontIMG = 0;
                        stateBackIMG = 0;
                    }

                    break;
                case 3:
                    callback.onERR(err);
                    state = 0;
                    break;

            }

        } catch (Exception e) {
            // With a null callback, onOK throws before the codes are reset, so the result stays
            // pending until setCallback supplies a callback.
            e.printStackTrace();
        }
    }


    /**
     * Looks the instance up by TAG and adds a new one only when none is found.
     */
    public static ClubCardEditorRetain getHolder(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        ClubCardEditorRetain out = (ClubCardEditorRetain) fm.findFragmentByTag(TAG);

        if (out == null) {
            out = newInstance(ClubCardEditorRetain.class, SaveState.class);
            fm.beginTransaction().add(out, TAG).commit();
        }
        return out;
    }

    /**
     * Leaves the image codes alone, so newKK still refuses to start while an upload is at 1.
     */
    public void resetState() {
        err = null;
        state = 0;
    }

    private BindingKlubKarta bKK;
    private KKImgHolder imgHolder;
    private I_SetData respons;
    /**
     * Uses the same 0 to 3 codes as state, and stays 0 when no new image was chosen.
     */
    private int stateFrontIMG = 0;

    private int stateBackIMG = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment, its callback and its progress codes across configuration changes.
        setRetainInstance(true);

    }

    /**
     * Creates the card; the synchronized check-and-set lets only one call start while a request or
     * an image upload is running.
     */
    public void newKK(BindingKlubKarta bKK, KKImgHolder imgHolder, Context applicationContext) {

        synchronized (this) {
            if (state == 1 || (state != 1 && (stateFrontIMG == 1 || stateBackIMG == 1))) {
                return;
            }
            state = 1;
        }

        this.bKK = bKK;
        this.imgHolder = imgHolder;

        // Posts the card as JSON built by O_SetData.build, with the stored auth, as action
        // set_data.
        RequesterTaskGson<I_SetData> request = RequesterTaskGson.get("https://service.example/ServiceClient.ashx", I_SetData.class, applicationContext);
        request.setActionType("set_data");
        request.setAuth(SPref.getInstance(applicationContext).getAuthHolder());
        request.setJsonOutput(O_SetData.build(bKK).toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_SetData>() {
            @Override
            public void onErr(RequesterTaskGson<I_SetData> task, String err) {
                ClubCardEditorRetain.this.err = err;
                // err is set before the code 3, so a replay from setCallback has the message.
                ClubCardEditorRetain.this.state = 3;
                sendMsg();
            }

            @Override
            public void onOK(RequesterTaskGson<I_SetData> task) {
                // state becomes 2 before the uploads start, so every later sendMsg can report
                // success once the images finish; the response supplies the server PK.
                state = 2;
                respons = task.getItem();
                uploadIMG(false, task.getContext());

            }
        });
    }

    /**
     * Same flow as newKK, but the body comes from buildEdit and the local row is updated instead
     * of inserted.
     */
    public void editKK(BindingKlubKarta bKK, KKImgHolder imgHolder, Context applicationContext) {

        synchronized (this) {
            if (state == 1 || (state != 1 && (stateFrontIMG == 1 || stateBackIMG == 1))) {
                return;
            }

            state = 1;
        }

        this.bKK = bKK;
        this.imgHolder = imgHolder;

        RequesterTaskGson<I_SetData> request = RequesterTaskGson.get("https://service.example/ServiceClient.ashx", I_SetData.class, applicationContext);
        request.setActionType("set_data");
        request.setAuth(SPref.getInstance(applicationContext).getAuthHolder());
        request.setJsonOutput(O_SetData.buildEdit(bKK).toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_SetData>() {
            @Override
            public void onErr(RequesterTaskGson<I_SetData> task, String err) {
                ClubCardEditorRetain.this.err = err;
                ClubCardEditorRetain.this.state = 3;
                sendMsg();
            }

            @Override
            public void onOK(RequesterTaskGson<I_SetData> task) {
                state = 2;
                respons = task.getItem();
                uploadIMG(true, task.getContext());

            }
        });
    }


    /**
     * Each image with a non-empty new path is marked 1 before its upload starts, so sendMsg waits
     * for it. With only a back image, front stays 0 and back is 1, so the sendMsg at the end does
     * nothing and the back upload's callback reports success.
     */
    private void uploadIMG(boolean isEdit, Context context) {

        if (!TextUtils.isEmpty(imgHolder.imgFrontNew)) {
            stateFrontIMG = 1;
            uploadImg(true, respons.getPK(), imgHolder.imgFrontNew, "SHOPINO-CC-FRONT", context);
        }

        if (!TextUtils.isEmpty(imgHolder.imgBackNew)) {
            stateBackIMG = 1;
            uploadImg(false, respons.getPK(), imgHolder.imgBackNew, "SHOPINO-CC-BACK", context);
        }

        // The local row is written right after the uploads start, without waiting for their
        // results.
        saveKK(isEdit, respons.getPK(), context);
        // With no new images this call reports success at once.
        sendMsg();


    }

    /**
     * Uploads the file at path as upload_attachment under the card's PK, tagged with
     * SERVICE_ACTION; isFront picks which code the callbacks update.
     */
    private void uploadImg(final boolean isFront, String PK, String path, String SERVICE_ACTION,Context context) {

        RequesterTaskFileUpload<I_FileUpload> request = RequesterTaskFileUpload.get(new RequesterTaskFileUpload.FileUploadConfig(PK, SERVICE_ACTION, new File(path)), "https://service.example/ServiceClient.ashx", I_FileUpload.class, context);
        request.setActionType("upload_attachment");
        request.setAuth(SPref.getInstance(context).getAuthHolder());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskFileUpload.Callback<I_FileUpload>() {
            @Override
            public void onErr(RequesterTaskFileUpload<I_FileUpload> task, String err) {
                if (isFront) {
                    // The error is only logged; with code 3, sendMsg still reports overall
                    // success.
                    stateFrontIMG = 3;
                } else {
                    stateBackIMG = 3;
                }
                LogLine.write(err);

                sendMsg();
            }

            @Override
            public void onOK(RequesterTaskFileUpload<I_FileUpload> task) {
                if (isFront) {
                    stateFrontIMG = 2;
                } else {
                    stateBackIMG = 2;
                }
                sendMsg();
            }
        });

    }

    /**
     * When editing, the local row is updated by _id, with the names of any newly chosen images. A
     * new card takes the PK from the server and is always inserted.
     */
    private void saveKK(boolean isEdit, String PK, Context context) {
        if (isEdit) {
            if (!TextUtils.isEmpty(imgHolder.imgFrontNew)) {
                // Only the file name is stored, so "/dir/front.jpg" becomes "front.jpg".
                bKK.IMG_FRONT = new File(imgHolder.imgFrontNew).getName();
            }
            if (!TextUtils.isEmpty(imgHolder.imgBackNew)) {
                bKK.IMG_BACK = new File(imgHolder.imgBackNew).getName();
            }

            // The selection binds bKK._id into "_id=?_id?" through CursorUtil.
            context.getContentResolver().update(
                    Contract.KK.buildMainUri(),
                    bKK.buildContentValues(),
                    CursorUtil.buildSelectionQuery("_id=?_id?", "_id", bKK._id),
                    null);

        } else {

            // The key from the set_data response becomes the card's PK before the insert.
            bKK.PK = PK;
            if (!TextUtils.isEmpty(imgHolder.imgFrontNew)) {
                bKK.IMG_FRONT = new File(imgHolder.imgFrontNew).getName();
            }
            if (!TextUtils.isEmpty(imgHolder.imgBackNew)) {
                bKK.IMG_BACK = new File(imgHolder.imgBackNew).getName();
            }

            context.getContentResolver().insert(
                    Contract.KK.buildMainUri(),
                    bKK.buildContentValues());
        }

    }


}
