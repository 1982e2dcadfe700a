/*
 * Binds a plan row. The plan's name and headline go into two text views, and a nested price
 * binding receives the plan, its interval and a visibility switch. Each setter stores its value,
 * sets its own dirty bit, notifies listeners with the same id that setVariable matches, and
 * schedules a rebind. executeBindings then copies and clears the flags under the lock and updates
 * only the groups whose bit, or the invalidate-all bit, is set. Lifecycle owner, invalidation and
 * pending checks are all passed on to the nested binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSubscriptionPlansBindingImpl extends ListItemSubscriptionPlansBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four bound slots. The root view in slot 0 contains one
        // layout_subscription_price include, which mapBindings places in slot 3 as a binding
        // object.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_subscription_price"},
            new int[] {3},
            new int[] {uk.brinerix.template.R.layout.layout_subscription_price});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemSubscriptionPlansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionPlansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests are routed through this binding.
        setContainedBinding(this.priceContainerLl);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. Every mask in executeBindings includes it, so
                // the next pass refreshes all three groups.
                mDirtyFlags = 0x10L;
        }
        priceContainerLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the nested price binding also counts as pending here.
        if (priceContainerLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unmatched ids fall through to false, which tells the caller that this binding has no
        // such variable.
        if (227 == variableId) {
            setSubscriptionPlan((uk.brinerix.template.models.dto.GenericSubscription) variable);
        }
        else if (228 == variableId) {
            setSubscriptionPlanInterval((java.lang.String) variable);
        }
        else if (111 == variableId) {
            setIsPriceAvailable((boolean) variable);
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
            mDirtyFlags |= 0x2L;
        }
        // Worked example: with no other flags set, this 0x2 bit matches the 0x12 mask in
        // executeBindings, while 0x14 and 0x18 give zero. Only the name, the headline and the
        // nested plan are then updated.
        notifyPropertyChanged(227);
        super.requestRebind();
    }

    @Override
    public void setSubscriptionPlanInterval(@Nullable java.lang.String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }

    @Override
    public void setIsPriceAvailable(boolean IsPriceAvailable) {
        this.mIsPriceAvailable = IsPriceAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceContainerLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceContainerLl((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is set when the nested binding reports a change under field id 0. No block in
     * executeBindings tests that bit, and the nested binding is executed on every pass anyway.
     */
    private boolean onChangePriceContainerLl(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PriceContainerLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.GenericSubscription subscriptionPlan = mSubscriptionPlan;
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;
        boolean isPriceAvailable = mIsPriceAvailable;

        if ((dirtyFlags & 0x12L) != 0) {
            java.lang.String subscriptionPlanPlanName = null;
            java.lang.String subscriptionPlanHeadline = null;
            // A null plan leaves both strings null, which clears the two text views.
            if (subscriptionPlan != null) {
                subscriptionPlanPlanName = subscriptionPlan.getPlanName();
                subscriptionPlanHeadline = subscriptionPlan.getHeadline();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, subscriptionPlanPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subscriptionPlanHeadline);
            this.priceContainerLl.setSubscriptionPlan(subscriptionPlan);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            this.priceContainerLl.setSubscriptionPlanInterval(subscriptionPlanInterval);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Uses GONE rather than INVISIBLE, so the price block takes no space when no price is
            // available.
            this.priceContainerLl.getRoot().setVisibility(isPriceAvailable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Runs the nested binding's pending updates now, after the values above have been pushed
        // into it.
        executeBindingsOn(priceContainerLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceContainerLl
        flag 1 (0x2L): subscriptionPlan
        flag 2 (0x4L): subscriptionPlanInterval
        flag 3 (0x8L): isPriceAvailable
        flag 4 (0x10L): null
    flag mapping end*/
}
