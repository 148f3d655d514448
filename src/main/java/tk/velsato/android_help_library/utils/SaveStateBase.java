/*
 * Base class that makes subclasses Parcelable and printable as JSON without hand-written parcel
 * code. writeToParcel walks the fields of the object from getBaseClass and writes each supported
 * value with Parcel.writeValue. The Parcel constructor walks the same fields and reads them back
 * with readValue in the same sequence. Both sides rely on getDeclaredFields returning the same
 * order for the same class.
 */
package tk.velsato.android_help_library.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Field;

/**
 * Reflection here covers only fields declared directly on getBaseClass()'s runtime class, not
 * inherited ones. Only Integer, String, Long and Float fields (and int, long, float) are handled,
 * null values included; other fields are passed over.
 */
public abstract class SaveStateBase implements Parcelable {

    public SaveStateBase() {
        super();

    }
    /**
     * Returns the object whose fields are saved and restored. The Parcel constructor calls it
     * before any subclass constructor body runs, so it must work on a partly built object.
     */
    protected abstract Object getBaseClass();

    public SaveStateBase(Parcel in) {
        try {
            makeIn(in, this.getBaseClass());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    private static void makeIn(Parcel in, Object baseObj) throws IllegalAccessException, IllegalArgumentException {
        Field[] fields = baseObj.getClass().getDeclaredFields();
        for (Field field : fields) {
            // setAccessible lets private fields be read and written.
            field.setAccessible(true);
            // The declared type decides, as the fields still hold their defaults here.
            if (isSaved(field.getType())) {
                // Values come back boxed or null. Assigning null to a primitive field makes
                // Field.set throw IllegalArgumentException, which the constructor catches and
                // prints, leaving the later fields unread.
                field.set(baseObj, in.readValue(null));
            }
        }
    }

    private static void makeOut(Parcel out, Object baseObj) throws IllegalAccessException, IllegalArgumentException {
        Field[] fields = baseObj.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            if (isSaved(field.getType())) {
                // writeValue stores a type tag with each value, null included, so readValue can
                // rebuild it.
                out.writeValue(field.get(baseObj));
            }
        }
    }

    private static boolean isSaved(Class<?> type) {
        // Primitives and their boxes are accepted alike, since writeValue gets a boxed value and
        // Field.set unboxes it on the way back.
        return type == Integer.class || type == int.class || type == String.class || type == Long.class
                || type == long.class || type == Float.class || type == float.class;
    }


    /**
     * Parses json into the runtime class of the object passed, which serves only as a type sample.
     * Parse failures and results that are not a SaveStateBase give null.
     */
    public static SaveStateBase fromJson(Object clazz, String json) {
        SaveStateBase out = null;
        try {
            out = (SaveStateBase) new Gson().fromJson(json, clazz.getClass());
        } catch (Exception e) {
        }
        return out;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        try {
            makeOut(dest, this.getBaseClass());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Gson serialises this object's fields; returns null if that fails.
        String out = null;
        try {
            out = new Gson().toJson(this);
        } catch (Exception e) {
        }
        return out;
    }


}
