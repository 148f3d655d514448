/*
 * Fragment page for opening hours. newInstance logs the given BindingPREVADZKY and converts its
 * HODINY into a BindingClockHours held in SaveState. onCreateView then binds that object to the
 * p_pager_frame_open_hours layout.
 */
package sk.norririx.shopino.menu.my_shops.prevadzky;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingClockHours;
import sk.norririx.shopino.binding.BindingPREVADZKY;
import sk.norririx.shopino.databinding.PPagerFrameOpenHoursBinding;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.LogLine;

public class PPagerFrame_OpenHours extends StateFragment<PPagerFrame_OpenHours.SaveState>{

    public static final String TAG= PPagerFrame_OpenHours.class.getSimpleName();

    private PPagerFrameOpenHoursBinding binding;

    private int LAYOUT_ID =  R.layout.p_pager_frame_open_hours;

    public static PPagerFrame_OpenHours newInstance(BindingPREVADZKY prevadzka){
        LogLine.write(prevadzka);
        return newInstance(PPagerFrame_OpenHours.class,new SaveState(prevadzka));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= (PPagerFrameOpenHoursBinding) DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);


        // Reads the converted hours from state, so the layout never receives the BindingPREVADZKY
        // itself.
        binding.setBItem(getArgs().item);
        return binding.getRoot();
    }

    //STATE OBJECT
    protected static class SaveState extends StateObject{
        public BindingClockHours item;

        public SaveState(){}
        public SaveState(BindingPREVADZKY prevadzka) {
            this();
            // The conversion happens once, when the fragment is created. prevadzka must be
            // non-null here, since reading HODINY from null throws a NullPointerException.
            item= new BindingClockHours(prevadzka.HODINY);
        }
    }
}
