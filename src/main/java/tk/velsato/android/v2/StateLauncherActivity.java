/*
 * Base activity that keeps one serializable state object across recreation. initArgs builds the
 * object on first creation, and later creations restore it from the bundle that
 * onSaveInstanceState filled under a key made from the runtime class name.
 */
package tk.velsato.android.v2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import sk.norririx.baris_help_library.BarisApplication;

/**
 * Base class for Activity classes
 * In difference to {@code Activity} this class has argument state saved
 *
 */
public abstract class StateLauncherActivity<A extends StateObject> extends AppCompatActivity {

    private A _holder;  //holder for instance state


    private static <T extends StateLauncherActivity> String getStateName(@NonNull Class<T> clazz){
        return "STATE_"+clazz.getSimpleName();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BarisApplication) getApplicationContext()).updateLocale();

        if (savedInstanceState == null) {
            _holder = initArgs();
        } else {
            _holder =  (A) savedInstanceState.getSerializable(getStateName(getClass()));
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(getStateName(getClass()), _holder);
        super.onSaveInstanceState(outState);
    }


    @NonNull
    protected abstract A initArgs();


    @NonNull
    protected A getArgs(){
        return _holder;
    }
}
