/*
 * Extends ModelGROUPS_O with a role text resolved against a list of group types.
 */
package sk.norririx.shopino.binding;

import java.util.ArrayList;

import sk.norririx.shopino.provider.model.ModelGROUPS_O;

public class BindingGROUPS_O extends ModelGROUPS_O {

    public String userType;


    /**
     * A TYP of "0000" gives "Zakladateľ". Any other TYP, including null, takes the NAZOV of the
     * first type with an equal ID, and "Člen" is used when no type matches.
     */
    public String getTypeName(ArrayList<BindingGROUP_O_TYPE> types){
        String typeName;

        if(!"0000".equals(this.TYP)){
            typeName = "Člen";
            for (BindingGROUP_O_TYPE t:types){
                if(t.ID.equals(this.TYP)){
                    typeName = t.NAZOV;
                    break;
                }
            }
        }else{
            typeName = "Zakladateľ";
        }
        return typeName;
    }

}
