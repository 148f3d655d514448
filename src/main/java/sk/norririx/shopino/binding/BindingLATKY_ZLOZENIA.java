package sk.norririx.shopino.binding;

import sk.norririx.shopino.provider.model.ModelLATKY_ZLOZENIA;

/**
 * ModelLATKY_ZLOZENIA plus active, the on/off state of the substance's switch in the list.
 */
public class BindingLATKY_ZLOZENIA extends ModelLATKY_ZLOZENIA {

    public boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
