/*
 * Binds the same fourteen-slot tree as FragmentTemplateDetailsIBindingImpl, with identical slot
 * numbers, includes and behaviour, as a second subclass of FragmentTemplateDetailsIBinding so
 * callers can hold either through the base type. A root frame and a linear container wrap two
 * included child bindings, and the remaining views are found by id. The constructor maps the tree,
 * fills the superclass fields, registers the children and invalidates. Later child changes set
 * dirty bits that executeBindings clears before running each child's pending work, and every
 * lifecycle, invalidation and pending check goes to both children.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class FragmentTemplateDetailsIBindingSw600dpImpl extends FragmentTemplateDetailsIBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The includes sit in slot 1, the container. Their bindings go to slots 11 and 12, paired
        // by position across the three arrays, and the size 14 has to match the count passed to
        // mapBindings.
        sIncludes.setIncludes(1,
            new String[] {"layout_template_details_i_asset_info", "layout_template_details_i_series"},
            new int[] {11, 12},
            new int[] {R.layout.layout_template_details_i_asset_info, R.layout.layout_template_details_i_series});
        // This map covers the views located by id, at slots 2 to 10 and 13. The root and container
        // are found by binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.asset_image_scroll, 2);
        sViewsWithIds.put(R.id.asset_image_container, 3);
        sViewsWithIds.put(R.id.asset_image_view, 4);
        sViewsWithIds.put(R.id.asset_image, 5);
        sViewsWithIds.put(R.id.background_to_fade, 6);
        sViewsWithIds.put(R.id.background_with_gradient, 7);
        sViewsWithIds.put(R.id.fragment_container_scroll, 8);
        sViewsWithIds.put(R.id.asset_image_space_filler, 9);
        sViewsWithIds.put(R.id.background_gradient_filler, 10);
        sViewsWithIds.put(R.id.related_grid_carousel_widget, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTemplateDetailsIBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills a 14-entry array indexed by slot before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTemplateDetailsIBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per included child, matching the ids 0 and 1 handled in
        // onFieldChange. The casts pick slots in the superclass parameter order, not in slot
        // order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ScrollView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBinding) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ScrollView) bindings[8]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[13]
            , (uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBinding) bindings[12]
            );
        // Once registered, the child's rebind requests are routed through this binding.
        setContainedBinding(this.assetInfoLayout);
        // The tag that led mapBindings to this view is cleared so it can hold other data.
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.seriesLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is the full-refresh flag. Setting it by assignment drops any child
                // bits already pending.
                mDirtyFlags = 0x4L;
        }
        // The children hold separate flags and must be invalidated on their own.
        assetInfoLayout.invalidateAll();
        seriesLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's flags are nonzero or if either child still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (assetInfoLayout.hasPendingBindings()) {
            return true;
        }
        if (seriesLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children receive the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        assetInfoLayout.setLifecycleOwner(lifecycleOwner);
        seriesLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is asset info and 1 is series. Other ids are not observed and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAssetInfoLayout((uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBinding) object, fieldId);
            case 1 :
                return onChangeSeriesLayout((uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAssetInfoLayout(uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBinding AssetInfoLayout, int fieldId) {
        // Only a whole-object change of the child sets its bit. For example, a pending 0x4 plus a
        // series change yields 0x6.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeriesLayout(uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBinding SeriesLayout, int fieldId) {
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
        synchronized(this) {
            // Zeroing under the lock lets a change arriving mid-pass set new bits. The children
            // then run asset info first, then series.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(assetInfoLayout);
        executeBindingsOn(seriesLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): assetInfoLayout
        flag 1 (0x2L): seriesLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
