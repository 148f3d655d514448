package tk.velsato.android_help_library.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

import tk.velsato.android_help_library.volley.VolleyApplicationBase;

public class UtilsBackup_SD_Card {

    /**
     * Copies the database dbName of the installed app packageName over the target file. The
     * database is looked up where that app keeps it (its databases folder). A failure is only
     * printed.
     */
    public static void backupDarabase(String dbName, String packageName, File target) {
        try {
            File source = VolleyApplicationBase.getInstance().createPackageContext(packageName, 0).getDatabasePath(dbName);
            try (FileChannel src = new FileInputStream(source).getChannel();
                 FileChannel dst = new FileOutputStream(target).getChannel()) {
                dst.transferFrom(src, 0, src.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
