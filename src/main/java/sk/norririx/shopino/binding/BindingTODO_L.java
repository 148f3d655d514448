/*
 * Extends the to-do list model with a display counter, item totals and a GROUP_TYPE, and its
 * constructors delegate to the model's.
 */
package sk.norririx.shopino.binding;

import sk.norririx.shopino.provider.model.ModelTODO_L;

public class BindingTODO_L extends ModelTODO_L {


    public int counter;
    public int ITEMS;
    public int ITEMS_URDENT;

    public String GROUP_TYPE;


    /**
     * Passes all five list attributes to ModelTODO_L unchanged; the extra fields stay at their
     * defaults.
     */
    public BindingTODO_L(String nazov, int poradie, String zodpovedny, String ridvInner, int autoRmove) {
        super(nazov, poradie, zodpovedny, ridvInner, autoRmove);
    }

    public BindingTODO_L() {
    }
}
