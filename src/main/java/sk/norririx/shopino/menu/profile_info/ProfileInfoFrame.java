/*
 * Renders a read-only summary of the user's profile. On every resume it reads the user holder from
 * SPref into its saved state, turns the education and employment codes into labels by indexing
 * string arrays, and builds three text summaries: nutritional values, checked allergens and
 * watched substances. Taps on info icons show a popup through resolveProfilInfoPopup. Other
 * handled taps open ProfileEditorActivity on the page for the tapped section: 0 basic info, 1
 * allergens, 2 nutritional values, 3 watched substances. onCreateView must run before onResume,
 * because onResume writes through the binding.
 */
package sk.norririx.shopino.menu.profile_info;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import sk.norririx.baris_help_library.provider.CursorRunner;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.binding.BindingLATKY_ZLOZENIA;
import sk.norririx.shopino.databinding.ProfileSettingsFramePrimaryBinding;
import sk.norririx.shopino.menu.profile_info.editor.ProfileEditorActivity;
import sk.norririx.shopino.singleton.AlergenHolder;
import sk.norririx.shopino.singleton.UserInfoHolder;
import sk.norririx.shopino.static_res.StaticResNut;
import sk.norririx.shopino.utils_gui.InfoPopup;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;
import tk.velsato.android_help_library.utils.UtilsBigDecimal;

public class ProfileInfoFrame extends StateFragment<ProfileInfoFrame.SaveState> implements View.OnClickListener {
    public static final String TAG = ProfileInfoFrame.class.getSimpleName();

    private int LAYOUT_ID = R.layout.profile_settings_frame_primary;
    private ProfileSettingsFramePrimaryBinding binding;


    public static ProfileInfoFrame newInstance(UserInfoHolder userInfo) {
        // The holder is stored in a SaveState handed to StateFragment.newInstance.
        return StateFragment.newInstance(ProfileInfoFrame.class, new SaveState(userInfo));
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with no parent and not attached; the fragment manager attaches the
        // returned root.
        binding = DataBindingUtil.inflate(inflater, LAYOUT_ID, null, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the holder given at creation, so changes saved by the editor appear when the
        // user returns to this screen.
        getArgs().userInfo = SPref.getInstance(getActivity()).getUserHolder();
        binding.setCallback(this);
        // The education and employment codes are used directly as array indices. A code outside
        // the array's range throws ArrayIndexOutOfBoundsException.
        binding.setEducation(getResources().getStringArray(R.array.edu)[getArgs().userInfo.education]);
        binding.setEmployment(getResources().getStringArray(R.array.employment_type)[getArgs().userInfo.employment]);
        binding.setBItem(getArgs().userInfo);
        setupExtraVals();
        binding.executePendingBindings();
    }

    /**
     * Each of the three summaries falls back to "-" when nothing was appended to it.
     */
    private void setupExtraVals() {
        ArrayList<StaticResNut> nutVals = StaticResNut.buildFromUHolder(getArgs().userInfo, getActivity());
        StringBuilder sb = new StringBuilder();
        for (StaticResNut nutVal : nutVals) {
            // Only entries whose percentage parses to a non-zero number are listed, one per line
            // as name, space, percentage and "%". Each entry begins with "\n", so trim removes the
            // leading newline from the first line.
            if (UtilsBigDecimal.parseDouble(nutVal.getPERCENTAGE()) != 0.0) {
                sb.append("\n");
                sb.append(nutVal.NAZOV+" ");
                sb.append(nutVal.getPERCENTAGE()+"%");
            }
        }
        binding.setNutVal (sb.length()==0 ? "-" : sb.toString().trim());

        sb = new StringBuilder();
        ArrayList<AlergenHolder.Alergen> alergens = AlergenHolder.get(getActivity()).getChecked();
        for (AlergenHolder.Alergen alergen : alergens) {
            // Every name is followed by ", ", and the substring below drops the final two
            // characters: "A, B, " becomes "A, B".
            sb.append(alergen.name+", ");
        }
        binding.setAlergens (sb.length()==0 ? "-" : sb.toString().substring(0,sb.length()-2));


        sb = new StringBuilder();
        try{
            ArrayList<BindingLATKY_ZLOZENIA> items;
            // Runs the latky_zlozenia query through the provider; each returned row has a PK and a
            // NAZOV.
            items = CursorRunner.get(R.raw.latky_zlozenia, "sk.norririx.shopino.provider", BindingLATKY_ZLOZENIA.class, this).runObject(R.raw.latky_zlozenia);
            // substanceWatcher is a comma-separated list of PKs. For example, "3,7" gives the set
            // {"3","7"}, so only rows whose PK is 3 or 7 are listed by name.
            HashSet<String> hateVallSet = new HashSet<>(Arrays.asList(getArgs().userInfo.substanceWatcher.split(",")));
            for (BindingLATKY_ZLOZENIA item : items){
                if (hateVallSet.contains(item.PK)){
                    sb.append(item.NAZOV+", ");
                }
            }
        }catch (Exception e){
            //nothing
        }



        binding.setHateVal (sb.length()==0 ? "-" : sb.toString().substring(0,sb.length()-2));


    }


    /**
     * Returns true when the view's id is one of the info icons and a popup was shown. Any other id
     * returns false and shows nothing, leaving the click to the caller.
     */
    public static boolean resolveProfilInfoPopup(View v) {
        boolean errorID = false;
        switch (v.getId()) {
            case R.id.alergensInfo:
                InfoPopup.show(R.string.alergens_info_popup, v);
                break;
            case R.id.birthDateInfo:
                InfoPopup.show(R.string.birth_date_info_popup, v);
                break;
            case R.id.cityInfo:
                InfoPopup.show(R.string.city_info_popup, v);
                break;
            case R.id.educationInfo:
                InfoPopup.show(R.string.education_info_popup, v);
                break;
            case R.id.employmentInfo:
                InfoPopup.show(R.string.employment_info_popup, v);
                break;
            case R.id.hateValInfo:
                InfoPopup.show(R.string.hate_val_info_popup, v);
                break;
            case R.id.nameInfo:
                InfoPopup.show(R.string.name_info_popup, v);
                break;
            case R.id.nickInfo:
                InfoPopup.show(R.string.nick_info_popup, v);
                break;
            case R.id.nutValInfo:
                InfoPopup.show(R.string.nut_val_info_popup, v);
                break;
            case R.id.phoneInfo:
                InfoPopup.show(R.string.phone_info_popup, v);
                break;
            case R.id.surnameInfo:
                InfoPopup.show(R.string.surname_info_popup, v);
                break;
            default:
                errorID = true;
                break;
        }
        return !errorID;
    }

    @Override
    public void onClick(View v) {
        // Info icons are checked first, so only ids not handled there reach the editor switch. Ids
        // matched by neither switch do nothing.
        if (!resolveProfilInfoPopup(v))
            switch (v.getId()) {
                case R.id.alergensB:
                    // Page 1 is the allergens editor.
                    ProfileEditorActivity.start(1,getActivity());
                    break;
                case R.id.city:
                case R.id.date:
                case R.id.educationB:
                case R.id.name:
                case R.id.nick:
                case R.id.surname:
                    // All basic-info fields open page 0.
                    ProfileEditorActivity.start(0,getActivity());
                    break;
                case R.id.hate:
                    // Page 3 is the watched-substances editor.
                    ProfileEditorActivity.start(3,getActivity());
                    break;
                case R.id.nut:
                    // Page 2 is the nutritional-values editor.
                    ProfileEditorActivity.start(2,getActivity());
                    break;
            }
    }

    /**
     * Holds the user holder that the frame displays; onResume refreshes it from SPref.
     */
    protected static class SaveState extends StateObject {
        UserInfoHolder userInfo;

        public SaveState() {
        }

        public SaveState(UserInfoHolder userInfo) {
            this.userInfo = userInfo;
        }
    }


}
