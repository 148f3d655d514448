/*
 * Loads one TYPY_UHRADY row by its PK through the provider URI.
 */
package sk.norririx.shopino.binding;

import android.content.Context;

import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelTYPY_UHRADY;

import tk.velsato.android_help_library.provider.CursorUtil;
import tk.velsato.android_help_library.provider.UtilDb;

public class BindingTYPY_UHRADY extends ModelTYPY_UHRADY {

    public static BindingTYPY_UHRADY getByPK(String PK, Context context) {
        // The PK value replaces the ?PK? placeholder, and element 0 of the result is returned, so
        // a PK with no row makes this call throw instead of returning null.
        return UtilDb.buildQueryArr(Contract.TYPY_UHRADY.buildMainUri(),
                CursorUtil.buildSelectionQuery("PK = '?PK?'", "PK", PK),
                BindingTYPY_UHRADY.class, context).get(0);
    }
}
