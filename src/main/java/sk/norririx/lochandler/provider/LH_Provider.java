/*
 * Builds the selection for each query. The first path segment must name the LOCATIONS table, and
 * the caller's selection and arguments become the WHERE clause. GROUP and LIMIT marker segments,
 * written by LH_Database.BaseTable, then set grouping and a row cap, which is 500 when no LIMIT is
 * given.
 */
package sk.norririx.lochandler.provider;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import tk.velsato.android_help_library.provider.SelectionBuilder;

public class LH_Provider extends LH_ProviderBase {

    @Override
    protected SelectionBuilder buildSelectionBuilder(Uri uri,

                                                     String[] projection,
                                                     String selection,
                                                     String[] selectionArgs,
                                                     String sortOrder) {
        SelectionBuilder mSelectionBuilder = new SelectionBuilder();

        final List<String> segments = uri.getPathSegments();

        mSelectionBuilder.where(selection, selectionArgs);

        matcher.match(uri);

        // the first path segment is the table name
        mSelectionBuilder.table(tableName(segments));

        makeGroupAndLimit(segments, mSelectionBuilder);
        if (TextUtils.isEmpty(mSelectionBuilder.getSelectionLimit())) {
            // Without a LIMIT segment, every query returns at most 500 rows.
            mSelectionBuilder.setSelectionLimit("500");
        }

        return mSelectionBuilder;
    }

    private interface UriTypes {
    }

    /**
     * Any table other than LOCATIONS throws IllegalArgumentException, so each new table must be
     * added here.
     */
    private static String tableName(List<String> segments) {
        String table = segments.get(0);
        if (!LH_Database.LOCATIONS.NAME.equals(table)) {
            throw new IllegalArgumentException("Unknown table: " + table);
        }
        return table;
    }

    /**
     * The value of each marker is the segment right after it, and a later marker of the same kind
     * overwrites an earlier one.
     */
    private void makeGroupAndLimit(List<String> segments, SelectionBuilder mSelectionBuilder) {
        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).equals("GROUP")) {
                mSelectionBuilder.setGroupBy(segments.get(i + 1));
            } else if (segments.get(i).equals("LIMIT")) {
                // The limit is parsed and re-printed, so "007" becomes "7" and a non-numeric value
                // throws NumberFormatException.
                mSelectionBuilder.setSelectionLimit(String.valueOf(Integer.parseInt(segments.get(i + 1))));
            }
        }
    }

}
