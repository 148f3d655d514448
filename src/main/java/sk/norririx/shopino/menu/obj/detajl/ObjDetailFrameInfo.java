/*
 * Shows details of one BindingOBJ_L record and a list of five timeline rows built from its date
 * fields in sequence, DATUM_VYTVOR, DATUM_UHRADY, DATUM_POTVRD, DATUM_ZABAL, DATUM_VYD. Each row
 * runs from one date to the next and shows the end date, the end time and the time elapsed. A row
 * whose end date parses to 0 is marked hidden.
 */
package sk.norririx.shopino.menu.obj.detajl;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

import sk.norririx.shopino.R;
import sk.norririx.shopino.binding.BindingOBJ_L;
import sk.norririx.shopino.databinding.ObjDetailFrameInfoBinding;
import sk.norririx.shopino.utils.UtilDate;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

public class ObjDetailFrameInfo extends StateFragment<ObjDetailFrameInfo.SaveState>{

    public static final String TAG = ObjDetailFrameInfo.class.getSimpleName();
    private ObjDetailFrameInfoBinding binding;

    private int LAYOUT_ID = R.layout.obj_detail_frame_info;

    public static ObjDetailFrameInfo newInstance(BindingOBJ_L b_itm) {
        return newInstance(ObjDetailFrameInfo.class, new SaveState(b_itm));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent and not attached, because the fragment manager adds the
        // returned root to the container.
        binding = DataBindingUtil.inflate(inflater,LAYOUT_ID,null,false);
        ArrayList<DriveInObjTimeInroHolder> items = new ArrayList<>();
        // The first row has no start date, so its diff is computed from null. Each later row
        // starts where the previous row ends.
        items.add(new DriveInObjTimeInroHolder(R.string.obj_state_0,null, getArgs().objL.DATUM_VYTVOR,getActivity()));
        items.add(new DriveInObjTimeInroHolder(R.string.obj_state_1,getArgs().objL.DATUM_VYTVOR, getArgs().objL.DATUM_UHRADY,getActivity()));
        items.add(new DriveInObjTimeInroHolder(R.string.obj_state_3,getArgs().objL.DATUM_UHRADY, getArgs().objL.DATUM_POTVRD,getActivity()));
        items.add(new DriveInObjTimeInroHolder(R.string.obj_state_4,getArgs().objL.DATUM_POTVRD, getArgs().objL.DATUM_ZABAL,getActivity()));
        items.add(new DriveInObjTimeInroHolder(R.string.obj_state_5,getArgs().objL.DATUM_ZABAL, getArgs().objL.DATUM_VYD,getActivity()));
        binding.setBItem(getArgs().objL);
        binding.setBItemArr(items);
        return binding.getRoot();
    }


    /**
     * One timeline row: title, end date, end time, the time elapsed since the start date, and a
     * show flag.
     */
    public static class DriveInObjTimeInroHolder {
        public String title;
        public String date;
        public String time;
        public String diff;
        public boolean show = true;

        public DriveInObjTimeInroHolder() {
        }

        public DriveInObjTimeInroHolder(int titleRes, String datumStart, String datumEnd, Context context) {
            this();
            UtilDate.parseDate(datumStart);
            long end =UtilDate.parseDate(datumEnd);

            // An end value of 0 from parseDate marks the stage as not reached: show becomes false
            // and every text field stays null.
            if (end==0){
                show = false;
            }else{
                title = context.getResources().getString(titleRes);
                date= UtilDate.getNiceDate(end);
                // The time uses the default locale's short format, while the date uses the
                // helper's own format. Both come from the same end instant.
                time = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(end));
                diff = UtilDate.getDateDiff(datumStart,datumEnd,true);
            }
        }
    }

    protected static class SaveState extends StateObject{
        BindingOBJ_L objL;

        public SaveState() {
        }

        public SaveState(BindingOBJ_L b_itm) {
            this();
            this.objL = b_itm;
        }
    }

}
