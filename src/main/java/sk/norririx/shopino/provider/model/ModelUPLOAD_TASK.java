/*
 * Queued upload row: a JSON payload with integer STATE, TYPE and COUNTER plus text DATE, ACTION
 * and ERR columns.
 */
package sk.norririx.shopino.provider.model;

import tk.velsato.android_help_library.provider.ContentValue;
import tk.velsato.android_help_library.provider.DbObjectV2;

public class ModelUPLOAD_TASK extends DbObjectV2 {
    @ContentValue
    public String JSON;
    @ContentValue
    public int STATE;
    @ContentValue
    public int TYPE;
    @ContentValue
    public int COUNTER;
    @ContentValue
    public String DATE;
    @ContentValue
    public String ACTION;
    @ContentValue
    public String ERR;
}
