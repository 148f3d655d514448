/*
 * Describes a response stored in a file: fromJson parses the status plus path, readString loads
 * the file and getErr turns the status into an error text.
 */
package sk.norririx.shopino.service.requester;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;

public class RequestInputFile extends RequestInput {

    public String path;

    public RequestInputFile() {
    }

    private RequestInputFile(String path) {
        this.path = path;
    }

    public static RequestInputFile create(String path) {
        return new RequestInputFile(path);
    }

    public static RequestInputFile fromJson(String json) {
        RequestInputFile out;
        try {
            out = new Gson().fromJson(json, RequestInputFile.class);
        } catch (Exception e) {
            // Malformed JSON yields null instead of an exception.
            out = null;
        }
        return out;
    }

    public String readString() {

        try {
            StringBuilder sb = new StringBuilder();
            BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), "UTF8"));
            String str;
            // readLine drops line terminators, so multi-line files are joined into one line; any
            // I/O failure yields null.
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
            br.close();
            return sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }


    /**
     * Returns null for StateCode 0 and Message otherwise; a null argument throws inside the try,
     * leaving "responseIsNull".
     */
    public static String getErr(RequestInputFile responsInfo) {
        String err = "responseIsNull";
        try {
            err = responsInfo.StateCode == 0 ? null : responsInfo.Message;
        } catch (Exception e) {
        }
        return err;
    }
}
