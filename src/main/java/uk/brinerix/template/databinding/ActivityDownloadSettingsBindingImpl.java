/*
 * Applies the download-settings variables to the switch and its description, tracking changes as
 * bits in a mask. Each setter stores its value, sets its bit under a lock and requests a rebind.
 * executeBindings then takes and clears the mask and tests each view against its own bits plus the
 * full-pass bit. The switch's checked state comes from the stored Wi-Fi-only preference, and only
 * a full pass reads it. The included background layout is invalidated, observed and executed along
 * with this binding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityDownloadSettingsBindingImpl extends ActivityDownloadSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root is 0, the switch 1, the description 2 and the include 3. The
        // include sits under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {3},
            new int[] {R.layout.background_layout});
        // These views are found by id only and get no expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.image_toolbar, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityDownloadSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDownloadSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed field, backgroundLayout, handled as local field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            );
        setContainedBinding(this.backgroundLayout);
        // The root is kept only here, because the parent has no public field for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.wifiOnlyDescriptionTv.setTag(null);
        this.wifiOnlySwitch.setTag(null);
        setRootTag(root);
        // The first pass is a full pass, so it sets every text, the checked state and the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every test in executeBindings. It alone therefore refreshes all
                // views and re-reads the preference.
                mDirtyFlags = 0x10L;
        }
        // The include has its own mask and needs its own invalidation.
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
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Three ids are accepted; any other returns false. A value of the wrong type fails its
        // cast.
        if (151 == variableId) {
            setOnWifiOnlyStateChangedListener((android.widget.CompoundButton.OnCheckedChangeListener) variable);
        }
        else if (262 == variableId) {
            setWifi_only_description((java.lang.String) variable);
        }
        else if (263 == variableId) {
            setWifi_only_title((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnWifiOnlyStateChangedListener(@Nullable android.widget.CompoundButton.OnCheckedChangeListener OnWifiOnlyStateChangedListener) {
        // Takes effect on the next pass, through bit 0x2.
        this.mOnWifiOnlyStateChangedListener = OnWifiOnlyStateChangedListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setWifi_only_description(@Nullable java.lang.String Wifi_only_description) {
        // Sets bit 0x4, which only the description test and the full pass share.
        this.mWifi_only_description = Wifi_only_description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(262);
        super.requestRebind();
    }
    @Override
    public void setWifi_only_title(@Nullable java.lang.String Wifi_only_title) {
        // Sets bit 0x8, which only the switch-text test uses besides the full pass.
        this.mWifi_only_title = Wifi_only_title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(263);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only a whole-object change of the include is handled.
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
        // The mask is copied and cleared under the setters' lock, so bits set during the pass wait
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released.
        android.widget.CompoundButton.OnCheckedChangeListener onWifiOnlyStateChangedListener = mOnWifiOnlyStateChangedListener;
        java.lang.String wifi_only_description = mWifi_only_description;
        java.lang.String wifi_only_title = mWifi_only_title;

        // SwitchCompat is a TextView, so the title becomes the switch's own text.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiOnlySwitch, wifi_only_title);
        }

        // Mask 0x10 alone means setting texts or the listener never resets the checked state. This
        // runs before this pass attaches any new listener. A listener attached by an earlier pass
        // is still on the switch here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.wifiOnlySwitch.setChecked(uk.brinerix.template.utils.SharedPreferencesUtils.isWifiOnly());
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // Example: after only a listener change, the mask is 0x2, and 0x2 & 0x12 is nonzero,
            // while 0x18, 0x10 and 0x14 all give zero.
            this.wifiOnlySwitch.setOnCheckedChangeListener(onWifiOnlyStateChangedListener);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // Example: after only a description change, the mask is 0x4, so only this test passes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wifiOnlyDescriptionTv, wifi_only_description);
        }
        // Runs on every pass, whatever bits were set here.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): onWifiOnlyStateChangedListener
        flag 2 (0x4L): wifi_only_description
        flag 3 (0x8L): wifi_only_title
        flag 4 (0x10L): null
    flag mapping end*/
}
