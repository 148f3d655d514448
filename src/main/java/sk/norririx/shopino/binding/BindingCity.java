/*
 * Data holder with an int ID and a NAZOV string.
 */
package sk.norririx.shopino.binding;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingCity extends DbObjectV2 {

    public int ID;
    public String NAZOV;

}
