/*
 * Product and header adapter for the variants listing. It sizes each card image to half the screen
 * width and reports true for isProductVariantsFrameType, which each card binding receives.
 */
package sk.norririx.shopino.menu.product_search.sub_cat;

import java.util.ArrayList;
import java.util.HashMap;

import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingProductSearch;

public class ProductSearchSubCatAdapterVariants extends ProductSearchSubCatAdapterCore {

    public ProductSearchSubCatAdapterVariants(
            ProductSearchSubCatFragment frame,
            ArrayList<BindingProductSearch> itemsProducts,
            HashMap<Integer, BindingNZ_O> nzoMap) {
        // For example, a 1080 pixel wide screen gives 540 pixel images, and a 1081 pixel screen
        // gives 540.5, truncated to 540 by the base class.
        super(frame,
                itemsProducts,
                nzoMap,
                frame.getResources().getDisplayMetrics().widthPixels /2f);
    }

    @Override
    protected boolean isProductVariantsFrameType() {
        return true;
    }
}
