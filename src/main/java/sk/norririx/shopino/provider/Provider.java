package sk.norririx.shopino.provider;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;

import sk.norririx.shopino.shortcut_widget.ShortcutWidgetService;

import tk.velsato.android_help_library.provider.SelectionBuilder;

public class Provider extends ProviderBase {



    /**
     * Builds the query from the URI path and uses the caller's selection as the where clause. For
     * example, a path of NZ_O/GROUP/PARENT/LIMIT/20 reads table NZ_O, grouped by PARENT, with
     * limit "20". The path NZ_O alone gets limit "500".
     */
    @Override
    protected SelectionBuilder buildSelectionBuilder(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        SelectionBuilder mSelectionBuilder = new SelectionBuilder();

        List<String> segments = uri.getPathSegments();
        mSelectionBuilder.where(selection, selectionArgs);

        matcher.match(uri);


        mSelectionBuilder.table(segments.get(0));


        makeGroupAndLimit(segments, mSelectionBuilder);

        // A URI without a LIMIT segment leaves the limit empty, so reads are capped at 500 rows
        // unless the caller asks for another limit.
        if (TextUtils.isEmpty(mSelectionBuilder.getSelectionLimit())) {
            mSelectionBuilder.setSelectionLimit("500");
        }

        return mSelectionBuilder;
    }

    /**
     * The widget refresh runs only after the base insert returns, so the widget reads data that
     * already holds the new row.
     */
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        Uri out = super.insert(uri, values);
        refreshWidger(uri);
        return out;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {

        int out = super.delete(uri, selection, selectionArgs);
        refreshWidger(uri);
        return out;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int out = super.update(uri, values, selection, selectionArgs);
        refreshWidger(uri);
        return out;
    }

    private void refreshWidger(Uri uri) {

        if (uri.toString().contains("/TODO_O")) {
            ShortcutWidgetService.refreshTODO(getContext());

        } else if (uri.toString().contains("/NZ_O")) {
            ShortcutWidgetService.refreshNZ(getContext());
        }

    }


    /**
     * Scans every segment. A GROUP or LIMIT segment takes the next segment as its value, so each
     * keyword needs a segment after it. If a keyword appears twice, the later value overwrites the
     * earlier one.
     */
    private void makeGroupAndLimit(List<String> segments, SelectionBuilder mSelectionBuilder) {

        for (int i = 0; i < segments.size(); i++) {
            if (segments.get(i).equals("GROUP")) {
                mSelectionBuilder.setGroupBy(segments.get(i + 1));
            } else if (segments.get(i).equals("LIMIT")) {
                mSelectionBuilder.setSelectionLimit(segments.get(i + 1));
            }
        }
    }

    /**
     * For each WISHLIST_O row, copies into PARENT_INNER the PK_INNER of the WISHLIST_L row whose
     * PK equals its PARENT. The EXISTS condition limits the update to rows that have a match.
     * Without it, an unmatched row would get NULL from the empty subquery.
     */
    public static void genWLO_WLL_Link(Context context) {
        String command = "UPDATE WISHLIST_O" +
                "   SET PARENT_INNER = " +
                "(SELECT l.PK_INNER" +
                " FROM WISHLIST_L l" +
                " WHERE WISHLIST_O.PARENT" +
                " = l.PK" +
                " LIMIT 1 )" +
                "   WHERE PARENT" +
                " IS NOT NULL AND EXISTS (SELECT * FROM " +
                "WISHLIST_L l WHERE " +
                "WISHLIST_O." +
                "PARENT" +
                " = l.PK)";
        // Sends the SQL text as the argument of a CALL_COMMAND call, which the provider's call
        // method runs directly with execSQL.
        context.getContentResolver().call(Contract.DUAL.buildMainUri(), CALL_COMMAND, command, null);
    }

    private static void genNZO_NZL_Link(Context context) {

        String command = "UPDATE NZ_O" +
                "   SET PARENT_INNER = " +
                "(SELECT l.PK_INNER" +
                " FROM NZ_L l" +
                " WHERE NZ_O.PARENT" +
                " = l.PK" +
                " LIMIT 1 )" +
                "   WHERE PARENT" +
                " IS NOT NULL AND EXISTS (SELECT * FROM " +
                "NZ_L l WHERE " +
                "NZ_O." +
                "PARENT" +
                " = l.PK)";

        context.getContentResolver().call(Contract.DUAL.buildMainUri(), CALL_COMMAND, command, null);
    }

    private static void genGROUPSO_GROUPSL_Link(Context context) {
        String command = "UPDATE GROUPS_O" +
                "    SET PARENT_INNER = " +
                "(SELECT l.PK_INNER" +
                " FROM GROUPS_l l" +
                " WHERE GROUPS_O.PARENT" +
                " = l.PK" +
                " LIMIT 1 )" +
                "   WHERE PARENT" +
                " IS NOT NULL AND EXISTS (SELECT * FROM " +
                "GROUPS_l l WHERE " +
                "GROUPS_O." +
                "PARENT" +
                " = l.PK)";

        context.getContentResolver().call(Contract.DUAL.buildMainUri(), CALL_COMMAND, command, null);
    }

    /**
     * Links on RID_V instead of PARENT and writes RID_V_INNER, using the PK_INNER of the GROUPS_l
     * row whose PK equals RID_V.
     */
    private static void genNZL_GROUPSL_Link(Context context) {
        String command = "UPDATE NZ_L" +
                "   SET RID_V_INNER = " +
                "(SELECT l.PK_INNER" +
                " FROM GROUPS_l l" +
                " WHERE NZ_L.RID_V" +
                " = l.PK" +
                " LIMIT 1 )" +
                "   WHERE RID_V" +
                " IS NOT NULL AND EXISTS (SELECT * FROM " +
                "GROUPS_l l WHERE " +
                "NZ_L." +
                "RID_V" +
                " = l.PK )  ";

        context.getContentResolver().call(Contract.DUAL.buildMainUri(), CALL_COMMAND, command, null);
    }


    /**
     * Writes the same GROUPS_O.PARENT_INNER column as genGROUPSO_GROUPSL_Link, but looks up the
     * match in NZ_L instead.
     */
    private static void genGROUPSO_NZO_Link(Context context) {
        String command = "UPDATE GROUPS_O" +
                "   SET PARENT_INNER = " +
                "(SELECT l.PK_INNER" +
                " FROM NZ_L l" +
                " WHERE GROUPS_O.PARENT" +
                " = l.PK" +
                " LIMIT 1 )" +
                "   WHERE PARENT" +
                " IS NOT NULL AND EXISTS (SELECT * FROM " +
                "NZ_L l WHERE " +
                "GROUPS_O." +
                "PARENT" +
                " = l.PK)";

        context.getContentResolver().call(Contract.DUAL.buildMainUri(), CALL_COMMAND, command, null);
    }

    public static void genTODO_L_Link(Context context) {
        String command = "UPDATE TODO_L" +
                "   SET RID_V_INNER = " +
                "(SELECT l.PK_INNER" +
                " FROM GROUPS_l l" +
                " WHERE TODO_L.RID_V" +
                " = l.PK" +
                " LIMIT 1 )" +
                "   WHERE RID_V" +
                " IS NOT NULL AND EXISTS (SELECT * FROM " +
                "GROUPS_l l WHERE " +
                "TODO_L." +
                "RID_V" +
                " = l.PK )  ";

        context.getContentResolver().call(Contract.DUAL.buildMainUri(), CALL_COMMAND, command, null);

    }

    public static void genTODO_O_Link(Context context) {
        String command = "UPDATE TODO_O" +
                "   SET PARENT_INNER = " +
                "(SELECT l.PK_INNER" +
                " FROM TODO_L l" +
                " WHERE TODO_O.PARENT" +
                " = l.PK" +
                " LIMIT 1 )" +
                "   WHERE PARENT" +
                " IS NOT NULL AND EXISTS (SELECT * FROM " +
                "TODO_L l WHERE " +
                "TODO_O." +
                "PARENT" +
                " = l.PK)";

        context.getContentResolver().call(Contract.DUAL.buildMainUri(), CALL_COMMAND, command, null);

    }


    /**
     * Each helper is a separate call, so each UPDATE runs on its own and not in one shared
     * transaction.
     */
    public static void genAllInnerPK(Context context) {
        genNZO_NZL_Link(context);
        genGROUPSO_GROUPSL_Link(context);
        genNZL_GROUPSL_Link(context);
        // Runs after genGROUPSO_GROUPSL_Link, so a GROUPS_O row whose PARENT matches a PK in both
        // GROUPS_l and NZ_L ends up with the NZ_L value.
        genGROUPSO_NZO_Link(context);
        genTODO_L_Link(context);
        genTODO_O_Link(context);
        genWLO_WLL_Link(context);
    }

}
