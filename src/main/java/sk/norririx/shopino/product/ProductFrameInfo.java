/*
 * Shows a product's composition text as formatted HTML. onCreateView passes the product's ZLOZENIE
 * through getNiceText and renders the result with Html.fromHtml. Nothing is set when the text is
 * null or empty. The product is kept in the saved state, wrapped from the model given to
 * newInstance.
 */
package sk.norririx.shopino.product;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPRODUCT;
import sk.norririx.shopino.databinding.ProductFrameInfoBinding;
import sk.norririx.shopino.provider.model.ModelPRODUCT;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ProductFrameInfo extends StateFragment<ProductFrameInfo.SaveState> {

    public static final String TAG = ProductFrameInfo.class.getSimpleName();

    private int LAYOUT_ID = R.layout.product_frame_info;
    private ProductFrameInfoBinding binding;

    protected static class SaveState extends StateObject{
        BindingPRODUCT product;

        public SaveState(BindingPRODUCT product) {
            this.product = product;
        }
    }

    public static ProductFrameInfo newInstance(ModelPRODUCT product) {
        return newInstance(ProductFrameInfo.class,new SaveState(new BindingPRODUCT(product)));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);
        if(!TextUtils.isEmpty(getArgs().product.ZLOZENIE)) {
            // Html.fromHtml turns the line breaks that getNiceText inserts into real line breaks.
            binding.setBText(Html.fromHtml(getNiceText(getArgs().product.ZLOZENIE)));
        }
        return binding.getRoot();
    }

    // Turns decimal commas into dots and splits the ingredient list into HTML lines.
    private static String getNiceText(String zlozenie) {
        // Keeps the input so that, if any step throws, the unchanged text is returned. This
        // happens, for example, when the text starts with a comma, because charAt(-1) throws.
        String origin = new String(zlozenie);
        try {
            int comaIndex = zlozenie.indexOf(',');
            while (comaIndex != -1) {
                // A comma with digits on both sides becomes a dot, so "5,2" becomes "5.2". The
                // length does not change, so the indices stay valid as the search moves on.
                if (Character.isDigit(zlozenie.charAt(comaIndex - 1)) &&
                        Character.isDigit(zlozenie.charAt(comaIndex + 1))) {
                    zlozenie = zlozenie.substring(0, comaIndex) + "." + zlozenie.substring(comaIndex + 1, zlozenie.length());
                }
                comaIndex = zlozenie.indexOf(',', comaIndex + 1);
            }

            int nextComa = zlozenie.indexOf(',');
            int nextOpenBracket = 0;
            int nextCloseBracket = 0;
            int lastIndex = 0;

            ArrayList<String> items = new ArrayList<>();
            while (nextComa != -1 && lastIndex < zlozenie.length()) {
                nextComa = zlozenie.indexOf(',', lastIndex);
                nextOpenBracket = zlozenie.indexOf('(', lastIndex);
                nextCloseBracket = zlozenie.indexOf(')', lastIndex);
                // If a comma comes after an opening bracket, the item runs through the next ')'
                // and the character after it is skipped, so commas inside brackets don't split the
                // item. Otherwise the item ends at the comma.
                if (nextComa >= nextOpenBracket && nextOpenBracket != -1 && nextCloseBracket != -1) {
                    items.add(zlozenie.substring(lastIndex, nextCloseBracket + 1));
                    lastIndex = nextCloseBracket + 1 + 1;
                } else {
                    items.add(zlozenie.substring(lastIndex, nextComa + 1));
                    lastIndex = nextComa + 1;
                }
                nextComa = zlozenie.indexOf(',', lastIndex);
                nextOpenBracket = zlozenie.indexOf('(', lastIndex);
                nextCloseBracket = zlozenie.indexOf(')', lastIndex);
            }
            // text after the last comma
            if (lastIndex < zlozenie.length()) {
                items.add(zlozenie.substring(lastIndex));
            }

            StringBuilder resultBuilder = new StringBuilder();
            for (int i = 0; i < items.size(); i++) {
                String item = items.get(i).trim();

                if (item.endsWith(",")) {
                    item = item.substring(0, item.length() - 1).trim();
                }
                // Empty items are dropped. An item starting in lower case continues the line after
                // ", ", and any other item starts a new line. For example, "Milk, sugar (cane, 5,2
                // %), Salt" gives "Milk, sugar (cane, 5.2 %)<br /><br />Salt".
                if (item.length() != 0) {
                    if (i > 0) {
                        if (Character.isLowerCase(item.charAt(0))) {
                            resultBuilder.append(", ");
                        } else {
                            resultBuilder.append("<br>");
                        }
                    }

                    resultBuilder.append(item);
                }
            }
            // Each break becomes two, which leaves a blank line between groups.
            origin = resultBuilder.toString().replace("<br>", "<br /><br />");
        }catch (Exception ignore){ignore.printStackTrace();}
        return origin;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
