package tk.velsato.android_help_library.utils;

import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.LoaderManager;

public class UtilFragment {

    /**
     * Supplies the fragment to show, the tag it is kept under and the container it goes into.
     * newFrame is called only when no fragment with the tag exists yet.
     */
    public interface OnNewFrame<T> {
        T newFrame();

        String getTag();

        @IdRes
        int getResID();
    }

    /**
     * Returns the fragment already kept under the tag, so after a recreation the restored
     * instance is returned and no second one is added. Otherwise a new fragment replaces whatever
     * is in the container. The transaction is committed, not executed at once, so the container
     * only has to exist by the time the fragment manager runs it (e.g. a child fragment manager
     * called from onCreateView).
     */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T replaceFragment(FragmentManager fm, OnNewFrame<T> onNewFrame) {
        T frame = (T) fm.findFragmentByTag(onNewFrame.getTag());
        if (frame == null) {
            frame = onNewFrame.newFrame();
            fm.beginTransaction()
                    .replace(onNewFrame.getResID(), frame, onNewFrame.getTag())
                    .commit();
        }
        return frame;
    }

    /**
     * Drops the loader with this id and starts it again, so the fragment's onCreateLoader runs
     * with the current state (a plain initLoader would reuse the old loader and its query).
     */
    public static <F extends Fragment & LoaderManager.LoaderCallbacks> void initLoaderDestroyOld(int id, F frame) {
        LoaderManager lm = frame.getLoaderManager();
        lm.destroyLoader(id);
        lm.initLoader(id, null, frame);
    }
}
