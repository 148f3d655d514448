/*
 * Asks for a name and creates a new wishlist with it. On the positive button the name is checked
 * and the next PORADIE value is read from the provider. A ModelWISHLIST_L is then inserted locally
 * and queued for sync. If the caller asked for it, WishlistOActivity opens for the new list before
 * the dialog closes.
 */
package sk.norririx.shopino.menu.wishlist;

import android.app.Dialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.binding.BindingWISHLIST_O;
import sk.norririx.shopino.databinding.EditTextDialogLayoutBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelWISHLIST_L;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

import tk.velsato.android.v2.StateDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.Copy;

public class WishlistLNewDialog extends StateDialogV3<WishlistLNewDialog.SaveState> {

    private final int LAYOUT_ID = R.layout.edit_text_dialog_layout;
    private EditTextDialogLayoutBinding binding;
    public static final String TAG = WishlistLNewDialog.class.getSimpleName();

    public static void show(String uID,@Nullable ArrayList<BindingWISHLIST_O> itemsWishlistO,boolean startActivityWishlistO, FragmentManager fm){
        // Looking the tag up first means a second call, such as from a double tap, does not open
        // another dialog while one is already shown.
        WishlistLNewDialog dialog = (WishlistLNewDialog) fm.findFragmentByTag(TAG);
        if(dialog==null){
            dialog = newInstance(WishlistLNewDialog.class,new SaveState(startActivityWishlistO,uID,itemsWishlistO));
            dialog.show(fm,TAG);
        }
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, AlertDialog.Builder builder) {
        builder.setTitle(R.string.set_wishlist_l_name);
        binding = (EditTextDialogLayoutBinding) DataBindingUtil.inflate(inflater, LAYOUT_ID,null,false);
        builder.setView(binding.getRoot());
        // The dialog itself is the button listener, so the positive button is handled by onClick
        // below.
        builder.setPositiveButton(R.string.setup,this);
        return builder.create();
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // An empty name puts an error on the field and returns without creating anything.
        if(TextUtils.isEmpty(binding.et.getText().toString())){
            binding.et.setError(getString(R.string.err_no_name));
            return;
        }
        uploadNewCat();
    }

    private void uploadNewCat() {
        // PORADIE is one above the highest value stored in WISHLIST_O, so a maximum of 4 gives 5.
        // It stays 0 if the cursor has no first row.
        int poradie = 0;
        Cursor cursor = getActivity().getContentResolver().query(Contract.WISHLIST_O.buildMainUri(),new String[]{"MAX(PORADIE)"},null,null,null);
        if(cursor.moveToFirst()){
            poradie = cursor.getInt(0)+1;
        }
        cursor.close();
        SPref.getInstance(getActivity()).getUserHolder();
        // The model gets the typed name, the computed order and the user id, with null as the last
        // argument.
        ModelWISHLIST_L wl = new ModelWISHLIST_L(binding.et.getText().toString(),poradie ,  getArgs().uID, null);

        ArrayList<O_SetData> requests = new ArrayList<>();
        requests.add(O_SetData.buildNewWISHLIST_L(wl));

        // The local insert goes through the update URI before the sync request, and both use the
        // same model.
        getContext().getContentResolver().insert(Contract.WISHLIST_L.buildUpdateUri(),wl.buildContentValues());
        SyncService.run(getActivity(),requests);
        if(getArgs().startActivityWishlistO){
            // Copy.hardCopy turns the model into the BindingWISHLIST_L that
            // WishlistOActivity.start takes.
            WishlistOActivity.start(getArgs().uID, Copy.hardCopy(wl,BindingWISHLIST_L.class),getActivity());
        }
        dismiss();
    }

    protected static class SaveState extends StateObject {

        public SaveState() {}
        /**
         * Unlike the other SaveState classes, this constructor does not call this(). The
         * no-argument constructor has an empty body, so the fields end up the same.
         */
        public SaveState(boolean startActivityWishlistO,String uID,@Nullable ArrayList<BindingWISHLIST_O> itemsWishlistO) {
            this.uID = uID;
            this.itemsWishlistO = itemsWishlistO;
            this.startActivityWishlistO = startActivityWishlistO;

        }
        public int state;
        public String err;
        public String uID;
        @Nullable
        ArrayList<BindingWISHLIST_O> itemsWishlistO;
        boolean startActivityWishlistO;
        boolean isFromRemoteApp;

    }
}
