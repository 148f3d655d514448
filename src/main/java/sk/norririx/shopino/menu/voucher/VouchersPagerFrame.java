/*
 * Pager fragment with two voucher tabs and a search action. The adapter shows
 * VouchersPagerValidAllFrame at position 0 and VouchersPagerMdFrame at any other position, with
 * titles taken from a string array. Search text has diacritics removed and is stored in
 * SaveState.query, then a change on the voucher URI is announced. Child pages can read the stored
 * query through getSearchVal. Collapsing the search view detaches the text listener, clears the
 * query and announces the change again.
 */
package sk.norririx.shopino.menu.voucher;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.baris_help_library.view.CustomSearchView;
import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.BPagerBinding;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.utils.UtilsComponents;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsText;

public class VouchersPagerFrame extends StateFragment<VouchersPagerFrame.SaveState> implements CustomSearchView.OnActionViewActionListener, SearchView.OnQueryTextListener {


    private BPagerBinding binding;

    private int LAYOUT_ID=R.layout.b_pager;

    private CustomSearchView searchView;

    public static final String TAG=VouchersPagerFrame.class.getSimpleName();

    public static VouchersPagerFrame newInstance(){
        return newInstance(VouchersPagerFrame.class, new SaveState() );
    }

    public VouchersPagerFrame() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the search item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent and not attached; the fragment manager adds the returned root.
        this.binding=DataBindingUtil.inflate(inflater, LAYOUT_ID, null,false);
        // The adapter uses this fragment's child fragment manager, so both pages are nested inside
        // it.
        binding.pager.setAdapter(new CustomAdapter(this));
        binding.tabLayout.setupWithViewPager(binding.pager);
        return binding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_search, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        // The cast requires the action view declared in menu_search to be a CustomSearchView;
        // anything else throws ClassCastException.
        searchView = (CustomSearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnActionViewActionListener(this);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint(getString(R.string.set_md_name));
        UtilsComponents.setupSearchTheme(searchView);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onActionViewCollapsed(CustomSearchView searchView) {
        // The text listener is attached only while the view is expanded, so text events after
        // collapsing no longer change the query.
        searchView.setOnQueryTextListener(null);
        getArgs().query=null;
        getContext().getContentResolver().notifyChange(Contract.VOUCHER.buildMainUri(),null);
    }

    @Override
    public void onActionViewExpanded(CustomSearchView searchView) {
        searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Each keystroke is handled like a submit, so the query updates as the user types.
        return onQueryTextSubmit(newText);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The query is stored after removeDiacritic, not as typed.
        getArgs().query= UtilsText.removeDiacritic(query,true);
        // Passing null as the observer notifies every observer registered on the voucher URI.
        getContext().getContentResolver().notifyChange(Contract.VOUCHER.buildMainUri(),null);
        return true;
    }

    public static String getSearchVal(Fragment frame){
        // The argument must be a VouchersPagerFrame or the cast throws; the result is null when no
        // search is active.
        return ((VouchersPagerFrame)frame).getArgs().query;
    }


    protected static class SaveState extends StateObject{
        public SaveState(){}

        public String query;
    }

    private static class CustomAdapter extends FragmentStatePagerAdapter {
        /**
         * Kept only to read the page titles from its resources.
         */
        private final VouchersPagerFrame frame;

        public CustomAdapter(VouchersPagerFrame frame ) {
            super(frame.getChildFragmentManager());
            this.frame=frame;
        }

        @Override
        public Fragment getItem(int position) {
            // The position is passed on to the page's factory method.
            return (position==0)?VouchersPagerValidAllFrame.newInstance(position):VouchersPagerMdFrame.newInstance(position);
        }

        @Override
        public int getCount() {
            // Fixed at two pages; vouchers_pager_title needs at least two entries, or getPageTitle
            // throws ArrayIndexOutOfBoundsException.
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return frame.getResources().getStringArray(R.array.vouchers_pager_title)[position];
        }
    }



}
