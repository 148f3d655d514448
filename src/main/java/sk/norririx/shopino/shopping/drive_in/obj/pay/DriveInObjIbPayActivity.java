/*
 * Shows bank-transfer details for an order: the order ID, IBAN, amount and a QR code. The user can
 * copy the IBAN or order ID, share the QR as a JPEG, and either open the bank app or, for some
 * user levels, ask for automatic payment. start stacks two menus, this activity and a hint screen,
 * and passes the order fields in a SaveState that getArgs returns. Static helpers build the QR
 * JPEG, whose file name comes from the amount. genQrAsync clears a public pictures folder on a
 * background thread before it writes.
 */
package sk.norririx.shopino.shopping.drive_in.obj.pay;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileOutputStream;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingTYPY_UHRADY;
import sk.norririx.shopino.databinding.DriveInObjIbPayActivityBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.menu.MenuActivity;
import sk.norririx.shopino.provider.model.ModelOBJ_L;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.shopping.drive_in.obj.DriveInObjPayType;
import sk.norririx.shopino.utils.UtilsImage;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;
import tk.velsato.android_help_library.utils.UtilsToast;

import view.UserCodeView;

public class DriveInObjIbPayActivity extends BaseStateActivity<DriveInObjIbPayActivity.SaveState> implements View.OnClickListener {

    public static String TAG = DriveInObjIbPayActivity.class.getSimpleName();
    private final int LAYOUT_ID = R.layout.drive_in_obj_ib_pay_activity;
    /**
     * The hint intent is added last, so it is shown on top. Back returns to this payment screen
     * and then to the two menu entries beneath it. The objL fields are passed in the same order as
     * the SaveState constructor's parameters.
     */
    public static void start(String hintKey, ModelOBJ_L objL, Context ctx) {
        TaskStackBuilder.create(ctx)
                .addNextIntent(MenuActivity.buildIntent(ctx))
                .addNextIntent(MenuActivity.buildIntent(ctx))
                .addNextIntent(newInstance(ctx, DriveInObjIbPayActivity.class, new SaveState(
                        objL.ORDER_ID,
                        objL.TYP_UHRADY,
                        objL.SUMA,
                        objL.PAYQRCODE,
                        objL.HASH,
                        objL.getIBAN()
                )))
                .addNextIntent(HintActivity.buildIntent(hintKey,0,ctx))
                .startActivities();
    }

    protected static class SaveState extends StateObject{

        String typPlatby;
        String totalAmount;
        String payQR;
        String orderID;
        String iban;
        String hash;
        public SaveState(){

        }
        public SaveState(String orderID,
                          String typPlatby,
                          String totalAmount,
                          String payQR,
                          String hash,
                          String iban){
            this();
            this.typPlatby = typPlatby;
            this.totalAmount = totalAmount;
            this.payQR = payQR;
            this.orderID = orderID;
            this.iban = iban;
            this.hash = hash;
        }
    }

    private DriveInObjIbPayActivityBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order ID, IBAN, price and click callback are bound from the arguments.
        // executePendingBindings applies them at once, before the image view is measured.
        binding = DataBindingUtil.setContentView(this,LAYOUT_ID);
        binding.setOrderID(getArgs().orderID);
        binding.setIban(getArgs().iban);
        binding.setPrice(getArgs().totalAmount);
        binding.setCallback(this);

        setSupportActionBar(binding.toolbar);
        binding.executePendingBindings();

        // measure the image view up front so the QR code can be sized to its smaller side
        binding.imageView.measure(0,0);
        // measure(0,0) gives unconstrained sizes, and layout turns them into real width and
        // height, so getWidth and getHeight are not zero below.
        binding.imageView.layout(0,0,binding.imageView.getMeasuredWidth(),binding.imageView.getMeasuredHeight());
        // The smaller side is passed so the square QR fits. For example, a 600 by 400 view gets a
        // 400 pixel code.
        binding.imageView.setUserCode(
                binding.imageView.getWidth()<binding.imageView.getHeight()?binding.imageView.getWidth():binding.imageView.getHeight(),
                getArgs().payQR
        );

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_ib_pay, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()){
            // Save and share take the same path: both regenerate the image and offer it through a
            // share chooser.
            case R.id.action_save:
            case R.id.action_share:
                // The path depends only on the amount, so it names the same file that genQr writes
                // into that directory.
                File imgFile = buildImgFilePath(UtilsImage.getImgDir(this),getArgs().totalAmount);
                DriveInObjIbPayActivity.genQr(getResources().getDisplayMetrics().widthPixels,
                            UtilsImage.getImgDir(this),
                            getArgs().totalAmount,
                            getArgs().payQR);
                // genQr deletes the file when writing fails. A missing file therefore means
                // nothing is shared, but the item still counts as handled.
                if(!imgFile.exists()){
                    result = true;
                    break;
                }

                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                Uri imageUri = FileProvider.getUriForFile(this, "sk.norririx.shopino.fileprovider", imgFile);
                Intent intnt = new Intent(Intent.ACTION_SEND);
                intnt.setType("image/jpeg");
                // The grant flags let the app picked in the chooser open the content URI without
                // storage permission.
                intnt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intnt.putExtra(Intent.EXTRA_STREAM, imageUri);
                this.startActivity(Intent.createChooser(intnt, getResources().getText(R.string.share_to)));
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;


    }

    @Override
    public void onClick(View v) {
        // The IBAN and order-ID buttons copy their values and return. Every other view that uses
        // this listener starts the payment step.
        switch (v.getId()){
            case R.id.ibanB:
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("iban", getArgs().iban);
                clipboard.setPrimaryClip(clip);
                UtilsToast.showToast(this,R.string.clipboard_iban);
                return;
            case R.id.vsB:
                clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clip = ClipData.newPlainText("vs", getArgs().orderID);
                clipboard.setPrimaryClip(clip);
                UtilsToast.showToast(this,R.string.clipboard_vs);
                return;
            default:
                // Users at levels A, S and T first get a choice between automatic payment and the
                // bank app. Every other level goes straight to the bank app.
                String level = SPref.getInstance(this).getUserHolder().userLevel;
                switch (level){
                    case "A":
                    case "S":
                    case "T":
                        new AlertDialog.Builder(this).setTitle(R.string.payment)
                                .setMessage(R.string.auto_payment)
                                .setNeutralButton(R.string.d_back, null)
                                .setPositiveButton(R.string.yes,  new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Queues an automatic-payment request with the order ID
                                        // and hash, then closes this screen without waiting for
                                        // the result.
                                        SyncService.run(getApplicationContext(), O_SetData.buildAutopaymentObj(getArgs().orderID, getArgs().hash));

                                        finish();
                                    }
                                }).setNegativeButton(R.string.open_app_ib, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        launchIbApp();
                                    }
                                }).show();
                        break;
                    default:launchIbApp();
                }
        }// end switch
    }

    /**
     * Opens the app whose package is the APK of the payment type's TYPY_UHRADY record. Any
     * exception from the lookup or the start falls back to that app's store page. If the fallback
     * also fails, the first exception is printed and an error toast is shown.
     */
    private void launchIbApp(){
        try {
            Intent LaunchIntent = getPackageManager()
                    .getLaunchIntentForPackage(
                            BindingTYPY_UHRADY.getByPK(getArgs().typPlatby, this).APK
                    );
            startActivity(LaunchIntent);
        } catch (Exception e1) {
            try {
                DriveInObjPayType.openPlayStoreWithIB(
                        BindingTYPY_UHRADY.getByPK(getArgs().typPlatby, this),
                        this
                );
            } catch (Exception e) {
                e1.printStackTrace();
                UtilsToast.showToast(this, getString(R.string.err_app_open));
            }
        }
    }



    /**
     * Size and directory are read on the calling thread. The thread then empties the directory and
     * writes one new QR image. The method returns at once and gives no completion signal.
     */
    public static void genQrAsync(String payQR,  String totalAmount,Context ctx){
        final int size = ctx.getResources().getDisplayMetrics().widthPixels;
        final File dir = getQrImageDir(ctx);
        new Thread(new Runnable() {
            @Override
            public void run() {
                cleanupDriveInDir(dir);
                genQr(size, dir, totalAmount, payQR);
            }
        }).start();

    }


    /**
     * Uses a "Shopino DRIVE_IN" subfolder of the public Pictures directory. Only an exception from
     * mkdirs switches to the external storage root; a false return keeps the subfolder.
     */
    public static File getQrImageDir(Context ctx){
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir = new File(dir, "Shopino DRIVE_IN");
        try {
            dir.mkdirs();
        }catch (Exception ex){
            dir = Environment.getExternalStorageDirectory();
        }
        return dir;
    }
    /**
     * Deletes only visible plain files; subfolders and hidden files stay. If listFiles returns
     * null, for example for a missing folder, the loop throws and the catch ignores it.
     */
    public static void cleanupDriveInDir(File dir){
        try {
            for (File file : dir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File pathname) {
                    return pathname.isFile() && !pathname.isHidden();
                }
            })) {
                file.delete();
            }
        }catch (Exception ignore){}
    }
    /**
     * Any earlier file with this name is removed first. The QR is then drawn at imgSize pixels and
     * saved as a JPEG at quality 90.
     */
    private static void genQr(int imgSize,File dir,String totlAmount,String payQR){
        File img = buildImgFilePath(dir,totlAmount);
        if(img.exists()){
            img.delete();
        }
        try {
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(img));
            Bitmap qrIngBitmap = UserCodeView.getBitmapQR(payQR,imgSize);
            qrIngBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // A failure is printed and any partly written file is removed.
            e.printStackTrace();
            img.delete();
        }
    }

    private static File buildImgFilePath(File dir,String totlAmount){
        // The amount goes through UtilsBigDecimal at scale 2, and its dots become dashes. A plain
        // string of 12.50 gives _DRIVE_IN_12-50.jpg. Equal amounts share a name, so a newer image
        // replaces an older one.
        return new File(dir,"_DRIVE_IN_"+UtilsBigDecimal.getNewBigDecimal(totlAmount,2).toPlainString().replace(".","-")+".jpg");
    }

}
