/*
 * Product and header adapter for shelf or brand listings. It sizes each card image to one third of
 * the screen width and reports false for isProductVariantsFrameType. Everything else comes from
 * ProductSearchSubCatAdapterCore.
 */
package sk.norririx.shopino.menu.product_search.sub_cat;

import java.util.ArrayList;
import java.util.HashMap;

import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingProductSearch;

public class ProductSearchSubCatAdapterRegalOrZnacka extends ProductSearchSubCatAdapterCore {

    public ProductSearchSubCatAdapterRegalOrZnacka(
            ProductSearchSubCatFragment frame,
            ArrayList<BindingProductSearch> itemsProducts,
            HashMap<Integer, BindingNZ_O> nzoMap) {
        // For example, a 1080 pixel wide screen gives 360 pixel images.
        super(frame,
                itemsProducts,
                nzoMap,
                frame.getResources().getDisplayMetrics().widthPixels /3f);

    }

    @Override
    protected boolean isProductVariantsFrameType() {
        return false;
    }
}
