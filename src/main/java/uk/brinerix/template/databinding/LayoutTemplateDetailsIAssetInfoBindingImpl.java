/*
 * Builds the asset info binding from a seven-slot view array that combines id lookups with two
 * included layouts, and makes this binding drive its two child bindings. The constructor registers
 * both children with setContainedBinding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings all forward to the children, so the whole tree refreshes together. When a child
 * reports a change through onFieldChange, the matching bit in mDirtyFlags is set. executeBindings
 * then clears the bits and runs both children's bindings, because this layout binds no values of
 * its own.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class LayoutTemplateDetailsIAssetInfoBindingImpl extends LayoutTemplateDetailsIAssetInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots are: 0 the root LinearLayout; 1 and 4 to 6 the views found by id; 2 and
        // 3 the included layouts. setIncludes(0, ...) states that both includes sit inside the
        // view in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"asset_details_i_multiple_info", "layout_template_details_i_events"},
            new int[] {2, 3},
            new int[] {R.layout.asset_details_i_multiple_info, R.layout.layout_template_details_i_events});
        // Maps view ids to slots, so asset_title lands in slot 1 and asset_description in slot 5,
        // matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asset_title, 1);
        sViewsWithIds.put(R.id.fabs_recycler_view, 4);
        sViewsWithIds.put(R.id.asset_description, 5);
        sViewsWithIds.put(R.id.full_buttons_recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTemplateDetailsIAssetInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutTemplateDetailsIAssetInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 local fields, one per child binding; onFieldChange receives id 0 for
        // multipleInfoContainer and id 1 for eventsLayoutContainer.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsIEventsBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (uk.brinerix.template.databinding.AssetDetailsIMultipleInfoBinding) bindings[2]
            );
        // Registers the child under this binding, so the child's rebind requests go through this
        // binding instead of running on their own.
        setContainedBinding(this.eventsLayoutContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.multipleInfoContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. The children are invalidated too, so each redraws
                // all of its own views on the next pass.
                mDirtyFlags = 0x4L;
        }
        multipleInfoContainer.invalidateAll();
        eventsLayoutContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; even when they are clean, it still reports
        // pending work if either included layout has some.
        if (multipleInfoContainer.hasPendingBindings()) {
            return true;
        }
        if (eventsLayoutContainer.hasPendingBindings()) {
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
        // Passes the owner down, so the included layouts observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        multipleInfoContainer.setLifecycleOwner(lifecycleOwner);
        eventsLayoutContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id not listed returns false, so an unknown change does not mark this binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeMultipleInfoContainer((uk.brinerix.template.databinding.AssetDetailsIMultipleInfoBinding) object, fieldId);
            case 1 :
                return onChangeEventsLayoutContainer((uk.brinerix.template.databinding.LayoutTemplateDetailsIEventsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMultipleInfoContainer(uk.brinerix.template.databinding.AssetDetailsIMultipleInfoBinding MultipleInfoContainer, int fieldId) {
        // Only a change to the whole child binding (BR._all) sets bit 0x1 and returns true; a
        // change to a single child property is left to the child.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventsLayoutContainer(uk.brinerix.template.databinding.LayoutTemplateDetailsIEventsBinding EventsLayoutContainer, int fieldId) {
        // Same rule for the events child, which owns bit 0x2.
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
        // Runs each child's pending bindings in a fixed order, the multiple-info layout first and
        // the events layout second.
        executeBindingsOn(multipleInfoContainer);
        executeBindingsOn(eventsLayoutContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): multipleInfoContainer
        flag 1 (0x2L): eventsLayoutContainer
        flag 2 (0x4L): null
    flag mapping end*/
}
