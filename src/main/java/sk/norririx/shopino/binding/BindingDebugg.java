/*
 * Data holder of six int counters: waiting, total and error counts for JSON uploads and for file
 * uploads.
 */
package sk.norririx.shopino.binding;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingDebugg extends DbObjectV2 {
    public int UPLOAD_JSON_WAIT;
    public int UPLOAD_JSON_TOTAL;
    public int UPLOAD_JSON_ERR;
    public int UPLOAD_FILE_WAIT;
    public int UPLOAD_FILE_TOTAL;
    public int UPLOAD_FILE_ERR;
}
