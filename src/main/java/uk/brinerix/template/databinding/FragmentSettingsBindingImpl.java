/*
 * Implements the settings binding with one dirty bit per variable plus an invalidate-all bit. Each
 * setter stores its value, sets its bit and asks for a rebind. executeBindings then applies only
 * the view updates whose inputs changed. Construction locates the root LinearLayout, the
 * RecyclerView and the TextView, clears their tags and marks everything dirty, so the first pass
 * writes both views. Every read and write of the flags happens under the instance lock.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no included layouts and no extra id-only views to
        // collect.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns three slots: 0 is the root LinearLayout, 1 the
        // RecyclerView and 2 the TextView, which is what the casts in the private constructor
        // expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that were used to locate these views; setRootTag below then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        this.settingsRv.setTag(null);
        this.versionNumberTv.setTag(null);
        setRootTag(root);
        // Must run last. It replaces the all-ones initial flags with 0x8 and schedules the first
        // pass that fills both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. Both masks in executeBindings include it, so one
                // pass after this rewrites both views.
                mDirtyFlags = 0x8L;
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
        // Routes by id: 2 goes to setAccessibilityIDs, 255 to setVersionNumber and 256 to
        // setVersionText, and any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs) variable);
        }
        else if (255 == variableId) {
            setVersionNumber((java.lang.String) variable);
        }
        else if (256 == variableId) {
            setVersionText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs AccessibilityIDs) {
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // value. notifyPropertyChanged then tells observers of this binding, and requestRebind
        // schedules the view update; the other two setters follow the same order.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setVersionNumber(@Nullable java.lang.String VersionNumber) {
        this.mVersionNumber = VersionNumber;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setVersionText(@Nullable java.lang.String VersionText) {
        this.mVersionText = VersionText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A setter that runs after this point sets its bit
            // again and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.String versionNumber = mVersionNumber;
        java.lang.String versionText = mVersionText;

        // 0x9 is accessibilityIDs (0x1) plus invalidate-all (0x8). For example, setVersionText
        // alone leaves 0x4, and 0x4 & 0x9 is 0, so the content description is not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // A null accessibilityIDs clears the description rather than throwing.
                this.settingsRv.setContentDescription(accessibilityIDs != null ? accessibilityIDs.getButtonContainer() : null);
            }
        }

        if ((dirtyFlags & 0xeL) != 0) {
            // 0xe covers versionNumber, versionText and invalidate-all. When both strings are set,
            // the text is versionText, a space, then versionNumber: "Version" and "N" give
            // "Version N". When only versionNumber is set it is shown alone, and when
            // versionNumber is null the result is null even if versionText is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionNumberTv, versionText != null && versionNumber != null ? versionText + " " + versionNumber : versionNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accessibilityIDs
        flag 1 (0x2L): versionNumber
        flag 2 (0x4L): versionText
        flag 3 (0x8L): null
    flag mapping end*/
}
