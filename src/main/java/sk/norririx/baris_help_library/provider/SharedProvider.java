/*
 * Turns a request URI into a SelectionBuilder for the shared provider. The first path segment
 * names the table, GROUP and LIMIT segments set the grouping and row limit, and the caller's
 * selection becomes the WHERE clause.
 */
package sk.norririx.baris_help_library.provider;

import android.net.Uri;
import android.text.TextUtils;

import java.util.List;

import tk.velsato.android_help_library.provider.SelectionBuilder;

public class SharedProvider extends SharedProviderBase {

    private interface UriTypes {
    }

    @Override
    protected SelectionBuilder buildSelectionBuilder(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SelectionBuilder mSelectionBuilder = new SelectionBuilder();
        final List<String> segm = uri.getPathSegments();
        mSelectionBuilder.where(selection, selectionArgs);
        matcher.match(uri);

        mSelectionBuilder.table(segm.get(0));
        makeGroupAndLimit(segm, mSelectionBuilder);
        // With no LIMIT segment, every query is capped at 500 rows.
        if (TextUtils.isEmpty(mSelectionBuilder.getSelectionLimit())) {
            mSelectionBuilder.setSelectionLimit("500");
        }

        return mSelectionBuilder;
    }

    private void makeGroupAndLimit(List<String> segm, SelectionBuilder mSelectionBuilder) {
        // Example: APP_SAVED_MESSAGE/GROUP/BODY/LIMIT/20 sets group BODY and limit 20; each
        // keyword takes the segment right after it.
        for (int i = 0; i < segm.size(); i++) {
            if (segm.get(i).equals("GROUP")) {
                mSelectionBuilder.setGroupBy(segm.get(i + 1));
            } else {
                if (segm.get(i).equals("LIMIT")) {
                    mSelectionBuilder.setSelectionLimit(segm.get(i + 1));
                }
            }
        }
    }
}
