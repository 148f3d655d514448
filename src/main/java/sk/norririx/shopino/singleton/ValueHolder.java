/*
 * Holds two float and two int values in fields with numbered names.
 */
package sk.norririx.shopino.singleton;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class ValueHolder extends DbObjectV2 {
    public float VAL_0;
    public float VAL_1;
    public int VAL_2;
    public int VAL_3;
}
