/*
 * Shows the user's code in a titled alert dialog built from the passed builder and an inflated
 * layout whose code view receives the code, and onClick only dismisses it. show and closeDialog
 * work as in UserQrCodeDialog but are keyed on this class's own TAG, so a close broadcast for one
 * dialog does not reach the other.
 */
package sk.norririx.shopino.menu;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.UserQrCodeDialogBinding;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

public class UserQrCodeDialogBackup extends StateDialogV3<UserQrCodeDialogBackup.SaveState> {

    public static  final String TAG = UserQrCodeDialogBackup.class.getSimpleName();

    UserQrCodeDialogBinding binding;




    BroadcastReceiver br= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                UserQrCodeDialogBackup.this.dismiss();
            }catch (Exception e){

            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // The receiver is registered only between onResume and onPause, so a closeDialog sent
        // while the dialog is paused or not yet resumed is missed.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br, new IntentFilter(TAG));
    }


    @Override
    public void onPause() {

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
        super.onPause();
    }
    public static void show(UserInfoHolder uHolder, FragmentManager fm){

        UserQrCodeDialogBackup f = (UserQrCodeDialogBackup) fm.findFragmentByTag(TAG);

        if (f==null){
            // ridHash is used when non-empty and shopinoId otherwise; no second dialog is added
            // while one with TAG is attached.
            String code = TextUtils.isEmpty(uHolder.ridHash)?uHolder.shopinoId:uHolder.ridHash;
            UserQrCodeDialogBackup dialog =newInstance(UserQrCodeDialogBackup.class,new SaveState(code));
            dialog.show(fm,UserQrCodeDialogBackup.TAG);
        }

    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {


        // Inflated with no parent because the root becomes the dialog's content through the
        // builder.
        binding = DataBindingUtil.inflate(inflater, R.layout.user_qr_code_dialog,null,false);

        binding.ucv.setUserCode(getArgs().userCode);

        builder.setView(binding.getRoot());
        builder.setTitle(R.string.qr_nz_droup_add_title);

        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dismiss();
    }

    public static void closeDialog(Context context){
        Intent intent = new Intent(TAG);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    protected static class SaveState extends StateObject{

        String userCode;
        public SaveState(){

        }

        public SaveState(String userCode){
            this.userCode = userCode;
        }
    }
}
