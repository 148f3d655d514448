/*
 * Label record type whose static getAll loads every row at the NAKUPY_LABEL content URI, with no
 * selection, as BindingNAKUPY_LABEL objects.
 */
package sk.norririx.shopino.binding;

import android.content.Context;

import java.util.ArrayList;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelNAKUPY_LABEL;

import tk.velsato.android_help_library.provider.UtilDb;

public class BindingNAKUPY_LABEL extends ModelNAKUPY_LABEL {
    public static ArrayList<BindingNAKUPY_LABEL> getAll(Context context) {
        return UtilDb.buildQueryArr(Contract.NAKUPY_LABEL.buildMainUri(), null, BindingNAKUPY_LABEL.class, context);
    }
}
