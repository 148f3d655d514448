/*
 * Shows the variants of one leaflet item in a screen opened for a result. Both start overloads
 * pack the caller's id, the item, the leaflet, optional widget items and the current default NZ
 * key into a SaveState carried by the launch intent. onCreate binds the item to the header, shows
 * its regal icon and places LetakOVariantsFragment in R.id.content, built from the same arguments.
 * When the picker callback sets a non-empty default key, the key goes back to the caller as the
 * "data" extra with RESULT_OK, and the static getDefaultNzPkInner reads it on the caller's side.
 */
package sk.norririx.shopino.menu.letaky;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MenuItem;

import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingLETAKY_L;
import sk.norririx.shopino.binding.BindingLETAKY_O;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.LetakyDetailVariantsActivityBinding;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.menu.nz.nz_utils.NzlPickerLetakDialog;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class LetakOVariantsActivity extends BaseStateActivity<LetakOVariantsActivity.SaveState>
    implements NzlPickerLetakDialog.OnNzPickCallback, LetakOActivityCallback {


    private final int LAYOUT_ID = R.layout.letaky_detail_variants_activity;

    private LetakyDetailVariantsActivityBinding binding;




    /**
     * Caller-side counterpart of setDefaultNzPkInner. It returns the "data" extra when that extra
     * is non-empty, otherwise the given fallback: fallback "A" with extra "B" gives "B", and with
     * extra "" gives "A". data is dereferenced, so it must not be null.
     */
    public static String getDefaultNzPkInner(String defaultNzPkInner,Intent data){
        if (!TextUtils.isEmpty(data.getStringExtra("data"))) {
            defaultNzPkInner = data.getStringExtra("data");
        }
        return defaultNzPkInner;
    }

    @Override
    public String getDefaultNzPkInner(){
        return getArgs().defaultNzPkInner;
    }
    /**
     * This screen has no search filter, so the callback always gets null.
     */
    @Override
    public String getCurrentSearchFilter(){
        return null;
    }

    @Override
    public  void setDefaultNzPkInner(String defaultNzPkInner){
        // A result is set only for a non-empty key. Clearing the key to null or "" leaves any
        // result set earlier in place, while the args field below is updated either way.
        if (!TextUtils.isEmpty(defaultNzPkInner)) {
            Intent intent = new Intent();
            intent.putExtra("data", defaultNzPkInner);
            setResult(RESULT_OK, intent);
        }
        getArgs().defaultNzPkInner=defaultNzPkInner;
    }


    @Override
    public void onNzPick(String newNZ) {
        setDefaultNzPkInner(newNZ);
    }



    /**
     * The shorter start overload passes null widget items, so the fragment then runs its own
     * query.
     */
    private static Intent buildIntent(String uID,BindingLETAKY_O lo, BindingLETAKY_L ll, String defaultNzPkInner,ArrayList<BindingLETAKY_O> wdgItems,Context context){

        return newInstance(context, LetakOVariantsActivity.class, new SaveState(uID,lo,ll,wdgItems,defaultNzPkInner));
    }

    public static void start(String uID,BindingLETAKY_O lo, BindingLETAKY_L ll, Activity context, String defaultNzPkInner, int requestCode){
        context.startActivityForResult(buildIntent(uID,lo, ll,defaultNzPkInner,null, context),requestCode);
    }
    public static void start(String uID,BindingLETAKY_O lo, BindingLETAKY_L ll, Activity context,String defaultNzPkInner, int requestCode,ArrayList<BindingLETAKY_O> wdgItems){
        context.startActivityForResult(buildIntent(uID,lo, ll,defaultNzPkInner,wdgItems, context),requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // getArgs().lo must be non-null from here on, because its REGAL_IMG is read two lines
        // below.
        binding.setBItem(getArgs().lo);
        binding.toolbar.setTitle(R.string.stuff_of_discount);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.regalImg.setImageDrawable( BindingREGAL.getIcon(getArgs().lo.REGAL_IMG,this));
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                // The fragment factory takes the leaflet before the item, the reverse of the
                // SaveState constructor order here.
                return LetakOVariantsFragment.newInstance(getArgs().uID,getArgs().ll,getArgs().lo,getArgs().wdgItems);
            }

            @Override
            public String getTag() {
                return LetakOVariantsFragment.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Both the platform home id and the app's R.id.home are handled. Up starts MenuActivity
        // and finishes this screen instead of returning to the caller, and any result set earlier
        // is kept.
        switch (item.getItemId()){
            case android.R.id.home:
            case R.id.home:
                MenuActivity.start(this);
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Launch arguments for this screen. defaultNzPkInner is the only field changed after launch,
     * through setDefaultNzPkInner. The empty constructor leaves every field null.
     */
    protected static class SaveState extends StateObject {
        String uID;
        BindingLETAKY_O lo;
        BindingLETAKY_L ll;
        ArrayList<BindingLETAKY_O> wdgItems;
        String defaultNzPkInner;

        public SaveState() {
        }

        public SaveState(String uID,BindingLETAKY_O lo, BindingLETAKY_L ll, ArrayList<BindingLETAKY_O> wdgItems,String defaultNzPkInner) {
            this.lo = lo;
            this.ll = ll;
            this.uID=uID;
            this.wdgItems=wdgItems;
            this.defaultNzPkInner=defaultNzPkInner;


        }
    }


}
