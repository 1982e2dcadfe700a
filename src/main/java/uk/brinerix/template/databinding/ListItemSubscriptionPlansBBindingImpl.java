/*
 * Binds one subscription-plan list row: it captures the row's views and three included price
 * blocks, holds the row variables, and copies plan text, labels, visibility and a click listener
 * into the views. Each setter stores its value, sets one bit in mDirtyFlags and calls
 * requestRebind. executeBindings takes and clears those bits under the lock and recomputes only
 * the expressions whose inputs changed. It then writes the affected views and finally runs the
 * three included bindings so they pick up the values pushed into them. invalidateAll marks every
 * expression dirty and passes the invalidation on to the included bindings.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import uk.brinerix.template.R;
import uk.brinerix.template.utils.AppUtils;

/**
 * Row binding whose views come from slots 0 to 22 of the array filled by mapBindings; included
 * price blocks sit in slots 19 to 21.
 */
public class ListItemSubscriptionPlansBBindingImpl extends ListItemSubscriptionPlansBBinding  {

    /**
     * Describes 23 binding slots in all; containers in slots 2, 6 and 11 each include one price
     * layout, stored in slots 19, 20 and 21 respectively.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2, 
            new String[] {"layout_subscription_price"},
            new int[] {19},
            new int[] {R.layout.layout_subscription_price});
        sIncludes.setIncludes(6, 
            new String[] {"layout_subscription_price"},
            new int[] {20},
            new int[] {R.layout.layout_subscription_price});
        sIncludes.setIncludes(11, 
            new String[] {"layout_subscription_price"},
            new int[] {21},
            new int[] {R.layout.layout_subscription_price});
        // Views found by resource id rather than by binding tag; label_layout lands in slot 22 and
        // is handed to the superclass as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_layout, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding mboundView111;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding mboundView61;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Public entry point: mapBindings walks the root and fills a 23-slot array using sIncludes and
     * sViewsWithIds, then the private constructor casts the slots.
     */
    public ListItemSubscriptionPlansBBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionPlansBBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three local field ids that onFieldChange handles. Slot 19 is the
        // only included binding passed up here; the binding in slot 19 is also registered below
        // through priceContainerLl1.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[22]
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) null
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) null
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[13]
            );
        // Each captured view has its tag cleared once it is held in a field, so the tag used to
        // locate it during mapping no longer sits on the view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[21];
        // Registers the included price binding as a child of this one. Lifecycle owners and
        // invalidation are forwarded to it by the methods below.
        setContainedBinding(this.mboundView111);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[20];
        setContainedBinding(this.mboundView61);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.priceContainerLl1);
        this.purchaseStoreTv.setTag(null);
        this.renewalDateTv.setTag(null);
        this.subscriptionPlansTv1.setTag(null);
        this.subscriptionPlansTv2.setTag(null);
        this.subscriptionStatusTv1.setTag(null);
        this.subscriptionStatusTv2.setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind fills every view, not only those whose
        // variables were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10000 is part of every view-writing mask in executeBindings (for example
                // 0x10040 and 0x14000), so this one bit forces a full rebind. Assigning instead of
                // OR-ing drops any bits already pending, which the full rebind covers anyway.
                mDirtyFlags = 0x10000L;
        }
        // Children are invalidated too, because their own dirty state is separate from this
        // binding's flags.
        priceContainerLl1.invalidateAll();
        mboundView61.invalidateAll();
        mboundView111.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or any of the three included bindings
     * does. The lock is released before the children are queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceContainerLl1.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter and returns false for ids this layout does not
     * declare. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (241 == variableId) {
            setUnsubscribeLabel((java.lang.String) variable);
        }
        else if (228 == variableId) {
            setSubscriptionPlanInterval((java.lang.String) variable);
        }
        else if (224 == variableId) {
            setSubscribeLabel((java.lang.String) variable);
        }
        else if (167 == variableId) {
            setPurchaseFromLabel((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setIsBottomElement((java.lang.Boolean) variable);
        }
        else if (111 == variableId) {
            setIsPriceAvailable((java.lang.Boolean) variable);
        }
        else if (250 == variableId) {
            setUserSubscription((uk.brinerix.template.models.dto.Subscriptions) variable);
        }
        else if (147 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (229 == variableId) {
            setSubscriptionStateLabel((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setAction((uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction) variable);
        }
        else if (56 == variableId) {
            setCurrentLabel((java.lang.String) variable);
        }
        else if (227 == variableId) {
            setSubscriptionPlan((uk.brinerix.template.models.dto.GenericSubscription) variable);
        }
        else if (180 == variableId) {
            setRenewalDateLabel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below follows the same order: store the field, set its bit under the lock,
     * notify observers, request a rebind. For example, 0x8 from this setter matches mask 0x10008
     * in executeBindings, which rewrites subscriptionStatusTv2.
     */
    @Override
    public void setUnsubscribeLabel(@Nullable java.lang.String UnsubscribeLabel) {
        this.mUnsubscribeLabel = UnsubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlanInterval(@Nullable java.lang.String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setSubscribeLabel(@Nullable java.lang.String SubscribeLabel) {
        this.mSubscribeLabel = SubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setPurchaseFromLabel(@Nullable java.lang.String PurchaseFromLabel) {
        this.mPurchaseFromLabel = PurchaseFromLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    /**
     * Bit 0x80 drives the visibility of mboundView18. A null value is treated as false there.
     */
    @Override
    public void setIsBottomElement(@Nullable java.lang.Boolean IsBottomElement) {
        this.mIsBottomElement = IsBottomElement;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIsPriceAvailable(@Nullable java.lang.Boolean IsPriceAvailable) {
        this.mIsPriceAvailable = IsPriceAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    /**
     * Bit 0x200 feeds several masks (0x10a00, 0x10200, 0x11200), so a new subscription refreshes
     * the status text, the gateway text and the manage-section visibility.
     */
    @Override
    public void setUserSubscription(@Nullable uk.brinerix.template.models.dto.Subscriptions UserSubscription) {
        this.mUserSubscription = UserSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    /**
     * Bit 0x800 is in mask 0x10a00, because the status text combines the end date with this label.
     */
    @Override
    public void setSubscriptionStateLabel(@Nullable java.lang.String SubscriptionStateLabel) {
        this.mSubscriptionStateLabel = SubscriptionStateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    /**
     * Bit 0x1000 is in masks 0x11000 and 0x11200, which drive the visibility of mboundView1,
     * mboundView5 and mboundView10.
     */
    @Override
    public void setAction(@Nullable uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction Action) {
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Stores the value only: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads mCurrentLabel.
     */
    @Override
    public void setCurrentLabel(@Nullable java.lang.String CurrentLabel) {
        this.mCurrentLabel = CurrentLabel;
    }
    @Override
    public void setSubscriptionPlan(@Nullable uk.brinerix.template.models.dto.GenericSubscription SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setRenewalDateLabel(@Nullable java.lang.String RenewalDateLabel) {
        this.mRenewalDateLabel = RenewalDateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    /**
     * Forwards the lifecycle owner to all three included bindings as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        priceContainerLl1.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps the three observed local fields, ids 0 to 2, to their handlers. Unknown ids return
     * false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePlanDetails1((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
            case 1 :
                return onChangePriceContainerLl1((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
            case 2 :
                return onChangePlanDetails2((uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit and returns true; any other field id leaves the flags unchanged.
     */
    private boolean onChangePlanDetails1(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanDetails1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePriceContainerLl1(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PriceContainerLl1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePlanDetails2(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanDetails2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits above 0x10000 are set during this pass to record which side of a condition was taken.
     * Later blocks test those bits, so branch-dependent expressions are evaluated only when
     * needed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setter that runs while this pass is in progress
        // sets bits for the next pass rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that the whole pass works from one consistent set of
        // values.
        java.lang.String unsubscribeLabel = mUnsubscribeLabel;
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;
        java.lang.String subscribeLabel = mSubscribeLabel;
        java.lang.String purchaseFromLabel = mPurchaseFromLabel;
        java.lang.Boolean isBottomElement = mIsBottomElement;
        java.lang.Boolean isPriceAvailable = mIsPriceAvailable;
        uk.brinerix.template.models.dto.Subscriptions userSubscription = mUserSubscription;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String subscriptionStateLabel = mSubscriptionStateLabel;
        uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction action = mAction;
        uk.brinerix.template.models.dto.GenericSubscription subscriptionPlan = mSubscriptionPlan;
        java.lang.String renewalDateLabel = mRenewalDateLabel;

        java.lang.String purchaseFromLabelJavaLangString = null;
        boolean notBottomElement = false;
        int bottomElementVisibility = 0;
        boolean safeUnboxIsPriceAvailable = false;
        int priceVisibility = 0;
        boolean userSubscriptionNotNull = false;
        boolean userSubscriptionNull = false;
        java.lang.String userSubscriptionGetPaymentGateway = null;
        java.lang.String paymentGatewayFirstLetter = null;
        java.lang.String paymentGatewayFirstLetterUpperCase = null;
        java.lang.String paymentGatewayRest = null;
        java.lang.String capitalizedPaymentGateway = null;
        boolean actionNull = false;
        int actionNullVisibility = 0;
        boolean actionManageSubscription = false;
        boolean manageWithSubscription = false;
        boolean manageWithoutSubscription = false;
        int manageWithSubscriptionVisibility = 0;
        int manageWithoutSubscriptionVisibility = 0;
        java.lang.String subscriptionPlanHeadline = null;
        java.lang.String subscriptionPlanPlanName = null;
        java.lang.String renewalDateLabelJavaLangString = null;
        java.lang.String formattedEndDate = null;
        boolean subscriptionStateLabelNotEmpty = false;
        java.lang.String subscriptionStateLabelSuffix = null;
        java.lang.String endDateWithState = null;
        java.lang.String subscriptionStatusText = null;

        // Each mask pairs a variable's own bit with the 0x10000 full-rebind bit. Here, 0x40 is the
        // purchase-from label.
        if ((dirtyFlags & 0x10040L) != 0) {

                // read purchaseFromLabel + " "
                purchaseFromLabelJavaLangString = purchaseFromLabel + " ";
        }
        // safeUnbox turns a null Boolean into false. A null isBottomElement therefore gives
        // notBottomElement true, and mboundView18 becomes VISIBLE.
        if ((dirtyFlags & 0x10080L) != 0) {

                // read !(safeUnbox(isBottomElement))
                notBottomElement = !(androidx.databinding.ViewDataBinding.safeUnbox(isBottomElement));
            if((dirtyFlags & 0x10080L) != 0) {
                if(notBottomElement) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read !(safeUnbox(isBottomElement)) ? (View.VISIBLE) : (View.GONE)
                bottomElementVisibility = ((notBottomElement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null isPriceAvailable unboxes to false, so all three price blocks become GONE.
        if ((dirtyFlags & 0x10100L) != 0) {

                // read safeUnbox(isPriceAvailable)
                safeUnboxIsPriceAvailable = androidx.databinding.ViewDataBinding.safeUnbox(isPriceAvailable);
            if((dirtyFlags & 0x10100L) != 0) {
                if(safeUnboxIsPriceAvailable) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

                // read safeUnbox(isPriceAvailable) ? (View.VISIBLE) : (View.GONE)
                priceVisibility = ((safeUnboxIsPriceAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x10a00 covers userSubscription (0x200) and the state label (0x800), the two inputs of
        // the status text.
        if ((dirtyFlags & 0x10a00L) != 0) {

                // read userSubscription != null
                userSubscriptionNotNull = (userSubscription) != (null);
            if((dirtyFlags & 0x10a00L) != 0) {
                if(userSubscriptionNotNull) {
                        // 0x1000000 records a non-null subscription and is the only gate for
                        // formatting the end date further down.
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }

            // The gateway text depends only on userSubscription (0x200), not on the state label.
            if ((dirtyFlags & 0x10200L) != 0) {

                if (userSubscription != null) {
                        // read userSubscription.paymentGateway
                        userSubscriptionGetPaymentGateway = userSubscription.getPaymentGateway();
                }

                // payment gateway name with its first letter upper-cased
                if (userSubscriptionGetPaymentGateway != null) {
                        // Splits the name to capitalise its first letter, so "store" becomes "S"
                        // plus "tore", giving "Store".
                        paymentGatewayFirstLetter = userSubscriptionGetPaymentGateway.substring(0, 1);
                        paymentGatewayRest = userSubscriptionGetPaymentGateway.substring(1);
                }
                if (paymentGatewayFirstLetter != null) {
                        paymentGatewayFirstLetterUpperCase = paymentGatewayFirstLetter.toUpperCase();
                }
                    capitalizedPaymentGateway = (paymentGatewayFirstLetterUpperCase) + (paymentGatewayRest);
            }
        }
        // 0x11200 covers action (0x1000) and userSubscription (0x200), the inputs of both
        // manage-section visibilities.
        if ((dirtyFlags & 0x11200L) != 0) {

            if ((dirtyFlags & 0x11000L) != 0) {

                    // read action == null
                    actionNull = (action) == (null);
                if((dirtyFlags & 0x11000L) != 0) {
                    if(actionNull) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read (action == null) ? (View.VISIBLE) : (View.GONE)
                    actionNullVisibility = ((actionNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read action == (SubscriptionPlanAction.MANAGE_SUBSCRIPTION)
                actionManageSubscription = (action) == (uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION);
            if((dirtyFlags & 0x11200L) != 0) {
                if(actionManageSubscription) {
                        // When managing, two extra bits request the subscription null checks at
                        // the block starting on the next test of 0x100100000. This covers passes
                        // where only the action changed and mask 0x10a00 left
                        // userSubscriptionNotNull at its default false.
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x80000000L;
                }
            }
        }
        if ((dirtyFlags & 0x14000L) != 0) {

                if (subscriptionPlan != null) {
                        // read subscriptionPlan.planName
                        subscriptionPlanPlanName = subscriptionPlan.getPlanName();
                        // read subscriptionPlan.headline
                        subscriptionPlanHeadline = subscriptionPlan.getHeadline();
                }
        }
        if ((dirtyFlags & 0x18000L) != 0) {

                // read renewalDateLabel + " "
                renewalDateLabelJavaLangString = renewalDateLabel + " ";
        }
        // Runs only on the MANAGE_SUBSCRIPTION path. For example, with only the action changed
        // (flags 0x1000), both null checks are filled in here before the manage visibilities are
        // derived.
        if ((dirtyFlags & 0x100100000L) != 0) {

            if ((dirtyFlags & 0x100000000L) != 0) {

                    // read userSubscription == null
                    userSubscriptionNull = (userSubscription) == (null);
            }
            if ((dirtyFlags & 0x100000L) != 0) {

                    // read userSubscription != null
                    userSubscriptionNotNull = (userSubscription) != (null);
                if((dirtyFlags & 0x10a00L) != 0) {
                    if(userSubscriptionNotNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
        }
        // With the manage action and a subscription present, mboundView10 shows and mboundView5
        // hides. With no subscription the two swap, and any other action hides both.
        if ((dirtyFlags & 0x11200L) != 0) {

                // read (action == MANAGE_SUBSCRIPTION) ? (userSubscription != null) : (false)
                manageWithSubscription = ((actionManageSubscription) ? (userSubscriptionNotNull) : (false));
                // read (action == MANAGE_SUBSCRIPTION) ? (userSubscription == null) : (false)
                manageWithoutSubscription = ((actionManageSubscription) ? (userSubscriptionNull) : (false));
            if((dirtyFlags & 0x11200L) != 0) {
                if(manageWithSubscription) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if((dirtyFlags & 0x11200L) != 0) {
                if(manageWithoutSubscription) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                manageWithSubscriptionVisibility = ((manageWithSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                manageWithoutSubscriptionVisibility = ((manageWithoutSubscription) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when 0x1000000 was set, that is, when the subscription was found to be
        // non-null in this pass. The end date is then formatted through AppUtils.formattedDate.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read AppUtils.formattedDate(userSubscription.endDate)
                formattedEndDate = AppUtils.formattedDate(((userSubscription) != (null)) ? (userSubscription.getEndDate()) : (null));
                // read !(subscriptionStateLabel.isEmpty())
                subscriptionStateLabelNotEmpty = !(((subscriptionStateLabel) != (null)) ? (subscriptionStateLabel.isEmpty()) : (false));
            if((dirtyFlags & 0x1000000L) != 0) {
                if(subscriptionStateLabelNotEmpty) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        // The " - label" suffix is built only when the label was judged non-empty just above.
        if ((dirtyFlags & 0x400000000L) != 0) {

                // read " - " + subscriptionStateLabel
                subscriptionStateLabelSuffix = " - " + (subscriptionStateLabel);
        }
        // With a formatted date D and the label "Active", the result is "D - Active". With an
        // empty label it is just D.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read formattedDate(endDate) + (!(subscriptionStateLabel.isEmpty()) ? (" - " + subscriptionStateLabel) : (""))
                endDateWithState = (formattedEndDate) + ((subscriptionStateLabelNotEmpty) ? (subscriptionStateLabelSuffix) : (""));
        }
        // Without a subscription the status view gets an empty string, so any earlier status text
        // is cleared.
        if ((dirtyFlags & 0x10a00L) != 0) {

                // read (userSubscription != null) ? (endDateWithState) : ("")
                subscriptionStatusText = ((userSubscriptionNotNull) ? (endDateWithState) : (""));
        }
        // From here on, views are written only when their own mask matched, after all values for
        // the pass have been computed.
        if ((dirtyFlags & 0x11000L) != 0) {

            this.mboundView1.setVisibility(actionNullVisibility);
        }
        if ((dirtyFlags & 0x11200L) != 0) {

            this.mboundView10.setVisibility(manageWithSubscriptionVisibility);
            this.mboundView5.setVisibility(manageWithoutSubscriptionVisibility);
        }
        // The same plan object goes to all three price blocks, and its name and headline go to the
        // plain text views.
        if ((dirtyFlags & 0x14000L) != 0) {

            this.mboundView111.setSubscriptionPlan(subscriptionPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subscriptionPlanPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subscriptionPlanHeadline);
            this.mboundView61.setSubscriptionPlan(subscriptionPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, subscriptionPlanHeadline);
            this.priceContainerLl1.setSubscriptionPlan(subscriptionPlan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPlansTv1, subscriptionPlanPlanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionPlansTv2, subscriptionPlanPlanName);
        }
        // The plan interval is forwarded to each price block; the blocks render it in their own
        // bindings.
        if ((dirtyFlags & 0x10010L) != 0) {

            this.mboundView111.setSubscriptionPlanInterval(subscriptionPlanInterval);
            this.mboundView61.setSubscriptionPlanInterval(subscriptionPlanInterval);
            this.priceContainerLl1.setSubscriptionPlanInterval(subscriptionPlanInterval);
        }
        // The three price block roots are shown or hidden together from one value.
        if ((dirtyFlags & 0x10100L) != 0) {

            this.mboundView111.getRoot().setVisibility(priceVisibility);
            this.mboundView61.getRoot().setVisibility(priceVisibility);
            this.priceContainerLl1.getRoot().setVisibility(priceVisibility);
        }
            if ((dirtyFlags & 0x10a00L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, subscriptionStatusText);
            }
            if ((dirtyFlags & 0x10200L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, capitalizedPaymentGateway);
            }
            if ((dirtyFlags & 0x10080L) != 0) {

                this.mboundView18.setVisibility(bottomElementVisibility);
            }
            if ((dirtyFlags & 0x10040L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.purchaseStoreTv, purchaseFromLabelJavaLangString);
            }
            if ((dirtyFlags & 0x18000L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.renewalDateTv, renewalDateLabelJavaLangString);
            }
            if ((dirtyFlags & 0x10020L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv1, subscribeLabel);
            }
            // One listener serves both subscribe and unsubscribe views; it is set or cleared on
            // both together.
            if ((dirtyFlags & 0x10400L) != 0) {

                this.subscriptionStatusTv1.setOnClickListener(onClickListener);
                this.subscriptionStatusTv2.setOnClickListener(onClickListener);
            }
            if ((dirtyFlags & 0x10008L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionStatusTv2, unsubscribeLabel);
            }
        // Children run last, after this pass has pushed the plan, interval and visibility into
        // them, so their views reflect the new values.
        executeBindingsOn(priceContainerLl1);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView111);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
