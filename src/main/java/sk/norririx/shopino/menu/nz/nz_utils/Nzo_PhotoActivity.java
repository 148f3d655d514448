/*
 * Captures a product photo and collects a name, an optional shelf type and a count, returning them
 * to the calling fragment in the result Intent. A fresh start checks storage and camera
 * permissions and launches the crop capture screen; the returned file path is kept in saved state
 * and shown in the image view. onResume loads keywords and shelves from the content provider and
 * feeds them as suggestions to the two autocomplete fields. On the button press the typed texts
 * are matched to a keyword and a shelf, and the caller then reads those extras through getImgPath
 * and buildNZO.
 */
package sk.norririx.shopino.menu.nz.nz_utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.RequestCode;
import sk.norririx.shopino.binding.BindingNZ_L;
import sk.norririx.shopino.binding.BindingNZ_O;
import sk.norririx.shopino.binding.BindingREGAL;
import sk.norririx.shopino.databinding.NzPhotoActivityBinding;
import sk.norririx.shopino.menu.nz.autocomplete_utils.AutocompleteUtil;
import sk.norririx.shopino.menu.nz.autocomplete_utils.TermAdapter;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.provider.model.ModelREGAL;
import sk.norririx.shopino.singleton.SearchTerm;
import sk.norririx.shopino.utils_gui.CropActivity;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.UtilsText;
import tk.velsato.android_help_library.utils.UtilsToast;

public class Nzo_PhotoActivity extends BaseStateActivity<Nzo_PhotoActivity.SaveState> implements View.OnClickListener {

    public static Intent buildIntent(Context context) {
        return newInstance(context, Nzo_PhotoActivity.class, SaveState.class);
    }

    public static void start(int requstCode,Fragment context) {
        context.startActivityForResult(buildIntent(context.getContext()), requstCode);

    }

    /**
     * Returns null when the extra is absent, for example if the user confirmed before any photo
     * arrived.
     */
    public static String getImgPath(Intent data){
        return data.getStringExtra("imgProduct");
    }

    /**
     * Turns the extras written by onClick into a list item under the given parent item, with
     * PORADIE -1 and TYP "NZ". isFav true gives FAV 1 and NAKUPIT 0, false gives FAV 0 and NAKUPIT
     * 1. A matched keyword takes precedence over a matched shelf for shelf, category and images,
     * and a shelf sets no IMG; with neither, those fields stay as the constructor left them.
     */
    public static BindingNZ_O buildNZO(boolean isFav, String uID, BindingNZ_L item, Intent data ) {
        String name = data.getStringExtra("name");
        ModelKEYWORD keyword = (ModelKEYWORD) data.getSerializableExtra("nameKeyword");
        ModelREGAL regal = (ModelREGAL) data.getSerializableExtra("typRegal");

        BindingNZ_O nzo = new BindingNZ_O(1, uID);
        nzo.setDATUM(System.currentTimeMillis());
        nzo.FILTER = UtilsText.removeDiacritic(name, true);
        nzo.NAZOV = name;
        nzo.POCET = data.getStringExtra("count");
        nzo.PORADIE = -1;
        nzo.PARENT = item.PK;
        nzo.PARENT_INNER = item.PK_INNER;
        nzo.FAV = isFav ? 1 : 0;
        nzo.NAKUPIT = isFav ? 0 : 1;
        nzo.VLOZIL = uID;
        nzo.TYP = "NZ";

        if (keyword != null) {
            nzo.REGAL = keyword.REGAL;
            nzo.KAT_S = keyword.KAT_S;
            nzo.CAT_IMG = keyword.IMG;
            nzo.IMG = keyword.IMG_SK;
        } else if (regal != null) {

            nzo.REGAL = regal.PK;
            nzo.KAT_S = regal.KAT_S;
            nzo.CAT_IMG = regal.IMG;
        }
        return nzo;

    }

    /**
     * Everything here survives recreation, so the photo path and loaded suggestions are kept; the
     * term lists also act as the markers onResume checks before querying again.
     */
    protected static class SaveState extends StateObject {
        public String lastImgPath;
        ArrayList<ModelKEYWORD> keywords = new ArrayList<>();
        ArrayList<BindingREGAL> regals = new ArrayList<>();
        ArrayList<SearchTerm> regalTerms = new ArrayList<>();
        ArrayList<SearchTerm> keywordTerms = new ArrayList<>();
    }

    private final int LAYOUT_ID = R.layout.nz_photo_activity;
    private NzPhotoActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on a fresh start, so rotating the screen doesn't launch the camera again; takePic
        // only starts another screen or requests permissions, so running it before the layout is
        // set is harmless.
        if (savedInstanceState == null) {
            takePic();
        }
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.setCallback(this);
        // After recreation the stored photo is shown again, since the new view starts empty.
        if (getArgs().lastImgPath != null) {
            binding
                    .image
                    .setImageURI(
                            Uri.fromFile(
                                    new File(getArgs().lastImgPath)));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A query runs only while its term list is empty, so each table is read once per screen,
        // unless it returned no rows, in which case every resume queries again.
        if (getArgs().keywordTerms.isEmpty()) {
            getArgs().keywords = UtilDb
                    .buildQueryArr(Contract.KEYWORD.buildMainUri(), null, ModelKEYWORD.class, this);
            for(ModelKEYWORD kw:getArgs().keywords){
                getArgs().keywordTerms.add(new SearchTerm(kw));
            }
        }
        if (getArgs().regalTerms.isEmpty()) {
            getArgs().regals = UtilDb
                    .buildQueryArr(Contract.REGAL.buildMainUri(), null, BindingREGAL.class, this);
            for(BindingREGAL regal:getArgs().regals){
                getArgs().regalTerms.add(new SearchTerm(regal));
            }
        }
        // Adapters are set on every resume, after both term lists have been filled.
        binding.nazovTV.setAdapter(new TermAdapter(getArgs().keywordTerms,this));
        binding.typTV.setAdapter(new TermAdapter(getArgs().regalTerms,this));

    }

    private void takePic() {
        // All three permissions must already be held before capturing; otherwise they are
        // requested together and onRequestPermissionsResult continues the flow.
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) &&
                (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
            CropActivity.startCapturePhoto(this);
        } else {

            this.requestPermissions(new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            }, RequestCode.PERMISSION_STORAGE);

        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // Both home ids close the screen without setting a result, so the caller receives
            // RESULT_CANCELED.
            case android.R.id.home:
            case R.id.home:
                finish();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == RequestCode.PERMISSION_STORAGE) {
            // The grant results are checked by index in the same order the permissions were
            // requested. Refusing any one of them, or an interrupted request with no results,
            // closes the screen.
            if (grantResults.length > 2 && (grantResults[0] == PackageManager.PERMISSION_GRANTED) &&
                    (grantResults[1] == PackageManager.PERMISSION_GRANTED) &&
                    (grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                // With all grants in place, takePic now takes its first branch and starts the
                // capture.
                takePic();
            } else {
                UtilsToast.showToast(this, getString(R.string.err_permission_storage_cam));
                finish();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CropActivity.REQUEST_CODE:
                // The path goes into saved state so onCreate can redisplay it after recreation; a
                // later capture replaces it.
                getArgs().lastImgPath = CropActivity.getOriginFile(data).getAbsolutePath();
                binding
                        .image
                        .setImageURI(
                                Uri.fromFile(
                                        new File(getArgs().lastImgPath)));
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        String name = binding.nazovTV.getText().toString();
        String type = binding.typTV.getText().toString();

        // An empty type falls back to the name, so the shelf is guessed from the product text.
        // Example: name "milk" with an empty type looks up "milk" among the shelf terms.
        if (TextUtils.isEmpty(type)) {
            type = name;
        }
        if (TextUtils.isEmpty(name)) {
            binding.nazovTV.setError(getResources().getString(R.string.err_set_product_name));
        } else {
            // Two-step lookup: the text is matched to a suggestion term, and that term is mapped
            // back to the loaded keyword or shelf model; buildNZO checks both results for null.
            ModelKEYWORD nameKeyword = AutocompleteUtil
                    .findKeyword(
                            AutocompleteUtil.findKeyword(name, getArgs().keywordTerms),
                            getArgs().keywords);
            ModelREGAL typRegal = AutocompleteUtil
                    .findRegal(
                            AutocompleteUtil.findKeyword(type, getArgs().regalTerms),
                            getArgs().regals);


            Intent respons = new Intent();
            respons.putExtra("nameKeyword", nameKeyword);
            respons.putExtra("typRegal", typRegal);
            respons.putExtra("imgProduct", getArgs().lastImgPath);
            respons.putExtra("name", name);
            // The count goes out as raw text and buildNZO stores it unchanged in POCET.
            respons.putExtra("count", binding.countTV.getText().toString());
            setResult(RESULT_OK,respons);
            finish();
        }
    }
}
