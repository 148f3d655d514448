/*
 * Runs the home screen of the menu. On every resume it loads one BindingHomeMenu row
 * asynchronously through a CursorRunner, stores it in the saved state and rebinds it. It then
 * fills a ten-slot action widget, whose first four slots are ordered by a server setting. Calls
 * happen in this order: onCreate builds the runner, onCreateView inflates the binding and fills
 * the widget from the last saved item, onResume starts the load, and onLoadFinish swaps in the new
 * item and refills the widget. Taps start other activities, and long taps on two tiles list
 * provider rows in a popup.
 */
package sk.norririx.shopino.menu;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingHomeMenu;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingTODO_L;
import sk.norririx.shopino.binding.BindingTODO_O;
import sk.norririx.shopino.databinding.MenuHomeFrameV5Binding;
import sk.norririx.shopino.login.AnonymUtils;
import sk.norririx.shopino.menu.club_card.ClubCardActivity;
import sk.norririx.shopino.menu.groups.GroupsActivity;
import sk.norririx.shopino.menu.infocenter.InfocenterActivity;
import sk.norririx.shopino.menu.letaky.LetakLActivity;
import sk.norririx.shopino.menu.my_shops.ShopsActivity;
import sk.norririx.shopino.menu.nakupy.NakupyActivity;
import sk.norririx.shopino.menu.nz.NzlActivity;
import sk.norririx.shopino.menu.nz.NzoActivity;
import sk.norririx.shopino.menu.obj.ObjActivity;
import sk.norririx.shopino.menu.product_search.ProductSearchReaderActivity;
import sk.norririx.shopino.menu.settings.SettingsActivity;
import sk.norririx.shopino.menu.todo.TodoLActivity;
import sk.norririx.shopino.menu.todo.TodoOActivity;
import sk.norririx.shopino.menu.todo.TodoOFrame;
import sk.norririx.shopino.menu.watchdog.WatchdogActivity;
import sk.norririx.shopino.menu.wishlist.WishlistLActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.shopping.selph.prevadzky.ShoppingMdActivity;
import sk.norririx.shopino.utils.VoiceRecognitionActivity;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

import view.MenuActionsWidget;
import view.MenuActionsWidgetItem;

/**
 * Acts as three listeners. Layout buttons reach onClick through binding.setCallback(this),
 * CursorRunner results reach onLoadFinish, and widget taps reach the two onMenuWidgetActions
 * methods. Per-instance data lives in SaveState, which getArgs() returns.
 */
public class MenuHomeFrame extends StateFragment<MenuHomeFrame.SaveState> implements View.OnClickListener, CursorRunner.OnLoadFinishObjectCallback<BindingHomeMenu>, MenuActionsWidget.OnMenuWidgetActionsClickCallback {
    /**
     * static class identificator
     */
    public final static String TAG=MenuHomeFrame.class.getSimpleName();


    /**
     * layout id
     */
    private final int LAYOUT_ID =R.layout.menu_home_frame_v5;


    /**
     * data binding
     */
    private MenuHomeFrameV5Binding binding;

    /**
     * Created in onCreate and started in onResume. It maps query rows into BindingHomeMenu objects
     * and hands them back to onLoadFinish.
     */
    private CursorRunner<BindingHomeMenu> cRunner;


    /**
     * state of the fragment, extends StateObject so it is kept across
     * fragment restoration
     */
    protected static class SaveState extends StateObject{
        /**
         * Starts as an empty instance so that onCreateView can bind and build the widget before
         * the first load has finished.
         */
        public BindingHomeMenu bItem = new BindingHomeMenu();
        public ArrayList<BindingTODO_O> newTodoOItems;
        public BindingTODO_L newTodoL;

        /**
         * A public constructor with no arguments. SaveState.class is handed to
         * StateFragment.newInstance in newInstance.
         */
        public SaveState() {}
    }


    /**
     * construct method for creating new Fragment instance
     * @return MenuHomeFrame instance
     */
    public static MenuHomeFrame newInstance(){
        // Passes both the fragment class and its state class to the base factory, so the new
        // fragment comes with a SaveState attached.
        return StateFragment.newInstance(MenuHomeFrame.class,SaveState.class);
    }

    /**
     * create frame, see {@link MenuHomeFrame#newInstance()}
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Uses the raw query resource R.raw.home_menu and the provider authority. The same
        // resource id is used as the load id in onResume.
        cRunner = CursorRunner.get(R.raw.home_menu, "sk.norririx.shopino.provider", BindingHomeMenu.class, this);

        //check for startup (if running just once)
        if (MenuActivity.isStartup){
            //it is not startup anymore
            MenuActivity.isStartup=false;
        }
    }

    /**
     * The id comes from the item built in getItemActionByPodition, so it is one of the ids held by
     * bItem. An id not listed here is ignored.
     */
    @Override
    public void onMenuWidgetActionsClick(int id) {
        switch (id) {
            case R.id.settings:
                SettingsActivity.start(getContext());
                break;
            case R.id.groupL://groups
                GroupsActivity.start(getActivity());
                break;
            case R.id.discountL://Letaky
                LetakLActivity.start(getActivity());
                break;
            case R.id.shopL://obchody
                ShopsActivity.start(getActivity());
                break;
            case R.id.objL:
                // Anonymous users get the AnonymUtils prompt instead, and the break skips starting
                // ObjActivity.
                if (AnonymUtils.isAnonym(getActivity())){
                    AnonymUtils.show(getActivity());
                    break;
                }
                ObjActivity.start(getActivity());
                break;
            case R.id.billL://Billy
                NakupyActivity.start(getActivity());
                break;
            case R.id.clubCardL://Club card
                ClubCardActivity.start(getActivity());
                break;
            case R.id.nzL://NZ
                // The NZ, task and wishlist screens all receive shopinoId from the user holder
                // stored in SPref.
                NzlActivity.start(SPref.getInstance(getActivity()).getUserHolder().shopinoId, getActivity());
                break;
            case R.id.taskL:
                TodoLActivity.start(SPref.getInstance(getActivity()).getUserHolder().shopinoId, getActivity());
                break;
            case R.id.wishlistL:
                WishlistLActivity.start(SPref.getInstance(getActivity()).getUserHolder().shopinoId, getActivity());
                break;
            case R.id.watchDog:
                WatchdogActivity.start(getContext());
                break;
        }
    }
    @Override
    public boolean onMenuWidgetActionsLongClick(View v, final int id) {
        switch (id) {
            case R.id.nzL://NZ
                // Only rows with DELETED = 0 are read. The list comes back from the call itself,
                // and the popup is built straight from it.
                final ArrayList<BindingNZ_L> items = UtilDb.buildQueryArr(Contract.NZ_L.buildMainUri(), "DELETED = 0", BindingNZ_L.class, getActivity());
                if (items.isEmpty()) {
                    break;
                }
                // Sorts higher PORADIE first and breaks ties by NAZOV, ignoring case. For example,
                // PORADIE 5 is listed before 2, and with equal PORADIE "apple" comes before
                // "Bread". If the name comparison throws, for instance on a null NAZOV, the pair
                // counts as equal.
                Collections.sort(items, new Comparator<BindingNZ_L>() {
                    @Override
                    public int compare(BindingNZ_L lhs, BindingNZ_L rhs) {
                        if (lhs.PORADIE == rhs.PORADIE) {
                            try {
                                return lhs.NAZOV.compareToIgnoreCase(rhs.NAZOV);
                            } catch (Exception e) {
                                return 0;
                            }
                        } else {
                            return lhs.PORADIE < rhs.PORADIE ? 1 : -1;
                        }
                    }
                });
                // The popup is anchored to the long-pressed widget view.
                PopupMenu popup = new PopupMenu(getActivity(), v);
                for (int i = 0; i < items.size(); i++) {
                    // Each menu item's id is its index in the sorted list. The click handler turns
                    // that id back into the row with items.get, so the captured list must stay
                    // unchanged while the popup is open.
                    popup.getMenu().add(0, i, i, items.get(i).NAZOV);
                }
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        NzoActivity.start(SPref.getInstance(getActivity()).getUserHolder().shopinoId, items.get(item.getItemId()), getActivity());
                        return true;
                    }
                });
                popup.show(); //showing popup menu
                return true;
            case R.id.taskL:
                final ArrayList<BindingTODO_L> items2 = UtilDb.buildQueryArr(Contract.TODO_L.buildMainUri(), "DELETED = 0", BindingTODO_L.class, getActivity());
                if (items2.isEmpty()) {
                    break;
                }
                Collections.sort(items2, new Comparator<BindingTODO_L>() {
                    @Override
                    public int compare(BindingTODO_L lhs, BindingTODO_L rhs) {
                        return lhs.NAZOV.compareToIgnoreCase(rhs.NAZOV);
                    }
                });
                PopupMenu popup2 = new PopupMenu(getActivity(), v);
                for (int i = 0; i < items2.size(); i++) {
                    popup2.getMenu().add(0, i, i, items2.get(i).NAZOV);
                }
                popup2.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        TodoOActivity.start(SPref.getInstance(getActivity()).getUserHolder().shopinoId, items2.get(item.getItemId()), getActivity());
                        return true;
                    }
                });
                popup2.show(); //showing popup menu
                return true;
        }

        return false;
    }


    /**
     * onCreteView method called when system request graphic component of current Fragment
     * @param inflater helper class for inflating graphics, the system is always providing this
     * @param container parent view of the fragment
     * @param savedInstanceState saved state
     * @return view of current fragment
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //loading data binding of current layout
        binding = DataBindingUtil.inflate(inflater,R.layout.menu_home_frame_v5,null,false);
        // Binds whatever the state holds: the empty item on a fresh start, or the restored item
        // after recreation.
        binding.setBItem(getArgs().bItem);

        binding.setCallback(this);
        // Must run after the binding exists, because initWMA writes into binding.mwa and executes
        // the binding.
        initWMA();

        return binding.getRoot();
    }

    /**
     * Builds the widget item for data index 0–9 from bItem's per-index getters: id, icon, counter,
     * title and subtitle. Every case differs only in that index. The values are copied into the
     * item when it is built, so a new bItem means building the items again.
     */
    private MenuActionsWidgetItem getItemActionByPodition(int podition) {
        MenuActionsWidgetItem ret = null;
        switch (podition) {
            case 0:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(0), getArgs().bItem.getIconRes(0), getArgs().bItem.getCounterVall(0, getContext()), getArgs().bItem.getTitle(0, getContext()), getArgs().bItem.getSubtitle(0, getContext()));
                break;
            case 1:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(1), getArgs().bItem.getIconRes(1), getArgs().bItem.getCounterVall(1, getContext()), getArgs().bItem.getTitle(1, getContext()), getArgs().bItem.getSubtitle(1, getContext()));
                break;
            case 2:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(2), getArgs().bItem.getIconRes(2), getArgs().bItem.getCounterVall(2, getContext()), getArgs().bItem.getTitle(2, getContext()), getArgs().bItem.getSubtitle(2, getContext()));
                break;
            case 3:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(3), getArgs().bItem.getIconRes(3), getArgs().bItem.getCounterVall(3, getContext()), getArgs().bItem.getTitle(3, getContext()), getArgs().bItem.getSubtitle(3, getContext()));
                break;
            case 4:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(4), getArgs().bItem.getIconRes(4), getArgs().bItem.getCounterVall(4, getContext()), getArgs().bItem.getTitle(4, getContext()), getArgs().bItem.getSubtitle(4, getContext()));
                break;
            case 5:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(5), getArgs().bItem.getIconRes(5), getArgs().bItem.getCounterVall(5, getContext()), getArgs().bItem.getTitle(5, getContext()), getArgs().bItem.getSubtitle(5, getContext()));
                break;
            case 6:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(6), getArgs().bItem.getIconRes(6), getArgs().bItem.getCounterVall(6, getContext()), getArgs().bItem.getTitle(6, getContext()), getArgs().bItem.getSubtitle(6, getContext()));
                break;
            case 7:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(7), getArgs().bItem.getIconRes(7), getArgs().bItem.getCounterVall(7, getContext()), getArgs().bItem.getTitle(7, getContext()), getArgs().bItem.getSubtitle(7, getContext()));
                break;
            case 8:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(8), getArgs().bItem.getIconRes(8), getArgs().bItem.getCounterVall(8, getContext()), getArgs().bItem.getTitle(8, getContext()), getArgs().bItem.getSubtitle(8, getContext()));
                break;
            case 9:
                ret = new MenuActionsWidgetItem(getArgs().bItem.getID(9), getArgs().bItem.getIconRes(9), getArgs().bItem.getCounterVall(9, getContext()), getArgs().bItem.getTitle(9, getContext()), getArgs().bItem.getSubtitle(9, getContext()));
                break;
            // Any index outside 0–9 throws. initWMA passes only single characters or the results
            // of getAlterPos.
            default:
                //never happen
                throw new RuntimeException();
        }
        return ret;
    }

    /**
     * Reads MAIN_SCREEN_BUTTONS_ORDER. Its first four characters choose which data index fills
     * slots 0–3, and getAlterPos fills slots 4–9 with whatever those choices displaced. Characters
     * after the fourth are ignored.
     */
    private void initWMA() {
        String val = ModelSERVER_SETTINGS.getSettings("MAIN_SCREEN_BUTTONS_ORDER", getActivity());
        // An empty value or one shorter than four characters falls back to "0123", which leaves
        // slots 0–3 in their natural order.
        if (TextUtils.isEmpty(val) || val.length()<4) {
            val = "0123";
        }
        // Each of the first four characters is parsed on its own, with the slot's own index passed
        // as the second argument.
        int pos0 = UtilsBigDecimal.parseInt(String.valueOf(val.charAt(0)), 0);
        int pos1 = UtilsBigDecimal.parseInt(String.valueOf(val.charAt(1)), 1);
        int pos2 = UtilsBigDecimal.parseInt(String.valueOf(val.charAt(2)), 2);
        int pos3 = UtilsBigDecimal.parseInt(String.valueOf(val.charAt(3)), 3);
        // Sets the callback first, then fills all ten slots. executeBinding applies pending
        // binding changes at once instead of waiting for the next frame.
        binding.mwa.setCallback(MenuHomeFrame.this).
                setMenuActonItem(0, getItemActionByPodition(pos0)).
                setMenuActonItem(1, getItemActionByPodition(pos1)).
                setMenuActonItem(2, getItemActionByPodition(pos2)).
                setMenuActonItem(3, getItemActionByPodition(pos3)).
                setMenuActonItem(4, getItemActionByPodition(getAlterPos(4, pos0, pos1, pos2, pos3))).
                setMenuActonItem(5, getItemActionByPodition(getAlterPos(5, pos0, pos1, pos2, pos3))).
                setMenuActonItem(6, getItemActionByPodition(getAlterPos(6, pos0, pos1, pos2, pos3))).
                setMenuActonItem(7, getItemActionByPodition(getAlterPos(7, pos0, pos1, pos2, pos3))).
                setMenuActonItem(8, getItemActionByPodition(getAlterPos(8, pos0, pos1, pos2, pos3))).
                setMenuActonItem(9, getItemActionByPodition(getAlterPos(9, pos0, pos1, pos2, pos3))).
        executeBinding();
    }

    /**
     * Used for slots 4–9. If one of the first four slots took this slot's data index, the slot
     * gets that slot's own index instead, so the two items swap. For example, with the order
     * "5123", slot 0 shows item 5 and slot 5 shows item 0. With "2301", slots 4–9 keep items 4–9.
     * The first matching position wins.
     */
    private int getAlterPos(int origin, int pos0, int pos1, int pos2, int pos3) {
        if (origin == pos0) {
            origin = 0;
        } else if (origin == pos1) {
            origin = 1;
        } else if (origin == pos2) {
            origin = 2;
        } else if (origin == pos3) {
            origin = 3;
        }
        return origin;
    }

    /**
     * Handles the layout buttons wired through binding.setCallback(this). Unknown view ids do
     * nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.action_shopping:
                // Anonymous users see the AnonymUtils prompt instead of the shopping screen.
                if (AnonymUtils.isAnonym(getActivity())){
                    AnonymUtils.show(getActivity());
                    break;
                }
                // Passes null as the first argument to ShoppingMdActivity.start.
                ShoppingMdActivity.start(null, getActivity());
                break;
            case R.id.action_find_product:
                ProductSearchReaderActivity.start(getActivity());
                break;
            case R.id.action_infocenter:
                InfocenterActivity.start(getActivity());
                break;
            case R.id.micB:
                // MIC_HOME_SCREEN is the request code for the voice result, which arrives back in this
                // fragment.
                VoiceRecognitionActivity.start(RequestCode.MIC_HOME_SCREEN, R.array.voice_recognition_nz, this);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on each resume.
        getActionBar().setTitle(R.string.app_name);
        // The menu data is reloaded on every resume, and the result arrives in onLoadFinish.
        cRunner.runAsync(R.raw.home_menu,true);
    }

    @Override
    public void onLoadFinish(int id, ArrayList<BindingHomeMenu> items) {
        // Only the first returned row is used. It replaces the state item, so the data survives
        // fragment recreation.
        getArgs().bItem=items.get(0);
        binding.setBItem(getArgs().bItem);
        // Rebuilt because the widget items hold copies of the old item's values.
        initWMA();
        // Pushes the counters to the hosting MenuActivity. Any exception, such as a failed cast
        // under another host, is printed and ignored, so the fragment still shows its own data.
        try {
            ((MenuActivity) getActivity()).setMenuItemsCounter(getArgs().bItem);
        }catch (Exception e){
            e.printStackTrace();
        }
    }





    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case RequestCode.READ_CONTACTS:
                TodoOFrame.insertNewTaskOItems(getArgs().newTodoOItems, getContext());
                TodoOActivity.start(SPref.getInstance(getContext()).getUserHolder().shopinoId, getArgs().newTodoL, getContext());
                break;
            default:
                // Every other request code goes to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
