/*
 * Connects a subscription price layout to two bound values, a GenericSubscription and an interval
 * string, and writes them into two TextViews. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears the bits under the
 * object lock and updates only the views whose bits were set. invalidateAll sets a separate bit
 * that refreshes both views, and the constructor calls it so the first pass always fills both
 * texts.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class LayoutSubscriptionPriceBindingImpl extends LayoutSubscriptionPriceBinding  {

    /**
     * Null because the layout has no included layouts; with sViewsWithIds also null, mapBindings
     * finds the views without any id lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutSubscriptionPriceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root LinearLayout, and slots 1 and 2
        // are the price and interval TextViews, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutSubscriptionPriceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, before setRootTag stores this
        // binding on the root.
        this.intervalTv.setTag(null);
        this.priceContainerLl.setTag(null);
        this.priceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh. It replaces the flags rather than ORing into
                // them, because both masks in executeBindings already include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 227 and 228 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell that the variable is not declared here.
        if (227 == variableId) {
            setSubscriptionPlan((uk.brinerix.template.models.dto.GenericSubscription) variable);
        }
        else if (228 == variableId) {
            setSubscriptionPlanInterval((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.GenericSubscription SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            // Bit 0x1 marks only the price text for the next pass. A null plan later shows as null
            // text rather than throwing, because executeBindings checks for null before calling
            // getFormattedPrice.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlanInterval(@Nullable java.lang.String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a setter that runs during the pass
        // sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.GenericSubscription subscriptionPlan = mSubscriptionPlan;
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;

        // Mask 0x5 covers the plan bit and the full-refresh bit. For example, after only
        // setSubscriptionPlan the flags are 0x1: 0x1 & 0x5 = 0x1 updates priceTv, while 0x1 & 0x6
        // = 0 leaves intervalTv unchanged.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, subscriptionPlan != null ? subscriptionPlan.getFormattedPrice() : null);
        }

        // Mask 0x6 covers the interval bit and the full-refresh bit. After invalidateAll the flags
        // are 0x4, so both this test and the price test pass.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalTv, subscriptionPlanInterval);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscriptionPlan
        flag 1 (0x2L): subscriptionPlanInterval
        flag 2 (0x4L): null
    flag mapping end*/
}
