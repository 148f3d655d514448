package sk.norririx.shopino.databinding;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;

import sk.norririx.shopino.DataBinderMapperImpl;
import sk.norririx.shopino.R;
import sk.norririx.shopino.SPref;
import sk.norririx.shopino.singleton.UserInfoHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The data-binding runtime as the app uses it: DataBindingUtil, the merged mapper, the layouts
 * and their generated Impls.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    /**
     * b_recycler (the list screen of AddShopFrame and many others) inflated as AddShopFrame does;
     * its err variable shows in errTV, and no err hides it.
     */
    @Test
    public void boundVariableShowsInItsView() {
        Context ctx = RuntimeEnvironment.getApplication();
        BRecyclerBinding binding = (BRecyclerBinding) DataBindingUtil.inflate(LayoutInflater.from(ctx), R.layout.b_recycler, null, false);
        binding.setErr(ctx.getString(R.string.err_all_shops_added));
        binding.executePendingBindings();
        assertEquals(ctx.getString(R.string.err_all_shops_added), binding.errTV.getText().toString());
        assertEquals(View.VISIBLE, binding.errTV.getVisibility());

        binding.setErr(null);
        binding.executePendingBindings();
        assertEquals(View.GONE, binding.errTV.getVisibility());
    }

    /**
     * Every layout the mapper knows (ids 1-305, all seven internalGetViewDataBinding ranges),
     * inflated and bound by DataBindingUtil.bind (root tag to layout id to Impl), gives a binding
     * of its own class.
     */
    @Test
    public void everyMappedLayoutInflatesAndBinds() throws Exception {
        // An activity with the app's theme, as the screens inflate them (one layout holds a fragment).
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity ctx = controller.setup().get();
        // A stored user, as after login (view.AlergensView reads it when inflated).
        SPref.getInstance(ctx).setUserHolder(new UserInfoHolder(ctx, "A"));
        LayoutInflater inflater = ctx.getLayoutInflater();
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        ArrayList<String> failed = new ArrayList<>();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            String tag = "layout/" + f.getName() + "_0";
            if (mapper.getLayoutId(tag) == 0) {
                continue;
            }
            mapped++;
            int id = f.getInt(null);
            try {
                Class<?> binding = Class.forName("sk.norririx.shopino.databinding." + className(f.getName()) + "Binding");
                ViewDataBinding bound = DataBindingUtil.bind(inflater.inflate(id, new FrameLayout(ctx), false));
                if (!binding.isInstance(bound)) {
                    failed.add(f.getName() + ": " + bound);
                }
            } catch (Throwable e) {
                failed.add(f.getName() + ": " + e);
            }
        }
        assertEquals(305, mapped);
        assertTrue(failed.size() + " failed:\n" + String.join("\n", failed), failed.isEmpty());
    }

    /** The generated class name of a layout: b_recycler gives BRecycler. */
    private static String className(String layout) {
        StringBuilder out = new StringBuilder();
        for (String part : layout.split("_")) {
            if (!part.isEmpty()) {
                out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return out.toString();
    }
}
