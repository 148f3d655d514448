/*
 * Turns IMG into a loadable URL: http values are used as they are, others are completed by
 * I_Assets.getUrlPart, and an empty IMG gives null.
 */
package sk.norririx.shopino.binding;

import android.text.TextUtils;

import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.service.I_Assets;

public class BindingUSER extends ModelUSER {

    public String getImgUrl() {
        return TextUtils.isEmpty(IMG) ? null : IMG.startsWith("http") ? IMG : I_Assets.getUrlPart(IMG);
    }

    public boolean isFullPath() {
        boolean result = false;
        try {
            // A null IMG throws here, leaving the result false.
            result = IMG.startsWith("http");
        } catch (Exception ignore) {
        }
        return result;
    }

}
