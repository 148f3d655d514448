/*
 * Holds a list of error strings and prints itself as Gson JSON, for example {"errArr":[]} while
 * the list is empty.
 */
package tk.velsato.crashreportlibrary.http_connector.io;

import com.google.gson.Gson;

import java.util.ArrayList;

public class IO_Base {
    public ArrayList<String> errArr = new ArrayList<>();

    @Override
    public String toString() {
        return new Gson().toJson(IO_Base.this);
    }


}
