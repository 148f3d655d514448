/*
 * Holds two int flags, CC_TYPE_EXISTS and CC_EXISTS, each starting at -1.
 */
package sk.norririx.shopino.binding;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingDriveInKK extends DbObjectV2 {
    public int CC_TYPE_EXISTS = -1;
    public int CC_EXISTS = -1;
}
