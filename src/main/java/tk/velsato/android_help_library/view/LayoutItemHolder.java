/*
 * Binds views to fields by reflection. Subclasses declare public fields annotated with LayoutItem,
 * and build assigns each one the matching view, found either in the given view's tree or through
 * the activity. Binding runs in each constructor and again on rebuildLayouts. Because it runs
 * before subclass field initializers, an annotated field with an explicit initializer is reset
 * after binding.
 */
package tk.velsato.android_help_library.view;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

import tk.velsato.android_help_library.utils.LogLine;

public class LayoutItemHolder {

    final View baseView;
    private final boolean inflateActivity;
    private final WeakReference<FragmentActivity> activityRef;

    public LayoutItemHolder(View baseView) {
        this.baseView = baseView;
        // The view's context must be a FragmentActivity, or the cast throws from the constructor.
        activityRef = new WeakReference<>((FragmentActivity) baseView.getContext());
        inflateActivity = false;
        build();
    }

    public LayoutItemHolder(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
        baseView = activity.getWindow().getDecorView();
        inflateActivity = true;
        build();
    }

    public View getBaseView() {
        return baseView;
    }

    public void rebuildLayouts() {
        build();
    }

    // Binds public fields annotated with LayoutItem to views, by explicit id or by the field name.
    private void build() {
        // getFields returns public fields only, inherited ones included, so non-public annotated
        // fields are never bound.
        Field[] fields = getClass().getFields();

        for (Field f : fields) {
            if (f.isAnnotationPresent(LayoutItem.class)) {

                LayoutItem li = f.getAnnotation(LayoutItem.class);

                View viewItem;

                try {
                    // An id of -1 means none was given, so the field name is resolved as an id
                    // resource name. For example, field "title" looks up R.id.title, and an
                    // unknown name resolves to 0.
                    if (li.id() != -1) {
                        if (inflateActivity) {
                            viewItem = activityRef.get().findViewById(li.id());
                        } else {
                            viewItem = baseView.findViewById(li.id());
                        }
                    } else {
                        if (inflateActivity) {
                            int id = activityRef.get().getResources().getIdentifier(f.getName(), "id", activityRef.get().getPackageName());
                            viewItem = activityRef.get().findViewById(id);
                        } else {
                            int id = baseView.getResources().getIdentifier(f.getName(), "id", baseView.getContext().getPackageName());
                            viewItem = baseView.findViewById(id);
                        }
                    }
                    // A view that is not found leaves the field at its prior value and is only
                    // logged.
                    if (viewItem == null) {
                        LogLine.writeFromParent(getClass().getSimpleName() + " item not pressent : R.id." + f.getName());
                    } else {
                        f.set(this, viewItem);
                    }

                } catch (Exception e) {
                    // Covers, for example, a collected activity (get() returns null) or a view
                    // whose type the field cannot hold. Both are logged like a missing view.
                    LogLine.writeFromParent(getClass().getSimpleName() + " item not pressent : R.id." + f.getName());
                }


            }
        }


    }

    /**
     * RUNTIME retention is what lets build see the annotation through reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD})
    public @interface LayoutItem {
        int id() default -1;
    }
}
