package sk.norririx.shopino.shopping.selph.fake;

import android.app.Activity;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.shopping.finish.ShoppingResolvActivity;
import sk.norririx.shopino.shopping.selph.SelphBaseActivity;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

/**
 * Self-service shopping without the till of the store (IS_FAKE_NAKUP 1, a store picked from the
 * list): the lists and the basket, scanning into the basket, and at the end the resolve screen,
 * which sends the purchase itself.
 */
public class SelphFakeActivity extends SelphBaseActivity {

    public SelphFakeActivity() {
        super(R.layout.shopping_selph_fake_activity);
    }

    public static void start(ModelKOSIK_L kosikL, Activity activity) {
        start(SelphFakeActivity.class, kosikL, activity);
    }

    @Override
    protected void endShopping(ModelKOSIK_L kosikL, ShoppingHeaderHolder header) {
        // Without the till no cards are read; the resolve flow offers the club card of the
        // shop itself.
        ShoppingResolvActivity.startFlow(header.COUNTER,
                ModelPREVADZKY.buildByPK(kosikL.MD, this),
                kosikL,
                this);
    }
}
