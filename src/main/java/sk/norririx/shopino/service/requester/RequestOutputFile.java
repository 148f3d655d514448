/*
 * Parses an upload response that adds PK and Key to the status fields; fromJson gives null on
 * malformed JSON.
 */
package sk.norririx.shopino.service.requester;

import com.google.gson.Gson;

public class RequestOutputFile extends RequestInput {

    public String PK, Key;


    public static RequestOutputFile fromJson(String json) {
        RequestOutputFile out;
        try {
            out = new Gson().fromJson(json, RequestOutputFile.class);
        } catch (Exception e) {
            out = null;
        }
        return out;
    }

    /**
     * null means StateCode 0; a null response maps to "responseIsNull", otherwise Message is
     * returned.
     */
    public static String getErr(RequestOutputFile responsInfo) {
        String err = "responseIsNull";
        try {
            err = responsInfo.StateCode == 0 ? null : responsInfo.Message;
        } catch (Exception e) {
        }
        return err;
    }
}
