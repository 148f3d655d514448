/*
 * Lists purchase bills in a NakupyPager, filtered by a selection fragment (podm) that the static
 * start overloads build, optionally for one BindingSHOP or BindingPREVADZKY. Each start overload
 * packs ridInner, subtitle, podm and the optional shop or prevadzka into SaveState, and onCreate
 * reads them back through getArgs to set the toolbar and create the pager. On a first creation it
 * asks LoginRetain to fetch nakupy for the stored user. A toolbar action marks bills older than a
 * picked date as deleted in the provider and queues the matching cleanup on SyncService, while the
 * click callback opens NakupyNewItemActivity for the same shop or prevadzka.
 */
package sk.norririx.shopino.menu.nakupy;

import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.binding.BindingSHOP;
import sk.norririx.shopino.databinding.NakupyActivityBinding;
import sk.norririx.shopino.login.LoginRetain;
import sk.norririx.shopino.menu.nakupy.new_item.NakupyNewItemActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.utils.UtilFragment;

public class NakupyActivity extends BaseStateActivity<NakupyActivity.SaveState>
        implements View.OnClickListener{

    private final int LAYOUT_ID = R.layout.nakupy_activity;
    private NakupyActivityBinding binding;

    /**
     * Shared by every start overload: prevadzka and shop may be null, and at most one of them is
     * set by the overloads below.
     */
    private static Intent buildIntent(String ridInner, String subtitle,String podm,BindingPREVADZKY prevadzka,BindingSHOP shop , Context context){

        return newInstance(context,NakupyActivity.class,new SaveState(ridInner,subtitle,podm,prevadzka,shop));

    }

    public static void start(FragmentActivity context){

        // An always-true condition, so the unfiltered list still gets a fragment in the same " AND
        // ..." shape as the shop and prevadzka filters; ridInner and subtitle stay null.
        String podm=" AND 1=1";

        NakupyActivity.start(null,null,podm,context);
    }
    public static void start(String ridInner, String subtitle, String podm , FragmentActivity context){


        context.startActivity(buildIntent(ridInner,subtitle,podm,null,null,context));
    }

    public static void start(String ridInner,BindingSHOP shop , Context context){


        String subtitle=shop.NAZOV;
        // The ?PK? placeholder in the fragment is filled, under the key "PK", with the shop's PK,
        // so only bills with that SHOP_ID match.
        String podm= CursorUtil.buildSelectionQuery(" AND l.SHOP_ID='?PK?'","PK",shop.PK);

        context.startActivity(buildIntent(ridInner,subtitle,podm,null,shop,context));
    }

    public static void start(String ridInner,BindingPREVADZKY prevadzka , Context context){

        // The subtitle joins the name and getAddr with a comma, and the filter is on PREVADZKA_ID
        // instead of SHOP_ID.
        String subtitle=prevadzka.NAZOV+", "+prevadzka.getAddr();
        String podm=CursorUtil.buildSelectionQuery(" AND l.PREVADZKA_ID='?PK?'","PK",prevadzka.PK);

        context.startActivity(buildIntent(ridInner,subtitle,podm,prevadzka,null,context));
    }




    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        binding=DataBindingUtil.setContentView(this,LAYOUT_ID);
        binding.toolbar.setTitle(R.string.bills);
        binding.setCallback(this);
        // Subtitle is null when started through start(FragmentActivity), leaving the toolbar with
        // only the title.
        binding.toolbar.setSubtitle(getArgs().subtitle);

        setSupportActionBar(binding.toolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // The pager receives podm as its base condition and is registered under NakupyFrame.TAG in
        // R.id.content.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<NakupyPager>() {
            @Override
            public NakupyPager newFrame() {
                return NakupyPager.newInstance(getArgs().podm);
            }

            @Override
            public String getTag() {
                return NakupyFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });

        // Fetching only when there is no saved state avoids a new server fetch on every recreation
        // such as rotation.
        if(savedInstanceState==null){
            refreshParagons();
        }
    }

    private void refreshParagons(){
        LoginRetain.fetchNakupy(SPref.getInstance(this).getUserHolder(),getApplicationContext());

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retValue;
        switch (item.getItemId()){
            // Both the app's own home id and the platform's home id close the screen.
            case R.id.home:
            case android.R.id.home:{
                retValue=true;
                finish();
                break;
            }
            case R.id.action_time_trash:{
                retValue=true;
                deleteOlderThan();
                break;
            }
            default:retValue=super.onOptionsItemSelected(item);
        }
        return retValue;
    }

    @Override
    public void onClick(View v) {
        NakupyNewItemActivity.start(getArgs().prevadzka,getArgs().shop,this);
    }


    /**
     * The picker opens two years before today; because the listener edits the same Calendar, the
     * chosen date keeps the current time of day but only its date part is used in the query.
     */
    private void deleteOlderThan(){
        final Calendar cal= Calendar.getInstance();
        cal.add(Calendar.YEAR,-2);

        DatePickerDialog datePickerDialog= new DatePickerDialog(this, android.R.style.Theme_Holo_Light_Dialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based like Calendar.MONTH, so month is stored without
                // adjustment.
                cal.set(Calendar.YEAR,year);
                cal.set(Calendar.MONTH,month);
                cal.set(Calendar.DAY_OF_MONTH,dayOfMonth);

                String command= CursorUtil.buildSelectionQuery("DATUM_NAKUPU < date('?DATE?')",
                        "DATE", UtilDate.toDateString(cal.getTimeInMillis()));

                // Rows are flagged with DELETED=1 through an update, not removed, and the same
                // date string plus ridInner is sent to the sync service so the cleanup is repeated
                // remotely.
                ContentValues cv=new ContentValues();
                cv.put("DELETED",1);

                getContentResolver().update(
                        Contract.NAKUPY_L.buildMainUri(),
                        cv,
                        command,
                        null);
                SyncService.run(getApplicationContext(),
                        O_SetData.buildNakupyDateCleanup(
                                UtilDate.toDateString(cal.getTimeInMillis()),
                                getArgs().ridInner
                        ));
            }
        },cal.get(Calendar.YEAR),cal.get(Calendar.MONTH),cal.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.setTitle(R.string.remover_older_than);
        datePickerDialog.show();
    }



    /**
     * Carries the launch arguments; prevadzka and shop are both null for the plain and podm-only
     * start overloads, and the empty constructor leaves every field null.
     */
    protected static class SaveState extends StateObject{
        String subtitle;
        String ridInner;
        String podm;
        BindingPREVADZKY prevadzka;
        BindingSHOP shop;

        public SaveState(){

        }


        public SaveState(String ridInner, String subtitle,String podm, BindingPREVADZKY prevadzka, BindingSHOP shop) {
            this.subtitle = subtitle;
            this.ridInner = ridInner;
            this.podm = podm;
            this.prevadzka = prevadzka;
            this.shop = shop;
        }
    }

}
