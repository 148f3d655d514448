/*
 * Deprecated reflective insert helpers built on SQLiteStatement. buildFields picks the public
 * fields carrying the nested ContentValue annotation and sorts them by name. buildInsertStatement
 * turns that list into a placeholder INSERT, and fillSqLiteStatement binds one object's values in
 * the same order and executes. Because bindings are cleared after each call, one compiled
 * statement can serve many items, provided the same ordered list is passed to both methods.
 */
package tk.velsato.android_help_library.provider;

import android.database.sqlite.SQLiteStatement;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import tk.velsato.android_help_library.utils.LogLine;

@Deprecated
public class UtilSqLiteStatement {


    /**
     * With "item" and [id, name], this yields "INSERT INTO item(id,name) VALUES (?,?)".
     */
    public static String buildInsertStatement(String tableName, ArrayList<Field> fields) {
        StringBuilder mSelectBuilder = new StringBuilder();
        StringBuilder mParamBuilder = new StringBuilder();

        for (int i = 0; i < fields.size(); i++) {
            if (i != 0) {
                mSelectBuilder.append(",");
                mParamBuilder.append(",");
            }
            mSelectBuilder.append(fields.get(i).getName());
            mParamBuilder.append("?");
        }

        return "INSERT INTO " + tableName + "(" + mSelectBuilder.toString() + ") VALUES (" + mParamBuilder.toString() + ")";
    }

    /**
     * The bind call is chosen by the field's declared type; a null value binds NULL for any type.
     * An unsupported type is only logged, and SQLite treats its unbound parameter as NULL.
     */
    public static void fillSqLiteStatement(Object item, ArrayList<Field> entityFields, SQLiteStatement mStatement) {

        try {

            for (int i = 0; i < entityFields.size(); i++) {
                Field field = entityFields.get(i);
                field.setAccessible(true);

                Class cl = field.getType();
                Object data = field.get(item);
                if (data == null) {
                    mStatement.bindNull(i + 1);
                } else if (cl == String.class) {
                    mStatement.bindString(i + 1, (String) data);

                } else if (cl == int.class || cl == Integer.class) {
                    mStatement.bindLong(i + 1, ((Integer) data).longValue());

                } else if (cl == double.class || cl == Double.class) {
                    mStatement.bindDouble(i + 1, (Double) data);

                } else if (cl == float.class || cl == Float.class) {
                    mStatement.bindDouble(i + 1, ((Float) data).doubleValue());

                } else if (cl == long.class || cl == Long.class) {
                    mStatement.bindLong(i + 1, (Long) data);

                } else if (cl == byte[].class || cl == Byte[].class) {
                    mStatement.bindBlob(i + 1, (byte[]) data);

                } else {
                    LogLine.write("NOT IMPLEMENT:" + field.getType().getSimpleName());
                }

            }
            mStatement.executeInsert();
        } catch (Exception e) {
            // Any reflection, cast or insert failure surfaces as a RuntimeException.
            throw new RuntimeException(e);
        } finally {
            // Clearing runs even after a failure, so the statement is ready for the next item.
            mStatement.clearBindings();
        }
    }

    /**
     * Only public fields are seen, inherited ones included. Sorting by name makes the order
     * independent of reflection, so [name, id] becomes [id, name].
     */
    public static ArrayList<Field> buildFields(Class cl) {
        Field[] flds = cl.getFields();
        final ArrayList<Field> fields = new ArrayList<Field>();

        for (Field field : flds
                ) {
            try {
                if (field.isAnnotationPresent(ContentValue.class)) {
                    fields.add(field);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        Collections.sort(fields, new Comparator<Field>() {
            @Override
            public int compare(Field field1, Field field2) {
                return field1.getName().compareTo(field2.getName());
            }
        });
        return fields;
    }


    /**
     * Runtime retention is what lets isAnnotationPresent see this marker.
     */
    @Target(value = ElementType.FIELD)
    @Retention(value = RetentionPolicy.RUNTIME)
    public @interface ContentValue {
    }

}
