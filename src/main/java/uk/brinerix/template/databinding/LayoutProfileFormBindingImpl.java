/*
 * Concrete binding for the profile form: it maps the inflated views into an array, hands them to
 * the base class, and pushes text variables into the buttons and labels. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies listeners and requests a rebind; executeBindings
 * later snapshots and clears the bits and only updates views whose bits are set. The included
 * layout_fields binding (fieldsContainer) is nested: invalidation, pending checks, the lifecycle
 * owner and execution are all forwarded to it, and its changes mark bit 0x1.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class LayoutProfileFormBindingImpl extends LayoutProfileFormBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven view slots in total; slot 0, the root, includes layout_fields, whose binding is
        // placed at index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"layout_fields"},
            new int[] {6},
            new int[] {R.layout.layout_fields});
        sViewsWithIds = new android.util.SparseIntArray();
        // top_buttons_container has an id but no binding expression, so it is mapped by id into
        // slot 5.
        sViewsWithIds.put(R.id.top_buttons_container, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutProfileFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 7-slot array indexed by tag or by the id map
        // above, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutProfileFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included fieldsContainer binding is the one
        // observed field, under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (uk.brinerix.template.databinding.LayoutFieldsBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.changePasswordBt.setTag(null);
        // Registers the included binding as a child so its changes are observed and reported
        // through onFieldChange.
        setContainedBinding(this.fieldsContainer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.updateBt.setTag(null);
        this.updateDetailsBt.setTag(null);
        this.visitWebsiteLabelTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the one bit no setter sets; assigning it alone still makes every check
                // in executeBindings true, since each mask there includes 0x40.
                mDirtyFlags = 0x40L;
        }
        fieldsContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (fieldsContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches the numeric BR ids to typed setters; an unknown id returns false, and a value
        // of the wrong type throws ClassCastException.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs) variable);
        }
        else if (38 == variableId) {
            setChangePasswordButtonText((java.lang.String) variable);
        }
        else if (45 == variableId) {
            setClientWebsite((java.lang.String) variable);
        }
        else if (243 == variableId) {
            setUpdateButtonText((java.lang.String) variable);
        }
        else if (244 == variableId) {
            setUpdateDetailsButtonText((java.lang.String) variable);
        }
        else if (261 == variableId) {
            setVisitText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs AccessibilityIDs) {
        // Accessibility IDs are stored without a dirty bit, notification or rebind, so changing
        // them never updates views here.
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    @Override
    public void setChangePasswordButtonText(@Nullable java.lang.String ChangePasswordButtonText) {
        this.mChangePasswordButtonText = ChangePasswordButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setClientWebsite(@Nullable java.lang.String ClientWebsite) {
        this.mClientWebsite = ClientWebsite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    @Override
    public void setUpdateButtonText(@Nullable java.lang.String UpdateButtonText) {
        this.mUpdateButtonText = UpdateButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Override
    public void setUpdateDetailsButtonText(@Nullable java.lang.String UpdateDetailsButtonText) {
        this.mUpdateDetailsButtonText = UpdateDetailsButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(244);
        super.requestRebind();
    }
    @Override
    public void setVisitText(@Nullable java.lang.String VisitText) {
        this.mVisitText = VisitText;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(261);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        fieldsContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFieldsContainer((uk.brinerix.template.databinding.LayoutFieldsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFieldsContainer(uk.brinerix.template.databinding.LayoutFieldsBinding FieldsContainer, int fieldId) {
        // Only a whole-object change of the included binding marks bit 0x1; any other field id is
        // ignored and returns false.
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
            // Copying and clearing under the lock lets setters that run during the rebind set
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String changePasswordButtonText = mChangePasswordButtonText;
        java.lang.String clientWebsite = mClientWebsite;
        java.lang.String updateButtonText = mUpdateButtonText;
        java.lang.String updateDetailsButtonText = mUpdateDetailsButtonText;
        java.lang.String visitText = mVisitText;

        // 0x64 covers visitText (0x20), clientWebsite (0x04) and the full-update bit, since the
        // label depends on both. Example: visitText "Visit" and clientWebsite "site" give "Visit
        // site"; a null website leaves just the visit text, and a null visit text shows null.
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.visitWebsiteLabelTv, visitText != null && clientWebsite != null ? visitText + " " + clientWebsite : visitText);
        }

        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePasswordBt, changePasswordButtonText);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateDetailsBt, updateDetailsButtonText);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updateBt, updateButtonText);
        }
        // The included binding is executed last, after this layout's own views are updated.
        executeBindingsOn(fieldsContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fieldsContainer
        flag 1 (0x2L): changePasswordButtonText
        flag 2 (0x4L): clientWebsite
        flag 3 (0x8L): updateButtonText
        flag 4 (0x10L): updateDetailsButtonText
        flag 5 (0x20L): visitText
        flag 6 (0x40L): null
    flag mapping end*/
}
