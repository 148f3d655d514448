/*
 * A headless fragment, kept across activity recreation, that registers the user with the server
 * and then downloads the account's data into the local content provider. logInWithUserHolder sends
 * a "register" request. On success, appSyncStart runs the provider's CLEANUP call, copies the
 * server keys into the user holder, marks eighteen tracked parts as loading and starts every
 * fetch. Each tracked fetch writes its rows, sets its own status field to 2 (finished) or 3
 * (failed) and calls sendMsg, which turns those fields into one login outcome for the OnLoadFinish
 * callback. Several other fetches run untracked, and their failures are only logged. Many fetchers
 * are public static so that other screens can refresh a single table.
 */
package sk.norririx.shopino.login;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;

import sk.norririx.shopino.binding.BindingNAKUPY_L;
import sk.norririx.shopino.fcm.FCM_InstanceIDService;
import sk.norririx.shopino.provider.Contract;
import sk.norririx.shopino.provider.Provider;
import sk.norririx.shopino.provider.model.ModelGROUPS_L;
import sk.norririx.shopino.provider.model.ModelGROUPS_O;
import sk.norririx.shopino.provider.model.ModelGROUP_O_TYPE;
import sk.norririx.shopino.provider.model.ModelHINTS;
import sk.norririx.shopino.provider.model.ModelKEYWORD;
import sk.norririx.shopino.provider.model.ModelKK;
import sk.norririx.shopino.provider.model.ModelLATKY_ZLOZENIA;
import sk.norririx.shopino.provider.model.ModelLETAKY_L;
import sk.norririx.shopino.provider.model.ModelMENINY;
import sk.norririx.shopino.provider.model.ModelNAKUPY_LABEL;
import sk.norririx.shopino.provider.model.ModelNZ_L;
import sk.norririx.shopino.provider.model.ModelNZ_O;
import sk.norririx.shopino.provider.model.ModelOBJ_L;
import sk.norririx.shopino.provider.model.ModelPREVADZKY;
import sk.norririx.shopino.provider.model.ModelREGAL;
import sk.norririx.shopino.provider.model.ModelSERVER_SETTINGS;
import sk.norririx.shopino.provider.model.ModelSHOP;
import sk.norririx.shopino.provider.model.ModelTODO_L;
import sk.norririx.shopino.provider.model.ModelTODO_O;
import sk.norririx.shopino.provider.model.ModelTYPY_UHRADY;
import sk.norririx.shopino.provider.model.ModelTypyKK;
import sk.norririx.shopino.provider.model.ModelUSER;
import sk.norririx.shopino.provider.model.ModelVOUCHER;
import sk.norririx.shopino.provider.model.ModelWDG;
import sk.norririx.shopino.provider.model.ModelWISHLIST_L;
import sk.norririx.shopino.provider.model.ModelWISHLIST_O;
import sk.norririx.shopino.service.FetcherBase;
import sk.norririx.shopino.service.I_Registration;
import sk.norririx.shopino.service.O_SetData;
import sk.norririx.shopino.service.requester.Requester;
import sk.norririx.shopino.service.requester.RequesterTaskGson;
import sk.norririx.shopino.service.sync.SyncService;
import sk.norririx.shopino.singleton.AuthHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.provider.UtilDb;
import tk.velsato.android_help_library.utils.LogLine;

/**
 * The SaveState type parameter is required by StateFragment; instances come from newInstance in
 * get rather than from a constructor call.
 */
public class LoginRetain extends StateFragment<LoginRetain.SaveState>  {
    public static final String TAG = LoginRetain.class.getSimpleName();


    /**
     * Returns the one fragment registered under TAG, adding a new one if the manager has none. The
     * commit is asynchronous, so the returned fragment can be used at once, but it is not yet in
     * the manager when get returns.
     */
    public static LoginRetain get(FragmentActivity fa){
        FragmentManager fm = fa.getSupportFragmentManager();
        LoginRetain f = (LoginRetain) fm.findFragmentByTag(TAG);
        if (f == null) {
            f = newInstance(LoginRetain.class,SaveState.class);
            fm.beginTransaction().add(f,TAG).commit();
        } else {
            // An existing instance is attached again instead of being replaced, so a login already
            // in progress keeps its status fields and pending requests.
            fm.beginTransaction().attach(f).commit();
        }

        return f;
    }

    /**
     * Input to the login: it is sent as the request body and as auth, and later receives
     * shopinoKey and shopinoId from the server so that every AuthHolder built afterwards carries
     * them.
     */
    UserInfoHolder userHolder;
    /**
     * Account data taken from the registration answer; sendMsg copies id and loginType into it
     * from userHolder before handing it to onLoginOK.
     */
    UserInfoHolder accountData;
    /**
     * Status of the registration request alone. The request callbacks move it straight to 2 or 3,
     * and setCallback treats any non-zero value as a result worth replaying.
     */
    public int state = 0;
    /**
     * One status per tracked download, using the same codes as state. stateNLO follows the NZ_O
     * fetch and stateNZL follows the NZ_L fetch.
     */
    public int stateShops = 0;
    public int stateNLO = 0;
    public int stateNZL = 0;
    private int statePREVADZKY = 0;
    private int stateGROUPS_L = 0;
    private int stateGROUPS_O = 0;
    private int stateKK = 0;
    private int stateTODO_O = 0;
    private int stateTODO_L = 0;
    private int stateHINTS = 0;
    private int stateSERVER_SETTING = 0;
    private int stateWLL = 0;
    private int stateWLO = 0;
    private int stateTYPY_UHRADY = 0;
    private int stateMENINY = 0;
    private int stateGROUP_O_TYPE = 0;
    private int stateWDG = 0;

    /**
     * Message of the most recent failure. Every failing part overwrites it, so when several parts
     * fail, the text reported is from whichever failed last.
     */
    public String err;

    /**
     * onLoginOK receives accountData. onLoginERR gets the server's StateCode when registration
     * fails, and always 1 when a data download fails.
     */
    public interface OnLoadFinish{
        void onLoginOK(UserInfoHolder userInfo);
        void onLoginERR(int code, String err);
    }


    /**
     * Holds nothing, so all progress lives in the fields of the retained instance rather than in
     * saved state.
     */
    protected static class SaveState extends StateObject{
        public SaveState() {}
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps the status fields, ctx and the anonymous fetch callbacks
        // alive while the activity is recreated.
        setRetainInstance(true);
    }

    /**
     * sendMsg calls this without a null check, so it must be set before any tracked fetch answers.
     */
    OnLoadFinish callback;

    /**
     * Lets a recreated screen attach and still learn the result. If state is 0, nothing has
     * started and nothing is sent. Otherwise sendMsg reports the current picture: for example,
     * with state 2 and some parts still at 1, nothing is sent and the caller waits for the
     * remaining answers.
     */
    public void setCallback(OnLoadFinish callback) {

        this.callback = callback;
        if(state!=0) {
            sendMsg();
        }
    }

    // States: 0 idle, 1 loading, 2 finished, 3 failed. Reports an error as soon as any part failed,
    // success only once every part has finished.
    private void sendMsg() {
        // Failure wins as soon as any single field is 3. Example: stateKK is 3 while the rest are
        // 1, so the first test is false and onLoginERR fires at once. If none is 3 but some are
        // still 1, neither branch reports anything.
        if(state!=3 && stateShops!=3 && stateNLO!=3 && stateNZL!=3 && statePREVADZKY!=3 && stateGROUPS_L!=3
                && stateGROUPS_O!=3 && stateKK!=3 && stateTODO_L!=3 && stateTODO_O!=3 && stateHINTS!=3
                && stateSERVER_SETTING!=3 && stateWLL!=3 && stateWLO!=3 && stateTYPY_UHRADY!=3
                && stateMENINY!=3 && stateGROUP_O_TYPE!=3 && stateWDG!=3) {
            if(state==2 && stateShops==2 && stateNLO==2 && stateNZL==2 && statePREVADZKY==2
                    && stateGROUPS_L==2 && stateGROUPS_O==2 && stateKK==2 && stateTODO_L==2 && stateTODO_O==2
                    && stateHINTS==2 && stateSERVER_SETTING==2 && stateWLL==2 && stateWLO==2
                    && stateTYPY_UHRADY==2 && stateMENINY==2 && stateGROUP_O_TYPE==2 && stateWDG==2) {
                // These steps run each time sendMsg finds all eighteen fields at 2. That includes
                // the last fetch to finish and any later setCallback replay, so FCM registration,
                // key generation and sync can run more than once.
                FCM_InstanceIDService.registerFcm(ctx);
                Provider.genAllInnerPK(ctx);
                // accountData came from the server answer; id and loginType are taken from the
                // holder the caller logged in with.
                accountData.id = userHolder.id;
                accountData.loginType = userHolder.loginType;
                SyncService.run(ctx, O_SetData.syncFIN());
                String settingNotifi = ModelSERVER_SETTINGS.getSettings("NOTIF", ctx);
                // If the NOTIF setting is empty after the downloads, it is stored as "100" before
                // success is reported.
                if(TextUtils.isEmpty(settingNotifi)){
                    settingNotifi = "100";
                    ModelSERVER_SETTINGS.setSetting("NOTIF", settingNotifi, ctx);
                }
                callback.onLoginOK(accountData);
            }
        } else {
            // Every answer that reaches sendMsg while any part is 3 lands here, so one failed part
            // followed by other finishing parts produces several onLoginERR calls.
            callback.onLoginERR(1, err);
        }
    }

    /**
     * Application context from logInWithUserHolder. The instance fetchers read it, so
     * logInWithUserHolder must run before appSyncStart and the private fetches.
     */
    private Context ctx;

    /**
     * Starts the whole flow. The context passed in is kept as ctx and used by all later instance
     * fetches and by sendMsg.
     */
    public void logInWithUserHolder(UserInfoHolder userHolder,boolean overrideOld, Context applicationContext) {
        this.userHolder = userHolder;
        this.ctx = applicationContext;

        userHolder.deviceData = UserInfoHolder.buildAppData();
        // overrideOld true sends testDup 0 and false sends 1. Both are set before setJsonOutput
        // turns the holder into the request body.
        userHolder.testDup = overrideOld?0:1;
        RequesterTaskGson<I_Registration> request = RequesterTaskGson.get("https://service.example/Client.ashx",I_Registration.class,ctx);
        request.setActionType("register");
        request.setAuth(new AuthHolder(userHolder));
        request.setJsonOutput(userHolder.toString());
        request.setShowLog(true);
        Requester.get().fetch(request, new RequesterTaskGson.Callback<I_Registration>() {
            @Override
            public void onErr(RequesterTaskGson<I_Registration> task, String err) {
                // Error texts containing "ORA" are replaced by a fixed user-facing message before
                // they are logged, stored and reported.
                if(err.contains("ORA")){
                    err = "Server zhučal";
                }
                LogLine.write(err);
                LoginRetain.this.err = err;
                state = 3;
                int code = 1;
                // Code stays 1 unless the failed task still carries a parsed item; a missing item
                // throws and the exception is swallowed.
                try {
                    code = task.getItem().StateCode;
                }catch (Exception e){

                }
                // The callback may not be set yet. The resulting exception is swallowed, and the
                // failure can still be picked up later through setCallback, since state is now 3.
                try {
                    callback.onLoginERR(code, err);
                }catch (Exception ignore){

                    ignore.printStackTrace();
                }
            }

            @Override
            public void onOK(RequesterTaskGson<I_Registration> task) {
                // Registration succeeded; the account data download begins.
                appSyncStart(task);
            }
        });


    }






    private void appSyncStart(RequesterTaskGson<I_Registration> task) {
        // The provider's CLEANUP call runs before any fetch is started, so it acts ahead of the
        // new account's rows.
        task.getContext().getContentResolver().call(Contract.CLEANUP_URI,"CLEANUP",null,null);
        // Keys from the answer must be in userHolder before the fetches below, because each fetch
        // builds its AuthHolder from userHolder.
        accountData = task.getItem().AccountData;
        userHolder.shopinoKey = accountData.shopinoKey;
        userHolder.shopinoId = accountData.shopinoId;
        // Registration is now finished. The success test in sendMsg still needs every data part at
        // 2.
        state = 2;
        // Every tracked part is marked as loading before the first request goes out, so an early
        // answer's sendMsg sees the others as pending rather than idle.
        stateShops = 1;
        stateNZL = 1;
        stateNLO = 1;
        statePREVADZKY = 1;
        stateGROUPS_L = 1;
        stateGROUPS_O = 1;
        stateKK = 1;
        stateTODO_O = 1;
        stateTODO_L = 1;
        stateHINTS = 1;
        stateSERVER_SETTING = 1;
        stateWLL = 1;
        stateWLO = 1;
        stateTYPY_UHRADY = 1;
        stateMENINY = 1;
        stateGROUP_O_TYPE = 1;
        stateWDG = 1;
        // Seventeen tracked downloads start here without waiting for each other. Their answers can
        // arrive in any order, and each answer calls sendMsg.
        fetchSERVER_SETTING();
        fetchNZL();
        fetchNZO();
        // Prevadzky, shops and WDG are static fetchers, so their status fields are set through
        // these Callback instances rather than inside the fetcher.
        fetchPrevadzky(userHolder, ctx, new Callback() {

            @Override
            public void onOk() {
                statePREVADZKY = 2;
                sendMsg();
            }

            @Override
            public void onERR(String err) {
                statePREVADZKY = 3;
                LoginRetain.this.err = err;
                sendMsg();
            }
        });
        fetchGroupsL();
        fetchGroupsO();
        fetchKK();

        fetchTODO_O();
        fetchTODO_L();
        fetchHINTS();
        fetchWLL();
        fetchWLO();
        fetchTTYPEU_UHRADY();
        fetchMENINY(userHolder,ctx);
        fetchGROUP_O_TYPE(userHolder,ctx);
        // Vouchers are fetched with no callback, so their result never affects the login outcome.
        fetchVoucher(userHolder, ctx,null);

        fetchShops(userHolder, ctx, new Callback() {
            @Override
            public void onOk() {
                stateShops = 2;
                sendMsg();
            }

            @Override
            public void onERR(String err) {
                stateShops = 3;
                LoginRetain.this.err = err;
                sendMsg();
            }
        });

        fetchWDG(ctx,userHolder,new Callback() {
            @Override
            public void onOk() {
                stateWDG = 2;
                sendMsg();
            }

            @Override
            public void onERR(String err) {
                stateWDG = 3;
                LoginRetain.this.err = err;
                sendMsg();
            }
        });

        // These downloads are untracked. Login can be reported as successful before they finish,
        // and their errors are only logged.
        fetchKeywords(userHolder,ctx);
        fetchRegal(userHolder,ctx);
        fetchNakupy(userHolder,ctx);
        fetchNakupyLabels(userHolder,ctx);
        fetchLatkyZlozenia();
        fetchTypKK(userHolder,ctx,null);
        fetchLetaky(userHolder, ctx);
        fetchOBJ_L(userHolder, ctx);
    }

    /**
     * Public instance method: each answer also sets stateGROUP_O_TYPE and calls sendMsg, so
     * calling it outside a login still drives the callback. The parameter userHolder and the local
     * ctx shadow the fields.
     */
    public void fetchGROUP_O_TYPE(UserInfoHolder userHolder, Context context){
        final Context ctx = context.getApplicationContext();

        FetcherBase<ModelGROUP_O_TYPE> request = new FetcherBase<ModelGROUP_O_TYPE>("TYPY-CLENOV",ModelGROUP_O_TYPE.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelGROUP_O_TYPE>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelGROUP_O_TYPE> items) {
                try {
                    if(!items.isEmpty()){
                        // Replaces the table only when the server sent rows. An empty answer
                        // leaves the previous rows in place but still counts as finished.
                        ctx.getContentResolver().delete(Contract.GROUP_O_TYPE.buildUpdateUri(),"1=1",null);
                        UtilDb.BathBuilder.get(Contract.GROUP_O_TYPE.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        ctx.getContentResolver().notifyChange(Contract.GROUP_O_TYPE.buildMainUri(),null);
                    }
                    // Status is set before sendMsg so that an exception thrown from sendMsg or the
                    // callback is not turned into a failure by the catch below.
                    stateGROUP_O_TYPE = 2;
                    sendMsg();
                }catch (Exception ignore){
                    // Only exceptions raised before the status reached 2, such as a failed delete
                    // or insert, are reported through onFetchFinishERR.
                    ignore.printStackTrace();
                    if(stateGROUP_O_TYPE!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateGROUP_O_TYPE = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };

        // Auth comes from the parameter, not the field, so callers outside login can pass their
        // own holder.
        request.fetch(new AuthHolder(userHolder));
    }


    /**
     * Tracked download of TYPY-UHRADY using the field ctx and userHolder set during login.
     */
    private void fetchTTYPEU_UHRADY() {
        FetcherBase<ModelTYPY_UHRADY> request = new FetcherBase<ModelTYPY_UHRADY>("TYPY-UHRADY",ModelTYPY_UHRADY.class,ctx, new FetcherBase.OnFetchFinishCallback<ModelTYPY_UHRADY>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelTYPY_UHRADY> items) {
                try {
                    // Rows are inserted with no delete beforehand, so existing rows are not
                    // cleared first.
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.TYPY_UHRADY.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    stateTYPY_UHRADY = 2;
                    sendMsg();
                }catch (Exception ignore){
                    // The exception is not printed here; it only becomes a failure message, and
                    // only if the status had not yet reached 2.
                    if(stateTYPY_UHRADY!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateTYPY_UHRADY = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };


        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Tracked download of the wish list headers. The static fetchWLL below uses the same request
     * type without touching login status.
     */
    private void fetchWLL() {
        FetcherBase<ModelWISHLIST_L> request = new FetcherBase<ModelWISHLIST_L>("WL-ACCOUNT", ModelWISHLIST_L.class,ctx, new FetcherBase.OnFetchFinishCallback<ModelWISHLIST_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelWISHLIST_L> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.WISHLIST_L.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    stateWLL = 2;
                    sendMsg();
                }catch (Exception ignore){
                    if(stateWLL!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateWLL = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));

    }

    /**
     * Tracked download of WLO-ACCOUNT into WISHLIST_O, following the same rules as fetchWLL.
     */
    private void fetchWLO() {
        FetcherBase<ModelWISHLIST_O> request = new FetcherBase<ModelWISHLIST_O>("WLO-ACCOUNT",ModelWISHLIST_O.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelWISHLIST_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelWISHLIST_O> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.WISHLIST_O.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    stateWLO = 2;
                    sendMsg();
                }catch (Exception ignore){
                    if(stateWLO!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateWLO = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };


        request.fetch(new AuthHolder(userHolder));
    }


    /**
     * Overload for use outside login. It has no status handling, write errors are swallowed, and
     * fetch errors are only logged.
     */
    public static void fetchWLL(UserInfoHolder userHolder, final Context ctx){
        FetcherBase<ModelWISHLIST_L> request = new FetcherBase<ModelWISHLIST_L>("WL-ACCOUNT", ModelWISHLIST_L.class,ctx, new FetcherBase.OnFetchFinishCallback<ModelWISHLIST_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelWISHLIST_L> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.WISHLIST_L.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }

                }catch (Exception ignore){

                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Static counterpart of fetchWLO. Exceptions while writing are discarded and fetch errors are
     * only logged.
     */
    public static void fetchWLO(UserInfoHolder userHolder, final Context ctx){
        FetcherBase<ModelWISHLIST_O> request = new FetcherBase<ModelWISHLIST_O>("WLO-ACCOUNT",ModelWISHLIST_O.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelWISHLIST_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelWISHLIST_O> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.WISHLIST_O.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                }catch (Exception ignore){

                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }) {
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }


    /**
     * Tracked download of the profile settings (request GET_PROFILE) into SERVER_SETTINGS.
     */
    private void fetchSERVER_SETTING() {

        FetcherBase<ModelSERVER_SETTINGS> request = new FetcherBase<ModelSERVER_SETTINGS>("GET_PROFILE", ModelSERVER_SETTINGS.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelSERVER_SETTINGS>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelSERVER_SETTINGS> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.SERVER_SETTINGS.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    // Written after the server rows, so AGE_16 and GDPR always end up as "1",
                    // whatever the server sent.
                    ModelSERVER_SETTINGS.setSetting("AGE_16","1",ctx);
                    ModelSERVER_SETTINGS.setSetting("GDPR","1",ctx);
                    // Marked finished before requerySettings, so a failure there or in sendMsg is
                    // not reported as a failed download.
                    stateSERVER_SETTING = 2;
                    ModelSERVER_SETTINGS.requerySettings(ctx);
                    sendMsg();
                }catch (Exception ignore){
                    if(stateSERVER_SETTING!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateSERVER_SETTING = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));

    }

    /**
     * Public instance method like fetchGROUP_O_TYPE: it replaces MENINY only when rows arrive,
     * then notifies observers, and its answer feeds stateMENINY and sendMsg.
     */
    public void fetchMENINY(UserInfoHolder userHolder, Context context){
        final Context ctx = context.getApplicationContext();

        FetcherBase<ModelMENINY> request = new FetcherBase<ModelMENINY>("MENINY",ModelMENINY.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelMENINY>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelMENINY> items) {
                try {
                    if(!items.isEmpty()){
                        ctx.getContentResolver().delete(Contract.MENINY.buildUpdateUri(),"1=1",null);
                        UtilDb.BathBuilder.get(Contract.MENINY.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        ctx.getContentResolver().notifyChange(Contract.MENINY.buildMainUri(),null);
                    }
                    stateMENINY = 2;
                    sendMsg();
                }catch (Exception ignore){
                    ignore.printStackTrace();
                    if(stateMENINY!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateMENINY = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };

        request.fetch(new AuthHolder(userHolder));
    }


    /**
     * Shorthand for the overload below with no toast.
     */
    public static void fetchOBJ_L(UserInfoHolder userHolder, Context ctx) {
        fetchOBJ_L(userHolder,false,ctx);
    }

    /**
     * Download for DRIVEIN-ACCOUNT. It is started untracked during login and errors are only
     * logged.
     */
    public static void fetchOBJ_L(UserInfoHolder userHolder,final boolean showToast, final Context ctx2){
        FetcherBase<ModelOBJ_L> request = new FetcherBase<ModelOBJ_L>("DRIVEIN-ACCOUNT",ModelOBJ_L.class,ctx2,new FetcherBase.OnFetchFinishCallback<ModelOBJ_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelOBJ_L> items) {
                try {
                    // Deletes before the emptiness check, so an empty answer leaves OBJ_L empty,
                    // unlike most fetchers here.
                    ctx2.getContentResolver().delete(Contract.OBJ_L.buildMainUri(),"1=1",null);
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.OBJ_L.NAME, "sk.norririx.shopino.provider", ctx2).execute(items);
                    }
                    if(showToast){
                        // Posting to the main looper lets the toast be shown whichever thread
                        // delivers the answer; any failure to show it is ignored.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                try{
                                    Toast.makeText(ctx2,"Aktualizovane",Toast.LENGTH_LONG).show();
                                }catch (Exception exx){

                                }
                            }
                        });

                    }
                }catch (Exception ignore){

                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    LogLine.write(err);
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));

    }

    /**
     * Untracked download of LETAK_3 into LETAKY_L, using the application context so the caller's
     * activity is not held.
     */
    public static void fetchLetaky(UserInfoHolder userHolder,Context context){
        final Context ctx = context.getApplicationContext();

        FetcherBase<ModelLETAKY_L> request = new FetcherBase<ModelLETAKY_L>("LETAK_3",ModelLETAKY_L.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelLETAKY_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelLETAKY_L> items) {
                try {
                    // Rows are added without clearing the table first; observers of the main URI
                    // are notified only when rows arrived.
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.LETAKY_L.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        ctx.getContentResolver().notifyChange(Contract.LETAKY_L.buildMainUri(),null);
                    }
                }catch (Exception ignore){
                    ignore.printStackTrace();
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };

        request.fetch(new AuthHolder(userHolder));
    }
    /**
     * Stores BindingNAKUPY_L rows in NAKUPY_L. The table is not cleared first, and write errors
     * are printed and swallowed.
     */
    public static void fetchNakupy(UserInfoHolder userHolder,final Context ctx){


        FetcherBase<BindingNAKUPY_L> request = new FetcherBase<BindingNAKUPY_L>("NAKUPY",BindingNAKUPY_L.class,ctx,new FetcherBase.OnFetchFinishCallback<BindingNAKUPY_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<BindingNAKUPY_L> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.NAKUPY_L.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                }catch (Exception ignore){
                    ignore.printStackTrace();
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    LogLine.write(err);
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Untracked download of NAKUPY-LABELS into NAKUPY_LABEL, insert only, with errors logged or
     * printed.
     */
    public static void fetchNakupyLabels(UserInfoHolder userHolder,final Context ctx){
        FetcherBase<ModelNAKUPY_LABEL> request = new FetcherBase<ModelNAKUPY_LABEL>("NAKUPY-LABELS", ModelNAKUPY_LABEL.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelNAKUPY_LABEL>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelNAKUPY_LABEL> items){
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.NAKUPY_LABEL.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                }catch (Exception ignore){
                    ignore.printStackTrace();
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    LogLine.write(err);
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * A private instance method, yet untracked: it reads the field ctx and userHolder but never
     * touches a status field or calls sendMsg.
     */
    private void fetchLatkyZlozenia() {
        FetcherBase<ModelLATKY_ZLOZENIA> request = new FetcherBase<ModelLATKY_ZLOZENIA>("LATKY_ZLOZENIA", ModelLATKY_ZLOZENIA.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelLATKY_ZLOZENIA>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelLATKY_ZLOZENIA> items) {
                try {
                    if(!items.isEmpty()){
                        // Replaces the table only when rows arrive. No change notification is
                        // sent, unlike MENINY and GROUP_O_TYPE.
                        ctx.getContentResolver().delete(Contract.LATKY_ZLOZENIA.buildUpdateUri(),"1=1",null);
                        UtilDb.BathBuilder.get(Contract.LATKY_ZLOZENIA.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                }catch (Exception ignore){

                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    LogLine.write(err);
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));

    }


    private void fetchTODO_O() {
        FetcherBase<ModelTODO_O> request = new FetcherBase<ModelTODO_O>("TODO-O-ACCOUNT;TODO-O-ACCOUNT-MODIF",ModelTODO_O.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelTODO_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelTODO_O> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.TODO_O.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    stateTODO_O = 2;
                    sendMsg();
                }catch (Exception ignore){
                    if(stateTODO_O!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateTODO_O = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            // Unlike fetchKK, this fetch returns its table URI here.
            @Override
            protected Uri getTableUriForModif() {
                return Contract.TODO_O.buildMainUri();
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    private void fetchTODO_L() {
        FetcherBase<ModelTODO_L> request = new FetcherBase<ModelTODO_L>("TODO-L-ACCOUNT;TODO-L-ACCOUNT-MODIF",ModelTODO_L.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelTODO_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelTODO_L> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.TODO_L.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }

                    stateTODO_L = 2;
                    sendMsg();
                }catch (Exception ignore){
                    if(stateTODO_L!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateTODO_L = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return Contract.TODO_L.buildMainUri();
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Tracked download of HINTS; rows are inserted without clearing, and the main URI is returned
     * below.
     */
    private void fetchHINTS() {
        FetcherBase<ModelHINTS> request = new FetcherBase<ModelHINTS>("HINTS",ModelHINTS.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelHINTS>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelHINTS> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.HINTS.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    stateHINTS = 2;
                    sendMsg();
                }catch (Exception ignore){
                    if(stateHINTS!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateHINTS = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return Contract.HINTS.buildMainUri();
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }


    /**
     * Untracked download of REGALE. REGAL is replaced only when rows arrive, and write errors are
     * silently dropped.
     */
    public static void fetchRegal(UserInfoHolder userHolder,final Context ctx){
        FetcherBase<ModelREGAL> request = new FetcherBase<ModelREGAL>("REGALE",ModelREGAL.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelREGAL>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelREGAL> items) {
                try {
                    if(!items.isEmpty()){
                        ctx.getContentResolver().delete(Contract.REGAL.buildUpdateUri(),"1=1",null);
                        UtilDb.BathBuilder.get(Contract.REGAL.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                }catch (Exception ignore){

                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    LogLine.write(err);
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Static keyword download usable from any screen; it uses the application context of whatever
     * context is passed.
     */
    public static void fetchKeywords(UserInfoHolder uHolder,Context context){
        // A null holder means no request is sent and nothing changes.
        if(uHolder!=null){
            final Context ctx = context.getApplicationContext();
            FetcherBase<ModelKEYWORD> request = new FetcherBase<ModelKEYWORD>("KEYWORDS",ModelKEYWORD.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelKEYWORD>() {
                @Override
                public void onFetchFinishOK(String type, ArrayList<ModelKEYWORD> items) {
                    try {
                        if(!items.isEmpty()){
                            ctx.getContentResolver().delete(Contract.KEYWORD.buildUpdateUri(),"1=1",null);
                            UtilDb.BathBuilder.get(Contract.KEYWORD.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                        }
                    }catch (Exception ignore){

                    }
                }

                @Override
                public void onFetchFinishERR(String type, String err) {
                    try {
                        LogLine.write(err);
                    }catch (Exception ignore){

                    }
                }
            }){
                @Override
                protected Uri getTableUriForModif() {
                    return Contract.KEYWORD.buildMainUri();
                }
            };
            request.fetch(new AuthHolder(uHolder));
        }
    }

    /**
     * Tracked download of KK; rows are inserted without clearing the table.
     */
    private void fetchKK() {
        FetcherBase<ModelKK> request = new FetcherBase<ModelKK>("KK-ACCOUNT;KK-ACCOUNT-MODIF",ModelKK.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelKK>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelKK> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.KK.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    stateKK = 2;
                    sendMsg();
                }catch (Exception ignore){
                    if(stateKK!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateKK = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Tracked download of group members into GROUPS_O.
     */
    private void fetchGroupsO() {
        FetcherBase<ModelGROUPS_O> request = new FetcherBase<ModelGROUPS_O>("GRPO-MEMBERS",ModelGROUPS_O.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelGROUPS_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelGROUPS_O> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.GROUPS_O.NAME, "sk.norririx.shopino.provider", ctx).execute(items);

                        // Each member row is also turned into a ModelUSER row for USER. For
                        // example, 3 members give 3 GROUPS_O rows and 3 USER rows in two separate
                        // batches, so a failure in the second batch leaves the first already
                        // written.
                        ArrayList<ModelUSER> users = new ArrayList<ModelUSER>();
                        for(ModelGROUPS_O item: items){
                            users.add(new ModelUSER(item));
                        }
                        UtilDb.BathBuilder.get(Contract.USER.NAME, "sk.norririx.shopino.provider", ctx).execute(users);
                    }
                    stateGROUPS_O = 2;
                    sendMsg();
                }catch (Exception ignore){
                    if(stateGROUPS_O!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateGROUPS_O = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Tracked download of the group list into GROUPS_L; it returns the table URI below.
     */
    private void fetchGroupsL() {

        FetcherBase<ModelGROUPS_L> request = new FetcherBase<ModelGROUPS_L>("GRP-ACCOUNT;GRP-ACCOUNT-MODIF",ModelGROUPS_L.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelGROUPS_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelGROUPS_L> items) {
                try {
                    if(!items.isEmpty()){
                        UtilDb.BathBuilder.get(Contract.GROUPS_L.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    stateGROUPS_L = 2;
                    sendMsg();
                }catch (Exception ignore){
                    if(stateGROUPS_L!=2){
                        onFetchFinishERR(type, ignore.toString());
                    }
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    stateGROUPS_L = 3;
                    LoginRetain.this.err = err;
                    sendMsg();
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return Contract.GROUPS_L.buildMainUri();
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }



    /**
     * Static shop download; callback must be non-null, since both outcomes call it directly.
     */
    public static void fetchShops(UserInfoHolder userHolder,Context ctxAnything, final Callback callback){
        final Context ctx = ctxAnything.getApplicationContext();
        FetcherBase<ModelSHOP> request = new FetcherBase<ModelSHOP>("SHOPS",ModelSHOP.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelSHOP>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelSHOP> items) {
                // The write is not inside a try block, so callback.onOk runs only if the batch
                // insert returns normally.
                if(!items.isEmpty()){
                    UtilDb.BathBuilder.get(Contract.SHOP.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                }
                callback.onOk();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
                callback.onERR(err);
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Plain outcome callback used by the static fetchers; appSyncStart maps onOk to 2 and onERR to
     * 3 for the matching status field.
     */
    public interface Callback{
        void onOk();
        void onERR(String err);
    }

    /**
     * Variant that also receives the downloaded rows.
     */
    public interface CallbackGeneric<T>{
        void onOk(ArrayList<T> items);
        void onERR(String err);
    }

    /**
     * Downloads SHOPS and SHOPS-DRIVEIN as the subclass given by clazz. Rows go into the SHOP
     * table and the same list is handed to the callback.
     */
    public static <T extends ModelSHOP> void fetchShopsDriveIn(UserInfoHolder userHolder, Context ctxAnything, final Class<T> clazz, final CallbackGeneric<T> callback){
        final Context ctx = ctxAnything.getApplicationContext();
        FetcherBase<T> request = new FetcherBase<T>("SHOPS;SHOPS-DRIVEIN",clazz,ctx,new FetcherBase.OnFetchFinishCallback<T>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<T> items) {
                if(!items.isEmpty()){
                    // The list is passed to the callback even when empty, in which case nothing is
                    // written.
                    UtilDb.BathBuilder.get(Contract.SHOP.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                }
                callback.onOk(items);
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                LogLine.write(err);
                callback.onERR(err);
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Tracked download of NZ_L into stateNZL, with no try block, so an exception while writing
     * skips the status update.
     */
    private void fetchNZL() {
        FetcherBase<ModelNZ_L> request = new FetcherBase<ModelNZ_L>("NZ-ACCOUNT;NZ-ACCOUNT-MODIF",ModelNZ_L.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelNZ_L>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelNZ_L> items) {
                if(!items.isEmpty()){
                    UtilDb.BathBuilder.get(Contract.NZ_L.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                }
                stateNZL = 2;
                sendMsg();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                stateNZL = 3;
                LoginRetain.this.err = err;
                sendMsg();
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return Contract.NZ_L.buildMainUri();
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Tracked download of NZ_O; its status lives in stateNLO, not in a field named after NZO.
     */
    private void fetchNZO() {
        FetcherBase<ModelNZ_O> request = new FetcherBase<ModelNZ_O>("NZO-ACCOUNT;NZO-ACCOUNT-MODIF",ModelNZ_O.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelNZ_O>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelNZ_O> items) {
                if(!items.isEmpty()){
                    UtilDb.BathBuilder.get(Contract.NZ_O.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                }
                // Same rule as fetchNZL: the status is only updated if the insert returns
                // normally.
                stateNLO = 2;
                sendMsg();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                stateNLO = 3;
                LoginRetain.this.err = err;
                sendMsg();
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return Contract.NZ_O.buildMainUri();
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Static download of PREVADZKY_3. During login, its Callback sets statePREVADZKY.
     */
    public static void fetchPrevadzky(UserInfoHolder userHolder,Context context, final Callback callback){
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelPREVADZKY> request = new FetcherBase<ModelPREVADZKY>("PREVADZKY_3",ModelPREVADZKY.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelPREVADZKY>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelPREVADZKY> items) {
                if(!items.isEmpty()){
                    UtilDb.BathBuilder.get(Contract.PREVADZKY.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                }
                // Exceptions from the callback, including a null callback, are swallowed so that
                // they do not reach the fetcher.
                try {
                    callback.onOk();
                }catch (Exception ignore){

                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    callback.onERR(err);
                }catch (Exception ignore){

                }

            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return Contract.PREVADZKY.buildMainUri();
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }


    /**
     * Static voucher download; callback may be null, as during login.
     */
    public static void fetchVoucher(UserInfoHolder userHolder,Context ctx2,final LoginRetain.Callback callback){
        final Context ctx = ctx2.getApplicationContext();
        FetcherBase<ModelVOUCHER> request = new FetcherBase<ModelVOUCHER>("VOUCHERS-ACCOUNT",ModelVOUCHER.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelVOUCHER>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelVOUCHER> items) {
                try {
                    if(!items.isEmpty()){
                        ctx.getContentResolver().delete(Contract.VOUCHER.buildUpdateUri(),"1=1",null);
                        UtilDb.BathBuilder.get(Contract.VOUCHER.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                }catch (Exception ignore){
                    ignore.printStackTrace();
                }
                // onOk is called even when the delete or insert above threw, so success here only
                // means the server answered.
                if(callback!=null){
                    callback.onOk();
                }
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    LogLine.write(err);
                }catch (Exception ignore){

                }
                if(callback!=null)
                    callback.onERR(err);
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Static download of TYPY-KK. TYPY_KK is replaced only when rows arrive, and callback may be
     * null.
     */
    public static void fetchTypKK(UserInfoHolder userHolder,Context ctx2,final Callback callback){
        final Context ctx = ctx2.getApplicationContext();

        FetcherBase<ModelTypyKK> request = new FetcherBase<ModelTypyKK>("TYPY-KK;TYPY-KK-MODIF",ModelTypyKK.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelTypyKK>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelTypyKK> items) {
                try {
                    if(!items.isEmpty()){
                        ctx.getContentResolver().delete(Contract.TYPY_KK.buildUpdateUri(),"1=1",null);
                        UtilDb.BathBuilder.get(Contract.TYPY_KK.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                }catch (Exception exx){
                    exx.printStackTrace();
                }
                // As with vouchers, a write error is printed but still followed by onOk.
                if(callback!=null)
                    callback.onOk();
            }

            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    LogLine.write(err);
                }catch (Exception ignore){

                }
                if(callback!=null) {
                    callback.onERR(err);
                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

    /**
     * Static download of WDG-ACCOUNT. During login, its Callback sets stateWDG.
     */
    public static void fetchWDG(Context context, UserInfoHolder userHolder, final Callback callback){
        final Context ctx = context.getApplicationContext();
        FetcherBase<ModelWDG> request = new FetcherBase<ModelWDG>("WDG-ACCOUNT",ModelWDG.class,ctx,new FetcherBase.OnFetchFinishCallback<ModelWDG>() {
            @Override
            public void onFetchFinishOK(String type, ArrayList<ModelWDG> items) {
                try {
                    // The table is cleared before the emptiness check, so an empty answer empties
                    // WDG, and observers are notified either way.
                    ctx.getContentResolver().delete(Contract.WDG.buildUpdateUri(),"1=1",null);
                    if(!items.isEmpty()){

                        UtilDb.BathBuilder.get(Contract.WDG.NAME, "sk.norririx.shopino.provider", ctx).execute(items);
                    }
                    ctx.getContentResolver().notifyChange(Contract.WDG.buildMainUri(),null);
                }catch (Exception ignore){
                    // A write failure is turned into onFetchFinishERR and the method returns, so
                    // onOk is skipped and a login marks stateWDG as 3.
                    ignore.printStackTrace();
                    onFetchFinishERR(type, ignore.toString());
                    return;
                }
                // Exceptions thrown by the callback are printed and not passed on, so they cannot
                // trigger a second, failure report for the same answer.
                try {
                    if(callback!=null) {
                        callback.onOk();
                    }
                }catch (Exception ignore){
                    ignore.printStackTrace();
                }

            }
            @Override
            public void onFetchFinishERR(String type, String err) {
                try {
                    if(callback!=null) {
                        callback.onERR(err);
                    }
                }catch (Exception ignore){

                }
            }
        }){
            @Override
            protected Uri getTableUriForModif() {
                return null;
            }
        };
        request.fetch(new AuthHolder(userHolder));
    }

}
