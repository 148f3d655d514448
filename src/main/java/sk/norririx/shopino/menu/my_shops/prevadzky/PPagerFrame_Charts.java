/*
 * Fragment page that inflates the p_pager_frame_charts layout and keeps the BindingPREVADZKY
 * passed to newInstance in its SaveState.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingPREVADZKY;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class PPagerFrame_Charts extends StateFragment<PPagerFrame_Charts.SaveState> {
    public static final String TAG= PPagerFrame_Charts.class.getSimpleName();

    private int LAYOUT_ID= R.layout.p_pager_frame_charts;



    public static PPagerFrame_Charts newInstance(BindingPREVADZKY prevadzka){
        return newInstance(PPagerFrame_Charts.class,new SaveState(prevadzka));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the fragment system attaches the returned root; no data is
        // set on this binding.
        ViewDataBinding binding= DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);

        return binding.getRoot();
    }

    //STATE OBJECT
    protected static class SaveState extends StateObject{
        BindingPREVADZKY prevadzka;

        /**
         * The no-argument constructor leaves prevadzka null; only the one-argument constructor
         * sets it.
         */
        public SaveState(){}
        public SaveState(BindingPREVADZKY prevadzka) {
            this.prevadzka= prevadzka;
        }
    }
}
