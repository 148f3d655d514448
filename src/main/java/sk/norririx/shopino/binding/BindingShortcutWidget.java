/*
 * Holds the settings for one shortcut widget: its id, a type (to-do list or shopping list), and
 * the pk/pkInner keys of the target.
 */
package sk.norririx.shopino.binding;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingShortcutWidget extends DbObjectV2 {

    /**
     * The values for the type field.
     */
    public static interface Type {
        int TODOL = 0;
        int NZL = 1;
    }

    public int id;
    public int type;
    public String pk;
    public String pkInner;

    /**
     * Chains to the empty constructor first, then sets all four fields.
     */
    public BindingShortcutWidget(int id, int type, String pk, String pkInner) {
        this();
        this.id = id;
        this.type = type;
        this.pk = pk;
        this.pkInner = pkInner;
    }

    public BindingShortcutWidget() {
    }
}
