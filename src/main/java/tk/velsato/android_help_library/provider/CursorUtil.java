package tk.velsato.android_help_library.provider;

import android.database.Cursor;
import android.util.Log;

/**
 * builder selection sql query for query data
 */
public class CursorUtil {
    /**
     * example:
     * <pre><code>
     * String exampleQuery = "SELECT * FROM image WHERE date_text>?time? AND isactive=true";
     *
     * String query = buildSelectionQuery(exampleQuery,"time",5165456);
     * </code></pre>
     *
     * @param sqlQuery              string sql query for replace params
     * @param nameKeyAndValueParams name of variable for replace by value (VAR1 value1, VAR2 value2)
     * @return query
     */
    public static String buildSelectionQuery(String sqlQuery, Object... nameKeyAndValueParams) {
        // Arguments come in key/value pairs, and an odd count throws
        // ArrayIndexOutOfBoundsException here. Each key k is matched as "?k?" wherever it occurs,
        // e.g. "time", 5165456 turns "date_text>?time?" into "date_text>5165456".
        for (int i = 0; i < nameKeyAndValueParams.length; i += 2) {
            sqlQuery = sqlQuery.replace(getObjName(nameKeyAndValueParams[i]), getSqlValue(nameKeyAndValueParams[i + 1]));
        }
        return sqlQuery;
    }


    /**
     * example:
     * <pre><code>
     * String[] query = buildProjectionQuery(exampleProjection,"time",5165456);
     * </code></pre>
     *
     * @param sqlQuery              projection strings for replace params
     * @param nameKeyAndValueParams name of variable for replace by value (VAR1 value1, VAR2 value2)
     * @return query
     */
    public static String[] buildProjectionQuery(String[] sqlQuery, Object... nameKeyAndValueParams) {
        // The array passed in is edited in place and returned. A failure partway, such as an odd
        // pair count, is only printed, and the replacements already made stay applied.
        try {
            for (int i = 0; i < nameKeyAndValueParams.length; i += 2) {
                for (int j = 0; j < sqlQuery.length; j++) {
                    sqlQuery[j] = sqlQuery[j].replace(getObjName(nameKeyAndValueParams[i]), getSqlValue(nameKeyAndValueParams[i + 1]));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sqlQuery;
    }

    private static String getObjName(Object obj) {
        return "?" + obj + "?";
    }

    /**
     * The value is inserted as it is: no quotes are added or escaped, so the query text must
     * supply them for string values (or the caller passes an already quoted value).
     */
    private static String getSqlValue(Object value) {
        return String.valueOf(value);
    }


    /**
     * print database data to logcat out
     *
     * @param cursor database cursor
     */
    public static void print(Cursor cursor) {
        try {

            make(cursor);

            // make consumes the cursor with moveToNext; rewinding lets the caller iterate from the
            // first row again. This is skipped if make throws.
            cursor.moveToPosition(-1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void make(Cursor cursor) {
        String[] columns = new String[cursor.getColumnCount()];
        int[] columnslen = new int[cursor.getColumnCount()];
        int[] rowslen = new int[cursor.getColumnCount()];
        Row[] rows = new Row[cursor.getCount()];

        int curPos;

        for (int i = 0; i < cursor.getColumnCount(); i++) {
            columns[i] = cursor.getColumnName(i).trim();
            columnslen[i] = columns[i].length();
        }

        Row row;
        while (cursor.moveToNext()) {
            row = new Row(cursor.getColumnCount());

            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // A SQL NULL prints as "null".
                row.data[i] = String.valueOf(cursor.getString(i));
                if (rowslen[i] < row.data[i].length()) {
                    rowslen[i] = row.data[i].length();
                }
            }
            curPos = cursor.getPosition();
            // Rows are stored by cursor position. If the cursor started past the first row,
            // earlier slots stay null, their cells fail inside the try below, and those lines
            // print blank.
            rows[curPos] = row;
        }
        // Width is the longest value capped at 30, and a header longer than that width raises it
        // back to 30. Values up to 4 chars give width 4 under header "id" but 30 under
        // "description"; 50-char values are cut to 30.
        int defWidth = 30;
        int[] desWidth = new int[cursor.getColumnCount()];
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            desWidth[i] = defWidth;
            if (rowslen[i] < desWidth[i]) {
                desWidth[i] = rowslen[i];
            }

            if (columnslen[i] > desWidth[i] && desWidth[i] < defWidth) {
                desWidth[i] = defWidth;
            }
        }


        StringBuilder out = new StringBuilder();

        for (int i = 0; i < columns.length; i++) {
            out.append(makeColumn(desWidth[i], columns[i]));
        }
        Log.e("C", out.toString());


        for (int g = 0; g < rows.length; g++) {
            out = new StringBuilder();
            for (int i = 0; i < columns.length; i++) {
                try {
                    out.append(makeColumn(desWidth[i], rows[g].data[i]));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.e("R", out.toString());

        }
    }

    /**
     * Longer text is truncated and shorter text is left-padded with spaces, so cells are
     * right-aligned; " # " separates columns.
     */
    private static String makeColumn(int desWidth, String col) {
        String v;
        if (col.length() > desWidth) {
            v = col.substring(0, desWidth);
        } else {
            v = new String(col);
            while (v.length() < desWidth) {
                v = new String(" " + v);
            }
        }
        return v + " # ";
    }


    private static class Row {
        public String[] data;

        public Row(int length) {
            data = new String[length];
        }

    }


}
