/*
 * Shows the last step of a drive-in order. On first display it sends the assembled cart to the
 * ordering service, then lists the reply as sectioned cards. The saved arguments hold a state
 * value (0 not sent, 1 sending, 2 accepted, 3 failed) along with the reply and the error text.
 * uploadTempObj moves that state forward, while initViewData and getBottomBarButtonType read it.
 * Each time the state changes, initViewData builds a new CustomAdapter from the activity's shop,
 * payment type and cart plus the current reply, and the adapter splits the reply's lines into
 * discount and product sections under a one-column sticky header grid.
 */
package sk.norririx.shopino.shopping.drive_in.obj;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;
import com.codewaves.stickyheadergrid.StickyHeaderGridLayoutManager;

import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingTYPY_UHRADY;
import sk.norririx.shopino.databinding.DriveInObjOverviewBinding;
import sk.norririx.shopino.databinding.DriveInObjOverviewItemBinding;
import sk.norririx.shopino.databinding.DriveinObjOverviewHeaderBinding;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelOBJ_O;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.service.O_ObjL;
import sk.norririx.shopino.service.requester.RequestInputObj;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.UtilThread;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class DriveInObjOverview extends DriveInObjBaseFrame<DriveInObjOverview.SaveState> {


    private static final int LAYOUT_ID = R.layout.drive_in_obj_overview;

    public static final String TAG = "DriveInObjOverview";
    private DriveInObjOverviewBinding binding;

    /**
     * Returns false in every state, so this frame never reports itself as valid.
     */
    @Override
    public boolean validate() {
        return false;
    }

    @Override
    public String getFrameTag() {
        return TAG;
    }

    @Override
    public String getNextTag() {
        return null;
    }

    /**
     * Chooses the bottom bar layout from the send state: accepted (2) gives 6, failed (3) gives
     * 18, and not yet sent (0) or still sending (1) gives 8. onResume and both request callbacks
     * call initButtonsBar, so this is read again after each state change.
     */
    @Override
    public int getBottomBarButtonType() {
        switch (getArgs().state) {
            case 2:
                return 6;
            case 3:
                return 18;
            default:
                return 8;
        }
    }

    /**
     * Hands back the reply kept in the saved state; before any reply arrives, this is the empty
     * RequestInputObj created with the state.
     */
    @Override
    public RequestInputObj getObjResult() {
        return getArgs().response;
    }

    /**
     * Lives in the frame arguments, so state, err and response outlive view recreation;
     * onViewCreated relies on this to avoid sending the cart again after a restore.
     */
    protected static class SaveState extends StateObject {
        public SaveState() {

        }
        /**
         * 0 means not sent, 1 sending, 2 accepted and 3 failed; err holds the failure text only
         * while state is 3.
         */
        int state = 0;
        String err;

        public SaveState(ModelKOSIK_L kosikL, Context context) {
            this();
            this.kosikL = kosikL;
            // Both contact fields start as the phone number stored in the user holder kept by
            // SPref.
            contact = contactOrigin = SPref.getInstance(context).getUserHolder().phoneNumber;
        }

        public RequestInputObj response = new RequestInputObj();
        ModelKOSIK_L kosikL;
        String contactOrigin;
        String contact;
    }

    public static DriveInObjOverview newInstance(ModelKOSIK_L kosikL, Context context) {
        return newInstance(DriveInObjOverview.class, new SaveState(kosikL, context));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the returned root is attached by the
        // fragment itself.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        initViewData();
        return binding.getRoot();
    }

    /**
     * Runs at view creation and again after each state change. It pushes state and error into the
     * layout and replaces the adapter, because CustomAdapter copies its rows from the reply only
     * in its constructor.
     */
    private void initViewData() {
        binding.setState(getArgs().state);
        binding.setErr(getArgs().err);
        binding.executePendingBindings();
        mAdapter = new CustomAdapter(
                getActivityArgs().prevadzka,
                getActivityArgs().typyUhrady,
                getActivityArgs().objL,
                getArgs().response,
                DriveInObjOverview.this);
        // One column, so each card spans the full width and each header sticks above its own
        // section.
        StickyHeaderGridLayoutManager lm = new StickyHeaderGridLayoutManager(1);
        binding.recycler.setLayoutManager(lm);
        binding.recycler.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivityCore().initButtonsBar();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a fresh start sends the cart; after a restore, the saved state already records
        // whether it was sent.
        if (savedInstanceState == null) {
            uploadTempObj();
        }
    }

    CustomAdapter mAdapter;

    private static class CustomAdapter extends StickyHeaderGridAdapter {

        RequestInputObj requestResponse;

        ArrayList<String> headers = new ArrayList<>();
        ArrayList<Map.Entry<String, String>> headlines = new ArrayList<>();
        ArrayList<ModelOBJ_O> vouchers = new ArrayList<>();
        ArrayList<ModelOBJ_O> items = new ArrayList<>();

        private LayoutInflater inflater;
        private DriveInObjOverview frame;

        public CustomAdapter(ModelPREVADZKY md, BindingTYPY_UHRADY payType, O_ObjL objL, RequestInputObj resp, DriveInObjOverview frame) {
            this.frame = frame;
            inflater = LayoutInflater.from(frame.getContext());
            makeItems(md, payType, objL, resp);
        }

        /**
         * Rebuilds all four lists. headers always starts with the order number; the discount
         * header is added only when vouchers exist, and the items header only when products exist,
         * so there are 1 to 3 sections. Example: a reply with two products and one voucher gives
         * headers [number, discount, items] and sections of 5, 1 and 2 rows.
         */
        private void makeItems(ModelPREVADZKY md, BindingTYPY_UHRADY payType, O_ObjL objL, RequestInputObj resp) {
            headers = new ArrayList<>();
            headlines = new ArrayList<>();
            items = new ArrayList<>();
            vouchers = new ArrayList<>();

            headers.add("Č. " + resp.OrderId);

            headlines.add(new AbstractMap.SimpleEntry<>(frame.getString(R.string.obj_overview_pay), resp.TotalAmount));
            headlines.add(new AbstractMap.SimpleEntry<>(frame.getString(R.string.obj_overview_time), resp.getNiceDate(frame.getContext())));
            headlines.add(new AbstractMap.SimpleEntry<>(frame.getString(R.string.obj_overview_addr), md.getAddr2()));
            headlines.add(new AbstractMap.SimpleEntry<>(frame.getString(R.string.obj_overview_pay_type), payType.NAZOV));
            // The contact data separates its lines with the ¤ character; they become line breaks,
            // and the surrounding whitespace is trimmed.
            headlines.add(new AbstractMap.SimpleEntry<>(frame.getString(R.string.obj_overview_contact), objL.KontaktData.replace("¤", "\n").trim()));

            // items with a negative code are vouchers
            if (resp.Items != null) {
                for (ModelOBJ_O item : resp.Items) {
                    if (UtilsBigDecimal.parseDouble(item.KOD_ID, -1) < 0) {
                        vouchers.add(item);
                    } else {
                        items.add(item);
                    }
                }
            }

            if (!vouchers.isEmpty()) {
                headers.add(frame.getString(R.string.used_discount));
            }

            if (!items.isEmpty()) {
                headers.add(frame.getString(R.string.items_of_order));
            }

            this.notifyDataSetChanged();
        }

        public class ViewHolderHeader extends HeaderViewHolder {

            DriveinObjOverviewHeaderBinding binding;

            public ViewHolderHeader(DriveinObjOverviewHeaderBinding itemView) {
                super(itemView.getRoot());
                binding = itemView;
            }
        }

        public class ViewHolder extends ItemViewHolder {

            DriveInObjOverviewItemBinding binding;

            public ViewHolder(DriveInObjOverviewItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }

        @Override
        public int getSectionCount() {
            return headers.size();
        }

        /**
         * Section 1 shows vouchers when there are any and otherwise takes the products' place, so
         * section 2 exists only when both lists are non-empty. Because getSectionCount is at most
         * 3, the -1 default is not reached.
         */
        @Override
        public int getSectionItemCount(int section) {
            switch (section) {
                case 0:
                    return headlines.size();
                case 1:
                    return vouchers.size() > 0 ? vouchers.size() : items.size();
                case 2:
                    return items.size();
                default:
                    return -1;
            }
        }

        @Override
        public ViewHolderHeader onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
            DriveinObjOverviewHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.drivein_obj_overview_header, parent, false);
            return new ViewHolderHeader(binding);
        }

        @Override
        public ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
            // Headline, voucher and product rows all share one item layout.
            DriveInObjOverviewItemBinding binding = DriveInObjOverviewItemBinding.inflate(inflater, parent, false);
            return new ViewHolder(binding);
        }

        /**
         * Row text follows the same section mapping as getSectionItemCount. Headlines show label
         * and value, vouchers show name and price, and products show name and "count x price". For
         * example, a count that renders as 2.00 gives a message starting with "2x ".
         */
        @Override
        public void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
            ViewHolder holder = (ViewHolder) viewHolder;
            switch (section) {
                case 0:
                    holder.binding.setTitle(headlines.get(offset).getKey());
                    holder.binding.setMsg(headlines.get(offset).getValue());
                    break;
                case 1:
                    if (vouchers.isEmpty()) {
                        holder.binding.setTitle(items.get(offset).NAZOV);
                        holder.binding.setMsg(formatCounter(items.get(offset).POCET)
                                + "x "
                                + UtilsBigDecimal.getNewBigDecimal(items.get(offset).CENA, 2).toString());
                    } else {
                        holder.binding.setTitle(vouchers.get(offset).NAZOV);
                        holder.binding.setMsg(UtilsBigDecimal.getNewBigDecimal(vouchers.get(offset).CENA, 2).toString());
                    }
                    break;
                case 2:
                    holder.binding.setTitle(items.get(offset).NAZOV);
                    holder.binding.setMsg(formatCounter(items.get(offset).POCET)
                            + "x "
                            + UtilsBigDecimal.getNewBigDecimal(items.get(offset).CENA, 2).toString());
                    break;
            }
            holder.binding.executePendingBindings();
        }

        @Override
        public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section) {
            ViewHolderHeader holder = (ViewHolderHeader) viewHolder;
            holder.binding.setText(headers.get(section));
            holder.binding.executePendingBindings();
        }

        /**
         * Drops a trailing ".00" so whole counts print without decimals: "3.00" becomes "3", while
         * "1.50" stays as it is.
         */
        private String formatCounter(String pocet) {

            BigDecimal bd = UtilsBigDecimal.getNewBigDecimal(pocet, 2);
            return bd.toString().endsWith(".00") ? bd.toString().substring(0, bd.toString().length() - 3) : bd.toString();


        }


        /**
         * Type 0 for headlines, 1 for vouchers and 2 for products, matching which list fills each
         * section.
         */
        @Override
        public int getSectionItemViewType(int section, int offset) {

            switch (section) {
                case 0:
                    return 0;
                case 1:
                    return vouchers.size() > 0 ? 1 : 2;
            }
            return 2;
        }
    }

    /**
     * Sends the cart while no send is running and none has succeeded; after a failure (state 3), a
     * new call sends again.
     */
    public void uploadTempObj() {
        // The check and the switch to state 1 happen under one class-wide lock, so two concurrent
        // calls cannot both start a send.
        synchronized (DriveInObjOverview.class) {
            if (getArgs().state == 1 || getArgs().state == 2) {
                LogLine.write();
                return;
            }
            getArgs().state = 1;
            // Redraws with state 1 before the request goes out.
            initViewData();
        }

        Context context = getActivity().getApplicationContext();
        UserInfoHolder uHolder = SPref.getInstance(context).getUserHolder();

        RequesterTaskGson<RequestInputObj> request = RequesterTaskGson.get("https://service.cartservice.example/Client.ashx", RequestInputObj.class, context);
        request.setActionType("send_cart");
        request.setAuth(new AuthHolder(uHolder));

        // Marks the cart as pre-final and adds the vouchers picked earlier before it is serialised
        // as the JSON body.
        getActivityArgs().objL.Prefinalize = true;
        getActivityArgs().objL.addVouchers(getActivityArgs().selectdVouchers);

        request.setJsonOutput(getActivityArgs().objL.toString());

        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<RequestInputObj>() {
            @Override
            public void onOK(RequesterTaskGson<RequestInputObj> task) {
                try {
                    // A reply with a non-zero StateCode is treated as a failure and routed to
                    // onErr with the server's message.
                    if (task.getItem().StateCode != 0) {
                        onErr(task, task.getItem().Message);
                    } else {
                        LogLine.write(task.getItem());
                        // The reply is stored before the switch to state 2 so that the rebuilt
                        // adapter reads it.
                        getArgs().response = task.getItem();
                        getArgs().state = 2;
                        getArgs().err = null;
                        // View work is moved to the foreground thread, where the new adapter and
                        // button bar are built.
                        UtilThread.fg(new Runnable() {
                            @Override
                            public void run() {
                                initViewData();
                                getActivityCore().initButtonsBar();
                            }
                        });

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErr(RequesterTaskGson<RequestInputObj> task, String err) {
                LogLine.write(err);
                LogLine.write(task.getItem());
                try {
                    // A partial reply is kept when present, so getObjResult can still return it.
                    if (task.getItem() != null) {
                        getArgs().response = task.getItem();
                    }
                    getArgs().state = 3;
                    getArgs().err = err;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only the state and error bindings are refreshed here; the adapter keeps the rows
                // it was built with.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.setErr(getArgs().err);
                        binding.setState(getArgs().state);
                        binding.executePendingBindings();
                        getActivityCore().initButtonsBar();
                    }
                });
            }
        });
    }
}
