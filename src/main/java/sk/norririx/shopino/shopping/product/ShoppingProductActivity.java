/*
 * Hosts ShoppingProductFrame under a toolbar whose title is the product's NAZOV or, when no
 * product is given, the basket item's NAZOV. buildIntent bundles the signed-in user's shopinoId
 * with the nzo, kosik and product bindings and md into a SaveState. onCreate binds the layout,
 * sets up the toolbar as the action bar, and places the frame into R.id.content. The frame is
 * created from uID, nzo, kosik and product taken from this activity's state.
 */
package sk.norririx.shopino.shopping.product;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuItem;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingKOSIK_O;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.BFrameWithActionBarBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilFragment;

public class ShoppingProductActivity
        extends BaseStateActivity<ShoppingProductActivity.SaveState> {

    private final int LAYOUT_ID = R.layout.b_frame_with_action_bar;
    private BFrameWithActionBarBinding binding;

    private static Intent buildIntent(BindingNZ_O nzo, BindingKOSIK_O kosik, BindingPRODUCT product, String md, Context context) {
        // shopinoId is read from SPref when the intent is built, so the frame gets the user who
        // was signed in at that moment.
        return newInstance(context, ShoppingProductActivity.class, new SaveState(SPref.getInstance(context).getUserHolder().shopinoId, nzo, kosik, product, md));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // At least one of product and kosik must be non-null; with product null the title comes
        // from kosik.NAZOV, and with both null this line throws.
        binding.toolbar.setTitle(
                getArgs().product!=null
                        ?getArgs().product.NAZOV
                        :getArgs().kosik.NAZOV);
        setSupportActionBar(binding.toolbar);
        // replaceFragment gets the frame's TAG and R.id.content through the callbacks; newFrame
        // builds a fresh frame from the current state arguments.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<StateFragment>() {
            @Override
            public StateFragment newFrame() {
                return ShoppingProductFrame.newInstance(getArgs().uID,getArgs().nzo,getArgs().kosik,getArgs().product);
            }

            @Override
            public String getTag() {
                return ShoppingProductFrame.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
            case R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }


    /**
     * Holds the arguments given to buildIntent; uID is the shopinoId captured there.
     */
    protected static class SaveState extends StateObject {

        String md;
        BindingPRODUCT product;
        BindingKOSIK_O kosik;
        BindingNZ_O    nzo;
        public String uID;

        public SaveState() {
        }

        public SaveState(String uID,BindingNZ_O nzo, BindingKOSIK_O kosik, BindingPRODUCT product, String md) {
            this.md = md;
            this.product = product;
            this.kosik = kosik;
            this.nzo = nzo;
            this.uID = uID;
        }
    }
}
