/*
 * Loads the user's allergen choices from a fourteen-character flag string kept on the user holder
 * and exposes them as a list of entries that can be switched on or off. Each entry is paired with
 * the name at the same index in a string-array resource. The Context constructor reads the saved
 * string, defaulting it to all zeros when empty, and builds one entry for each position from 0 to
 * 13. getEmpty does the same from an all-zero string without touching user data. build turns the
 * list back into a flag string in list order, and getChecked picks out the entries that are on.
 */
package sk.norririx.shopino.singleton;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class AlergenHolder extends DbObjectV2 {

    /**
     * Source of the stored flag string; it stays null on instances made by the no-arg constructor
     * or getEmpty, which makes hasAlergens return false for them.
     */
    UserInfoHolder uHolder;

    public String[] alergensNames;
    /**
     * Entries in position order, so index i in this list matches character i of the flag string.
     */
    public ArrayList<Alergen> arr;

    /**
     * Writes one character per entry, "1" when on and "0" otherwise; e.g. entries 0 and 3 on out
     * of fourteen give "10010000000000". Throws if arr was never set.
     */
    public String build(){
        StringBuilder builder = new StringBuilder();
        for (int i =0;i<arr.size();i++)
            builder.append(arr.get(i).getIsOn()?"1":"0");
        return builder.toString();
    }
    /**
     * Returns the same entry objects in position order, so switching one of them also changes it
     * in arr.
     */
    public ArrayList<Alergen> getChecked(){
        ArrayList<Alergen> out = new ArrayList<>();
        for (int i =0;i<arr.size();i++)
            if (arr.get(i).isOn)
                out.add(arr.get(i));
        return out;
    }

    /**
     * One allergen flag with its display name; position ties it to both the name array and the
     * flag string.
     */
    public static class Alergen extends DbObjectV2 implements SecondarySettingsExtension{
        public int position;
        public String name;
        boolean isOn;

        public Alergen() {
        }

        public Alergen(int position,String[] names, String s) {
            // A null string, or one shorter than position + 1, lands in the catch, so a missing
            // character reads as off instead of failing.
            try {
                isOn = s.charAt(position)=='1';
            }catch (Exception e) {
                isOn = false;
            }
            this.position = position;
            // Unlike the flag lookup this is not guarded: names must have more than position
            // elements or an ArrayIndexOutOfBoundsException is thrown.
            this.name = names[position];
        }

        /**
         * Builds a single placeholder entry that is off and titled with the no-selection string.
         */
        public static Alergen getEmpty(Context context) {
            return new Alergen(0, new String[]{context.getString(R.string.no_alergens_selected)}, "0");
        }

        public boolean getIsOn() {
            return isOn;
        }

        public void setIsOn(boolean isOn) {
            this.isOn = isOn;
        }

        @Override
        public String getTitle() {
            return name;
        }
    }

    public AlergenHolder() {
    }

    public boolean hasAlergens(){
        // Compares against exactly fourteen zeros, so any "1" or a string of a different length
        // counts as having allergens.
        return uHolder!=null&&!"00000000000000".equals(uHolder.allergens);
    }

    public AlergenHolder(Context context) {
        this.uHolder = SPref.getInstance(context).getUserHolder();
        alergensNames = context.getResources().getStringArray(R.array.alergeny);

        // Writes the default back into the user holder object, so later readers of that object see
        // the fourteen zeros too.
        if (TextUtils.isEmpty(uHolder.allergens))
            uHolder.allergens = "00000000000000";

        arr = new ArrayList<>();
        arr.add(new Alergen(0, alergensNames, uHolder.allergens));
        arr.add(new Alergen(1, alergensNames, uHolder.allergens));
        arr.add(new Alergen(2, alergensNames, uHolder.allergens));
        arr.add(new Alergen(3, alergensNames, uHolder.allergens));
        arr.add(new Alergen(4, alergensNames, uHolder.allergens));
        arr.add(new Alergen(5, alergensNames, uHolder.allergens));
        arr.add(new Alergen(6, alergensNames, uHolder.allergens));
        arr.add(new Alergen(7, alergensNames, uHolder.allergens));
        arr.add(new Alergen(8, alergensNames, uHolder.allergens));
        arr.add(new Alergen(9, alergensNames, uHolder.allergens));
        arr.add(new Alergen(10, alergensNames, uHolder.allergens));
        arr.add(new Alergen(11, alergensNames, uHolder.allergens));
        arr.add(new Alergen(12, alergensNames, uHolder.allergens));
        arr.add(new Alergen(13, alergensNames, uHolder.allergens));
    }


    public static AlergenHolder get(Context context){
        return new AlergenHolder(context);
    }

    public static AlergenHolder getEmpty(Context context){
        String alergens = "00000000000000";
        AlergenHolder out = new AlergenHolder();

        out.alergensNames = context.getResources().getStringArray(R.array.alergeny);
        out.arr = new ArrayList<>();
        out.arr.add(new Alergen(0, out.alergensNames, alergens));
        out.arr.add(new Alergen(1, out.alergensNames, alergens));
        out.arr.add(new Alergen(2, out.alergensNames, alergens));
        out.arr.add(new Alergen(3, out.alergensNames, alergens));
        out.arr.add(new Alergen(4, out.alergensNames, alergens));
        out.arr.add(new Alergen(5, out.alergensNames, alergens));
        out.arr.add(new Alergen(6, out.alergensNames, alergens));
        out.arr.add(new Alergen(7, out.alergensNames, alergens));
        out.arr.add(new Alergen(8, out.alergensNames, alergens));
        out.arr.add(new Alergen(9, out.alergensNames, alergens));
        out.arr.add(new Alergen(10, out.alergensNames, alergens));
        out.arr.add(new Alergen(11, out.alergensNames, alergens));
        out.arr.add(new Alergen(12, out.alergensNames, alergens));
        out.arr.add(new Alergen(13, out.alergensNames, alergens));

        return out;
    }

    public interface SecondarySettingsExtension{
        String getTitle();
    }
}
