/*
 * A NzoFrameNZ variant that reports frame type 1, built from the same NzoFrameNZ.SaveState of
 * position, user and list.
 */
package sk.norririx.shopino.menu.nz;

import sk.norririx.shopino.binding.BindingNZ_L;

public class NzoFrameFAV extends NzoFrameNZ {

    public static NzoFrameFAV newInstance(int position, String userID, BindingNZ_L nzl) {
        return newInstance(NzoFrameFAV.class, new NzoFrameNZ.SaveState(position, userID, nzl));
    }


    @Override
    protected int getFrmeTypeNzo() {
        return 1;
    }
}
