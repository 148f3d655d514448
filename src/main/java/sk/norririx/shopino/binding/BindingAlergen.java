/*
 * Holds one allergen's NAME and whether the user's alert is on, read from position index of names
 * and of a string of '1'/other characters.
 */
package sk.norririx.shopino.binding;

import tk.velsato.android_help_library.provider.DbObjectV2;

public class BindingAlergen extends DbObjectV2 {
    public String NAME;
    public boolean isUserAlert;

    public BindingAlergen() {
        super();
    }

    public BindingAlergen(int index, String alergens,String[] names){
        super();
        try{
            NAME = names[index];
            // An index beyond either input leaves the defaults, null and false, because the
            // exception is swallowed.
            isUserAlert = alergens.charAt(index)=='1';
        }catch (Exception e){}
    }
}
