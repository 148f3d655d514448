/*
 * Shows the items of one shopping basket (kosikL) as a swipeable list and lets the user trash,
 * add, edit or search each item. CursorRunner runs the shopping_nz_o query in the background, and
 * onLoadFinish merges in the OBJ list rows and the basket rows without a link. It splits the rows
 * into open, shopped and trashed groups, sorts each group and hands the combined list to
 * CustomAdapter. Swipes and the popup menu lead to stuffTrash, stuffAdd, stuffEdit or stuffSearch.
 * Dialog callbacks and content observers then move single rows or reload the whole list. SaveState
 * holds the basket, the list that the adapter shares after swap, and the row position of the last
 * swipe.
 */
package sk.norririx.shopino.shopping.drive_in;

import android.content.ContentValues;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.binding.BindingShoppingItem;
import sk.norririx.shopino.databinding.BRecyclerBinding;
import sk.norririx.shopino.databinding.DriveInShoppingItemBinding;
import sk.norririx.shopino.menu.nz.nz_utils.NzoControllFragment;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_IGNORED;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelKOSIK_O;
import sk.norririx.shopino.shopping.drive_in.search.DriveInSearchActivity;
import sk.norririx.shopino.shopping.reader.KosikReaderDialogAdd;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils.ImageLoader;
import sk.norririx.shopino.utils.OnDialogDismissCallback;
import sk.norririx.shopino.utils.UtilDate;
import sk.norririx.shopino.utils.UtilsImage;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.Copy;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsTime;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.HorizontalMenuPopup;
import view.ViewClickCallback;

/**
 * Acts as the load callback and the observer callback for its CursorRunner, as the row click
 * callback for the adapter, and as the edit and dismiss callback for KosikReaderDialogAdd.
 */
public class DriveInNzoFragment extends StateFragment<DriveInNzoFragment.SaveState> implements CursorRunner.OnLoadFinishObjectCallback<BindingShoppingItem>, CursorRunner.OnObserverChangeCallback, ViewClickCallback<BindingShoppingItem>, KosikReaderDialogAdd.OnKosikItemEditCallback, OnDialogDismissCallback {


    public static final String TAG = DriveInNzoFragment.class.getSimpleName();
    /**
     * Runs the main list query; the content observers that trigger reloads are also registered on
     * it.
     */
    private CursorRunner<BindingShoppingItem> cRunner;
    private BRecyclerBinding binding;
    protected CustomAdapter mAdapterNZO;
    /**
     * The basket is stored in SaveState, so getArgs().kosikL is set before onCreate and getNzoPodm
     * reads it there.
     */
    public static DriveInNzoFragment newInstance(ModelKOSIK_L kosikL) {
        return newInstance(DriveInNzoFragment.class, new SaveState(kosikL));
    }

    /**
     * Reloads at once, so it needs cRunner, which is created in onCreate.
     */
    public void setKosikL(ModelKOSIK_L kosikL) {
        getArgs().kosikL = kosikL;
        reloadNZO();
    }


    @Override
    public void onKosikItemEdit(BindingShoppingItem shoppingItem) {
        LogLine.write(shoppingItem);
        getArgs().lastItemPosition = -1;
        mAdapterNZO.onKosikItemEdit(shoppingItem);
        DriveInNzoActivity.reloadHeader(getActivity());
    }

    @Override
    public void onDialogDismiss() {
        if (getArgs().lastItemPosition != -1) {
            mAdapterNZO.notifyItemChanged(getArgs().lastItemPosition);
            getArgs().lastItemPosition = -1;
        }

    }

    /**
     * True as soon as one row that is neither shopped nor trashed has NZO_URGENT 1; an empty list
     * gives false.
     */
    public boolean containsAnyHighPriorityPriorityItems() {
        for (BindingShoppingItem bindingShoppingItem : getArgs().itemsNZO) {
            if (bindingShoppingItem.MARKED_AS_SHOPPED == 0 && bindingShoppingItem.MARKED_AS_TRASH == 0
                    && bindingShoppingItem.NZO_URGENT == 1) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a basket row for every open row whose product exists, keeps those that pass the age
     * limit and the minimum quantity, inserts them in one batch and shows the count in a toast.
     */
    public void addAllFromNzoObjIntoKosik() {
        UserInfoHolder uHolder = SPref.getInstance(getContext()).getUserHolder();
        Calendar c_user = Calendar.getInstance();
        // The user's birth date, cut to the day, is the fixed side of the age check for every
        // product.
        c_user.setTimeInMillis(UtilDate.parseDate(uHolder.birthDate));
        UtilsTime.clearUpToDay(c_user);
        Calendar c_current = Calendar.getInstance();
        UtilsTime.clearUpToDay(c_current);

        ArrayList<ModelKOSIK_O> itemsK = new ArrayList<>();
        for (BindingShoppingItem item : mAdapterNZO.items) {
            //  if MARKED AS TRASH == 0 AND MARKED AS SHOPPED == 0 AND PRODUCT EXISTS == TRUE
            if (item.MARKED_AS_TRASH == 0 && item.MARKED_AS_SHOPPED == 0 && item.PRODUCT_EXISTS == 1) {
                BindingPRODUCT product = item.buildProductByRef(getActivity());
                ModelKOSIK_O kosikO = new ModelKOSIK_O(getArgs().kosikL.PK, product, item);
                // This resets the date to today; the time of day is cleared below, like c_user,
                // so a birth date falling on today's date passes the >= check.
                c_current.setTimeInMillis(System.currentTimeMillis());
                // The full date is compared. With VEKOVY_LIMIT 18 the check passes from the
                // user's 18th birthday on.
                c_current.add(Calendar.YEAR, product.VEKOVY_LIMIT * -1);
                UtilsTime.clearUpToDay(c_current);
                // A VEKOVY_LIMIT of 0 means the product has no age check.
                if (product.VEKOVY_LIMIT == 0 || c_current.getTimeInMillis() >= c_user.getTimeInMillis()) {
                    //POCET KOSIKu vs product MVM
                    if (UtilsBigDecimal.getNewBigDecimal(kosikO.POCET, 3).compareTo(UtilsBigDecimal.getNewBigDecimal(product.MVM, 3)) >= 0) {
                        itemsK.add(kosikO);
                    } else {
                        LogLine.write(kosikO.POCET + " -> " + product.MVM);
                    }
                }
            }
        }
        // The insert and the change notice happen only when there is something to add. The notice
        // on the KOSIK_O main URI reaches the observer registered in registerObserver, which
        // reloads the list.
        if (!itemsK.isEmpty()) {
            UtilDb.BathBuilder
                    .get(Contract.KOSIK_O.NAME, "sk.norririx.shopino.provider", getContext())
                    .execute(itemsK);
            getContext().getContentResolver().notifyChange(Contract.KOSIK_O.buildMainUri(), null);
        }

        // The toast is shown in every case, including "0" when nothing passed the checks.
        UtilsToast.showToast(getContext(), getResources().getString(R.string.added_x_items, String.valueOf(itemsK.size())));
    }

    private int LAYOUT_ID = R.layout.b_recycler;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cRunner = CursorRunner.get(R.raw.shopping_nz_o, "sk.norririx.shopino.provider", BindingShoppingItem.class, this)
                .put("PODM", getNzoPodm());
        mAdapterNZO = new CustomAdapter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        binding.recyclerView.setDivider(R.dimen.d0, R.dimen.d0, 1, UtilRes.getDrawable(R.drawable.divider_white, getActivity()));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(mAdapterNZO);
        initSwipe();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadNZO();
        registerObserver();
    }

    @Override
    public void onPause() {
        super.onPause();
        cRunner.unregisterObserverAll();
    }

    /**
     * Swiping right always trashes. Swiping left edits a row that is already shopped, adds a row
     * whose product exists, and opens the search otherwise. The position is saved so
     * onDialogDismiss can rebind the row if the dialog is closed without a change.
     */
    protected void swipe(int position, boolean isToRight) {
        BindingShoppingItem nzo = mAdapterNZO.items.get(position);
        getArgs().lastItemPosition = position;
        if (isToRight) {// swipe to right
            stuffTrash(nzo);
        } else { // swipe to left
            if (nzo.MARKED_AS_SHOPPED == 1) {// item is already chosen
                stuffEdit(nzo);
            } else if (nzo.PRODUCT_EXISTS == 1) { // product exists in database
                stuffAdd(nzo);
            } else {
                stuffSearch(nzo);
            }
        }
    }


    @Override
    public void onObserverChange(Uri uri) {
        reloadNZO();
    }

    /**
     * Refreshes all four query parameters from the current basket, so a basket swapped in by
     * setKosikL is used. The result arrives in onLoadFinish under the id R.raw.shopping_nz_o.
     */
    private void reloadNZO() {
        cRunner
                .put("SHOP_PK", getArgs().kosikL.SHOP)
                .put("KOSIK_L", getArgs().kosikL.PK)
                .put("REG_ORDER", getArgs().kosikL.IS_ORDER_BY_REGAL)
                .put("PODM", getNzoPodm())
                .runAsync(R.raw.shopping_nz_o, true);
    }


    /**
     * Gives the filter condition for the main query, with "o" as the table alias; it is protected
     * so subclasses can supply another condition.
     */
    protected String getNzoPodm() {
        return getArgs().kosikL.getNzlSqlPodm("o");
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingShoppingItem> items) {
        if (id == R.raw.shopping_nz_o) {
            try {
                ArrayList<BindingShoppingItem> itemsNormal = new ArrayList<>();
                ArrayList<BindingShoppingItem> itemsShopped = new ArrayList<>();
                ArrayList<BindingShoppingItem> itemsTrashed = new ArrayList<>();

                //ADD ALL OBJ
                try {
                    // OBJ list rows are added only when the basket is linked to one; they are
                    // appended to the query result and are sorted into groups with it.
                    if (!TextUtils.isEmpty(getArgs().kosikL.OBJL_PK)) {
                        ArrayList<BindingShoppingItem> itemsObj = CursorRunner
                                .get(R.raw.shopping_obj_o, "sk.norririx.shopino.provider", BindingShoppingItem.class, getActivity())
                                .put("OBJ_L", getArgs().kosikL.OBJL_PK)
                                .put("KOSIK_L", getArgs().kosikL.PK)
                                .runObject(R.raw.shopping_obj_o);
                        items.addAll(itemsObj);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //ADD ALL SHOPPED
                try {
                    // These rows go straight into the shopped group without the flag check below.
                    // If this query throws, itemsShopped stays the empty list created above.
                    itemsShopped = CursorRunner
                            .get(R.raw.shopping_kosik_without_link, "sk.norririx.shopino.provider", BindingShoppingItem.class, getActivity())
                            .put("SHOP_PK", getArgs().kosikL.SHOP)
                            .put("KOSIK_L", getArgs().kosikL.PK)
                            .put("REG_ORDER", getArgs().kosikL.IS_ORDER_BY_REGAL)
                            .runObject(R.raw.shopping_kosik_without_link);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The trash flag is checked first, so a row flagged both trashed and shopped
                // counts as trashed.
                for (BindingShoppingItem item : items) {
                    if (item.MARKED_AS_TRASH == 1) {
                        itemsTrashed.add(item);
                    } else if (item.MARKED_AS_SHOPPED == 1) {
                        itemsShopped.add(item);
                    } else {
                        itemsNormal.add(item);
                    }
                }

                try {
                    // Oldest purchase first.
                    Collections.sort(itemsShopped, new Comparator<BindingShoppingItem>() {
                        @Override
                        public int compare(BindingShoppingItem o1, BindingShoppingItem o2) {
                            return Long.compare(o1.SHOPPED_DATE_TIME, o2.SHOPPED_DATE_TIME);
                        }
                    });

                    // Sorted oldest first here; the loop that builds itemsNZO walks this list
                    // backwards, so the newest trashed row is shown first.
                    Collections.sort(itemsTrashed, new Comparator<BindingShoppingItem>() {
                        @Override
                        public int compare(BindingShoppingItem o1, BindingShoppingItem o2) {
                            return Long.compare(o1.TRASH_DATE_TIME, o2.TRASH_DATE_TIME);
                        }
                    });
                    if (!TextUtils.isEmpty(getArgs().kosikL.REG_ORDER)) {
                        itemsNormal = reorderByShopRegalsDriveIn(getArgs().kosikL, itemsNormal);
                    }
                    // Moves rows with PRODUCT_EXISTS 1 ahead of rows with 0. Collections.sort is
                    // stable, so the shelf order set just above is kept within each of the two
                    // groups.
                    Collections.sort(itemsNormal, new Comparator<BindingShoppingItem>() {
                        @Override
                        public int compare(BindingShoppingItem o1, BindingShoppingItem o2) {
                            return (o1.PRODUCT_EXISTS == o2.PRODUCT_EXISTS) ? 0 :
                                    ((o1.PRODUCT_EXISTS < o2.PRODUCT_EXISTS) ? 1 : -1);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The final order is open rows, then shopped rows, then trashed rows. A new list
                // is built and passed to swap, so the adapter and the state again share one list.
                getArgs().itemsNZO = new ArrayList<>();
                for (int i = 0; i < itemsNormal.size(); i++) {
                    getArgs().itemsNZO.add(itemsNormal.get(i));
                }
                for (int i = 0; i < itemsShopped.size(); i++) {
                    getArgs().itemsNZO.add(itemsShopped.get(i));
                }
                for (int i = itemsTrashed.size() - 1; i >= 0; i--) {
                    getArgs().itemsNZO.add(itemsTrashed.get(i));
                }
                LogLine.write(getArgs().itemsNZO);
                mAdapterNZO.swap(getArgs().itemsNZO);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Reads the basket row by KOSIKO_ID and its product by KOD_ID and PROD_ID, then opens the
     * dialog on them. Any failure is logged with the item and rethrown unchecked.
     */
    protected void stuffEdit(BindingShoppingItem bItem) {
        try {

            ModelKOSIK_O kosikO = ModelKOSIK_O.getFromDb(bItem.KOSIKO_ID, getActivity());
            BindingPRODUCT product = BindingPRODUCT.buildByPK(kosikO.KOD_ID, kosikO.PROD_ID, getActivity());
            KosikReaderDialogAdd.show(false, product, getArgs().kosikL, kosikO, bItem, getChildFragmentManager());
        } catch (Exception e) {
            LogLine.write(bItem);
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses the first non-empty name in the order basket name, list name, OBJ name; the OBJ name is
     * taken even when it is empty.
     */
    private void stuffSearch(BindingShoppingItem nzo) {
        String name;

        if (!TextUtils.isEmpty(nzo.KOSIKO_NAZOV)) {
            name = nzo.KOSIKO_NAZOV;
        } else if (!TextUtils.isEmpty(nzo.NZO_NAZOV)) {
            name = nzo.NZO_NAZOV;
        } else {
            name = nzo.OBJO_NAZOV;
        }
        DriveInSearchActivity.start(true, name, getArgs().kosikL, nzo, getActivity());
    }

    /**
     * Builds a new basket row for this basket from the item's product reference; the dialog
     * reports a saved row through onKosikItemEdit.
     */
    protected void stuffAdd(BindingShoppingItem itemBSI) {
        BindingPRODUCT product = itemBSI.buildProductByRef(getActivity());
        ModelKOSIK_O kosikO = new ModelKOSIK_O(getArgs().kosikL.PK, product, itemBSI);
        KosikReaderDialogAdd.show(false, product, getArgs().kosikL, kosikO, itemBSI, getChildFragmentManager());
    }

    /**
     * Clears the shopped flag before taking the copy. trashItem may clear the basket fields of
     * nzo, and the copy keeps them for the database writes below.
     */
    protected void stuffTrash(BindingShoppingItem nzo) {
        nzo.MARKED_AS_SHOPPED = 0;
        BindingShoppingItem origin = Copy.hardCopy(nzo);
        mAdapterNZO.trashItem(nzo);
        nzo.MARKED_AS_TRASH = 1;

        // add to trash
        origin.TRASH_DATE_TIME = System.currentTimeMillis();
        // The three writes are independent; a row that has several keys gets one write for each.
        // Both ignore rows get the same trash timestamp.
        if (!TextUtils.isEmpty(origin.NZO_PK)) {
            getContext().getContentResolver().insert(
                    Contract.KOSIK_IGNORED.buildUpdateUri(),
                    ModelKOSIK_IGNORED
                            .buildNZO(origin.NZO_PK, getArgs().kosikL)
                            .setTrashDate(origin.TRASH_DATE_TIME)
                            .buildContentValues());

        }
        if (!TextUtils.isEmpty(origin.OBJO_PK)) {
            getContext().getContentResolver().insert(
                    Contract.KOSIK_IGNORED.buildUpdateUri(),
                    ModelKOSIK_IGNORED
                            .buildOBJ_O(origin.OBJO_PK, getArgs().kosikL)
                            .setTrashDate(origin.TRASH_DATE_TIME)
                            .buildContentValues());
        }
        if (!TextUtils.isEmpty(origin.KOSIKO_ID)) {
            ContentValues cv = new ContentValues();
            cv.put("STATE", Integer.valueOf(3));
            getContext().getContentResolver().update(
                    Contract.KOSIK_O.buildUpdateUri(),
                    cv,
                    CursorUtil.buildSelectionQuery("_id = '?_id?' AND PARENT = '?KOSIKL?'", "_id", origin.KOSIKO_ID, "KOSIKL", Long.valueOf(getArgs().kosikL.PK)),
                    null);
        }
        // The header is reloaded because the row counts behind it have changed.
        DriveInNzoActivity.reloadHeader(getActivity());
    }

    @Override
    public void onClick(View v, final BindingShoppingItem bItem) {
        if (v.getId() == R.id.icon) {
            if (!TextUtils.isEmpty(bItem.getImg())) {
                ImagePreviewActivity.start(bItem.getImg(), v, getActivity());
            }
        } else {
            HorizontalMenuPopup popap = HorizontalMenuPopup.get(getContext(), v, R.menu.popup_sdrive_in_nzo)
                    .setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.addB:
                                    stuffAdd(bItem);
                                    break;
                                case R.id.editB:
                                    stuffEdit(bItem);
                                    break;
                                case R.id.searchB:
                                    stuffSearch(bItem);
                                    break;
                                case R.id.trashB:
                                    stuffTrash(bItem);
                                    break;
                            }
                            return false;
                        }
                    });
            MenuBuilder menu = popap.getMenu();

            // Only actions that fit the row's state are shown. Add needs an open row with a known
            // product, edit needs a shopped row, search needs an open row with a list or OBJ key,
            // and trash is hidden on rows already trashed.
            menu.findItem(R.id.addB).setVisible(
                    bItem.MARKED_AS_SHOPPED == 0 && bItem.PRODUCT_EXISTS == 1);

            menu.findItem(R.id.editB).setVisible(
                    bItem.MARKED_AS_SHOPPED == 1);

            menu.findItem(R.id.searchB).setVisible(
                    bItem.MARKED_AS_SHOPPED == 0 && (
                            !TextUtils.isEmpty(bItem.NZO_PK)
                                    || !TextUtils.isEmpty(bItem.OBJO_PK))
            );

            menu.findItem(R.id.trashB).setVisible(bItem.MARKED_AS_TRASH == 0);
            popap.setMenu(menu);

            popap.show();
        }
    }

    //<editor-fold desc="touch helper">
    private void initSwipe() {


        final Paint p = new Paint();

        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0,
                ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT) {
            @Override
            public int getSwipeDirs(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
                // Type 1 is the footer spacer, which cannot be swiped.
                if (viewHolder.getItemViewType() == 1) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                final int position = viewHolder.getAdapterPosition();
                // ItemTouchHelper.LEFT is 4, so every other direction counts as a right swipe.
                // After the action, the observers are removed, the KOSIK_O update URI is notified,
                // and the observers are registered again.
                swipe(position, direction != 4);
                cRunner.unregisterObserverAll();
                getContext().getContentResolver().notifyChange(Contract.KOSIK_O.buildUpdateUri(), null);
                registerObserver();
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                    float dX, float dY, int actionState, boolean isCurrentlyActive) {
                // Only swipes draw a background; every other state goes straight to the default
                // handling at the end, which moves the row by dX.
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    View itemView = viewHolder.itemView;
                    float height = (float) itemView.getBottom() - (float) itemView.getTop();

                    if (dX > 0) {

                        // The colour depends on how far the row has moved, as a percentage of its
                        // width. With a width of 1000 and a dX of 250 the value is 25; left swipes
                        // give negative values such as -25.
                        p.setColor(NzoControllFragment.getToolbarColorRed(dX / ((float) itemView.getWidth() / 100), recyclerView.getContext()));
                        RectF background = new RectF(
                                (float) itemView.getLeft(),
                                (float) itemView.getTop(),
                                dX,
                                (float) itemView.getBottom());
                        c.drawRect(background, p);

                        Bitmap icon = UtilsImage.getBitmapFromDrawable(getContext(), R.drawable.ic_cross_odd);
                        // Centres the icon vertically. With a row height of 120 and an icon width
                        // of 48, the margin is 36 above and below, so the target box is 48 high,
                        // placed one icon width in from the left edge.
                        float width = (height - icon.getWidth()) / 2;
                        RectF icon_dest = new RectF(
                                (float) itemView.getLeft() + icon.getWidth(),
                                (float) itemView.getTop() + width,
                                (float) itemView.getLeft() + icon.getWidth() * 2,
                                (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, p);

                    } else {
                        // A dX of exactly 0 also lands here and draws an empty rectangle.
                        p.setColor(NzoControllFragment.getToolbarColorGreen(dX / ((float) itemView.getWidth() / 100), recyclerView.getContext()));
                        RectF background = new RectF(
                                (float) itemView.getRight() + dX,
                                (float) itemView.getTop(),
                                (float) itemView.getRight(),
                                (float) itemView.getBottom());
                        c.drawRect(background, p);

                        Bitmap icon = UtilsImage.getBitmapFromDrawable(getContext(), R.drawable.ic_add);
                        float width = (height - icon.getWidth()) / 2;
                        // Mirrors the right-swipe box: the add icon sits one icon width in from
                        // the right edge.
                        RectF icon_dest = new RectF(
                                (float) itemView.getRight() - icon.getWidth() * 2,
                                (float) itemView.getTop() + width,
                                (float) itemView.getRight() - icon.getWidth(),
                                (float) itemView.getBottom() - width);
                        c.drawBitmap(icon, null, icon_dest, p);
                    }


                }
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY,
                        actionState, isCurrentlyActive);
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);

    }
    //</editor-fold>

    //<editor-fold desc="observers">
    private void registerObserver() {
        // A change on any of these three URIs calls onObserverChange.
        cRunner.registerObserver(Contract.NZ_O.buildMainUri(), this);
        cRunner.registerObserver(Contract.PRODUCT_DRIVE_IN_REF.buildMainUri(), this);
        cRunner.registerObserver(Contract.KOSIK_O.buildMainUri(), this);
    }
    //</editor-fold>

    public static ArrayList<BindingShoppingItem> reorderByShopRegalsDriveIn(ModelKOSIK_L kosikL, ArrayList<BindingShoppingItem> items) {

        final ArrayList<BindingShoppingItem> itemsForOrder = new ArrayList<>();
        ArrayList<BindingShoppingItem> itemsWithoutOrder = new ArrayList<>();

        final String[] regOrder = kosikL.REG_ORDER.split(",");

        int i;
        for (i = 0; i < items.size(); i++) {
            BindingShoppingItem item = items.get(i);
            if (TextUtils.isEmpty(item.KOSIKO_ID)) {
                itemsForOrder.add(item);
            } else {
                itemsWithoutOrder.add(item);
            }
        }
        Collections.sort(itemsForOrder, new Comparator<BindingShoppingItem>() {
            @Override
            public int compare(BindingShoppingItem o1, BindingShoppingItem o2) {
                int o1Poss = getRegalOrderPosition(o1.NZO_REGAL_PK, regOrder);
                int o2Poss = getRegalOrderPosition(o2.NZO_REGAL_PK, regOrder);
                // Sorts by descending shelf position. The loop below reverses the list, so the
                // final order is ascending.
                return (o1Poss == o2Poss) ? 0 : ((o1Poss < o2Poss) ? 1 : -1);
            }

            private int getRegalOrderPosition(String regal, String[] regOrder) {
                // position used for regals missing from the order list
                int out = 10000000;

                if (!regal.isEmpty()) {
                    for (int i = 0; i < regOrder.length; i++) {
                        if (regal.equals(regOrder[i])) {
                            out = i;
                            break;
                        }
                    }
                }
                return out;
            }
        });


        // Inserting each item at index 0 reverses the sorted list in front of the basket rows.
        // With REG_ORDER "A,B" and shelves B, X, A, the sort gives X, B, A and the result starts
        // with A, B, X. Rows with the same shelf end up in reverse of their incoming order.
        for (i = 0; i < itemsForOrder.size(); i++) {
            itemsWithoutOrder.add(0, itemsForOrder.get(i));
        }

        return itemsWithoutOrder;
    }

    //<editor-fold desc="ADAPTER">
    public static class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {


        /**
         * After swap this is the same list as the fragment's state list, so the in-place moves
         * below also change SaveState.
         */
        public ArrayList<BindingShoppingItem> items;
        private final LayoutInflater inflater;
        private DriveInNzoFragment frame;
        private ImageLoader imageLoader;
        private final int imgSize;

        public class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * This is null for the footer holder.
             */
            final DriveInShoppingItemBinding binding;

            public ViewHolder(DriveInShoppingItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public ViewHolder(Context ctx) {
                super(buildEmptyView(ctx));
                this.binding = null;
            }
        }

        /**
         * A row with neither a list key nor an OBJ key is removed completely. If the row is last,
         * or the next row is already trashed, it is cleared and flagged in place. Otherwise it
         * moves to just after the last row that is not trashed. For example, trashing N2 in [N1,
         * N2, S1, T1] first removes it, finds S1 at index 1 and inserts it at 2, giving [N1, S1,
         * N2, T1].
         */
        void trashItem(BindingShoppingItem item) {
            int indexNew, indexOrigin = findIndex(item);
            if (item.NZO_PK == null && item.OBJO_PK == null) {
                items.remove(indexOrigin);
                notifyItemRemoved(indexOrigin);
            } else {
                if (indexOrigin == items.size() - 1
                        || items.get(indexOrigin + 1).MARKED_AS_TRASH == 1) {//set trash for last item or for items before trash
                    items.get(indexOrigin).cleanKosikFields();
                    items.get(indexOrigin).MARKED_AS_TRASH = 1;
                    notifyItemChanged(indexOrigin);
                } else {
                    items.remove(indexOrigin);
                    notifyItemRemoved(indexOrigin);
                    indexNew = 0;
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if (items.get(i).MARKED_AS_TRASH == 0) {
                            indexNew = i;
                            break;
                        }
                    }
                    LogLine.write(indexOrigin + " VS " + indexNew);
                    item.cleanKosikFields();
                    items.add(indexNew + 1, item);
                    notifyItemInserted(indexNew + 1);
                }

            }
        }

        private int findIndex(BindingShoppingItem nzo) {
            return findIndex(nzo.NZO_PK, nzo.OBJO_PK, nzo.KOSIKO_ID);
        }

        /**
         * Returns the first row that matches any non-null key (basket row id, list key or OBJ
         * key), or -1 when nothing matches.
         */
        private int findIndex(String nzo, String objo, String kosiko) {
            for (int i = 0; i < items.size(); i++) {
                if (
                        (kosiko != null && kosiko.equals(items.get(i).KOSIKO_ID))
                                || (nzo != null && nzo.equals(items.get(i).NZO_PK))
                                || (objo != null && objo.equals(items.get(i).OBJO_PK))) {
                    return i;
                }
            }
            return -1;
        }

        public void justRefresh(BindingShoppingItem nzo) {
            notifyItemChanged(findIndex(nzo));
        }

        /**
         * Takes the edited item out and puts it in front of the first shopped or trashed row, or
         * at the end if there is none. For example, [N1, N2, S1] becomes [N1, N2, S1] with N2 now
         * marked shopped. An item that is not found changes nothing.
         */
        public void onKosikItemEdit(BindingShoppingItem item) {
            int index, indexNew;
            index = findIndex(item);
            if (index > -1) {
                items.remove(index);
                notifyItemRemoved(index);
                indexNew = items.size();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).MARKED_AS_SHOPPED + items.get(i).MARKED_AS_TRASH > 0) {
                        indexNew = i;
                        break;
                    }
                }
                items.add(indexNew, item);
                notifyItemInserted(indexNew);
            }
        }

        /**
         * A blank 100dp by 100dp view used as the footer row.
         */
        private static View buildEmptyView(Context ctx) {
            View view = new View(ctx);
            int itemSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, ctx.getResources().getDisplayMetrics());
            view.setLayoutParams(new ViewGroup.LayoutParams(itemSize, itemSize));
            return view;
        }

        /**
         * The 60dp image size is converted to pixels once, for every image load.
         */
        public CustomAdapter(DriveInNzoFragment frame) {
            super();
            this.items = frame.getArgs().itemsNZO;
            this.inflater = LayoutInflater.from(frame.getActivity());
            this.frame = frame;
            this.imageLoader = ImageLoader.get(frame.getActivity());
            this.imgSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, frame.getResources().getDisplayMetrics());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0)  // it's normal item row
                return new ViewHolder(
                        (DriveInShoppingItemBinding) DataBindingUtil.inflate(inflater, R.layout.drive_in_shopping_item, parent, false));
            else
                return new ViewHolder(parent.getContext()); // it's empty space in footer
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // normal Item row
            if (getItemViewType(position) == 0) {
                BindingShoppingItem item = items.get(position);
                holder.binding.setBItem(item);
                holder.binding.setViewCallback(frame);
                holder.binding.executePendingBindings();

                holder.binding.icon.loadImage(imgSize, imgSize, item.getImg(), imageLoader);
                if (item.getImg() == null) {
                    holder.binding.icon.setImageDrawable(item.getRegalImg(frame.getContext()));
                }
            }// else -> empty space in footer
        }

        @Override
        public void onViewRecycled(ViewHolder holder) {
            try {
                holder.binding.icon.stopLoading();
            } catch (Exception e) {
            }
            super.onViewRecycled(holder);
        }

        @Override
        public int getItemCount() {
            return items.size() + 1;//return items size + 1 for empty space in footer
        }

        /**
         * Replaces the reference instead of copying the items, then redraws all rows.
         */
        public void swap(ArrayList<BindingShoppingItem> newItems) {
            this.items = newItems;
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            return position == getItemCount() - 1 ? 1 : 0;// 0 for normal item, 1 for empty space in footer
        }
    }
    //</editor-fold>

    public static class SaveState extends StateObject {
        ArrayList<BindingShoppingItem> itemsNZO = new ArrayList<>();
        public int lastItemPosition = -1;
        public ModelKOSIK_L kosikL;

        public SaveState() {
        }

        public SaveState(ModelKOSIK_L kosikL) {
            this();
            this.kosikL = kosikL;
        }
    }
}
