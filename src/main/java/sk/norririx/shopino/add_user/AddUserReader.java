/*
 * Runs a barcode scan whose contents are treated as a user code, looks that user up with a remote
 * request, stores the returned user through the content provider and then hands off to
 * AddUserDialog.addUser. The start methods pack the launch arguments into a SaveState and start
 * the activity for a result under RequestCode.USER_PICK. Each scan that passes validate reaches
 * newCodeFound, which sets isDownloading and calls findUser. While that flag is set, onResume does
 * not restart the reader. A failed lookup or onDialogDismiss clears the flag and resumes scanning.
 */
package sk.norririx.shopino.add_user;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import me.dm7.barcodescanner.zbar.BarcodeFormat;
import me.dm7.barcodescanner.zbar.Result;

import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.barcode.BarcodeBaseActivity;
import sk.norririx.shopino.barcode.BarcodeHelper;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingUSER;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.databinding.BReaderActivityV2Binding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.service.I_FindUser;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.utils.OnDialogDismissCallback;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsToast;

public class AddUserReader extends BarcodeBaseActivity<AddUserReader.SaveState> implements OnDialogDismissCallback {

    /**
     * Assigned in init. The base onCreate calls init before buildHlper, so binding.preview already
     * exists when the helper is built.
     */
    private BReaderActivityV2Binding binding;
    /**
     * True from the moment a code is accepted until the lookup fails or onDialogDismiss runs.
     * While it is true, onResume leaves the reader paused.
     */
    boolean isDownloading = false;

    @Override
    protected void init(Bundle saveState) {
        binding = DataBindingUtil.setContentView(this, R.layout.b_reader_activity_v2);
        binding.tv.setText(R.string.reed_user_code);
        // Any exception from toggling the flash is printed and swallowed, so a camera that cannot
        // toggle its flash does not crash the screen.
        binding.flashButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    binding.preview.toggleFlash();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected BarcodeHelper buildHlper() {
        // pauseOnHandleBarcode(true) keeps the preview stopped after each delivered barcode, so
        // scanning continues only through resumeReader. closeOnRefuseCameraPermisson(true)
        // finishes this activity if camera permission is denied.
        return new BarcodeHelper.Builder(binding.preview, this)
                .useFlash(false)
                .autoFocus(true)
                .pauseOnHandleBarcode(true)
                .closeOnRefuseCameraPermisson(true)
                .build();
    }

    @Override
    protected void newCodeFound(BarcodeFormat barcodeFormat, String code) {
        // Set before the request starts, so an onResume during the lookup or the dialog does not
        // resume scanning.
        isDownloading = true;
        findUser(code);
    }

    /**
     * Launched from a fragment, the result goes to that fragment under USER_PICK. Note the
     * SaveState constructor takes group before nzl, the reverse of this method's order.
     */
    public static void start(int type, String uID, BindingNZ_L nzl, BindingGROUPS_L group,BindingOBJ_L objL,BindingWISHLIST_L wll, Fragment startFragment) {
        Intent intent = newInstance(startFragment.getContext(), AddUserReader.class, new SaveState(type, uID, group, nzl,objL,wll));
        startFragment.startActivityForResult(intent, RequestCode.USER_PICK);
    }

    /**
     * Same launch as the fragment variant, with the result delivered to the given activity.
     */
    public static void start(int type, String uID, BindingNZ_L nzl, BindingGROUPS_L group, BindingOBJ_L objL,BindingWISHLIST_L wll,FragmentActivity context) {
        Intent intent = newInstance(context, AddUserReader.class, new SaveState(type, uID, group, nzl,objL,wll));
        context.startActivityForResult(intent, RequestCode.USER_PICK);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Skips resuming while a lookup or its dialog is pending. Otherwise a second code could be
        // read before the first is handled.
        if (!isDownloading) {
            resumeReader();
        }
    }

    @Override
    protected boolean validate(Result result) {
        // Accepts only non-null results that have a barcode format and whose contents do not start
        // with "http".
        return checkBasicValidation(result);
    }

    /**
     * Sends a "set_data" action carrying the stored auth holder and the JSON from
     * O_SetData.buildFindUser(null, hash). The reply is parsed into I_FindUser and delivered to
     * one of the two callbacks.
     */
    private void findUser(String hash) {


        RequesterTaskGson<I_FindUser> request = RequesterTaskGson.get("https://service.example/Client.ashx", I_FindUser.class, getApplicationContext());
        request.setActionType("set_data");
        request.setAuth(SPref.getInstance(this).getAuthHolder());
        request.setJsonOutput(O_SetData.buildFindUser(null, hash).toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_FindUser>() {
            @Override
            public void onErr(RequesterTaskGson<I_FindUser> theTask, String theErrorMessage) {
                // On failure the error text is shown, the flag is cleared and the reader resumes,
                // so the user can scan again.
                UtilsToast.showToast(AddUserReader.this, theErrorMessage);
                isDownloading = false;
                AddUserReader.this.resumeReader();
            }

            @Override
            public void onOK(RequesterTaskGson<I_FindUser> theTask) {

                // Builds a fresh BindingUSER from the reply. The reply's RID is stored in RID_V.
                // The user is kept in the args so it is part of the saved state.
                getArgs().user = new BindingUSER();
                getArgs().user.NAZOV = theTask.getItem().getValues().NAZOV;
                getArgs().user.IMG = theTask.getItem().getValues().IMG;
                getArgs().user.RID_V = theTask.getItem().getValues().RID;
                // Inserted through the USER update Uri before the dialog runs, so the user is in
                // the local store by the time it is added.
                getContentResolver().insert(Contract.USER.buildUpdateUri(), getArgs().user.buildContentValues());

                // The reader stays paused here. Scanning resumes only when this activity's
                // onDialogDismiss is called.
                AddUserDialog.addUser(getArgs().type, getArgs().uID, getArgs().nzl, getArgs().group,getArgs().objL,getArgs().wll, getArgs().user, true, null,AddUserReader.this,null);
            }
        });

    }

    /**
     * Reads the "data" extra of a result intent as ModelUSER. If the extra is absent it returns
     * null. Any exception, such as a wrong type or a null intent, is printed and also yields null.
     */
    public static ModelUSER getData(Intent intent) {
        ModelUSER result = null;
        try {
            result = (ModelUSER) intent.getSerializableExtra("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onDialogDismiss() {
        // Clears the pending flag and restarts scanning once the add-user dialog is gone.
        isDownloading = false;
        resumeReader();
    }

    // SINGLE INSTANCE BUNDLE
    protected static class SaveState extends StateObject {

        /**
         * Null until a lookup succeeds. The remaining fields are fixed at launch and passed
         * through unchanged to AddUserDialog.addUser.
         */
        public BindingUSER user;
        BindingGROUPS_L group;
        BindingNZ_L nzl;
        BindingOBJ_L objL;
        BindingWISHLIST_L wll;
        String uID;
        int type;

        public SaveState() {
        }

        public SaveState(int type, String uID, BindingGROUPS_L group, BindingNZ_L nzl,BindingOBJ_L objL,BindingWISHLIST_L wll) {
            this.group = group;
            this.nzl = nzl;
            this.uID = uID;
            this.type = type;
            this.objL = objL;
            this.wll = wll;
        }
    }

}
