/*
 * Assembles the series section from two included layouts placed in slots 1 and 2 of a three-slot
 * array under the root LinearLayout; no views are looked up by id. Both children are registered
 * with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to selectSeasonLayout and then to episodesLayout. A whole-binding
 * change in a child sets that child's bit in mDirtyFlags through onFieldChange. executeBindings
 * then clears the flags and runs both children, because the layout binds no values itself.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class LayoutTemplateDetailsISeriesBindingImpl extends LayoutTemplateDetailsISeriesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts(3) matches the three slots. setIncludes(0, ...) puts
        // full_button_details_i_layout in slot 1 and layout_template_details_i_episodes in slot 2,
        // both inside the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"full_button_details_i_layout", "layout_template_details_i_episodes"},
            new int[] {1, 2},
            new int[] {R.layout.full_button_details_i_layout, R.layout.layout_template_details_i_episodes});
        // Null because every slot other than the root is filled from an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTemplateDetailsISeriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTemplateDetailsISeriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 for selectSeasonLayout and id 1 for episodesLayout, which is what
        // onFieldChange expects.
        super(bindingComponent, root, 2
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBinding) bindings[2]
            , (uk.brinerix.template.databinding.FullButtonDetailsILayoutBinding) bindings[1]
            );
        // Registers each child under this binding, so the child's rebind requests are routed
        // through this binding.
        setContainedBinding(this.episodesLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.selectSeasonLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh flag; the children are also invalidated, so the
                // whole section redraws.
                mDirtyFlags = 0x4L;
        }
        selectSeasonLayout.invalidateAll();
        episodesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no bits of its own set, this binding still reports pending work while either
        // child has some.
        if (selectSeasonLayout.hasPendingBindings()) {
            return true;
        }
        if (episodesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both children, so the included layouts observe with this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        selectSeasonLayout.setLifecycleOwner(lifecycleOwner);
        episodesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectSeasonLayout((uk.brinerix.template.databinding.FullButtonDetailsILayoutBinding) object, fieldId);
            case 1 :
                return onChangeEpisodesLayout((uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectSeasonLayout(uk.brinerix.template.databinding.FullButtonDetailsILayoutBinding SelectSeasonLayout, int fieldId) {
        // Only BR._all, a change to the whole child, sets bit 0x1 and returns true; any other
        // field id is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEpisodesLayout(uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBinding EpisodesLayout, int fieldId) {
        // Same rule for the episodes child, which owns bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, so a change that arrives during the pass sets a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the children in a fixed order: the season picker first, then the episode list.
        executeBindingsOn(selectSeasonLayout);
        executeBindingsOn(episodesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectSeasonLayout
        flag 1 (0x2L): episodesLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
