/*
 * Runs a drive-in order as a chain of step fragments in R.id.content, starting with the pick-up
 * time step. On next, showNextPage validates the step and asks it for the following tag, and
 * buildFrame turns that tag into a new fragment pushed on the back stack. All steps share one
 * SaveState, reached through getArgs, which holds the branch, the basket and the O_ObjL request
 * body they fill in. The bottom bar follows the current step's flags. commitObj sends send_cart;
 * on success, finishObj stores the order, deletes the basket and hands over to startPay.
 */
package sk.norririx.shopino.shopping.drive_in.obj;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;

import sk.norririx.shopino.BaseStateActivity;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingTYPY_UHRADY;
import sk.norririx.shopino.binding.BindingVOUCHER;
import sk.norririx.shopino.databinding.DriveInObjActivityBinding;
import sk.norririx.shopino.hint.HintActivity;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.model.ModelKOSIK_L;
import sk.norririx.shopino.provider.model.ModelOBJ_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.service.O_ObjL;
import sk.norririx.shopino.service.requester.RequestInputObj;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.shopping.drive_in.obj.pay.DriveInObjCardPayActivity;
import sk.norririx.shopino.shopping.drive_in.obj.pay.DriveInObjIbPayActivity;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.utils.UtilThread;

import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;
import tk.velsato.android_help_library.utils.UtilFragment;
import tk.velsato.android_help_library.utils.UtilsToast;

/**
 * The drive-in order, one step after another: pick-up time, packaging, contact, payment type (with
 * its hint), vouchers and the overview. The overview pre-sends the cart; the commit button sends
 * it for good and opens the payment.
 */
public class DriveInObjActivity extends BaseStateActivity<DriveInObjActivity.SaveState> implements View.OnClickListener {

    private final int LAYOUT_ID = R.layout.drive_in_obj_activity;
    private DriveInObjActivityBinding binding;

    /**
     * Bits of DriveInObjBaseFrame.getBottomBarButtonType.
     */
    public interface ButtonType {
        /**
         * The flags are powers of two so a step can combine them, e.g. 6 shows back and commit,
         * and 3 shows back and next.
         */
        int NEXT = 1;
        int BACK = 2;
        int COMMIT = 4;
        int PROGRESS = 8;
        int REPEAT = 16;
    }

    /**
     * Builds the shared SaveState here, which also creates the request body and runs the voucher
     * count, and passes it to newInstance as the new activity's state.
     */
    public static void start(ModelPREVADZKY md, ModelKOSIK_L kosikL, Activity activity) {
        activity.startActivity(newInstance(activity, DriveInObjActivity.class, new SaveState(md, kosikL, activity)));
    }

    /**
     * The order shared by the steps. objL is the request body; the steps fill PickupTimeEst,
     * SumaTaska, PackagingType, KontaktData and PaymentMethod.
     */
    protected static class SaveState extends StateObject {
        ModelPREVADZKY prevadzka;
        ModelKOSIK_L kosikL;
        O_ObjL objL;
        /**
         * Handed to startPay in finishObj; getHintKey copes with null here.
         */
        BindingTYPY_UHRADY typyUhrady;
        ArrayList<BindingVOUCHER> selectdVouchers = new ArrayList<>();
        /**
         * Set only in the three-argument constructor; a null cursor or a result with no row leaves
         * it false.
         */
        boolean areVouchersEnabled;
        // the final send_cart is running
        boolean isSending = false;

        public SaveState() {
        }

        public SaveState(ModelPREVADZKY prevadzka, ModelKOSIK_L kosikL, Context context) {
            this();
            this.prevadzka = prevadzka;
            this.kosikL = kosikL;
            // Request body built from the basket and the stored user; the steps fill in its
            // remaining fields later.
            this.objL = new O_ObjL(kosikL, SPref.getInstance(context).getUserHolder(), context);
            // The vouchers step is offered only when the shop has valid vouchers.
            Cursor cursor = context.getContentResolver().query(
                    Contract.VOUCHER.buildMainUri(),
                    new String[]{"COUNT(*)"},
                    "ID_PARTNER = ? AND STAV = ?",
                    new String[]{String.valueOf(kosikL.SHOP), Contract.VOUCHER.Stav.READY},
                    null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    areVouchersEnabled = cursor.getInt(0) > 0;
                }
                cursor.close();
            }
        }
    }

    /**
     * Widened for the steps of this package, which read the order through getActivityArgs.
     */
    @Override
    protected SaveState getArgs() {
        return super.getArgs();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four bar buttons are routed to onClick.
        binding = DataBindingUtil.setContentView(this, LAYOUT_ID);
        binding.backB.setOnClickListener(this);
        binding.nextB.setOnClickListener(this);
        binding.commitB.setOnClickListener(this);
        binding.repeatB.setOnClickListener(this);

        // Shows the first step, the pick-up time, in R.id.content under its own tag.
        UtilFragment.replaceFragment(getSupportFragmentManager(), new UtilFragment.OnNewFrame<DriveInObjBaseFrame>() {
            @Override
            public DriveInObjBaseFrame newFrame() {
                return buildFrame(DriveInObjDate.TAG);
            }

            @Override
            public String getTag() {
                return DriveInObjDate.TAG;
            }

            @Override
            public int getResID() {
                return R.id.content;
            }
        });
    }

    /**
     * Maps a step tag to a new fragment. Each step gets the basket, and the two payment-type steps
     * also get the voucher flag. An unknown tag throws IllegalArgumentException, so every tag a
     * step returns from getNextTag must have a case here.
     */
    private DriveInObjBaseFrame buildFrame(String tag) {
        switch (tag) {
            case DriveInObjDate.TAG:
                return DriveInObjDate.newInstance(getArgs().kosikL, this);
            case DriveInObjPackaging.TAG:
                return DriveInObjPackaging.newInstance(getArgs().kosikL, this);
            case DriveInObjContact.TAG:
                return DriveInObjContact.newInstance(getArgs().kosikL, this);
            case DriveInObjPayType.TAG:
                return DriveInObjPayType.newInstance(getArgs().areVouchersEnabled, getArgs().kosikL, this);
            case DriveInObjPayTypeInfo.TAG:
                return DriveInObjPayTypeInfo.newInstance(getArgs().areVouchersEnabled, getArgs().kosikL, this);
            case DriveInObjVouchers.TAG:
                return DriveInObjVouchers.newInstance(getArgs().kosikL, this);
            case DriveInObjOverview.TAG:
                return DriveInObjOverview.newInstance(getArgs().kosikL, this);
            default:
                throw new IllegalArgumentException(tag);
        }
    }

    /**
     * Null when no fragment is in R.id.content; the cast throws if a fragment of another kind is
     * there.
     */
    private DriveInObjBaseFrame getCurrentFrame() {
        return (DriveInObjBaseFrame) getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Leaves the step when it validates; the step stays on the back stack.
     */
    public void showNextPage(DriveInObjBaseFrame frame) {
        // validate runs first and can change shared state, e.g. the date step writes
        // PickupTimeEst. A false result or a null next tag leaves the step showing. The new step's
        // onResume then refreshes the bar.
        if (frame.validate() && frame.getNextTag() != null) {
            String tag = frame.getNextTag();
            // Going back pops this transaction, so the previous step returns.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, buildFrame(tag), tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

    /**
     * Shows the buttons the current step asks for; while the final send runs only the progress.
     */
    public void initButtonsBar() {
        DriveInObjBaseFrame frame = getCurrentFrame();
        // With no step attached the type is 0, which hides every button.
        int type = frame == null ? 0 : frame.getBottomBarButtonType();
        // During sending, the step's flags are replaced by PROGRESS alone, so next, back, commit
        // and repeat are all hidden.
        if (getArgs().isSending) {
            type = ButtonType.PROGRESS;
        }
        // Each view is visible only when its bit is set, e.g. type 3 shows nextB and backB and
        // hides commitB, progress and repeatB.
        binding.nextB.setVisibility((type & ButtonType.NEXT) != 0 ? View.VISIBLE : View.GONE);
        binding.backB.setVisibility((type & ButtonType.BACK) != 0 ? View.VISIBLE : View.GONE);
        binding.commitB.setVisibility((type & ButtonType.COMMIT) != 0 ? View.VISIBLE : View.GONE);
        binding.progress.setVisibility((type & ButtonType.PROGRESS) != 0 ? View.VISIBLE : View.GONE);
        binding.repeatB.setVisibility((type & ButtonType.REPEAT) != 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backB:
                onBackPressed();
                break;
            case R.id.nextB:
                showNextPage(getCurrentFrame());
                break;
            // Assumes the overview step is current; any other step makes the cast throw
            // ClassCastException.
            case R.id.repeatB:
                ((DriveInObjOverview) getCurrentFrame()).uploadTempObj();
                break;
            case R.id.commitB:
                commitObj();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The order cannot be left while it is being sent.
        if (!getArgs().isSending) {
            // Otherwise back behaves as usual: it returns to the previous step or closes the
            // activity.
            super.onBackPressed();
        }
    }

    /**
     * Sends the pre-sent cart for good (Prefinalize false), with the payment type and pick-up time
     * picked in the steps.
     */
    private void commitObj() {
        // Set before the request goes out, so the bar shows only the progress and back is ignored
        // until onErr clears it or the activity finishes.
        getArgs().isSending = true;
        initButtonsBar();

        final Context context = getApplicationContext();
        getArgs().objL.Prefinalize = false;

        // The whole order body goes as JSON together with the user's auth, and the answer is
        // parsed into RequestInputObj.
        RequesterTaskGson<RequestInputObj> request = RequesterTaskGson.get("https://service.cartservice.example/Client.ashx", RequestInputObj.class, context);
        request.setActionType("send_cart");
        request.setAuth(new AuthHolder(SPref.getInstance(context).getUserHolder()));
        request.setJsonOutput(getArgs().objL.toString());
        request.setShowLog(true);
        // The UI work of both callbacks is passed to UtilThread.fg, not done in the callback
        // directly.
        Requester.get().fetch(request, new RequesterTaskGson.Callback<RequestInputObj>() {
            @Override
            public void onOK(final RequesterTaskGson<RequestInputObj> task) {
                // A response with a non-zero StateCode is treated as a failure. Its Message goes
                // through onErr, so the user sees it in a toast and the buttons come back for
                // another try.
                if (task.getItem().StateCode != 0) {
                    onErr(task, task.getItem().Message);
                    return;
                }
                LogLine.write(task.getItem());
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        finishObj(task.getItem());
                    }
                });
            }

            @Override
            public void onErr(RequesterTaskGson<RequestInputObj> task, final String err) {
                LogLine.write(err);
                UtilThread.fg(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the flag lets back work again and brings back the step's own
                        // buttons.
                        getArgs().isSending = false;
                        UtilsToast.showToast(context, err);
                        initButtonsBar();
                    }
                });
            }
        });
    }

    /**
     * Keeps the order as an OBJ_L row and its branch among the recent drive-in branches, drops the
     * basket and opens the payment.
     */
    private void finishObj(RequestInputObj response) {
        // The stored order combines the order type, the server answer, the sent body and the
        // branch.
        ModelOBJ_L objL = new ModelOBJ_L(getArgs().objL.Type, response, getArgs().objL, getArgs().prevadzka);
        getContentResolver().insert(Contract.OBJ_L.buildMainUri(), objL.buildContentValues());

        ContentValues cv = new ContentValues();
        // Only the branch key is written to the recent drive-in branches.
        cv.put("PK", getArgs().prevadzka.PK);
        getContentResolver().insert(Contract.PREVADZKY_DRIVE_IN_FAV.buildMainUri(), cv);

        // The basket's item rows, those whose PARENT is the basket key, are deleted before the
        // basket row itself.
        getContentResolver().delete(Contract.KOSIK_O.buildUpdateUri(), "PARENT = ?", new String[]{String.valueOf(getArgs().kosikL.PK)});
        getContentResolver().delete(Contract.KOSIK_L.buildUpdateUri(), "PK = ?", new String[]{String.valueOf(getArgs().kosikL.PK)});

        // startPay decides by the stored order's payment type. finish then closes the order flow,
        // so back from the payment screen does not return to it.
        startPay(objL, getArgs().typyUhrady, this);
        finish();
    }

    /**
     * The payment of a stored order: card payment in the web page, any other type by QR code or
     * the bank app, with the hints of the bank app of the payment type.
     */
    public static void startPay(ModelOBJ_L objL, BindingTYPY_UHRADY typyUhrady, Context ctx) {
        // Only the exact code "00010" opens card payment, with the order id and sum. Any other
        // code, including a null TYP_UHRADY, takes the QR and bank-app way.
        if ("00010".equals(objL.TYP_UHRADY)) {
            DriveInObjCardPayActivity.start(objL.ORDER_ID, objL.SUMA, ctx);
        } else {
            // The QR generation is started before the payment screen opens.
            DriveInObjIbPayActivity.genQrAsync(objL.PAYQRCODE, objL.SUMA, ctx);
            DriveInObjIbPayActivity.start(getHintKey(typyUhrady), objL, ctx);
        }
    }

    /**
     * Hint pages of the bank app of the payment type.
     */
    public static String getHintKey(BindingTYPY_UHRADY typyUhrady) {
        // A null payment type or an empty APK becomes "", because a null string in the switch
        // would throw NullPointerException.
        String apk = typyUhrady == null || TextUtils.isEmpty(typyUhrady.APK) ? "" : typyUhrady.APK;
        switch (apk) {
            case DriveInObjPayType.PayApps.TATRA:
                return HintActivity.HINT_DRIVE_IN_TATRA;
            case DriveInObjPayType.PayApps.VUB:
                return HintActivity.HINT_DRIVE_IN_VUB;
            case DriveInObjPayType.PayApps.CSOB:
                return HintActivity.HINT_DRIVE_IN_CSOB;
            // SLSP and any unmatched value share the SLSP hints, e.g. an empty APK gives
            // HINT_DRIVE_IN_SLSP.
            case DriveInObjPayType.PayApps.SLSP:
            default:
                return HintActivity.HINT_DRIVE_IN_SLSP;
        }
    }
}
