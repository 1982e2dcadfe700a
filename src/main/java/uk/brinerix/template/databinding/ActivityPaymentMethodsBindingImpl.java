/*
 * Binds the payment screen and its included background layout. Static tables give mapBindings 23
 * slots: slot 0 is the root RelativeLayout, slot 1 the included background binding, and slots 2 to
 * 22 the views found by id, which the private constructor casts into the parent's fields. The
 * background binding is the one observed field, and a whole-object change on it sets dirty bit
 * 0x1L. invalidateAll sets 0x2L and invalidates the child too. executeBindings clears the flags
 * and then runs the child's pending bindings; no view of this screen is set from data here.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityPaymentMethodsBindingImpl extends ActivityPaymentMethodsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include sits inside the root in slot 0 and its binding goes to slot 1, which is why
        // the id table starts at 2.
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {1},
            new int[] {R.layout.background_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_toolbar, 4);
        sViewsWithIds.put(R.id.content_container_ll, 5);
        sViewsWithIds.put(R.id.payment_methods_rv, 6);
        sViewsWithIds.put(R.id.credit_card_container_ll, 7);
        sViewsWithIds.put(R.id.card_multiline_widget, 8);
        sViewsWithIds.put(R.id.card_holder_name_til, 9);
        sViewsWithIds.put(R.id.card_holder_name_tiet, 10);
        sViewsWithIds.put(R.id.voucher_container_ll, 11);
        sViewsWithIds.put(R.id.voucher_til, 12);
        sViewsWithIds.put(R.id.voucher_tiet, 13);
        sViewsWithIds.put(R.id.google_play_container_ll, 14);
        sViewsWithIds.put(R.id.google_play_title, 15);
        sViewsWithIds.put(R.id.google_play_description, 16);
        sViewsWithIds.put(R.id.subscription_name, 17);
        sViewsWithIds.put(R.id.subscription_period, 18);
        sViewsWithIds.put(R.id.subscription_price, 19);
        sViewsWithIds.put(R.id.google_play_price, 20);
        sViewsWithIds.put(R.id.confirm_purchase_bt, 21);
        sViewsWithIds.put(R.id.loading_container, 22);
    }

    public ActivityPaymentMethodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentMethodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is 1 observed field, the background binding. The casts list slots in the parent's
        // alphabetical order: cardHolderNameTiet, for example, is slot 10 but comes third, and
        // paymentMethodsRl, the root, is slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.stripe.android.view.CardMultilineWidget) bindings[8]
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            );
        // Must come after the super call has set backgroundLayout; it links the child so that its
        // rebind requests go through this binding.
        setContainedBinding(this.backgroundLayout);
        // The root's tag is cleared once mapBindings has read it.
        this.paymentMethodsRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind also refreshes the background layout.
        backgroundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent with a dirty background binding still counts as pending.
        if (backgroundLayout.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the included binding follows the same lifecycle as
        // this one.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // A change on any single field of the background binding returns false and marks nothing;
        // only BR._all sets bit 0x1L.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the background binding's pending work after this binding's own flags have been
        // reset, whichever bits were set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
