/*
 * Shows a rating dialog whose OK button sends the rating and note for the given key through the
 * sync service.
 */
package sk.norririx.shopino.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;

import sk.norririx.shopino.R;
import sk.norririx.shopino.databinding.RatingViewBinding;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;

public class RatingDialog {
    public static void show(@NonNull Context context, String pk) {
        // Inflated without a parent, so the dialog owns the view.
        final RatingViewBinding b = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.rating_view, null, false);
        new AlertDialog.Builder(context)
                .setTitle(R.string.set_rating)
                .setView(b.getRoot())
                .setNeutralButton(R.string.d_back, null)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The rating and note are read when OK is pressed; Back closes the dialog
                        // without sending anything.
                        SyncService.run(context, O_SetData.buildLike(pk, null, b.rating.getRating(), b.note.getText().toString()));
                    }
                }).show();
    }
}
