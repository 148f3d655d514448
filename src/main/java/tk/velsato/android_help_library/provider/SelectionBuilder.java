package tk.velsato.android_help_library.provider;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Collects the parts of one table query for a content provider: the table, the where clause
 * with its arguments, GROUP BY and LIMIT.
 */
public class SelectionBuilder {

    private String table;
    private String selection;
    private String[] selectionArgs;
    private String groupBy;
    private String selectionLimit;

    public SelectionBuilder table(String table) {
        this.table = table;
        return this;
    }

    public SelectionBuilder where(String where, String... args) {
        this.selection = where;
        this.selectionArgs = args;
        return this;
    }

    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    public void setSelectionLimit(String selectionLimit) {
        this.selectionLimit = selectionLimit;
    }

    public String getSelectionLimit() {
        return selectionLimit;
    }

    public Cursor query(SQLiteDatabase db, String[] columns, String orderBy) {
        return db.query(table, columns, selection, selectionArgs, groupBy, null, orderBy, selectionLimit);
    }
}
