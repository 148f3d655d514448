/*
 * Shows a bottom sheet grid for picking a user to invite, share with or send to, and then carries
 * out that action. The static show helpers fetch candidate users through raw SQL resources and
 * pack them, with the action type and the target record, into a SaveState. The sheet opens only if
 * none with the same tag is attached. The grid holds an email entry cell, a QR reader cell, a
 * blank cell and then one cell per user. Tapping a user goes through addUser, which writes a local
 * member row or starts a sync request depending on the type; exit then hands the user back to
 * whichever host started the flow.
 */
package sk.norririx.shopino.add_user;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingGROUPS_O;
import sk.norririx.shopino.binding.BindingGROUP_O_TYPE;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingUSER;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.databinding.AddUserDialogItemBinding;
import sk.norririx.shopino.databinding.AddUserDialogItemEmpryBinding;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.OnDialogDismissCallback;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android.v2.StateBottomSheetDialogV3;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ClickCallback;

/**
 * Bottom sheet fragment whose arguments are a SaveState. It acts as its own click callback and
 * receives the adapter position of the tapped cell.
 */
public class AddUserDialog extends StateBottomSheetDialogV3<AddUserDialog.SaveState> implements ClickCallback<Integer> {

    /**
     * The users_not_in_group_nz query takes the list's PK_INNER and the current uID as parameters.
     * Its rows become the user cells of the grid.
     */
    public static void showNZInvite(String uID, BindingNZ_L nzl, FragmentManager fm, Context context) {
        ArrayList<BindingUSER> users = CursorRunner.get(R.raw.users_not_in_group_nz,"sk.norririx.shopino.provider",BindingUSER.class,context)
                .put("GROUT_INNER_PK",nzl.PK_INNER)
                .put("UID",uID)
                .runObject(R.raw.users_not_in_group_nz);
        show(Type.NZ_INVITE, uID,users,null,nzl,null,null,fm);
    }

    public static void showWLInvite(String uID, BindingWISHLIST_L wll, FragmentManager fm, Context context) {
        ArrayList<BindingUSER> users = CursorRunner.get(R.raw.users_not_in_group_nz,"sk.norririx.shopino.provider",BindingUSER.class,context)
                .put("GROUT_INNER_PK",wll.PK_INNER)
                .put("UID",uID)
                .runObject(R.raw.users_not_in_group_nz);
        show(Type.WLL_INVITE, uID ,users,null,null,null,wll,fm);
    }

    /**
     * Object sharing uses the users_without_me query with only uID, so no group or list filter
     * applies.
     */
    public static void showObjShare(String uID, BindingOBJ_L objL, FragmentManager fm, Context context) {
        ArrayList<BindingUSER> users = CursorRunner.get(R.raw.users_without_me,"sk.norririx.shopino.provider",BindingUSER.class,context)
                .put("UID",uID)
                .runObject(R.raw.users_without_me);
        show(Type.OBJ_SHARE, uID ,users,null,null,objL,null,fm);
    }

    public static void showNZSingleSend(String uID,BindingNZ_L nzl, FragmentManager fm, Context context) {
        ArrayList<BindingUSER> users = CursorRunner.get(R.raw.users_without_me,"sk.norririx.shopino.provider",BindingUSER.class,context)
                .put("UID",uID)
                .runObject(R.raw.users_without_me);
        show(Type.NZ_SINGLE_SEND, uID ,users,null,nzl,null,null,fm);
    }

    public static void showGroupMemberInvite(String uID, BindingGROUPS_L group, FragmentManager fm, Context context) {
        ArrayList<BindingUSER> users = CursorRunner.get(R.raw.users_not_in_group_nz,"sk.norririx.shopino.provider",BindingUSER.class,context)
                .put("GROUT_INNER_PK",group.PK_INNER)
                .put("UID",uID)
                .runObject(R.raw.users_not_in_group_nz);
        show(Type.GROUP_INVITE, uID ,users,group,null,null,null,fm);
    }

    /**
     * USER_PICK writes nothing in addUser; the picked user is only handed back through exit.
     */
    public static void showContactPickWithCallback(String uID, FragmentManager fm, Context context) {
        ArrayList<BindingUSER> users = CursorRunner.get(R.raw.users_without_me,"sk.norririx.shopino.provider",BindingUSER.class,context)
                .put("UID",uID)
                .runObject(R.raw.users_without_me);
        show(Type.USER_PICK, uID, users,null,null,null, null, fm);
    }

    /**
     * At most one of group, nzl, objL and wll is non-null, the one matching type, and addUser
     * reads only that one. If a fragment with TAG is already attached, the call does nothing, so
     * repeated taps do not stack sheets.
     */
    private static void show(int type,String uID, ArrayList<BindingUSER> users, BindingGROUPS_L group, BindingNZ_L nzl,BindingOBJ_L objL,BindingWISHLIST_L wll, FragmentManager fm) {

        AddUserDialog dialog = (AddUserDialog) fm.findFragmentByTag(TAG);
        if (dialog == null) {
            AddUserDialog dialog1 = AddUserDialog.newInstance(AddUserDialog.class,
                    new SaveState(type,uID, group,nzl,objL,wll, users));
            dialog1.show(fm, TAG);
        }
    }



    //--------------------------------------------------------------------------------------------------------------------------

    final static String TAG = AddUserDialog.class.getSimpleName();

    /**
     * Layout of the whole sheet. The single cell layout, add_user_dialog_item, is measured
     * separately in getDialogPeekHeight.
     */
    private static final int LAYOUT = R.layout.b_recycler;


    BRecyclerBinding binding;
    private CustomAdapter mAdapter;
    /**
     * Swiping the sheet fully down hides it. Routing that to dismiss() sets the dismiss flag, so
     * onDestroy also notifies the activity.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss();
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter reads getArgs().users and getContext() in its constructor. It is built here,
        // once the arguments exist and before onCreateDialog attaches it.
        mAdapter = new CustomAdapter(this);

    }

    @Override
    protected BottomSheetDialog onCreateDialog(Bundle savedInstanceState, LayoutInflater inflater, BottomSheetDialog dsd) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT, null, false);
        // With three columns, the email, QR and blank cells fill the first row, so users start on
        // the second row at adapter position 3.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(mAdapter);

        dsd.setContentView(binding.getRoot());

        // The behavior belongs to the container that BottomSheetDialog wraps around the content
        // view. That parent exists only after setContentView.
        BottomSheetBehavior<View> mBottomSheetBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        if (mBottomSheetBehavior != null) {
            mBottomSheetBehavior.setBottomSheetCallback(mBottomSheetBehaviorCallback);
            // The peek height is set so the collapsed sheet shows the action row and, when there
            // are users, their first row.
            mBottomSheetBehavior.setPeekHeight(getDialogPeekHeight());
            binding.getRoot().requestLayout();
        }
        return dsd;
    }


    @Override
    public void onClick(Integer itemPosition) {
        // Positions follow the adapter layout: 0 is email entry, 1 is the QR reader, and 2 is the
        // blank cell, which has no binding and so never calls back. Position 3 onward maps to
        // users at position minus 3; for example, position 5 is users.get(2).
        switch (itemPosition) {
            case 0:
                FragmentManager fm = getActivity().getSupportFragmentManager();
                if (getParentFragment() != null) {
                    fm = getParentFragment().getChildFragmentManager();
                }
                // The email activity receives the same type, uID and target records so it can
                // finish the action itself, and this sheet closes at once.
                AddUserEmailActivity.start(getArgs().type, getArgs().uID, getArgs().nzl,getArgs().group, getArgs().objL,getArgs().wll, getActivity());
                dismiss();
                break;
            case 1:
                if (getParentFragment() != null) {
                    // The reader is started from the parent fragment when this sheet is nested in
                    // one, and from the activity otherwise.
                    AddUserReader.start(getArgs().type, getArgs().uID, getArgs().nzl,getArgs().group, getArgs().objL,getArgs().wll, getParentFragment());
                } else {
                    AddUserReader.start(getArgs().type, getArgs().uID, getArgs().nzl,getArgs().group, getArgs().objL,getArgs().wll, getActivity());
                }
                dismiss();
                break;

            default:
                BindingUSER user = getArgs().users.get(itemPosition - 3);
                // Passing this dialog as coreDialog makes exit notify its parent fragment and
                // dismiss this sheet. For a group invite with stored member types, the sheet stays
                // open until a type is picked.
                AddUserDialog.addUser(getArgs().type, getArgs().uID, getArgs().nzl, getArgs().group,getArgs().objL, getArgs().wll,user, dismiss, this,null,null);
        }
    }

    /**
     * Runs the action for type with the chosen user; it is public and static so other flows can
     * finish the same action. The first non-null of coreDialog, coreDialogEmail and coreActivity
     * supplies the Context. exit later checks them in a different order: coreDialog, coreActivity,
     * coreDialogEmail.
     */
    public static void addUser(final int type, final String uID, final BindingNZ_L nzl, final BindingGROUPS_L group,final BindingOBJ_L objL,final BindingWISHLIST_L wll
            , final BindingUSER user, final boolean isFromQR
            , final StateBottomSheetDialogV3 coreDialog
            , final FragmentActivity coreActivity
            , final AddUserDialogEmail coreDialogEmail) {
        final Context context;
        if (coreDialog != null) {
            context = coreDialog.getContext();
        }  else if (coreDialogEmail != null){
            context = coreDialogEmail.getContext();
        } else {
            context = coreActivity;
        }

        switch (type) {

            case Type.GROUP_INVITE: {
                // Member types come from the local GROUP_O_TYPE table. If none are stored, the
                // invite falls back to the fixed SHOPINO-GRP-MEMBER type without asking.
                final ArrayList<BindingGROUP_O_TYPE> userTypes = UtilDb.buildQueryArr(Contract.GROUP_O_TYPE.buildMainUri(), null, BindingGROUP_O_TYPE.class, context);
                if (userTypes.isEmpty()) {
                    BindingGROUPS_O newUserItem = buildGroupO(uID,"SHOPINO-GRP-MEMBER",group.PK,group.PK_INNER,user);
                    uploadData(isFromQR,true,newUserItem,context);
                    exit(coreDialog, coreActivity, coreDialogEmail, user);
                    break;
                }
                // Sorting by ascending PORADIE sets the order of the picker list; types with
                // PORADIE 2 and 1 are listed as 1 then 2.
                Collections.sort(userTypes, new Comparator<BindingGROUP_O_TYPE>() {
                    @Override
                    public int compare(BindingGROUP_O_TYPE o1, BindingGROUP_O_TYPE o2) {
                        return o1.PORADIE < o2.PORADIE ? -1 : 1;
                    }
                });
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                final Context context1 = context;
                // The write and exit happen inside the item listener, so nothing is stored until a
                // type is tapped. Closing the picker without a choice writes nothing and leaves
                // this sheet open.
                builder.setTitle(R.string.title_pick_user_type)
                        .setAdapter(buildSpinnerAdapter(userTypes, context), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                BindingGROUPS_O newUserItem = buildGroupO(uID,userTypes.get(which).ID,group.PK,group.PK_INNER,user);
                                uploadData(isFromQR,true,newUserItem,context1);
                                exit(coreDialog, coreActivity, coreDialogEmail, user);
                            }
                        });
                builder.show();
            }
            break;

            case Type.NZ_SINGLE_SEND: {
                // Sending a single list writes no local row. It only runs a sync request built
                // from the receiver's RID_V and the list's PK_INNER.
                SyncService.run(context,O_SetData.buildSendNoLinkNZL(isFromQR,user.RID_V,nzl.PK_INNER));
                exit(coreDialog, coreActivity, coreDialogEmail, user);
            }
            break;

            case Type.NZ_INVITE: {
                BindingGROUPS_O newUserItem = buildGroupO(uID,"SHOPINO-NZ-MEMBER-EDITABLE",nzl.PK,nzl.PK_INNER,user);

                // Before the member row is written, the NZ_L row matching nzl.PK_INNER gets RID_V
                // set to the signed-in user's shopinoId. The selection helper puts the value into
                // the ?PK_INNER? placeholder.
                ContentValues cv = new ContentValues();
                cv.put("RID_V", SPref.getInstance(context).getUserHolder().shopinoId);
                context.getContentResolver().update(Contract.NZ_L.buildMainUri(), cv
                        , CursorUtil.buildSelectionQuery("PK_INNER = '?PK_INNER?'", "PK_INNER", nzl.PK_INNER), null);

                // isGroup false selects the list variant of the sync request, buildUserToNZ.
                uploadData(isFromQR,false,newUserItem,context);
                exit(coreDialog, coreActivity, coreDialogEmail, user);
            }
            break;

            case Type.WLL_INVITE: {
                // Wish lists reuse the editable list member type and the list sync request; only
                // the parent keys come from wll.
                BindingGROUPS_O newUserItem = buildGroupO(uID,"SHOPINO-NZ-MEMBER-EDITABLE",wll.PK,wll.PK_INNER,user);
                uploadData(isFromQR,false,newUserItem,context);

                exit(coreDialog, coreActivity, coreDialogEmail, user);
            }
                break;

            case Type.OBJ_SHARE: {
                // Sharing an object sends objL and the user in one sync request and writes no
                // local row.
                SyncService.run(context,O_SetData.buildShareObjL(objL,user));
                exit(coreDialog, coreActivity, coreDialogEmail, user);
            }
                break;

            case Type.USER_PICK: {
                exit(coreDialog, coreActivity, coreDialogEmail, user);

            }
                break;
        }
    }

    /**
     * Hands the chosen user back. A sheet first notifies its parent fragment if that fragment
     * implements UserPickCallback, then closes. An activity returns RESULT_OK with the user under
     * the extra "data" and finishes. Only the first non-null host in the checked order is used.
     */
    private static void exit(StateBottomSheetDialogV3 coreDialog, FragmentActivity coreActivity, AddUserDialogEmail coreDialogEmail, ModelUSER user) {
        if (coreDialog != null) {
            if (coreDialog.getParentFragment() instanceof UserPickCallback) {
                ((UserPickCallback) coreDialog.getParentFragment()).onUserPick(user);
            }
            coreDialog.dismiss();
        } else if(coreActivity != null) {
            Intent data = new Intent();
            data.putExtra("data", user);
            coreActivity.setResult(Activity.RESULT_OK, data);
            coreActivity.finish();
        } else if(coreDialogEmail != null) {
            if (coreDialogEmail.getParentFragment() instanceof UserPickCallback) {
                ((UserPickCallback) coreDialogEmail.getParentFragment()).onUserPick(user);
            }
            coreDialogEmail.dismiss();
        }
    }

    /**
     * Wraps the sorted member types in a text adapter, so the picker's which index matches
     * userTypes positions.
     */
    private static ArrayAdapter buildSpinnerAdapter(ArrayList<BindingGROUP_O_TYPE> userTypes, Context context) {
        return SniperAdapter.getTextInstance(userTypes, context);
    }

    /**
     * Builds a member row under parent (a PK) and parentInner (a PK_INNER). It copies the
     * invitee's name, image and RID_V, records uid as the one who added it, stamps the current
     * time in milliseconds and sets the given member type.
     */
    private static BindingGROUPS_O buildGroupO(String uid,String type,String parent,String parentInner,BindingUSER user) {
        BindingGROUPS_O newUserItem = new BindingGROUPS_O();
        newUserItem.PARENT = parent;
        newUserItem.PARENT_INNER = parentInner;
        newUserItem.NAZOV = user.NAZOV;
        newUserItem.IMG = user.IMG;
        newUserItem.RID_V = user.RID_V;
        newUserItem.VLOZIL = uid;
        newUserItem.setDATUM(System.currentTimeMillis());
        newUserItem.TYP = type;
        return newUserItem;
    }

    /**
     * The row is inserted into the local GROUPS_O table before SyncService.run is called, so the
     * new member is stored locally right away. The success toast is shown straight after run
     * returns.
     */
    private static void uploadData(boolean isFromCodeQR,boolean isGroup,BindingGROUPS_O newUserItem,Context context) {
        O_SetData out;
        if (!isGroup) {
            out = O_SetData.buildUserToNZ(isFromCodeQR,newUserItem);
        } else {
            out = O_SetData.buildUserToGroup(isFromCodeQR,newUserItem);
        }
        context.getContentResolver().insert(Contract.GROUPS_O.buildMainUri(), newUserItem.buildContentValues());
        SyncService.run(context,out);
        UtilsToast.showToast(context,context.getResources().getString(R.string.invite_send_ok));

    }

    /**
     * Lays out one user cell with unspecified size (a 0 spec means UNSPECIFIED) to get its natural
     * height. With no users, one cell height shows the whole grid; otherwise two heights show the
     * action row and the first user row, so a 100 px cell gives a 200 px peek.
     */
    private int getDialogPeekHeight() {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.add_user_dialog_item, null);
        view.measure(0, 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return getArgs().users.isEmpty() ? view.getHeight() : view.getHeight()*2;
    }

    @Override
    public void onDestroy() {
        // Only runs after a dismiss path has set the flag. If the activity does not implement
        // OnDialogDismissCallback, the cast throws and the exception is ignored.
        if (dismiss) {
            try {
                ((OnDialogDismissCallback) getActivity()).onDialogDismiss();
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    /**
     * Set by both dismiss() and onDismiss and read in onDestroy; it stays false until either runs.
     */
    boolean dismiss = false;

    @Override
    public void onDismiss(DialogInterface dialog) {
        dismiss = true;
        super.onDismiss(dialog);
    }

    @Override
    public void dismiss() {
        dismiss = true;
        super.dismiss();
    }

    /**
     * A parent fragment implements this to receive the chosen user from exit, just before the
     * sheet is dismissed.
     */
    public interface UserPickCallback {
        void onUserPick(ModelUSER userItem);
    }

    /**
     * Action codes stored in SaveState and passed on to the email and QR flows. The values are not
     * in declaration order, and renumbering one changes what those flows receive.
     */
    interface Type {
        int GROUP_INVITE = 0;
        int NZ_INVITE = 2;
        int NZ_SINGLE_SEND = 1;
        int OBJ_SHARE = 3;
        int USER_PICK = 4;
        int WLL_INVITE = 5;
    }

    //--------------------------------------- ADAPTER --------------------------------------------------------------------------------------------------------------------------

    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final AddUserDialog dialog;
        private final LayoutInflater inflater;

        /**
         * The same list object as the dialog's SaveState.users; index i is shown at adapter
         * position i + 3.
         */
        ArrayList<BindingUSER> users;


        public CustomAdapter(AddUserDialog dialog) {
            users = dialog.getArgs().users;
            this.dialog = dialog;
            inflater = LayoutInflater.from(dialog.getContext());
        }

        @Override
        public CustomAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder;
            // View type 2 is the blank cell with its own empty layout. Types 0 and 1 are icons
            // tinted light_icon, while user avatars (type 3) keep their own colours.
            if (viewType == 2) {
                AddUserDialogItemEmpryBinding binding = DataBindingUtil.inflate(inflater, R.layout.add_user_dialog_item_empry, parent, false);
                holder = new CustomAdapter.ViewHolder(binding);
            } else {
                AddUserDialogItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.add_user_dialog_item, parent, false);
                if (viewType != 3) {
                    binding.img.setColorFilter(UtilRes.getColor(R.color.light_icon, dialog.getContext()));
                }
                holder = new CustomAdapter.ViewHolder(binding);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(AddUserDialog.CustomAdapter.ViewHolder holder, int position) {
            // The blank cell's holder has a null binding, so it gets no position, click callback
            // or content.
            if (holder.binding != null) {
                holder.binding.setPosition(position);
                holder.binding.setCallback(dialog);
                switch (getItemViewType(position)) {
                    case 0:
                        holder.binding.setName(dialog.getString(R.string.new_user));
                        holder.binding.img.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_user_add, dialog.getContext()));
                        break;
                    case 1:
                        holder.binding.setName(dialog.getString(R.string.read_qr));
                        holder.binding.img.setImageDrawable(UtilRes.getDrawable(R.drawable.ic_qr, dialog.getContext()));
                        break;
                    default:
                        // User cells subtract the three fixed cells to index users, matching
                        // onClick's offset.
                        holder.binding.setName(users.get(position - 3).NAZOV);
                        final BindingUSER user = users.get(position - 3);

                        // The avatar is requested at 60 dp square converted to pixels, which is
                        // 120 px at density 2.0. It is drawn round, with ic_user_dark as the
                        // default image.
                        holder.binding.img.loadImage(
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0F, holder.binding.img.getResources().getDisplayMetrics()),
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60.0F, holder.binding.img.getResources().getDisplayMetrics()),
                                user.getImgUrl(), ImageLoader.get(holder.binding.img.getContext()))
                                .setDefaultImage(UtilRes.getDrawable(R.drawable.ic_user_dark, holder.binding.img.getContext()))
                                .setRound(true);
                        break;

                }
            }
        }

        @Override
        public int getItemCount() {
            // With no users, only the email and QR cells are shown and the blank cell is dropped
            // too. Otherwise the three fixed cells come before the users, so 4 users give 7 items.
            if (users.isEmpty()) {
                return 2;
            }
            return users.size() + 3;
        }

        @Override
        public int getItemViewType(int position) {
            // Positions 0 to 2 use their own index as view type; every later position is a user
            // cell of type 3.
            switch (position) {
                case 0:
                case 1:
                case 2:
                    return position;
                default:
                    return 3;
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private final AddUserDialogItemBinding binding;

            public ViewHolder(AddUserDialogItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            /**
             * The blank layout shows no data, so its binding is not kept and the field stays null.
             */
            public ViewHolder(AddUserDialogItemEmpryBinding binding) {
                super(binding.getRoot());
                this.binding = null;
            }
        }
    }

    //--------------------------------------- STATE OBJ --------------------------------------------------------------------------------------------------------------------------

    protected static class SaveState extends StateObject {
        /**
         * Candidate users fetched when the sheet was opened. The adapter and onClick both index
         * into this list.
         */
        ArrayList<BindingUSER> users;
        BindingGROUPS_L group;
        BindingNZ_L nzl;
        public BindingOBJ_L objL;
        BindingWISHLIST_L wll;
        String uID;
        /**
         * One of the Type codes; it selects the branch in addUser and is passed on to the email
         * and QR flows.
         */
        int type;

        public SaveState() {
        }

        public SaveState(int type, String uID, BindingGROUPS_L group, BindingNZ_L nzl, BindingOBJ_L objL, BindingWISHLIST_L wll,  ArrayList<BindingUSER> users) {
            this.users = users;
            this.group = group;
            this.nzl = nzl;
            this.uID = uID;
            this.type = type;
            this.objL = objL;
            this.wll = wll;
        }
    }
}
