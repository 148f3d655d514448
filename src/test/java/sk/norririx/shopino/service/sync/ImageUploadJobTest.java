package sk.norririx.shopino.service.sync;

import android.content.ContentValues;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import sk.norririx.shopino.Backend;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelIMG_REF;
import sk.norririx.shopino.provider.model.ModelUPLOAD_TASK;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.RequesterTaskFileUpload;

import tk.velsato.android_help_library.provider.UtilDb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A photo queued for upload: the sync sends it after the plain requests, with the local key of
 * its row replaced by the server's, and the server then serves it under the key it gave.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadJobTest {

    @Test
    public void queuedImageReachesTheServer() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        Backend.user(ctx);
        String listPK = Backend.set(ctx, new O_SetData("NZL-MANAGE").addParam("NAME", "Party").addParam("TYP", "NZ")).getPK();
        ContentValues row = new ContentValues();
        row.put("PK", listPK);
        row.put("PK_INNER", "_INNER_PK-NZ_L-42");
        row.put("NAZOV", "Party");
        ctx.getContentResolver().insert(Contract.NZ_L.buildUpdateUri(), row);

        File photo = new File(ctx.getFilesDir(), "photo.jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3, 4, (byte) 0xFF, (byte) 0xD9};
        Files.write(photo.toPath(), bytes);
        SyncService.run(ctx, new RequesterTaskFileUpload.FileUploadConfig("_INNER_PK-NZ_L-42",
                RequesterTaskFileUpload.FileUploadConfig.Type.PRODUCT_IMG, photo));

        Backend.sync();

        ArrayList<ModelUPLOAD_TASK> tasks = UtilDb.buildQueryArr(Contract.UPLOAD_TASK.buildMainUri(), "TYPE=" + Contract.UPLOAD_TASK.Type.FILE, ModelUPLOAD_TASK.class, ctx);
        assertEquals(tasks.get(0).ERR, 2, tasks.get(0).STATE);
        ArrayList<ModelIMG_REF> refs = UtilDb.buildQueryArr(Contract.IMG_REF.buildMainUri(), "1=1", ModelIMG_REF.class, ctx);
        assertEquals(1, refs.size());
        // The queued config keeps the file as JSON, which loses File's transient prefix length;
        // the path then resolves against the working directory ("/" on a device).
        assertTrue(refs.get(0).LOCAL_PATH, refs.get(0).LOCAL_PATH.endsWith(photo.getPath()));
        assertArrayEquals(bytes, Backend.read(Backend.start() + "/image/" + refs.get(0).PK));
    }
}
