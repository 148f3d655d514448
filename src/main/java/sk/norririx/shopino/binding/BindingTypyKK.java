/*
 * Adds an IS_TYPE_USED flag to ModelTypyKK and fills FILTER with NAZOV passed through
 * removeDiacritic.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.provider.model.ModelTypyKK;

import tk.velsato.android_help_library.utils.UtilsText;

@SuppressWarnings({"unused", "WeakerAccess","deprecation"})
public class BindingTypyKK extends ModelTypyKK {
    public int IS_TYPE_USED =0;

    public void makeFilter() {
        FILTER = UtilsText.removeDiacritic(NAZOV, true);
    }
}
