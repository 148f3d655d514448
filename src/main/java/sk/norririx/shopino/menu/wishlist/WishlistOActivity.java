/*
 * Shows the items of one wishlist in a pager of WishlistOFrame pages: the owner gets a single
 * page, while a shared member gets two pages that split items by their NAKUPIT state. The toolbar
 * menu toggles the sort order kept in SaveState.lastOrder and broadcasts it through
 * WishlistOBroadcasrOrdering so that resumed pages requery; a page resumed later reads it again
 * through getOrdering. Deleting or leaving marks local rows with DELETED = 1, queues the matching
 * request on SyncService, and then closes the screen.
 */
package sk.norririx.shopino.menu.wishlist;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import sk.norririx.baris_help_library.utils.UtilRes;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.add_user.AddUserDialog;
import sk.norririx.shopino.binding.BindingWISHLIST_L;
import sk.norririx.shopino.databinding.BPagerWithActionBarBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;

public class WishlistOActivity extends BaseStateActivity<WishlistOActivity.SaveState> {


    /**
     * The shop user id and the list header travel in SaveState; isMine dereferences
     * wll.ZODPOVEDNY, so both must be set before the screen is created.
     */
    public static void start(String shopinoID, BindingWISHLIST_L wll, Context context) {
        context.startActivity(newInstance(context, WishlistOActivity.class, new SaveState(shopinoID, wll)));
    }

    private BPagerWithActionBarBinding b;
    private final int LAYOUT_ID = R.layout.b_pager_with_action_bar;

    /**
     * Pages call this in onResume because they unregister from the order broadcast while paused
     * and would otherwise keep a stale order.
     */
    public String getOrdering() {
        return getArgs().lastOrder;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(WishlistOActivity.this, LAYOUT_ID);
        if(getArgs().isMine()) {
            b.toolbar.setTitle(R.string.wishlist_o_title);
        }else{
            // On a list shared with the user, the owner's name is appended so it is clear whose
            // list is shown.
            b.toolbar.setTitle(getString(R.string.wishlist_o_title)+", "+getArgs().wll.zodpovednyName);
        }

        b.toolbar.setSubtitle(getArgs().wll.NAZOV);
        b.pager.setAdapter(new CustomAdapter(this));
        b.tabLayout.setupWithViewPager(b.pager);
        b.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The hint is offered only on first creation, not again after the activity is recreated
        // with saved state.
        if (savedInstanceState == null) {
            HintActivity.startOnlyOneTime("WISHLIST_OBSAH", this);
        }

        // The owner has only one page, so a tab strip would add nothing.
        if (getArgs().isMine()) {
           b.tabLayout.setVisibility(View.GONE);
        }

        setSupportActionBar(b.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The dots and share submenus are looked up only for the owner menu; action_order is
        // looked up after both branches, so both menu resources must contain it or findItem
        // returns null.
        if(getArgs().isMine()){
            getMenuInflater().inflate(R.menu.menu_wishlist_o_mine, menu);
            UtilsComponents.setForceShowIcon(menu.findItem(R.id.dots).getSubMenu(), UtilRes.getColor(R.color.light_icon,this));
            UtilsComponents.setForceShowIcon(menu.findItem(R.id.action_share).getSubMenu(), UtilRes.getColor(R.color.light_icon,this));
        }else{
            getMenuInflater().inflate(R.menu.menu_wishlist_o_shared, menu);
        }
        UtilsComponents.setForceShowIcon(menu.findItem(R.id.action_order).getSubMenu(), UtilRes.getColor(R.color.light_icon,this));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch(item.getItemId()){
            case android.R.id.home:
            case R.id.home:
                finish();
                break;
            // Pressing price again flips its direction, and any other current order starts at
            // ascending. Example: " PORADIE DESC" becomes " CENA_DPH ASC", then " CENA_DPH DESC",
            // then " CENA_DPH ASC" again; equals needs the exact leading space of the OrderBy
            // constants.
            case R.id.action_order_price:
                if(getArgs().lastOrder.trim().startsWith("CENA")){
                    if(getArgs().lastOrder.equals(" CENA_DPH ASC")){
                        getArgs().lastOrder = " CENA_DPH DESC";
                    }else{
                        getArgs().lastOrder = " CENA_DPH ASC";
                    }
                }else{
                    getArgs().lastOrder = " CENA_DPH ASC";
                }
                WishlistOBroadcasrOrdering.changeOrder(getArgs().lastOrder, this);
                break;
            // The name sort follows the same toggle rule as price, using NAZOV.
            case R.id.action_order_text:
                if(getArgs().lastOrder.trim().startsWith("NAZOV")){
                    if(getArgs().lastOrder.equals(" NAZOV ASC")){
                        getArgs().lastOrder = " NAZOV DESC";
                    }else{
                        getArgs().lastOrder = " NAZOV ASC";
                    }
                }else{
                    getArgs().lastOrder = " NAZOV ASC";
                }
                WishlistOBroadcasrOrdering.changeOrder(getArgs().lastOrder, this);
                break;
            case R.id.action_help:
                HintActivity.start("WISHLIST_OBSAH", this);
                break;
            // The confirming action is the negative button labelled yes; the no and back buttons
            // only close the dialog. Confirming marks just the list header deleted, queues a
            // remove request, and finishes.
            case R.id.action_delete:{
                new AlertDialog.Builder(WishlistOActivity.this)
                        .setTitle(R.string.remove_wll)
                        .setMessage(R.string.remove_wll_msg)
                        .setPositiveButton(R.string.no, null)
                        .setNeutralButton(R.string.d_back,null)
                        .setNegativeButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ContentValues cv =  new ContentValues();
                                cv.put("DELETED", 1);
                                WishlistOActivity.this.getContentResolver().update(Contract.WISHLIST_L.buildUpdateUri(),cv, "PK_INNER = ?",new String[]{getArgs().wll.PK_INNER});

                                SyncService.run(WishlistOActivity.this.getApplicationContext(), O_SetData.buildRemove(getArgs().wll.PK_INNER));
                                WishlistOActivity.this.finish();
                            }
                        }).show();

            }break;
            // Leaving asks first; the no button does nothing, so the dialog is simply dismissed.
            case R.id.action_leave:{
                android.support.v7.app.AlertDialog.Builder b =  new android.support.v7.app.AlertDialog.Builder(WishlistOActivity.this)
                        .setTitle(getString(R.string.title_wl_leave, getArgs().wll.NAZOV))
                        .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                leaveWL();
                            }
                        });

                b.show();
            }break;
            case R.id.action_share_user:{
                AddUserDialog.showWLInvite(getArgs().shopinoID,getArgs().wll,getSupportFragmentManager(),this);
            }break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }
        return handled;
    }

    /**
     * The leave request carries the current user's id from SPref; local rows are soft-deleted
     * right away so the list disappears before the sync completes.
     */
    private void leaveWL(){

        O_SetData out = O_SetData.buildLeaveGroupOrNZ(getArgs().wll.PK_INNER, SPref.getInstance(getApplicationContext()).getUserHolder().shopinoId);
        SyncService.run(this, out);
        removeWllData();
        finish();
    }

    /**
     * Marks the header and every item whose PARENT_INNER is this list as DELETED, rather than
     * removing the rows.
     */
    private void removeWllData(){
        ContentValues cv = new ContentValues();
        cv.put("DELETED",1);
        getContentResolver().update(Contract.WISHLIST_L.buildUpdateUri(),cv, "PK_INNER = ?",new String[]{getArgs().wll.PK_INNER});

        ContentValues cv3 = new ContentValues();
        cv3.put("DELETED",1);
        getContentResolver().update(Contract.WISHLIST_O.buildUpdateUri(),cv3, "PARENT_INNER = ?",new String[]{getArgs().wll.PK_INNER});
    }


    /**
     * Builds the pages from the filter and order strings each WishlistOFrame needs; lastOrder is
     * read when a page is created.
     */
    private static class CustomAdapter extends FragmentStatePagerAdapter{

        private final SaveState args;
        private final String[] titlesShared;
        public CustomAdapter(WishlistOActivity activity) {
            super(activity.getSupportFragmentManager());
            this.args = activity.getArgs();
            titlesShared = activity.getResources().getStringArray(R.array.wishlist_o_pages_shared);
        }

        @Override
        public Fragment getItem(int position) {
         final WishlistOFrame f;
            switch (position){
                case 0:
                    // The owner sees every item: " AND 1=1" is a no-op filter, and " PORADIE DESC"
                    // is the page's primary order.
                    if(args.isMine()) {
                        f = WishlistOFrame.newInstance(position, args.shopinoID, " AND 1=1", args.lastOrder, " PORADIE DESC", args.wll);
                    }else{
                        // With the values paired after the template, this shared first page shows
                        // items in state 0, plus items in state 1 whose ZMENIL is the current
                        // user; its primary order puts state 1 items first.
                        f = WishlistOFrame.newInstance(position, args.shopinoID, CursorUtil.buildSelectionQuery(" AND ( NAKUPIT ='?VLOZENE?' OR (NAKUPIT = '?BLOKOVANE?' AND ZMENIL = '?me?'))", "me", args.shopinoID, "VLOZENE", 0, "BLOKOVANE", 1), args.lastOrder, "(CASE WHEN NAKUPIT = 1 THEN 1 ELSE 0 END ) DESC,  PORADIE DESC", args.wll);
                    }
                    break;
                case 1:
                    // The second shared page takes state 2 items and state 1 items changed by
                    // someone other than the current user.
                    f = WishlistOFrame.newInstance(position, args.shopinoID,CursorUtil.buildSelectionQuery(" AND (NAKUPIT='?VYBAVENE?' OR (NAKUPIT = '?BLOKOVANE?' AND ZMENIL <> '?me?'))", "me",args.shopinoID,"VYBAVENE",2,"BLOKOVANE",1), args.lastOrder," PORADIE DESC",args.wll);
                    break;
                default:
                    // getCount limits positions to 0, or to 0 and 1, so any other position is
                    // unexpected.
                    throw new RuntimeException();
            }
            return f;
        }

        @Override
        public int getCount() {
            return args.isMine()?1:2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles always come from the shared-page array; for the owner the tab strip is hidden
            // anyway.
            return titlesShared[position];
        }
    }

    protected static class SaveState extends StateObject{
        /**
         * Starts at the OrderBy.DEFAULT value, which each page turns into its own primary order.
         */
        public String lastOrder =" PORADIE DESC";

        String shopinoID;
        private BindingWISHLIST_L wll;

        public SaveState() {
        }
        public boolean isMine(){
            // Ownership is decided by comparing the list's ZODPOVEDNY with the user id; a null
            // ZODPOVEDNY would throw here.
            return wll.ZODPOVEDNY.equals(shopinoID);
        }

        public SaveState(String shopinoID, BindingWISHLIST_L wll) {
            this();
            this.shopinoID = shopinoID;
            this.wll = wll;
        }


    }
}
