/*
 * Runs a hidden debug screen whose controls stay locked until the text field holds a fixed phrase,
 * which flips the flag in the activity's state arguments and the bound visibility. On each resume
 * a CursorRunner reloads one row for the screen through the app's content provider and binds it.
 * One button copies the app database into a private folder and offers it, through a FileProvider
 * URI, to a mail app picked in a chooser. The other button walks the app data directory and writes
 * a listing with sizes to LogLine, one line per entry.
 */
package sk.norririx.shopino.debugg;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingDebugg;
import sk.norririx.shopino.databinding.DebuggActivityBinding;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilsBackup_SD_Card;

/**
 * The activity itself serves as the loader callback, text watcher and click listener, so `this` is
 * passed for each.
 */
public class DebuggActivity extends BaseStateActivity<DebuggActivity.SaveState> implements
        CursorRunner.OnLoadFinishObjectCallback<BindingDebugg>,
        TextWatcher, View.OnClickListener {

    private final int LAYOUT_ID = R.layout.debugg_activity;

    private DebuggActivityBinding binding;

    private CursorRunner<BindingDebugg> cRunner;

    public static Intent buildIntent(Context context) {
        return newInstance(context, DebuggActivity.class, SaveState.class);
    }

    public static void start(Context context) {
        context.startActivity(buildIntent(context));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        // Visibility starts from the flag in the state arguments, so the controls stay locked
        // until afterTextChanged sets it.
        binding.setIsDebbugEnabled(getArgs().isDebbugEnabled);
        binding.setCallback(this);
        binding.et.addTextChangedListener(this);

        // The raw resource id is both the query passed to the runner and the loader ID that
        // onLoadFinish checks.
        cRunner = CursorRunner.get(R.raw.debugg_activity, "sk.norririx.shopino.provider", BindingDebugg.class, this, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the bound row is refreshed after returning from another
        // screen.
        cRunner.runAsync(R.raw.debugg_activity, true);
    }

    @Override
    public void onLoadFinish(int loaderID, ArrayList<BindingDebugg> data) {
        if (R.raw.debugg_activity == loaderID) {
            // Only the first row is used; an empty list makes get(0) throw.
            binding.setBItem(data.get(0));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // typing the passphrase unlocks the debug controls
        if ("veverka".equals(s.toString())) {
            // The match is on the whole field text and is exact; nothing here sets the flag back
            // to false.
            getArgs().isDebbugEnabled = true;
            binding.setIsDebbugEnabled(getArgs().isDebbugEnabled);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dbExportB:
                try {
                    // Any failure during export is only printed, so the user gets no message.
                    exportDB();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.filesOverviewB:
                // The "\n\n" separators before each directory yield empty lines, and these are
                // logged too.
                String[] splitted = buildFilesOverview().split("\\n");
                for (String s : splitted) {
                    LogLine.write(s);
                }
                break;
        }
    }


    private String buildFilesOverview() {
        StringBuilder builder = new StringBuilder();
        File mainDir = getDataDir();
        return fileListing(mainDir, builder).toString();
    }

    private StringBuilder fileListing(File mainDir, StringBuilder builder) {
        // Sizes use decimal units and integer division: 2,500,000 bytes shows as 2mb, and anything
        // under 1,000,000 bytes as 0mb.
        builder.append("\n\n"
                + "DIR:" + mainDir.getAbsolutePath() + "(" + getFolderSize(mainDir) / 1000 / 1000 + "mb)");
        // Files are listed before subdirectories, and hidden entries are skipped in both passes.
        for (File file : mainDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile() && !pathname.isHidden();
            }
        })) {
            // For example, 1,999 bytes shows as 1kb, and a file under 1000 bytes as 0kb.
            builder.append("\n" + file.getName() + " ->>" + "(" + file.length() / 1000 + "kb)");

        }
        for (File file : mainDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isDirectory() && !pathname.isHidden();
            }
        })) {
            // Depth-first recursion that appends to the same builder, so each subtree follows its
            // parent's file list.
            builder = fileListing(file, builder);

        }

        return builder;
    }

    /**
     * Sums file lengths recursively; hidden files are counted but hidden directories are not
     * descended into, so the total can exceed what the listing shows.
     */
    public static long getFolderSize(File dir) {
        long size = 0;
        for (File file : dir.listFiles()) {
            if (file.isFile()) {
                size += file.length();
            } else if (!file.isHidden()) {
                size += getFolderSize(file);
            }
        }
        return size;
    }

    private void exportDB() throws IOException {

        File exportDir = new File(getFilesDir(), "db_export");
        exportDir.mkdirs();

        File dbFile = new File(exportDir, "db.sqlite");
        // Deleting first means each export starts from a new empty file instead of reusing the old
        // one.
        dbFile.delete();
        dbFile.createNewFile();


        // The backup helper receives the database name, the package name and the target file to
        // fill.
        UtilsBackup_SD_Card.backupDarabase("main.sqlite", getPackageName(), dbFile);


        // The authority has to match a FileProvider declared for this app with a path covering
        // db_export, or getUriForFile throws IllegalArgumentException.
        Uri dbUri = FileProvider.getUriForFile(this, "sk.norririx.shopino.fileprovider", dbFile);

        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("application/*");

        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@maker.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Shoppino 1.5.19.2");
        // The mail body is the stored user holder's toString.
        emailIntent.putExtra(Intent.EXTRA_TEXT, SPref.getInstance(this).getUserHolder().toString());
        // The grant flags let the chosen mail app open the content URI, which other apps cannot
        // reach without a grant.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        emailIntent.putExtra(Intent.EXTRA_STREAM, dbUri);
        startActivity(Intent.createChooser(emailIntent, "Send mail..."));


    }

    protected static class SaveState extends StateObject {
        /**
         * Defaults to false, so a freshly built intent opens the screen locked.
         */
        boolean isDebbugEnabled = false;

        public SaveState() {
        }
    }
}
