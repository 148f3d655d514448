/*
 * Makes one item from a photo and checks each screen on the way: the editor asks for the camera,
 * the crop screen takes the capture, the editor saves the item, and the list opens the picture
 * full size. The camera is played by the test, which writes a small red JPEG to the URI the
 * capture intent asked for and returns RESULT_OK. Each screen's result is forwarded by hand with
 * receiveResult, from camera to crop and from crop to editor.
 */
package sk.norririx.shopino.menu.nz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.menu.nz.item_edit.NzoItemEditActivity;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.utils_gui.CropActivity;
import sk.norririx.shopino.utils_gui.ImagePreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An item made from a photo: the camera permission, the capture through the crop screen, the saved
 * item with its picture, and the picture shown full size from the list.
 */
@RunWith(RobolectricTestRunner.class)
public class NzPhotoJobTest {

    /**
     * Application context for Backend, NzTestSupport and the content resolver that writes the fake
     * photo.
     */
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void photoItemTakenCroppedSavedAndShown() throws Exception {
        UserInfoHolder user = Backend.user(ctx);
        BindingNZ_L nzl = NzTestSupport.newList(ctx, user, "Home");
        NzoActivity nzo = NzTestSupport.open(ctx, user, nzl);
        // The camera FAB starts the item editor, which asks for the CAMERA permission when it is
        // created.
        NzTestSupport.clickFab(nzo, R.id.camB);

        Intent editIntent = Backend.started(NzoItemEditActivity.class);
        NzoItemEditActivity editor = Robolectric.buildActivity(NzoItemEditActivity.class, editIntent).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(editor).getLastRequestedPermission().requestedPermissions[0]);
        // Granting the permission lets the editor go on and start the crop screen.
        Backend.answerPermissions(editor, true);

        Intent cropIntent = Backend.started(CropActivity.class);
        CropActivity crop = Robolectric.buildActivity(CropActivity.class, cropIntent).setup().get();
        // The crop screen starts the camera with EXTRA_OUTPUT, and the test reads that URI to know
        // where the picture goes.
        Intent capture = Backend.started(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes its picture into the file it was given.
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (OutputStream out = ctx.getContentResolver().openOutputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data intent, because the crop screen reads the picture from the
        // file it gave.
        shadowOf(crop).receiveResult(capture, Activity.RESULT_OK, null);
        crop.findViewById(R.id.rotateB).performClick();
        // Commit is clicked on each check until the crop screen finishes.
        Backend.await(() -> {
            crop.findViewById(R.id.commitB).performClick();
            return crop.isFinishing();
        });
        // The crop screen finishes with result code 100, and that code and its intent are passed
        // on to the editor unchanged.
        assertEquals(100, shadowOf(crop).getResultCode());
        shadowOf(editor).receiveResult(cropIntent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());

        ((EditText) editor.findViewById(R.id.nameET)).setText("Cheese from the market");
        shadowOf(editor).clickMenuItem(R.id.action_save);
        assertTrue(editor.isFinishing());
        BindingNZ_O item = NzTestSupport.item(ctx, nzl, "Cheese from the market");
        // IMG holds a file path, and a non-empty file there means the cropped picture was written.
        assertTrue(new File(item.IMG).length() > 0);
        assertEquals(1, item.NAKUPIT);

        Backend.synced(ctx);

        Backend.await(() -> NzoActivity.getNzo(false, nzo).size() == 1);
        // The item's icon in the row starts ImagePreviewActivity, which is built here and must
        // have its image view.
        NzTestSupport.rows(nzo, NzoFrameNZ.class).get(0).topLayout.icon.performClick();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class, Backend.started(ImagePreviewActivity.class)).setup().get();
        assertNotNull(preview.findViewById(R.id.image));
    }
}
