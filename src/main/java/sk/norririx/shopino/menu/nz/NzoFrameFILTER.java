/*
 * A NzoFrameNZ variant that reports frame type 2, created from the same NzoFrameNZ.SaveState of
 * position, user id and list.
 */
package sk.norririx.shopino.menu.nz;

import sk.norririx.shopino.binding.BindingNZ_L;

public class NzoFrameFILTER extends NzoFrameNZ {

    public static NzoFrameFILTER newInstance(int position, String userID, BindingNZ_L nzl) {
        return newInstance(NzoFrameFILTER.class, new NzoFrameNZ.SaveState(position, userID, nzl));
    }

    @Override
    protected int getFrmeTypeNzo() {
        return 2;
    }
}
