/*
 * Holds one pickable grid entry, either a voucher or a club card. The picker sets one field and
 * tests which is non-null to choose the view type and the click action.
 */
package sk.norririx.shopino.shopping.selph.card_picker;

import sk.norririx.shopino.binding.BindingKlubKarta;
import sk.norririx.shopino.binding.BindingVOUCHER;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class CardPickerHolder extends DbObjectV2 {

    BindingVOUCHER itemsV;
    BindingKlubKarta itemsC;

    public CardPickerHolder() {
    }

    public CardPickerHolder(BindingVOUCHER itemsV,
                     BindingKlubKarta itemsC) {
        this();
        this.itemsV = itemsV;
        this.itemsC = itemsC;
    }
}
