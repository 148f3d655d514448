/*
 * Base IntentService whose callers build the start Intent with newInstance, which attaches a
 * serializable state object as an extra keyed by the service class name. onHandleIntent copies
 * that extra into the holder that getArgs returns.
 */
package tk.velsato.android.v2;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * Base class for IntentService classes
 * In difference to {@code IntentService} this class has argument state saved
 *
 */
public abstract class StateIntentService<A extends StateObject> extends IntentService {

    private A _holder;  //holder for instance state


    public StateIntentService(String name) {
        super(name);
    }


    private static <T extends StateIntentService> String getStateName(@NonNull Class<T> clazz){
        return "STATE_"+clazz.getSimpleName();
    }
    public static <T extends StateIntentService, A extends StateObject> Intent newInstance(@NonNull Context context,    @NonNull Class<T> activityClass, @NonNull Class<A> saveStateClass) {
        A saveState = StateUtil.instantiate(saveStateClass);
        return newInstance(context, activityClass, saveState);
    }
    public static <T extends StateIntentService, A extends StateObject> Intent newInstance(@NonNull Context context, @NonNull Class<T> activityClass, @NonNull A saveStateArgs) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(getStateName(activityClass), saveStateArgs);
        return intent;
    }


    @NonNull
    protected A getArgs(){
        return _holder;
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        // Each handled intent replaces the holder, and a null intent leaves the previous one in
        // place; subclasses that override this need to call super first so getArgs sees the
        // current intent's state.
        if (intent != null) {
            _holder =  (A) intent.getSerializableExtra(getStateName(getClass()));
        }
    }


}
