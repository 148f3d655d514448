/*
 * Shows the user's code on a card drawn over a dimmed full-screen backdrop, and tapping anywhere
 * opens UserEanActivity and closes the dialog. show creates the dialog only when none with TAG is
 * attached, using ridHash when set and shopinoId otherwise. While resumed, the dialog listens on
 * the local broadcast manager for an intent whose action is TAG, which closeDialog sends, and
 * dismisses itself when one arrives.
 */
package sk.norririx.shopino.menu;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;

import view.UserCodeView;

public class UserQrCodeDialog extends StateDialogV3<UserQrCodeDialog.SaveState> {


    protected static class SaveState extends StateObject{
        String userCode;
        public SaveState(){

        }

        public SaveState(String userCode){
            this.userCode = userCode;
        }
    }

    public  static final String TAG = UserQrCodeDialog.class.getSimpleName();


    public static void show(UserInfoHolder uHolder, FragmentManager fm){

        UserQrCodeDialog f = (UserQrCodeDialog) fm.findFragmentByTag(TAG);

        if (f==null){
            String code = TextUtils.isEmpty(uHolder.ridHash)?uHolder.shopinoId:uHolder.ridHash;
            UserQrCodeDialog dialog =newInstance(UserQrCodeDialog.class,new SaveState(code));
            dialog.show(fm,UserQrCodeDialog.TAG);
        }

    }
    BroadcastReceiver br= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                UserQrCodeDialog.this.dismiss();
            }catch (Exception e){

            }
        }
    };
    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause pair up, so closeDialog only closes a
        // dialog that is resumed; any exception from dismiss in the receiver is ignored.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br, new IntentFilter(TAG));
    }


    @Override
    public void onPause() {

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
        super.onPause();
    }
    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {

        // Built with the transparent dialog style so only the views added below are drawn.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext(), R.style.Dialog_Transparent);

        float width =  getResources().getDisplayMetrics().widthPixels;
        float pading = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16,
                getResources().getDisplayMetrics()
        );

        // Card width is the screen width less 16dp on each side, and its height is that width
        // divided by 1.6: on a 1080px screen at density 3 the padding is 48px and the card 984 by
        // 615.
        width -=pading*2;

        // card aspect ratio
        float pomer = 1.6f;
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams((int) width,(int)(width/pomer));
        lp.gravity = Gravity.CENTER;

        FrameLayout fl = new FrameLayout(getContext());
        fl.setBackground(UtilRes.getDrawable(R.drawable.ic_karta_shopino_bg,getContext()));

        // The code view is half the card width less one padding wide and one padding shorter than
        // the card, with half a padding of right margin: 444 by 567 with a 24px margin in the
        // example above.
        FrameLayout.LayoutParams lpUCV = new FrameLayout.LayoutParams((int) (width/2f-pading),(int)(lp.height-pading));
        lpUCV.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
        lpUCV.rightMargin =(int) (pading/2f) ;


        UserCodeView ucv = new UserCodeView(getContext());
        fl.addView(ucv,lpUCV);

        ViewGroup.LayoutParams lpc = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);


        View v  = new View(getContext());

        FrameLayout core = new FrameLayout(getContext());
        core.setBackgroundColor(Color.argb(100,0,0,0));

        core.setLayoutParams(lpc);
        core.addView(fl,lp);
        core.addView(v,lpc);

        dialogBuilder.setView(core);

        // The code view receives the card height along with the code.
        ucv.setUserCode(lp.height,getArgs().userCode);
        core.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserEanActivity.start(getActivity());
                dismiss();
            }
        });

        return dialogBuilder.create();
    }

    /**
     * Leads to the same result as tapping the backdrop: the barcode screen opens and the dialog
     * closes.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        UserEanActivity.start(getActivity());
        dismiss();
    }

    public static void closeDialog(Context context){
        Intent intent = new Intent(TAG);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

}
