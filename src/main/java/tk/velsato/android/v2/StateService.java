package tk.velsato.android.v2;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

/**
 * Base class for Service classes
 * In difference to {@code Service} this class has argument state saved
 *
 */
public abstract class StateService<A extends StateObject> extends Service {

    private A _holder;  //holder for instance state



    private static <T extends StateService> String getStateName(@NonNull Class<T> clazz){
        return "STATE_"+clazz.getSimpleName();
    }
    public static <T extends StateService, A extends StateObject> Intent newInstance(@NonNull Context context, @NonNull Class<T> activityClass, @NonNull Class<A> saveStateClass) {
        A saveState = StateUtil.instantiate(saveStateClass);
        return newInstance(context, activityClass, saveState);
    }
    public static <T extends StateService, A extends StateObject> Intent newInstance(@NonNull Context context, @NonNull Class<T> activityClass, @NonNull A saveStateArgs) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra(getStateName(activityClass), saveStateArgs);
        return intent;
    }


    @NonNull
    protected A getArgs(){
        return _holder;
    }


    protected abstract boolean startSticky(Intent intent);

    protected abstract boolean startNonSticky(Intent intent);

    protected abstract boolean startRedeliverIntent(Intent intent);
    /**
     * Called when none of the other start modes applies; the service then returns
     * {@code START_STICKY_COMPATIBILITY}.
     *
     * @param intent The Intent supplied to {@link android.content.Context#startService},
     *               as given.
     */
    protected abstract void startStickyCompatibility(Intent intent);



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, which is delivered on a sticky restart, leaves the previous holder
        // unchanged. In a fresh process that value is null.
        if (intent != null) {
            _holder =  (A) intent.getSerializableExtra(getStateName(getClass()));
        }
        // The modes are checked in this order and the first true wins, so later hooks are not
        // called. For example, if startSticky returns true, startNonSticky never runs.
        if(startSticky(intent)){
            return START_STICKY;
        } else if(startNonSticky(intent)){
            return START_NOT_STICKY;
        }else  if(startRedeliverIntent(intent)){
            return START_REDELIVER_INTENT;
        }else {
            startStickyCompatibility(intent);
            return START_STICKY_COMPATIBILITY;
        }
    }

}
