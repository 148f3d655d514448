/*
 * Maps rows of an Android Cursor, or a line of text split on the 'Ƒ' character, onto the public
 * fields of a subclass using reflection, and turns those fields back into ContentValues. initDbObj
 * walks the cursor from its current position and creates one instance per row. For each row it
 * calls build, which matches each column to the public field of the same name and then calls the
 * onBuildFinish hook. buildContentValues and printDatabaseCreator read the same public fields,
 * leaving out the names a subclass returns from getIgnoredContentValuesNames. makeObject fills an
 * instance by position from a text line, converting each piece to the type of its field.
 */
package tk.velsato.android_help_library.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;

import tk.velsato.android_help_library.utils.LogLine;

/**
 * object from database  <br>
 * usage:
 * <pre><code>
 * <br>
 *  public class User extends DbObject{<br>
 *      public int id;<br>
 *      public String user;<br>
 *      public String pass;<br>
 *      public boolean isActive;<br>
 *      public String note;<br>
 *      public User(){} <br>
 *  }<br>
 *  ...<br>
 *  User obj = new User();<br>
 *  obj.build(cursor);<br>
 * <p>
 * public class UserProvider {
 *   static SQLiteOpenHelper dbHelper  <===<br>
 *   static Uri contentUri  <===<br>
 *   <p>
 *   final static String[] COLUMNS = new String[]{ <br>
 *      "id",
 *      "user",
 *      "pass",
 *      "isActive",
 *      "note",
 *   }; <br>
 *
 *   public static getAllUser(Activity packActivity){ <br>
 *       Cursor cursor = packActivity.getContentResolver().query(contentUri,COLUMNS,null,null,null); <br>
 *       return DbObject.initDbObj(User.class,cursor); <br>
 *   }
 * }


 * @see CursorUtil#print(Cursor)
 * @see CursorUtil#buildSelectionQuery(String, Object...)
 */
public class DbObject implements Serializable {

    /**
     * UUID
     */
    public String _id;

    /**
     * build current object
     *
     * @param cursor database cursor
     * @see #initDbObj(Class, Cursor)
     * @see #onBuildFinish(Cursor) 
     */
    public void build(Cursor cursor) {
        // An exception on any column, such as a failed field.set, ends the whole loop at that
        // point and is only printed; later columns stay unset and onBuildFinish is not called.
        try {
            // getFields returns public fields only, inherited ones such as _id included, so
            // private or protected fields are never filled; a column fills a field only when the
            // names match exactly, case included.
            Field[] fields = getClass().getFields();
            HashMap<String, Field> map = new HashMap<>();
            for (Field field : fields) {
                map.put(field.getName(), field);
            }
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                String name = cursor.getColumnName(i);
                Field field = map.get(name);
                if (field == null) {
                    LogLine.write("UNKNOWN FIELD: " + name);
                    // Takes the frame at index 3 of the current stack so that the log tag carries
                    // a file name and line outside this method.
                    StackTraceElement element = Thread.currentThread().getStackTrace()[3];
                    Log.wtf("(" + element.getFileName() + ":" + element.getLineNumber() + ")", element.getMethodName() + "-->UNKNOWN FIELD: " + name);
                } else {
                    Class<?> type = field.getType();
                    // Each branch uses the Cursor getter that matches the field type; boolean
                    // fields have no branch here, so they fall through to the log below and keep
                    // their default value.
                    if (type == String.class) {
                        field.set(this, cursor.getString(i));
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
            // Reached only after every column was processed without an exception, so subclasses
            // can derive more values from the filled fields or the cursor.
            onBuildFinish(cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * interface for finish of build
     *
     * @see #build(Cursor)
     */
    protected void onBuildFinish(Cursor cursor) {
    }

    /**
     * builder array of this object
     *
     * @param clazz  class of entity
     * @param cursor database cursor
     * @param <T>    class of entity
     * @return array of entity
     */
    public static <T extends DbObject> ArrayList<T> initDbObj(Class<T> clazz, Cursor cursor) {
        ArrayList<T> out = new ArrayList<>();
        // Starts from the cursor's current position, so a fresh cursor positioned before its first
        // row yields every row; the cursor ends after its last row and is not closed here, and an
        // empty cursor gives an empty list.
        while (cursor.moveToNext()) {
            T obj = instantiate(clazz);
            obj.build(cursor);
            out.add(obj);
        }
        return out;
    }


    /**
     * Tries the accessible no-arg constructor first and falls back to the declared no-arg
     * constructor made accessible, so private constructors also work; if both fail, a
     * RuntimeException is thrown.
     */
    private static <T> T instantiate(Class<T> myobjclass) {
        try {
            try {
                return myobjclass.newInstance();
            } catch (Exception e) {
                //constructor not accessible, try private no-args constructor
                Constructor<?> priv = myobjclass.getDeclaredConstructor();
                priv.setAccessible(true);
                return (T) priv.newInstance();
            }
        } catch (Exception e2) {
            throw new RuntimeException("WTF", e2);
        }
    }

    public ContentValues buildContentValues() {

        ContentValues out = new ContentValues();
        // getFields does not filter by modifier, so public static fields are read as well as
        // instance ones.
        Field[] fields = getClass().getFields();


        for (Field field : fields) {
            try {
                String name = field.getName();
                // Names are compared upper-cased, so getIgnoredContentValuesNames must return
                // upper-case names for them to take effect; names starting with '$' are skipped
                // too.
                if (!TextUtils.isEmpty(name)
                        && !name.toUpperCase().equals("SERIALVERSIONUID")
                        && !name.toUpperCase().startsWith("$")
                        && !getIgnoredContentValuesNames().contains(name.toUpperCase())
                        ) {

                    Object value = field.get(this);

                    if (value != null) {
                        // Keys are stored upper-cased and every value as its String.valueOf text,
                        // so an int 5 becomes "5"; null fields are left out rather than stored as
                        // null.
                        out.put(name.toUpperCase(), String.valueOf(value));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Callers get null instead of an empty ContentValues when no field produced a value, so
        // they must check for it.
        if (out.size() == 0) {
            out = null;
        }
        return out;
    }

    /**
     * Ignores nothing by default; subclasses override this and return upper-case field names to
     * keep them out of buildContentValues and buildSortedFields.
     */
    protected HashSet<String> getIgnoredContentValuesNames() {
        return new HashSet<>();
    }


    @Override
    public String toString() {
        // Renders the object as JSON through a new Gson instance on each call.
        return new Gson().toJson(this);
    }


    /**
     * print database table creator code to logcat
     */
    public void printDatabaseCreator() {

        StringBuilder b = new StringBuilder();
        ArrayList<Field> fields = buildSortedFields();

        for (Field field : fields) {
            try {
                String name = field.getName();
                // Emits one line of Java source per sorted field and declares every column TEXT
                // DEFAULT NULL, whatever the Java type, e.g. a field id becomes
                // builder.append(Columns.ID+ " TEXT DEFAULT NULL, ");
                b.append("\nbuilder.append(Columns.");
                b.append(name.toUpperCase());
                b.append("+ \" TEXT DEFAULT NULL, \");");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Log.e(getClass().getSimpleName(), b.toString());
    }

    private ArrayList<Field> buildSortedFields() {
        Field[] fields = getClass().getFields();
        ArrayList<Field> list = new ArrayList<>();
        for (Field field : fields) {
            // Drops only the exact name $CHANGE, compared case-sensitively, unlike the upper-cased
            // '$' prefix check in buildContentValues; ignored names are matched upper-cased as
            // they are there.
            if (!field.getName().equals("$CHANGE")
                    && !getIgnoredContentValuesNames().contains(field.getName().toUpperCase())) {
                list.add(field);
            }
        }
        // Case-insensitive order, so for the User example isActive sorts between id and note.
        Collections.sort(list, new Comparator<Field>() {
            @Override
            public int compare(Field lhs, Field rhs) {
                return lhs.getName().compareToIgnoreCase(rhs.getName());
            }
        });
        return list;
    }


    /**
     * builder object of entity with same fields
     *
     * @param clazz  class of entity
     * @param fields fields-names of entity
     * @param data   line string contain related data of entity
     * @return object of entity
     * @throws Exception
     */
    public static DbObject makeObject(Class clazz, String[] fields, String data) throws Exception {
        // Needs an accessible no-arg constructor, because there is no private-constructor fallback
        // as in instantiate; any failure propagates to the caller.
        DbObject out = (DbObject) clazz.newInstance();
        // split without a limit drops trailing empty pieces, e.g. "aƑbƑƑ" gives [a, b], so missing
        // trailing values just leave those fields unset.
        out.make(fields, data.split("Ƒ"));
        return out;
    }

    private void make(String[] fields, String[] data) {

        // Pairs fields[i] with data[i] by position; an empty or missing value is skipped and the
        // field keeps its current value.
        for (int i = 0; i < fields.length; i++) {
            if (data.length > i && !TextUtils.isEmpty(data[i])) {
                try {
                    // An unknown field name or an unsupported type throws inside this try, is
                    // printed, and the loop goes on with the next field.
                    Field field = getClass().getField(fields[i]);
                    if (field.getType() == String.class) {
                        field.set(this, data[i]);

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
            // Text with a decimal point is rounded, e.g. "2.5" gives 3 and "2.4" gives 2; any text
            // that cannot be parsed yields 0.
            if (data.contains(".")) {
                return (int) Math.round(Double.parseDouble(data));
            }
            return Integer.parseInt(data);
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
            // Rounds like getIntValue, so "7.6" gives 8; text that cannot be parsed yields 0.
            if (data.contains(".")) {
                return Math.round(Double.parseDouble(data));
            }
            return Long.parseLong(data);
        } catch (Exception e) {
        }
        return 0;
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
