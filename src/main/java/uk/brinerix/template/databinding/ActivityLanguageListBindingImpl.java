/*
 * Binds the language list screen's layout to an object holding its views and keeps the included
 * background layout's binding in step with this one. The static tables tell mapBindings which of
 * nine array slots gets the root, the included background layout and each view with an ID, and the
 * private constructor passes those slots to the superclass. Pending work is tracked as bits in
 * mDirtyFlags, always read or written under synchronized(this). invalidateAll and change notices
 * from the background binding set bits, and executeBindings clears them and then runs the
 * background binding's own pending bindings.
 */
package uk.brinerix.template.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityLanguageListBindingImpl extends ActivityLanguageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The nine slots are the root (0), the included background layout (1) and seven views with
        // IDs (2 to 8). setIncludes says the view in slot 0 contains an include tagged
        // "background_layout" whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {1},
            new int[] {R.layout.background_layout});
        // Maps each view ID to its array slot; the casts in the private constructor read the same
        // slot numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_toolbar, 4);
        sViewsWithIds.put(R.id.block_view, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.languages_rv, 8);
    }

    public ActivityLanguageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a nine-element array using both
        // tables; that array feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityLanguageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields: the background binding, which
        // onFieldChange receives as local field id 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        // Registers backgroundLayout as a contained binding, so its change notices arrive through
        // onFieldChange with local id 0.
        setContainedBinding(this.backgroundLayout);
        this.languageRl.setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any pending 0x1 bit with 0x2, a bit no variable backs; the
            // included binding is invalidated too before requestRebind schedules executeBindings.
            mDirtyFlags = 0x2L;
        }
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flags are
        // zero.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only BR._all, a whole-object change, sets bit 0x1 and returns true so a rebind follows; any
     * other fieldId is ignored and returns false.
     */
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the included binding runs, so a change that arrives during
            // it sets fresh bits instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(backgroundLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; every id gets true.
        return true;
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
    flag 0 (0x1L): backgroundLayout
    flag 1 (0x2L): null
    flag mapping end*/
}
