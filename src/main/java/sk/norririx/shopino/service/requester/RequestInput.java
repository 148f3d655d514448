/*
 * Shared response status fields: query id, state, row count, state code and message.
 */
package sk.norririx.shopino.service.requester;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class RequestInput extends DbObjectV2 {

    public long QID;
    public int State, Rows, StateCode;
    public String Message;

}
