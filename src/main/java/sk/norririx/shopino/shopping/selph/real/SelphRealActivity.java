package sk.norririx.shopino.shopping.selph.real;

import android.app.Activity;

import sk.norririx.shopino.R;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.shopping.selph.SelphBaseActivity;
import sk.norririx.shopino.shopping.selph.card_picker.CardPickerActivity;
import sk.norririx.shopino.singleton.ShoppingHeaderHolder;

/**
 * Self-service shopping at the till of the store (IS_FAKE_NAKUP 0): the lists and the basket,
 * scanning into and out of the basket, and at the end the cards and vouchers of the shop, the
 * resolve screen and the reader of the cash-desk code, which sends the basket.
 */
public class SelphRealActivity extends SelphBaseActivity {

    public SelphRealActivity() {
        super(R.layout.shopping_selph_real_activity);
    }

    public static void start(ModelKOSIK_L kosikL, Activity activity) {
        start(SelphRealActivity.class, kosikL, activity);
    }

    @Override
    protected void endShopping(ModelKOSIK_L kosikL, ShoppingHeaderHolder header) {
        CardPickerActivity.show(kosikL,
                ModelPREVADZKY.buildByPK(kosikL.MD, this),
                this);
    }
}
