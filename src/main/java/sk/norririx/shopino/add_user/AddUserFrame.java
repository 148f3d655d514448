/*
 * Lets the user add a member to a parent group or list, either by tapping a previously known user
 * in a grid or by searching an e-mail address, scanning a code, or sending an app invitation. On
 * creation the fragment loads the allowed member types for the parent group and starts an
 * asynchronous query. The query result decides whether the grid or the button panel is shown.
 * Every choice ends by queuing an O_SetData request on SyncService, usually together with an
 * insert into the local GROUPS_O table, and then closing the host activity. All screen state lives
 * in the SaveState arguments object, so a recreated view is rebuilt from it.
 */
package sk.norririx.shopino.add_user;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingGROUPS_L;
import sk.norririx.shopino.binding.BindingGROUPS_O;
import sk.norririx.shopino.binding.BindingGROUP_O_TYPE;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.databinding.AddUserDialogBinding;
import sk.norririx.shopino.databinding.AddUserItemBinding;
import sk.norririx.shopino.databinding.AddUserItemDefaultBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.I_FindUser;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.SniperAdapter;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.DebuggMode;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.ClickCallback;

/**
 * Acts as three listeners at once: it receives cursor load results, clicks on buttons bound
 * through the layout's callback, and clicks on grid items. Handlers mutate getArgs() first and
 * then push the new values into the binding.
 */
public class AddUserFrame extends StateFragment<AddUserFrame.SaveState>
        implements CursorRunner.OnLoadFinishObjectCallback<BindingGROUPS_O>,
            View.OnClickListener, ClickCallback<BindingGROUPS_O> {
    public static final String TAG = AddUserFrame.class.getSimpleName();
    private AddUserDialogBinding binding;
    /**
     * Created in onCreate with the add_user query and this fragment as the load callback; it is
     * only run while the screen is still IDLE.
     */
    CursorRunner<BindingGROUPS_O> cRunner;

    private CustomAdapter mAdapter;

    /**
     * Each overload fills just one of the four parent references and leaves the others null. Code
     * below reads parentGroup when it is set and falls back to nz otherwise.
     */
    public static AddUserFrame newInstance(int type, BindingGROUPS_L parentGroup, String podm) {

        return newInstance(AddUserFrame.class,
                new SaveState(type, podm, parentGroup, null, null,null));
    }

    public static AddUserFrame newInstance(int type, BindingNZ_L nz, String podm) {

        return newInstance(AddUserFrame.class,
                new SaveState(type, podm, null, nz, null,null));
    }

    public static AddUserFrame newInstance(int type, BindingOBJ_L objL, String podm) {

        return newInstance(AddUserFrame.class,
                new SaveState(type, podm, null, null, objL,null));
    }

    public static AddUserFrame newInstance(int type, BindingWISHLIST_L wll, String podm) {

        return newInstance(AddUserFrame.class,
                new SaveState(type, podm, null, null, null,wll));
    }

    /**
     * IDLE moves to USERS_PREVIEW or BUTTONS_PREVIEW when the load finishes. The default grid tile
     * moves USERS_PREVIEW to BUTTONS_PREVIEW, and editB moves the screen to EMAIL_EDITOR_PREVIEW.
     */
    interface LayoutStates {
        int IDLE = 0;
        int USERS_PREVIEW = 1;
        int BUTTONS_PREVIEW = 2;
        int EMAIL_EDITOR_PREVIEW = 3;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; after recreation userTypes comes back with the saved arguments,
        // so the database is not queried again.
        if (savedInstanceState == null) {
            if (getArgs().parentGroup != null) {
                // Selects member types whose PARENT equals the parent group's TYP, with the
                // ?PARENT? placeholder filled by buildSelectionQuery.
                getArgs().userTypes = UtilDb.buildQueryArr(Contract.GROUP_O_TYPE.buildMainUri(),
                        CursorUtil.buildSelectionQuery("PARENT = '?PARENT?'",
                                "PARENT", getArgs().parentGroup.TYP)
                        , BindingGROUP_O_TYPE.class,
                        getActivity());
                // Sorted ascending by PORADIE. Spinner positions and the type dialog's "which"
                // index straight into this list, so its order must stay fixed once the adapters
                // are built from it.
                Collections.sort(getArgs().userTypes, new Comparator<BindingGROUP_O_TYPE>() {
                    @Override
                    public int compare(BindingGROUP_O_TYPE o1, BindingGROUP_O_TYPE o2) {
                        return o1.PORADIE < o2.PORADIE ? -1 : 1;
                    }
                });
            } else {
                // With no parent group the list is empty, so addUserB uses the default member type
                // and item taps skip the type picker.
                getArgs().userTypes = new ArrayList<>();
            }
        }

        // The adapter takes getArgs().items, which after recreation already holds the earlier load
        // result, so the grid refills without a new query.
        mAdapter = new CustomAdapter(this);
        cRunner = CursorRunner.get(R.raw.add_user, "sk.norririx.shopino.provider", BindingGROUPS_O.class,
                this, getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_user_dialog, null, false);
        // Every binding variable is seeded from the saved arguments so a recreated view shows the
        // same panel, name, image and visibility flags.
        binding.setLayoutState(getArgs().layoutState);
        binding.setCallback(this);
        binding.setNewUserIMG(getArgs().newUserIMG);
        binding.setNewUserNAME(getArgs().newUserNAME);
        // The type spinner is shown only when a parent group exists, the only case in which
        // userTypes can be non-empty.
        binding.setIsSpinnerVisible(getArgs().parentGroup != null);
        binding.setShowLayoutForUserAdd(getArgs().showLayoutForUserAdd);
        binding.setShowLayoutForUserInvite(getArgs().showLayoutForUserInvite);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.recyclerView.setAdapter(mAdapter);
        binding.userTypesSpinner.setAdapter(buildSpinnerAdapter());

        // Restores keyboard focus to the e-mail field when the view is rebuilt in the editor
        // state.
        if (getArgs().layoutState == LayoutStates.EMAIL_EDITOR_PREVIEW) {
            binding.emailET.requestFocus();
        }

        if (DebuggMode.ON) {
            binding.emailET.setText("jane.doe@mail.example");
            binding.emailET.setText("test.user@mail.example");
        }

        // The image URL is also pushed directly to the view, just as findUser does after a search.
        binding.newUserImg.setUrl(getArgs().newUserIMG);

        return binding.getRoot();
    }

    /**
     * Used both for the spinner and for the type-picker dialog. Both lists are built over the same
     * userTypes, so a position in either maps to the same type.
     */
    private ArrayAdapter buildSpinnerAdapter() {
        return SniperAdapter.getTextInstance(
                getArgs().userTypes,
                getActivity());
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading only from IDLE keeps a recreated view from re-running the query and overwriting
        // a state already reached. PODM is passed to the query as a parameter.
        if (getArgs().layoutState == LayoutStates.IDLE) {
            cRunner.put("PODM", getArgs().podm);
            cRunner.runAsync(R.raw.add_user, true);
        }
    }

    /**
     * A non-empty result is stored in the arguments, handed to the grid, and switches to
     * USERS_PREVIEW; for example, 3 users give a grid of 4 tiles. An empty result goes straight to
     * the button panel.
     */
    @Override
    public void onLoadFinish(int id, ArrayList<BindingGROUPS_O> items) {
        if (id == R.raw.add_user) {
            if (!items.isEmpty()) {
                getArgs().items = items;
                mAdapter.swap(items);
                getArgs().layoutState = LayoutStates.USERS_PREVIEW;
            } else {
                getArgs().layoutState = LayoutStates.BUTTONS_PREVIEW;
            }
            binding.setLayoutState(getArgs().layoutState);
        }
    }

    /**
     * Picks the request builder by target: a null group means the list variant buildUserToNZ,
     * otherwise buildUserToGroup. The request is queued on SyncService, the row is inserted into
     * the local GROUPS_O table, and a success toast is shown.
     */
    private static void uploadData(boolean isFromCodeQR, BindingGROUPS_O newUserItem, BindingGROUPS_L group, Context context) {
        O_SetData out;

        if (group == null) {
            out = O_SetData.buildUserToNZ(isFromCodeQR, newUserItem);
        } else {
            out = O_SetData.buildUserToGroup(isFromCodeQR, newUserItem);
        }
        SyncService.run(context, out);
        context.getContentResolver().insert(Contract.GROUPS_O.buildMainUri(), newUserItem.buildContentValues());
        UtilsToast.showToast(context, context.getResources().getString(R.string.invite_send_ok));
    }

    /**
     * Posts a "set_data" request carrying a find-user payload for the e-mail, authenticated with
     * the stored auth holder. The callbacks update the arguments first and then the binding, so
     * the outcome survives recreation.
     */
    private void findUser(final String email) {

        RequesterTaskGson<I_FindUser> request = RequesterTaskGson.get(
                "https://service.api.example/Client.ashx", I_FindUser.class, getContext().getApplicationContext());
        request.setActionType("set_data");
        request.setAuth(SPref.getInstance(getActivity()).getAuthHolder());
        request.setJsonOutput(O_SetData.buildFindUser(email, null).toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_FindUser>() {
            @Override
            public void onOK(RequesterTaskGson<I_FindUser> task) {
                // Kept in the arguments because addUserB later reads the found user's RID from it.
                getArgs().userFindResult = task.getItem();
                getArgs().showLayoutForUserAdd = true;
                getArgs().showLayoutForUserInvite = false;
                getArgs().newUserNAME = getArgs().userFindResult.getValues().NAZOV;
                getArgs().newUserIMG = getArgs().userFindResult.getValues().IMG;
                binding.setNewUserNAME(getArgs().newUserNAME);
                binding.setNewUserIMG(getArgs().newUserIMG);

                binding.newUserImg.setUrl(getArgs().newUserIMG);
                binding.setShowLayoutForUserAdd(getArgs().showLayoutForUserAdd);
                binding.setShowLayoutForUserInvite(getArgs().showLayoutForUserInvite);

            }

            @Override
            public void onErr(RequesterTaskGson<I_FindUser> task, String err) {
                // Any failure hides the add panel, including one left visible by an earlier
                // successful search.
                getArgs().showLayoutForUserAdd = false;
                // state code 5: user not registered yet, offer an app invitation
                if (task.getItem() != null
                        && task.getItem().StateCode == 5) {
                    getArgs().showLayoutForUserInvite = true;
                } else {
                    getArgs().showLayoutForUserInvite = false;
                }
                binding.setShowLayoutForUserAdd(getArgs().showLayoutForUserAdd);
                binding.setShowLayoutForUserInvite(getArgs().showLayoutForUserInvite);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A RESULT_OK for request code 140 closes the host activity; all other request codes go to
        // the superclass.
        switch (requestCode) {
            case 140:
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().finish();
                }
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editB:
                getArgs().layoutState = LayoutStates.EMAIL_EDITOR_PREVIEW;
                binding.emailET.requestFocus();
                binding.setLayoutState(getArgs().layoutState);
                // Focus alone does not raise the keyboard, so it is forced open for the e-mail
                // field.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInputFromWindow(binding.getRoot().getApplicationWindowToken(),
                        InputMethodManager.SHOW_FORCED, 0);
                break;
            case R.id.qrB:
                // Hands the type and all parent references to AddUserReader, then finishes this
                // activity so the user does not return here.
                AddUserReader.start(getArgs().type, null,
                        getArgs().nz, getArgs().parentGroup, getArgs().objL, getArgs().wll, getActivity());
                getActivity().finish();
                break;
            case R.id.sendUserInvitationB:
                // Queues an app invitation to the typed address for the current parent, then shows
                // a toast and closes.
                SyncService.run(getActivity(), O_SetData.buidUserAppInvitation(getArgs().parentGroup,
                        getArgs().nz, getArgs().objL, binding.emailET.getText().toString()));
                UtilsToast.showToast(getActivity(), R.string.invite_sended);
                getActivity().finish();
                break;
            case R.id.addUserB:
                // Chooses the member type. Type 2 always uses the editable list-member type. Other
                // types use the spinner's selected type, or the default group-member type when no
                // types were loaded.
                String userType;
                if (getArgs().type != 2) {
                    if (getArgs().userTypes.isEmpty()) {
                        userType = "SHOPINO-GRP-MEMBER";
                    } else {
                        userType = getArgs().userTypes.get(binding.userTypesSpinner.getSelectedItemPosition()).ID;
                    }
                } else {
                    userType = "SHOPINO-NZ-MEMBER-EDITABLE";
                }
                // The RID comes from the last successful search stored in userFindResult.
                addUser(getArgs().type, getArgs().userFindResult.getValues().RID, getArgs().newUserNAME,
                        getArgs().newUserIMG, userType, getArgs().parentGroup, getArgs().nz, getActivity());
                getActivity().finish();
                break;

            case R.id.searchB:
                String email = binding.emailET.getText().toString();
                if (TextUtils.isEmpty(email)) {
                    binding.emailET.setError("Zadajte e-mail");
                } else if (email.trim().length() < 6 || !email.contains("@") || !email.contains(".")) {
                    binding.emailET.setError("Nespravny e-mail");
                } else {
                    findUser(email.trim());
                }
        }
    }

    /**
     * Convenience overload that passes isFromCodeQR as false.
     */
    public static void addUser(int type, String userRID, String userName, String userImg,
                               String userType, BindingGROUPS_L group, BindingNZ_L nzl, Context context) {
        addUser(type, userRID, userName, userImg, userType, group, nzl, false, context);
    }

    /**
     * Static, so it works from just a Context and the given values without fragment state. Type 1
     * queues a no-link request for the list's PK_INNER and inserts a bare row through the update
     * URI, with no PARENT or TYP. Every other type builds a full row parented to the group, or to
     * the list when the group is null, and sends it through uploadData.
     */
    public static void addUser(int type,
                               String userRID,
                               String userName,
                               String userImg, String userType, BindingGROUPS_L group,
                               BindingNZ_L nzl,
                               boolean isFromCodeQR, Context context) {
        UserInfoHolder userHolder = SPref.getInstance(context).getUserHolder();
        if (type == 1) {

            SyncService.run(context,
                    O_SetData.buildSendNoLinkNZL(isFromCodeQR, userRID, nzl.PK_INNER));
            BindingGROUPS_O newUserItem = new BindingGROUPS_O();
            // A nanoTime value gives the local row a key that differs between calls.
            newUserItem.PK = String.valueOf(System.nanoTime());
            newUserItem.NAZOV = userName;
            newUserItem.IMG = userImg;
            newUserItem.RID_V = userRID;
            newUserItem.setDATUM(System.currentTimeMillis());
            newUserItem.VLOZIL = userHolder.shopinoId;

            context.getContentResolver().insert(Contract.GROUPS_O.buildUpdateUri(), newUserItem.buildContentValues());
        } else {
            BindingGROUPS_O newUserItem = new BindingGROUPS_O();
            if (group == null) {
                newUserItem.PARENT = nzl.PK;
                newUserItem.PARENT_INNER = nzl.PK_INNER;
            } else {
                newUserItem.PARENT = group.PK;
                newUserItem.PARENT_INNER = group.PK_INNER;
            }
            newUserItem.NAZOV = userName;
            newUserItem.IMG = userImg;
            newUserItem.RID_V = userRID;
            newUserItem.VLOZIL = userHolder.shopinoId;
            newUserItem.setDATUM(System.currentTimeMillis());
            newUserItem.TYP = userType;

            uploadData(isFromCodeQR, newUserItem, group, context);

        }
    }

    /**
     * A null item switches to the button panel. Type 1 queues a no-link request for the tapped
     * user. Type 2 copies the user into a new editable-member row. Any other type asks for a
     * member type when types exist, or uses the default group-member type when they do not.
     */
    @Override
    public void onClick(final BindingGROUPS_O item) {
        if (item == null) {
            getArgs().layoutState = LayoutStates.BUTTONS_PREVIEW;
            binding.setLayoutState(getArgs().layoutState);
        } else if (getArgs().type == 1) {
            SyncService.run(getActivity(), O_SetData.buildSendNoLinkNZL(false,
                    item.RID_V, getArgs().nz.PK_INNER));
            getActivity().finish();
        } else if (getArgs().type == 2) {
            UserInfoHolder userHolder = SPref.getInstance(getActivity()).getUserHolder();
            BindingGROUPS_O newUserItem = new BindingGROUPS_O();
            if (getArgs().parentGroup == null) {
                newUserItem.PARENT = getArgs().nz.PK;
                newUserItem.PARENT_INNER = getArgs().nz.PK_INNER;
            } else {
                newUserItem.PARENT = getArgs().parentGroup.PK;
                newUserItem.PARENT_INNER = getArgs().parentGroup.PK_INNER;
            }
            newUserItem.NAZOV = item.NAZOV;
            newUserItem.IMG = item.IMG;
            newUserItem.RID_V = item.RID_V;
            newUserItem.VLOZIL = userHolder.shopinoId;
            newUserItem.setDATUM(System.currentTimeMillis());
            newUserItem.TYP = "SHOPINO-NZ-MEMBER-EDITABLE";

            uploadData(false, newUserItem, getArgs().parentGroup, getActivity());
            getActivity().finish();

        } else {
            if (getArgs().userTypes.isEmpty()) {
                createUser("SHOPINO-GRP-MEMBER", item);
            } else {
                // The dialog list reuses the spinner adapter, so "which" indexes userTypes in the
                // same sorted order.
                new AlertDialog.Builder(getActivity())
                        .setTitle(R.string.title_pick_user_type)
                        .setAdapter(buildSpinnerAdapter(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                createUser(getArgs().userTypes.get(which).ID, item);
                            }
                        })
                        .show();

            }
        }
    }

    /**
     * Reuses the tapped item object rather than a copy. It gets a fresh PK_INNER, the chosen type
     * and the current time, and PRIJAL and DELETED are reset so the row starts out unaccepted and
     * not deleted. It is then re-parented to the group, or to the list when there is no group,
     * before upload.
     */
    private void createUser(String type, final BindingGROUPS_O item) {
        item.genNewPK_INNER();
        item.TYP = type;
        item.setDATUM(System.currentTimeMillis());
        item.PRIJAL = null;
        item.DELETED = 0;
        if (getArgs().parentGroup == null) {
            item.PARENT = getArgs().nz.PK;
            item.PARENT_INNER = getArgs().nz.PK_INNER;
        } else {
            item.PARENT = getArgs().parentGroup.PK;
            item.PARENT_INNER = getArgs().parentGroup.PK_INNER;
        }

        uploadData(false, item, getArgs().parentGroup, getActivity());
        getActivity().finish();
    }

    /**
     * Position 0 is the default tile and positions 1..n show items[position-1]. With no items the
     * count is 0, so even the default tile is hidden.
     */
    private static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

        private final LayoutInflater inflater;
        AddUserFrame frame;
        ArrayList<BindingGROUPS_O> items;

        public CustomAdapter(AddUserFrame dialog) {
            this.inflater = LayoutInflater.from(dialog.getContext());
            this.frame = dialog;
            items = dialog.getArgs().items;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ViewHolder holder;
            if (viewType == 1) {
                AddUserItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.add_user_item, parent, false);
                holder = new ViewHolder(binding);
            } else {
                AddUserItemDefaultBinding binding = DataBindingUtil.inflate(inflater, R.layout.add_user_item_default, parent, false);
                holder = new ViewHolder(binding);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            if (getItemViewType(position) == 0) {
                holder.bindingDef.setCallback(frame);
            } else {
                // position 0 is the default item, users start at 1
                BindingGROUPS_O item = items.get(position - 1);
                holder.binding.setCallback(frame);
                holder.binding.setBItem(item);
                holder.binding.img.setUrl(item.IMG);
            }
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            if (holder.binding != null) {
                holder.binding.img.setUrl(null);
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            // One extra tile for the default item; for example, 5 users give 6 positions.
            return items.isEmpty() ? 0 : items.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }


        /**
         * Replaces the list reference and redraws the whole grid.
         */
        public void swap(ArrayList<BindingGROUPS_O> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        /**
         * Holds exactly one of the two bindings and leaves the other null. The view type chosen in
         * onCreateViewHolder decides which, and onBindViewHolder reads only the matching one.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private final AddUserItemBinding binding;
            private final AddUserItemDefaultBinding bindingDef;

            public ViewHolder(AddUserItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                this.bindingDef = null;
            }

            public ViewHolder(AddUserItemDefaultBinding bindingDef) {
                super(bindingDef.getRoot());
                this.binding = null;
                this.bindingDef = bindingDef;
            }
        }

    }

    /**
     * The fragment's argument object, changed in place through getArgs() and saved with the
     * fragment, holding the whole screen state.
     */
    protected static class SaveState extends StateObject {
        @SuppressWarnings("unused")
        public SaveState() {
        }

        public SaveState(int type, String podm, BindingGROUPS_L parentGroup,
                         BindingNZ_L nz, BindingOBJ_L objL, BindingWISHLIST_L wll) {
            // items and userFindResult start non-null, so the adapter and addUserB can read them
            // before any load or search has finished.
            this();
            this.podm = podm;
            this.type = type;
            this.parentGroup = parentGroup;
            this.items = new ArrayList<>();
            this.userFindResult = new I_FindUser();
            this.nz = nz;
            this.objL = objL;
            this.wll = wll;
        }

        /**
         * Starts at IDLE so the first onViewCreated runs the load.
         */
        int layoutState = LayoutStates.IDLE;
        String podm;
        int type;
        BindingGROUPS_L parentGroup;
        ArrayList<BindingGROUPS_O> items;
        I_FindUser userFindResult;
        String newUserNAME;
        String newUserIMG;
        public ArrayList<BindingGROUP_O_TYPE> userTypes;
        BindingNZ_L nz;
        BindingOBJ_L objL;
        BindingWISHLIST_L wll;
        boolean showLayoutForUserInvite = false;
        boolean showLayoutForUserAdd = false;

    }
}
