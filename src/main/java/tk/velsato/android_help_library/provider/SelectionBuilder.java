package tk.velsato.android_help_library.provider;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Collects the parts of one table query for a content provider: the table, any number of where
 * clauses (joined with AND, each in parentheses, their arguments kept in order), GROUP BY and
 * LIMIT.
 */
public class SelectionBuilder {

    private String table;
    private final StringBuilder selection = new StringBuilder();
    private final ArrayList<String> selectionArgs = new ArrayList<>();
    private String groupBy;
    private String selectionLimit;

    public SelectionBuilder table(String table) {
        this.table = table;
        return this;
    }

    /**
     * An empty clause adds nothing. "A = ?" then "B = ?" give "(A = ?) AND (B = ?)".
     */
    public SelectionBuilder where(String where, String... args) {
        if (TextUtils.isEmpty(where)) {
            return this;
        }
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        selection.append("(").append(where).append(")");
        if (args != null) {
            selectionArgs.addAll(Arrays.asList(args));
        }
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

    private String getSelection() {
        return selection.toString();
    }

    private String[] getSelectionArgs() {
        return selectionArgs.toArray(new String[selectionArgs.size()]);
    }

    public Cursor query(SQLiteDatabase db, String[] columns, String orderBy) {
        return db.query(table, columns, getSelection(), getSelectionArgs(), groupBy, null, orderBy, selectionLimit);
    }
}
