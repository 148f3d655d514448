/*
 * Shows product details by hosting a single ProductFrameDataLoader fragment under a toolbar with
 * an up button. Its arguments travel in a SaveState built by the static start and buildFcmIntent
 * helpers and are read back through getArgs. A child fragment that finds allergens calls
 * productHaveAlegrens, which stores that fragment as the AlergenCallbacks and rebuilds the options
 * menu. The menu then shows one of two speech toggles, which saves the choice in SPref and tells
 * the stored callbacks to start or stop speaking.
 */
package sk.norririx.shopino.product;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ProductActivity extends BaseStateActivity<ProductActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;
    /**
     * Stays null until a fragment registers through productHaveAlegrens, so both menu handlers
     * null-check it before calling it.
     */
    private AlergenCallbacks alergenCallbacks;

    /**
     * Stores the callback and sets the args flag before invalidating the menu, because
     * onPrepareOptionsMenu reads that flag to decide whether the speech toggles appear.
     */
    public void productHaveAlegrens(AlergenCallbacks alergenCallbacks) {
        this.alergenCallbacks = alergenCallbacks;
        getArgs().productHaveAlegrens=true;
        invalidateOptionsMenu();
    }

    protected static class SaveState extends StateObject {
        String mdPK;
        String price;
        String count;
        int previewFrom;
        String retazecIMG;
        String kodID;
        String prodID;
        /**
         * Starts false, so the speech toggles stay hidden until a fragment reports allergens.
         */
        boolean productHaveAlegrens =false;

        public SaveState() {
        }

        public SaveState (String mdPK, String retazecIMG, int previewFrom, String count, String price, String kodID, String prodID){
            this();
            this.kodID = kodID;
            this.previewFrom = previewFrom;
            this.count = count;
            this.price = price;
            this.retazecIMG = retazecIMG;
            this.mdPK = mdPK;
            this.prodID = prodID;
        }

    }

    /**
     * Same as the overload below but with a null prodID. FLAG_ACTIVITY_NEW_TASK lets this start
     * the activity from a context that is not an Activity.
     */
    static public void start(String mdPK, String retazecIMG, int previewFrom, String count, String price, String kodID, Context context) {
        Intent intent = BaseStateActivity.newInstance(context, ProductActivity.class, new SaveState(mdPK, retazecIMG, previewFrom, count, price, kodID, null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static public void start(String mdPK, String retazecIMG, int previewFrom, String count, String price, String kodID, String prodID, Context context) {
        Intent intent = BaseStateActivity.newInstance(context, ProductActivity.class, new SaveState(mdPK, retazecIMG, previewFrom, count, price, kodID, prodID));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Delegates with null md and price. It only builds the Intent and leaves starting it to the
     * caller.
     */
    static public Intent buildFcmIntent(String kodID, Context context) {
        Intent intent = buildFcmIntent(kodID, null, null, context);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Marks the state with PreviewFrom.FCM and leaves retazecIMG, count and prodID null.
     */
    static public Intent buildFcmIntent(String kodID, String md, String price, Context context) {
        Intent intent = BaseStateActivity.newInstance(context, ProductActivity.class, new SaveState(md, null, ProductFrame.PreviewFrom.FCM, null, price, kodID, null));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Sets the toolbar as the action bar before enabling the up arrow, because getSupportActionBar
     * depends on setSupportActionBar having run. It then places the loader fragment into
     * R.id.content under ProductFrameDataLoader.TAG.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.toolbar.setTitle(R.string.product_info);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<ProductFrameDataLoader>() {
            @Override
            public ProductFrameDataLoader newFrame() {
                // Passes every stored argument, a fixed null, the allergen-sound preference as it
                // reads at this moment, and a fixed true.
                return ProductFrameDataLoader.newInstance(getArgs().mdPK, getArgs().retazecIMG, getArgs().previewFrom, getArgs().count, getArgs().price, getArgs().kodID, getArgs().prodID, null, SPref.getInstance(ProductActivity.this).isAlergensSoundOn(), true);
            }


            @Override
            public String getTag() {
                return ProductFrameDataLoader.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_repro, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Runs after each invalidation. With no allergens both toggles are hidden and disabled.
     * Otherwise exactly one is shown: with sound on only repro_on appears, and with sound off only
     * repro_off appears.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem repro_off = menu.findItem(R.id.repro_off);
        MenuItem repro_on = menu.findItem(R.id.repro_on);

        if (!getArgs().productHaveAlegrens){
            repro_off.setVisible(false);
            repro_off.setEnabled(false);
            repro_on.setVisible(false);
            repro_on.setEnabled(false);
        }else {
            boolean alergensSoundOn = SPref.getInstance(this).isAlergensSoundOn();

            repro_on.setVisible(alergensSoundOn);
            repro_on.setEnabled(alergensSoundOn);
            repro_off.setVisible(!alergensSoundOn);
            repro_off.setEnabled(!alergensSoundOn);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result=true;
        switch (item.getItemId()) {
            // Both the platform home id and the app's own R.id.home close the screen.
            case android.R.id.home:
            case R.id.home:
                finish();
                break;
            // repro_on is the item shown while sound is on, so tapping it turns sound off. It
            // hides itself right away, saves false, and stops any speech in progress.
            case R.id.repro_on:
                item.setEnabled(false);
                item.setVisible(false);
                SPref.getInstance(this).setIsAlergensSoundOn(false);
                if (alergenCallbacks!=null){
                    alergenCallbacks.speakStop();
                }
                // Posting the invalidation defers the menu rebuild until the current selection
                // callback has returned. onPrepareOptionsMenu then shows repro_off in place of
                // this item.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        supportInvalidateOptionsMenu();
                    }
                });
                break;
            // The reverse of repro_on. It saves true and asks the callback to speak again, then
            // queues the same deferred menu rebuild.
            case R.id.repro_off:
                item.setEnabled(false);
                item.setVisible(false);
                SPref.getInstance(this).setIsAlergensSoundOn(true);
                if (alergenCallbacks!=null){
                    alergenCallbacks.speakStart();
                }
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        supportInvalidateOptionsMenu();
                    }
                });
                result=false;
                break;
            default:
                // Any other item, such as those a superclass adds, is handled by the superclass.
                result= super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }
}
