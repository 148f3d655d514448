/*
 * Maps Cursor rows and lines of text split on 'Ƒ' onto the public fields of a subclass using
 * reflection, in the same way as DbObject but with different conversions. initObjArray creates one
 * instance per remaining cursor row and calls initObj(Cursor), which stores empty strings as null
 * and then calls onBuildFinish. buildContentValues writes only the fields marked with
 * @ContentValue and walks the class hierarchy up to Object. initObj(Class, String[], String) fills
 * fields by position through make, whose integer parsers cut the text at the decimal point instead
 * of rounding.
 */
package tk.velsato.android_help_library.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.Util;

/**
 * object from database  <br>
 * usage:
 * <pre><code>
 * <br>
 *  public class User extends DbObjectV2 {<br>
 *      public int id;<br>
 *      public String user;<br>
 *      public String pass;<br>
 *      public boolean isActive;<br>
 *      public String note;<br>
 *      public User(){super();} <br>
 *  }<br>
 *  ...<br>
 *  User obj = new User();<br>
 *  obj.buildContentValues();<br>
 *  obj.initObj(cursor);<br>
 * <p>
 * public abstract class DbObject {
 *      public static ArrayList<User> getUsersFromDatabase(SQLiteOpenhelper dbHelper,DbContentUri contentUri, Activity packActivity){ <br>
 *          Cursor cursor = packActivity.getContentResolver().query(contentUri.getContentUri(),COLUMNS,null,null,null); <br>
 *          ArrayList<User> usersList =  DbObjectV2.initObjArray(User.class,cursor) <br>
 *          getDatabaseHelper().close();
 *          return usersList;
 *      } <br>
 *   }
 * }

 * @see CursorUtil#print(Cursor)
 * @see CursorUtil#buildSelectionQuery(String, Object...)
 */
public abstract class DbObjectV2 implements Serializable {

    /** UUID */
    public String _id;

    /**
     * The class is abstract and this constructor is protected, so only subclasses create
     * instances; the reflective newInstance in initObj(Class, ...) needs the subclass to have an
     * accessible no-arg constructor.
     */
    protected DbObjectV2() {
    }

    /**
     * builder array of this object
     *
     * @param clazz  class of entity
     * @param cursor database cursor
     * @param <T>    class of entity
     * @return array of entity
     */
    public static <T extends DbObjectV2> ArrayList<T> initObjArray(Class<T> clazz, Cursor cursor) {
        ArrayList<T> out = new ArrayList<>();
        // Reads from the cursor's current position to its end without closing the cursor; an empty
        // cursor returns an empty list.
        while (cursor.moveToNext()) {
            T obj = (T) Util.instantiate(clazz);
            obj.initObj(cursor);
            out.add(obj);
        }
        return out;
    }

    /**
     * @return object of entity
     */
    public static <T extends DbObjectV2> T initObj(Class<T> clazz, String[] fields, String data) throws Exception {
        T out = clazz.newInstance();
        // The -1 limit keeps trailing empty pieces, e.g. "aƑƑ" gives [a, "", ""], so every piece
        // stays at the index of its field; make then skips the empty ones.
        out.make(fields, data.split("Ƒ", -1));
        return out;
    }

    /**
     * builder current object
     *
     * @param cursor database cursor
     * @see #initObjArray(Class, Cursor)
     * @see #onBuildFinish(Cursor)
     */
    public void initObj(Cursor cursor) {
        try {
            // Only public fields are considered, inherited ones included, and a column fills a
            // field only when the names match exactly.
            Field[] fields = getClass().getFields();
            HashMap<String, Field> map = new HashMap<>();
            for (Field field : fields) {
                map.put(field.getName(), field);
            }
            // An exception on any column, such as a failed field.set, stops the loop and skips
            // onBuildFinish; it is only printed.
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String name = cursor.getColumnName(i);
                Field field = map.get(name);
                if (field == null) {
                    LogLine.write(getClass().getName() + " => UNKNOWN FIELD: " + name);
                    StackTraceElement element = Thread.currentThread().getStackTrace()[3];
                    Log.wtf(getClass().getName() + "." + element.getFileName() + ":" + element.getLineNumber() + ")", element.getMethodName() + "-->UNKNOWN FIELD: " + name);
                } else {
                    Class<?> type = field.getType();
                    if (type == String.class) {
                        String val = cursor.getString(i);
                        // An empty string from the cursor is stored as null, so String fields hold
                        // null for both "" and an SQL NULL.
                        if (TextUtils.isEmpty(val)) {
                            val = null;
                        }
                        field.set(this, val);
                    } else if (type == int.class || type == Integer.class) {
                        field.set(this, cursor.getInt(i));
                    } else if (type == double.class || type == Double.class) {
                        field.set(this, cursor.getDouble(i));
                    } else if (type == float.class || type == Float.class) {
                        field.set(this, cursor.getFloat(i));
                    } else if (type == long.class || type == Long.class) {
                        field.set(this, cursor.getLong(i));
                    } else if (type == byte[].class || type == Byte[].class) {
                        field.set(this, cursor.getBlob(i));
                    } else {
                        LogLine.write("NOT IMPLEMENT:" + field.getType().getSimpleName());
                    }
                }
            }
            onBuildFinish(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * interface for finish of build
     *
     * @see #initObj(Cursor)
     */
    protected void onBuildFinish(Cursor cursor) {
    }

    public ContentValues buildContentValues() {
        ContentValues out = new ContentValues();
        Class clazz = getClass();
        while (clazz != Object.class) {
            // getFields already includes inherited public fields, so a superclass field is seen
            // again at each level; the repeated put writes the same key and value and leaves the
            // result unchanged. _id carries no @ContentValue here, so it is not written.
            Field[] fields = clazz.getFields();
            for (Field field : fields) {
                if (field.isAnnotationPresent(ContentValue.class)) {
                    try {
                        String name = field.getName();
                        Object value = field.get(this);
                        if (value != null) {
                            // Keys are upper-cased and values stored as text, e.g. an int 42
                            // becomes "42"; null values are left out.
                            out.put(name.toUpperCase(), String.valueOf(value));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        // Returns null rather than an empty ContentValues when nothing was written, so callers
        // must check for it.
        if (out.size() == 0) {
            out = null;
        }
        return out;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    /**
     * Protected so that subclasses can override the fill by position; pairs fields[i] with data[i]
     * and leaves a field untouched when its value is empty or absent.
     */
    protected void make(String[] fields, String[] data) {
        for (int i = 0; i < fields.length; i++) {
            if (data.length > i && !TextUtils.isEmpty(data[i])) {
                try {
                    Field field = getClass().getField(fields[i]);
                    if (field.getType() == String.class) {
                        field.set(this, TextUtils.isEmpty(data[i]) ? null : data[i]);

                    } else if (field.getType() == int.class || field.getType() == Integer.class) {
                        field.set(this, getIntValue(data[i]));

                    } else if (field.getType() == double.class || field.getType() == Double.class) {
                        field.set(this, getDoubleValue(data[i]));

                    } else if (field.getType() == boolean.class || field.getType() == Boolean.class) {
                        field.set(this, getBooleanValue(data[i]));
                    } else if (field.getType() == long.class || field.getType() == Long.class) {
                        field.set(this, getLongValue(data[i]));

                    } else if (field.getType() == float.class || field.getType() == Float.class) {
                        field.set(this, getFloatValue(data[i]));

                    } else {
                        throw new RuntimeException("UNKNOWN TYPE => " + fields[i] + " OF " + getClass().getSimpleName());
                    }
                } catch (Exception e) {
                    // Unknown names and unsupported types fail inside the try; the class and field
                    // name is logged and the loop goes on with the next field.
                    LogLine.write(getClass().getSimpleName() + "." + fields[i]);
                    e.printStackTrace();
                }

            }
        }

    }

    private boolean getBooleanValue(String data) {
        try {
            // parseBoolean never throws and returns true only for "true" in any letter case, so
            // "1" gives false.
            return Boolean.parseBoolean(data);
        } catch (Exception e) {
        }
        return false;
    }

    private int getIntValue(String data) {
        try {
            // Drops everything from the first '.' instead of rounding, e.g. "2.9" gives 2 and
            // "-2.9" gives -2; ".5" leaves an empty string, which fails to parse and yields 0.
            String d = data.contains(".") ? data.substring(0, data.indexOf(".")) : data;
            return Integer.parseInt(d);
        } catch (Exception e) {
        }
        return 0;
    }

    private double getDoubleValue(String data) {
        try {
            // Text that cannot be parsed yields 0.
            return Double.parseDouble(data);
        } catch (Exception e) {
        }
        return 0;
    }

    private long getLongValue(String data) {
        try {
            // Cuts the text the same way as getIntValue, so "7.6" gives 7; text that cannot be
            // parsed yields 0.
            String d = data.contains(".") ? data.substring(0, data.indexOf(".")) : data;
            return Long.parseLong(d);
        } catch (Exception e) {
            return 0;
        }
    }

    private float getFloatValue(String data) {
        try {
            // Text that cannot be parsed yields 0.
            return Float.parseFloat(data);
        } catch (Exception e) {
        }
        return 0;
    }
}
