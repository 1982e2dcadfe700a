/*
 * Binds one subscription-plan list row. Each setter stores its value, sets that value's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, derives
 * texts and visibilities, and writes only the views whose mask overlaps the bits it took. Three
 * included price layouts are child bindings: this binding pushes the plan, interval and price
 * visibility into them, forwards invalidation, pending checks and the lifecycle owner to them, and
 * executes them last in each pass. Every mask tested in a pass contains the 0x10000 bit that
 * invalidateAll sets, so a full invalidation rewrites every view.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import uk.brinerix.template.R;
import uk.brinerix.template.models.dto.GenericSubscription;
import uk.brinerix.template.models.dto.Subscriptions;
import uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity;
import uk.brinerix.template.utils.AppUtils;

public class ListItemSubscriptionPlansBBindingSw600dpImpl extends ListItemSubscriptionPlansBBinding {

    /**
     * Layout map for mapBindings with 21 slots in all. The containers in slots 2, 5 and 9 each
     * include layout_subscription_price, and the bindings of those includes land in slots 17, 18
     * and 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by tag: label_layout goes to slot 20, which the private
     * constructor passes first to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, 
            new String[] {"layout_subscription_price"},
            new int[] {17},
            new int[] {R.layout.layout_subscription_price});
        sIncludes.setIncludes(5, 
            new String[] {"layout_subscription_price"},
            new int[] {18},
            new int[] {R.layout.layout_subscription_price});
        sIncludes.setIncludes(9, 
            new String[] {"layout_subscription_price"},
            new int[] {19},
            new int[] {R.layout.layout_subscription_price});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_layout, 20);
    }
    /**
     * One bit per input. 0x1, 0x2 and 0x4 are the three included bindings, 0x8 up to 0x8000 are
     * the setters from setUnsubscribeLabel to setRenewalDateLabel, and 0x10000 is a full
     * invalidation. Bits from 0x20000 up are only ever set on the local copy inside
     * executeBindings. Starting at all ones reports work pending until the constructor's
     * invalidateAll narrows it to 0x10000.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.view.View mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;

    /**
     * mapBindings walks the inflated tree and fills a 21-slot array using sIncludes and
     * sViewsWithIds. The private constructor then casts each slot to its view or included binding.
     */
    public ListItemSubscriptionPlansBBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ListItemSubscriptionPlansBBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observed fields, one per included price binding, matching
        // the three cases in onFieldChange. Slot 20 is the label layout, slots 18, 19 and 17 are
        // the includes, and the rest are text views and buttons.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[20]
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[18]
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[19]
            , (uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.view.View) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Registers each include as a child of this binding, so changes in it arrive through
        // onFieldChange.
        setContainedBinding(this.planDetails1);
        setContainedBinding(this.planDetails2);
        setContainedBinding(this.priceContainerLl1);
        this.purchaseStoreTv.setTag(null);
        this.renewalDateTv.setTag(null);
        this.subscriptionPlansTv1.setTag(null);
        this.subscriptionPlansTv2.setTag(null);
        this.subscriptionStatusTv1.setTag(null);
        this.subscriptionStatusTv2.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the full-invalidation bit and asks for the first pass, so every view is written
        // once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any per-field bits. That loses nothing, because every
        // mask tested in executeBindings includes 0x10000.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The includes are invalidated as well, because their own views are not covered by this
        // binding's flags.
        priceContainerLl1.invalidateAll();
        planDetails1.invalidateAll();
        planDetails2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or if any of the three includes
            // still has work. The flag read takes the same lock as every other access.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (priceContainerLl1.hasPendingBindings()) {
            return true;
        }
        if (planDetails1.hasPendingBindings()) {
            return true;
        }
        if (planDetails2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; each number is the same id that setter passes
        // to notifyPropertyChanged. A value of the wrong type fails at the cast with
        // ClassCastException. An unknown id changes nothing and returns false.
        boolean variableSet = true;
        if (241 == variableId) {
            setUnsubscribeLabel((String) variable);
        }
        else if (228 == variableId) {
            setSubscriptionPlanInterval((String) variable);
        }
        else if (224 == variableId) {
            setSubscribeLabel((String) variable);
        }
        else if (167 == variableId) {
            setPurchaseFromLabel((String) variable);
        }
        else if (103 == variableId) {
            setIsBottomElement((Boolean) variable);
        }
        else if (111 == variableId) {
            setIsPriceAvailable((Boolean) variable);
        }
        else if (250 == variableId) {
            setUserSubscription((Subscriptions) variable);
        }
        else if (147 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (229 == variableId) {
            setSubscriptionStateLabel((String) variable);
        }
        else if (5 == variableId) {
            setAction((SubscriptionPlansActivity.SubscriptionPlanAction) variable);
        }
        else if (56 == variableId) {
            setCurrentLabel((String) variable);
        }
        else if (227 == variableId) {
            setSubscriptionPlan((GenericSubscription) variable);
        }
        else if (180 == variableId) {
            setRenewalDateLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnsubscribeLabel(@Nullable String UnsubscribeLabel) {
        this.mUnsubscribeLabel = UnsubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(241);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionPlanInterval(@Nullable String SubscriptionPlanInterval) {
        this.mSubscriptionPlanInterval = SubscriptionPlanInterval;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(228);
        super.requestRebind();
    }
    @Override
    public void setSubscribeLabel(@Nullable String SubscribeLabel) {
        this.mSubscribeLabel = SubscribeLabel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(224);
        super.requestRebind();
    }
    @Override
    public void setPurchaseFromLabel(@Nullable String PurchaseFromLabel) {
        this.mPurchaseFromLabel = PurchaseFromLabel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(167);
        super.requestRebind();
    }
    @Override
    public void setIsBottomElement(@Nullable Boolean IsBottomElement) {
        // A nullable Boolean. executeBindings unboxes null as false, so null shows mboundView16 in
        // the same way false does.
        this.mIsBottomElement = IsBottomElement;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setIsPriceAvailable(@Nullable Boolean IsPriceAvailable) {
        // Also unboxed with null as false, so null hides all three included price layouts.
        this.mIsPriceAvailable = IsPriceAvailable;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setUserSubscription(@Nullable Subscriptions UserSubscription) {
        // A change here feeds two masks: 0x10a00 for the details and gateway texts, and 0x11200
        // for the manage containers.
        this.mUserSubscription = UserSubscription;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(250);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    public void setSubscriptionStateLabel(@Nullable String SubscriptionStateLabel) {
        this.mSubscriptionStateLabel = SubscriptionStateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }
    @Override
    public void setAction(@Nullable SubscriptionPlansActivity.SubscriptionPlanAction Action) {
        // The action decides three containers: mboundView1 is shown only when the action is null,
        // and mboundView5 or mboundView9 only when it is MANAGE_SUBSCRIPTION.
        this.mAction = Action;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCurrentLabel(@Nullable String CurrentLabel) {
        this.mCurrentLabel = CurrentLabel;
    }
    @Override
    public void setSubscriptionPlan(@Nullable GenericSubscription SubscriptionPlan) {
        this.mSubscriptionPlan = SubscriptionPlan;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setRenewalDateLabel(@Nullable String RenewalDateLabel) {
        this.mRenewalDateLabel = RenewalDateLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to each include, so the included bindings observe with the same owner as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        priceContainerLl1.setLifecycleOwner(lifecycleOwner);
        planDetails1.setLifecycleOwner(lifecycleOwner);
        planDetails2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order in which the includes are observed: 0 is planDetails1
        // (bit 0x1), 1 is priceContainerLl1 (bit 0x2) and 2 is planDetails2 (bit 0x4). Any other
        // id reports no change.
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
    private boolean onChangePlanDetails1(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanDetails1, int fieldId) {
        // Only fieldId 0 marks the include dirty; any other field id returns false. No view write
        // in executeBindings tests bit 0x1, so its effect is to cause a pass whose last step
        // executes the includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceContainerLl1(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PriceContainerLl1, int fieldId) {
        // Same rule as onChangePlanDetails1, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanDetails2(uk.brinerix.template.databinding.LayoutSubscriptionPriceBinding PlanDetails2, int fieldId) {
        // Same rule again, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setter that runs during this pass
        // sets a fresh bit and causes another pass instead of being lost. The fields are then read
        // without the lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String unsubscribeLabel = mUnsubscribeLabel;
        java.lang.String subscriptionPlanInterval = mSubscriptionPlanInterval;
        java.lang.String subscribeLabel = mSubscribeLabel;
        java.lang.String purchaseFromLabel = mPurchaseFromLabel;
        java.lang.Boolean isBottomElement = mIsBottomElement;
        java.lang.Boolean isPriceAvailable = mIsPriceAvailable;
        Subscriptions userSubscription = mUserSubscription;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String subscriptionStateLabel = mSubscriptionStateLabel;
        uk.brinerix.template.mvp.subscriptionPlans.SubscriptionPlansActivity.SubscriptionPlanAction action = mAction;
        GenericSubscription subscriptionPlan = mSubscriptionPlan;
        java.lang.String renewalDateLabel = mRenewalDateLabel;

        // Derived values start as null, 0 (which equals View.VISIBLE) or false. Each one is
        // recomputed only when its mask matches, and written to a view only under that same mask.
        java.lang.String purchaseFromLabelAppend = null;
        int isBottomElementVisibility = 0;
        int isPriceAvailableVisibility = 0;
        boolean hasUserSubscription = false;
        java.lang.String paymentGatewayCapitalized = null;
        boolean actionIsManageSubscription = false;
        int noActionVisibility = 0;
        java.lang.String subscriptionPlanHeadline = null;
        java.lang.String subscriptionPlanPlanName = null;
        java.lang.String renewalDateLabelAppend = null;
        boolean manageWithoutSubscription = false;
        int manageWithSubscriptionVisibility = 0;
        int manageWithoutSubscriptionVisibility = 0;
        java.lang.String formattedEndDate = null;
        boolean hasSubscriptionStateLabel = false;
        java.lang.String subscriptionStateLabelAppend = null;
        java.lang.String endDateWithStateLabel = null;
        java.lang.String subscriptionDetailsText = null;

        // 0x10040 means full invalidation or purchaseFromLabel. For the label "Store" the text
        // becomes "Store "; a null label becomes "null " through string concatenation.
        if ((dirtyFlags & 0x10040L) != 0) {
                // read purchaseFromLabel + " "
                purchaseFromLabelAppend = purchaseFromLabel + " ";
        }
        // safeUnbox turns null into false, so null or false shows mboundView16 and true sets it to
        // GONE. The nested check repeats the outer mask and only records a branch bit in the local
        // copy.
        if ((dirtyFlags & 0x10080L) != 0) {
                // read !isBottomElement
                boolean notBottomElement = !ViewDataBinding.safeUnbox(isBottomElement);
                if((dirtyFlags & 0x10080L) != 0) {
                    if(notBottomElement) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                // read !isBottomElement ? View.VISIBLE : View.GONE
                isBottomElementVisibility = ((notBottomElement) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Unboxed the same way: true shows the three included price layouts, and null or false
        // sets them to GONE.
        if ((dirtyFlags & 0x10100L) != 0) {
                // read isPriceAvailable
                boolean priceAvailable = ViewDataBinding.safeUnbox(isPriceAvailable);
                if((dirtyFlags & 0x10100L) != 0) {
                    if(priceAvailable) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read isPriceAvailable ? View.VISIBLE : View.GONE
                isPriceAvailableVisibility = ((priceAvailable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x10a00 combines full invalidation, userSubscription and subscriptionStateLabel, which
        // are the inputs of the details text. A present subscription sets bit 0x1000000, and that
        // bit alone gates the end-date work further down.
        if ((dirtyFlags & 0x10a00L) != 0) {
                // read userSubscription != null
                hasUserSubscription = (userSubscription) != (null);
                if((dirtyFlags & 0x10a00L) != 0) {
                    if(hasUserSubscription) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The gateway text is rebuilt only when the subscription itself or everything is
                // dirty. The first character is upper-cased and the rest is kept, so "store"
                // becomes "Store".
                if ((dirtyFlags & 0x10200L) != 0) {
                    java.lang.String userSubscriptionPaymentGateway = null;
                    if (userSubscription != null) {
                        // read userSubscription.getPaymentGateway()
                        userSubscriptionPaymentGateway = userSubscription.getPaymentGateway();
                    }
                    java.lang.String paymentGatewayFirstLetter = null;
                    java.lang.String paymentGatewayRest = null;
                    if (userSubscriptionPaymentGateway != null) {
                        paymentGatewayFirstLetter = userSubscriptionPaymentGateway.substring(0, 1);
                        paymentGatewayRest = userSubscriptionPaymentGateway.substring(1);
                    }
                    // read paymentGateway.substring(0, 1).toUpperCase() + paymentGateway.substring(1)
                    paymentGatewayCapitalized = ((paymentGatewayFirstLetter != null) ? (paymentGatewayFirstLetter.toUpperCase()) : (null)) + paymentGatewayRest;
                }
        }
        // 0x11200 covers the action and userSubscription, which together decide the manage
        // containers. The action == null test sits under the narrower 0x11000 because only
        // mboundView1 uses it.
        if ((dirtyFlags & 0x11200L) != 0) {
                if ((dirtyFlags & 0x11000L) != 0) {
                    // read action == null
                    boolean noAction = (action) == (null);
                    if((dirtyFlags & 0x11000L) != 0) {
                        if(noAction) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }
                    // read action == null ? View.VISIBLE : View.GONE
                    noActionVisibility = ((noAction) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read action == MANAGE_SUBSCRIPTION
                actionIsManageSubscription = action == SubscriptionPlansActivity.SubscriptionPlanAction.MANAGE_SUBSCRIPTION;
                // For MANAGE_SUBSCRIPTION, bits 0x100000 and 0x100000000 are set, so the next
                // block computes the parts that depend on the subscription.
                if((dirtyFlags & 0x11200L) != 0) {
                    if(actionIsManageSubscription) {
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
                    // read subscriptionPlan.getPlanName()
                    subscriptionPlanPlanName = subscriptionPlan.getPlanName();
                    // read subscriptionPlan.getHeadline()
                    subscriptionPlanHeadline = subscriptionPlan.getHeadline();
                }
        }
        if ((dirtyFlags & 0x18000L) != 0) {
                // read renewalDateLabel + " "
                renewalDateLabelAppend = renewalDateLabel + " ";
        }
        // Reached only in the MANAGE_SUBSCRIPTION case. hasUserSubscription is recomputed here
        // because, when only the action changed, the 0x10a00 block did not run and the variable
        // still holds its false default.
        if ((dirtyFlags & 0x100100000L) != 0) {
                // read userSubscription == null
                manageWithoutSubscription = ((dirtyFlags & 0x100000000L) != 0) && ((userSubscription) == (null));
                if ((dirtyFlags & 0x100000L) != 0) {
                    // read userSubscription != null
                    hasUserSubscription = (userSubscription) != (null);
                    if((dirtyFlags & 0x10a00L) != 0) {
                        if(hasUserSubscription) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
        }
        // Combines both inputs. With MANAGE_SUBSCRIPTION and a subscription, mboundView9 is
        // VISIBLE and mboundView5 is GONE; with no subscription it is the reverse. Any other
        // action, null included, hides both. The reset keeps manageWithoutSubscription false
        // whenever the action is not MANAGE_SUBSCRIPTION.
        if ((dirtyFlags & 0x11200L) != 0) {
                // read action == MANAGE_SUBSCRIPTION && userSubscription != null
                boolean manageWithSubscription = (actionIsManageSubscription) && (hasUserSubscription);
                // read action == MANAGE_SUBSCRIPTION && userSubscription == null
                if (!actionIsManageSubscription) {
                    manageWithoutSubscription = false;
                }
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
        // Runs only when a subscription is present. formattedDate receives the end date, or null
        // if there is none. A null state label counts as non-empty and an empty one does not, and
        // the result picks bit 0x400000000 or 0x200000000.
        if ((dirtyFlags & 0x1000000L) != 0) {
                // read AppUtils.formattedDate(userSubscription.getEndDate())
                formattedEndDate = AppUtils.formattedDate(((userSubscription != null) ? (userSubscription.getEndDate()) : (null)));
                // read !subscriptionStateLabel.isEmpty()
                hasSubscriptionStateLabel = !((subscriptionStateLabel != null) ? (subscriptionStateLabel.isEmpty()) : (false));
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(hasSubscriptionStateLabel) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
        }
        // Built only when the label counts as present: "Active" gives " - Active".
        if ((dirtyFlags & 0x400000000L) != 0) {
                // read " - " + subscriptionStateLabel
                subscriptionStateLabelAppend = " - " + subscriptionStateLabel;
        }
        // For formatted date text D and label "Active" the result is "D - Active"; with an empty
        // label it is just D.
        if ((dirtyFlags & 0x1000000L) != 0) {
                endDateWithStateLabel = formattedEndDate + ((hasSubscriptionStateLabel) ? (subscriptionStateLabelAppend) : (""));
        }
        // Without a subscription the text is empty, so endDateWithStateLabel, which stays null in
        // that case, is never shown.
        if ((dirtyFlags & 0x10a00L) != 0) {
                // read userSubscription != null ? endDate + state : ""
                subscriptionDetailsText = ((hasUserSubscription) ? (endDateWithStateLabel) : (""));
        }
        // batch finished
        if ((dirtyFlags & 0x11000L) != 0) {
            // Only views whose mask overlaps the bits taken in this pass are written; all other
            // views keep what they already show.
            this.mboundView1.setVisibility(noActionVisibility);
        }
        if ((dirtyFlags & 0x10a00L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, subscriptionDetailsText);
        }
        if ((dirtyFlags & 0x10200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView15, paymentGatewayCapitalized);
        }
        if ((dirtyFlags & 0x10080L) != 0) {
            this.mboundView16.setVisibility(isBottomElementVisibility);
        }
        // The plan name goes to three text views and the headline to two. The plan is also pushed
        // into the three includes, which display it when they are executed at the end of this
        // pass.
        if ((dirtyFlags & 0x14000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subscriptionPlanPlanName);
            TextViewBindingAdapter.setText(this.mboundView4, subscriptionPlanHeadline);
            TextViewBindingAdapter.setText(this.mboundView8, subscriptionPlanHeadline);
            this.planDetails1.setSubscriptionPlan(subscriptionPlan);
            this.planDetails2.setSubscriptionPlan(subscriptionPlan);
            this.priceContainerLl1.setSubscriptionPlan(subscriptionPlan);
            TextViewBindingAdapter.setText(this.subscriptionPlansTv1, subscriptionPlanPlanName);
            TextViewBindingAdapter.setText(this.subscriptionPlansTv2, subscriptionPlanPlanName);
        }
        if ((dirtyFlags & 0x11200L) != 0) {
            // mboundView5 shows the manage case without a subscription and mboundView9 the case
            // with one, so at most one of them is visible.
            this.mboundView5.setVisibility(manageWithoutSubscriptionVisibility);
            this.mboundView9.setVisibility(manageWithSubscriptionVisibility);
        }
        if ((dirtyFlags & 0x10010L) != 0) {
            // The interval is only forwarded here; the includes are what display it.
            this.planDetails1.setSubscriptionPlanInterval(subscriptionPlanInterval);
            this.planDetails2.setSubscriptionPlanInterval(subscriptionPlanInterval);
            this.priceContainerLl1.setSubscriptionPlanInterval(subscriptionPlanInterval);
        }
        if ((dirtyFlags & 0x10100L) != 0) {
            this.planDetails1.getRoot().setVisibility(isPriceAvailableVisibility);
            this.planDetails2.getRoot().setVisibility(isPriceAvailableVisibility);
            this.priceContainerLl1.getRoot().setVisibility(isPriceAvailableVisibility);
        }
        if ((dirtyFlags & 0x10040L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseStoreTv, purchaseFromLabelAppend);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            TextViewBindingAdapter.setText(this.renewalDateTv, renewalDateLabelAppend);
        }
        if ((dirtyFlags & 0x10020L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionStatusTv1, subscribeLabel);
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // Both status views share one listener; a null listener removes click handling from
            // both.
            this.subscriptionStatusTv1.setOnClickListener(onClickListener);
            this.subscriptionStatusTv2.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x10008L) != 0) {
            TextViewBindingAdapter.setText(this.subscriptionStatusTv2, unsubscribeLabel);
        }
        // The includes run last, after receiving this pass's plan, interval and visibility, so
        // they render the values just set. This also runs any work pending from their own changes.
        executeBindingsOn(priceContainerLl1);
        executeBindingsOn(planDetails1);
        executeBindingsOn(planDetails2);
    }
}
