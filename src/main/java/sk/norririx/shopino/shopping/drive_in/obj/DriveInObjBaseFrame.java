package sk.norririx.shopino.shopping.drive_in.obj;

import sk.norririx.shopino.service.requester.RequestInputObj;

import tk.velsato.android.v2.StateFragment;
import tk.velsato.android.v2.StateObject;

/**
 * One step of the drive-in order. DriveInObjActivity shows the steps one after another: the
 * frame's tag names it, getNextTag names the step that follows, validate decides whether the step
 * may be left, and getBottomBarButtonType picks the buttons of the bottom bar.
 */
public abstract class DriveInObjBaseFrame<A extends StateObject> extends StateFragment<A> {

    /**
     * Called before the next step opens; false keeps this step on screen.
     */
    public abstract boolean validate();

    public abstract String getFrameTag();

    /**
     * Tag of the step that follows, or null on the last step.
     */
    public abstract String getNextTag();

    /**
     * Buttons of the bottom bar as DriveInObjActivity.ButtonType flags, e.g. 3 = back and next.
     */
    public abstract int getBottomBarButtonType();

    /**
     * Server answer of this step, or null when the step sends nothing.
     */
    public abstract RequestInputObj getObjResult();

    /**
     * The order data shared by all steps; the frame must be shown by DriveInObjActivity.
     */
    protected DriveInObjActivity.SaveState getActivityArgs() {
        return getActivityCore().getArgs();
    }

    protected DriveInObjActivity getActivityCore() {
        return (DriveInObjActivity) getActivity();
    }
}
