// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not served): inflates or
// finds a layout's views and hands them to the app's DataBinderMapperImpl for their binding.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    public static void setDefaultComponent(@Nullable DataBindingComponent bindingComponent) {
        sDefaultComponent = bindingComponent;
    }

    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int childrenBefore = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attached) return bindToAddedViews(bindingComponent, parent, childrenBefore, layoutId);
        return bind(bindingComponent, view, layoutId);
    }

    /** The binding of a view inflated from a binding layout without DataBindingUtil. */
    @Nullable
    public static <T extends ViewDataBinding> T bind(@NonNull View root) {
        return bind(root, sDefaultComponent);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        T binding = getBinding(root);
        if (binding != null) return binding;
        Object tag = root.getTag();
        if (!(tag instanceof String)) {
            throw new IllegalArgumentException("View is not a binding layout");
        }
        int layoutId = sMapper.getLayoutId((String) tag);
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root,
            int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View[] roots,
            int layoutId) {
        return (T) sMapper.getDataBinder(bindingComponent, roots, layoutId);
    }

    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int start, int layoutId) {
        int added = parent.getChildCount() - start;
        if (added == 1) return bind(component, parent.getChildAt(start), layoutId);
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(start + i);
        }
        return bind(component, roots, layoutId);
    }

    /** Sets the activity's content to the layout and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(@NonNull Activity activity,
            int layoutId, @Nullable DataBindingComponent bindingComponent) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(bindingComponent, content, 0, layoutId);
    }

    /** The binding whose root is this view, or null. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(@NonNull View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The binding of the layout this view belongs to: its own, or the nearest ancestor's. */
    @Nullable
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T findBinding(@NonNull View view) {
        // This stub climbs past every ancestor without a binding, whereas the library stops and
        // returns null at the unbound root view of a binding layout.
        for (View current = view; current != null; ) {
            ViewDataBinding binding = ViewDataBinding.getBinding(current);
            if (binding != null) return (T) binding;
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    @Nullable
    public static String convertBrIdToString(int id) {
        return sMapper.convertBrIdToString(id);
    }
}
