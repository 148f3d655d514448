/*
 * Serializes any subclass instance to JSON with Gson in toString, so printing an instance shows
 * its fields.
 */
package sk.norririx.shopino.utils;

import com.google.gson.Gson;

import java.io.Serializable;

@SuppressWarnings({"unused","WeakerAccess"})
public class StaticResObject implements Serializable {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
