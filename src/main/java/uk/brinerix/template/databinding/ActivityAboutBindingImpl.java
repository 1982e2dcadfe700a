/*
 * Keeps a bit set of dirty values. Each setter stores its value, sets its bit and requests a
 * rebind; executeBindings later takes and clears the bits and rewrites only the text views whose
 * inputs changed. The static tables map the include and the id'd views to slots of the array that
 * mapBindings fills, and the constructor takes each view from its slot. The backgroundLayout child
 * is invalidated, rebound and given the lifecycle owner along with this binding. Every read and
 * write of mDirtyFlags happens under synchronized(this).
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots: 0 is the root, 1 to 4 are the bound value views, 5 is the included
        // background layout, and 6 to 13 are the id'd views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include sits under slot 0, the root, and its binding is stored in slot 5.
        sIncludes.setIncludes(0,
            new String[] {"background_layout"},
            new int[] {5},
            new int[] {R.layout.background_layout});
        // These views have ids but no bound values; each maps to the slot the constructor reads,
        // e.g. R.id.toolbar to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.image_toolbar, 8);
        sViewsWithIds.put(R.id.logo_iv, 9);
        sViewsWithIds.put(R.id.version_number_tv, 10);
        sViewsWithIds.put(R.id.device_tv, 11);
        sViewsWithIds.put(R.id.model_tv, 12);
        sViewsWithIds.put(R.id.device_id_tv, 13);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 must cover every index the private constructor reads from bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is backgroundLayout, which onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (uk.brinerix.template.databinding.BackgroundLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.aboutRl.setTag(null);
        // Registers the child so that its changes reach onFieldChange.
        setContainedBinding(this.backgroundLayout);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Construction ends with every flag dirty, so the first rebind writes all four values,
        // nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, which every mask in executeBindings includes, so all four text
                // views are rewritten. Assigning instead of OR-ing also clears any single flags
                // set earlier.
                mDirtyFlags = 0x40L;
        }
        // The child has its own flags, so it is invalidated separately.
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
        // Pending work in the child counts as pending here too.
        if (backgroundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged, so setVariable(254,
        // v) acts like setVersion(v). An unknown id returns false, and a value that is not a
        // String throws ClassCastException.
        if (254 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setBuild((java.lang.String) variable);
        }
        else if (63 == variableId) {
            setDevice((java.lang.String) variable);
        }
        else if (137 == variableId) {
            setModel((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setDeviceId((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Flag 1: executeBindings rewrites the version line when this bit or the build bit is
            // set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(254);
        // requestRebind schedules executeBindings rather than running it, so several setters in a
        // row share one rebind.
        super.requestRebind();
    }
    @Override
    public void setBuild(@Nullable java.lang.String Build) {
        this.mBuild = Build;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable java.lang.String Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable java.lang.String Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setDeviceId(@Nullable java.lang.String DeviceId) {
        this.mDeviceId = DeviceId;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the child observes on the same lifecycle.
        backgroundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundLayout((uk.brinerix.template.databinding.BackgroundLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundLayout(uk.brinerix.template.databinding.BackgroundLayoutBinding BackgroundLayout, int fieldId) {
        // Only a whole-object change of the child sets flag 0, and flag 0 is in none of the
        // text-view masks below.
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
        // Flags are read and cleared under one lock, so a setter that runs meanwhile is handled in
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        java.lang.String build = mBuild;
        java.lang.String device = mDevice;
        java.lang.String model = mModel;
        java.lang.String deviceId = mDeviceId;

        // Mask 0x46 covers version, build and flag 6. For example, version "2.1" with build "45"
        // shows "2.1 (45)", and a null build shows the version alone.
        if ((dirtyFlags & 0x46L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, build != null ? version + " (" + build + ")" : version);
        }

        // Each remaining value has its own bit plus 0x40, so setting only device rewrites only
        // mboundView2.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, device);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, model);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, deviceId);
        }
        // The child's bindings run after this binding's, whether or not any flag here was set.
        executeBindingsOn(backgroundLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): backgroundLayout
        flag 1 (0x2L): version
        flag 2 (0x4L): build
        flag 3 (0x8L): device
        flag 4 (0x10L): model
        flag 5 (0x20L): deviceId
        flag 6 (0x40L): null
    flag mapping end*/
}
