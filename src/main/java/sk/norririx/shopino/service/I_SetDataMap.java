/*
 * Response whose Values arrive as a string map. fromJson parses the response with Gson and returns
 * null on any parse failure. getErr turns the result into an error text.
 */
package sk.norririx.shopino.service;

import com.google.gson.Gson;

import java.util.HashMap;

import sk.norririx.shopino.service.requester.RequestInput;

public class I_SetDataMap extends RequestInput {
    HashMap<String, String> Values;

    public String getPK() {
        return Values.get("PK");
    }

    public HashMap<String, String> getValues() {
        return Values;
    }

    public static I_SetDataMap fromJson(String json) {
        I_SetDataMap out = null;
        try {
            out = new Gson().fromJson(json, I_SetDataMap.class);
        } catch (Exception e) {
        }
        return out;
    }

    public static String getErr(I_SetDataMap i_setData) {
        String err;
        try {
            // StateCode 0 means success and yields null, and any other code yields Message. A null
            // argument throws inside the try and yields "responseIsNull".
            err = i_setData.StateCode == 0 ? null : i_setData.Message;
        } catch (Exception e) {
            err = "responseIsNull";
        }
        return err;
    }
}
