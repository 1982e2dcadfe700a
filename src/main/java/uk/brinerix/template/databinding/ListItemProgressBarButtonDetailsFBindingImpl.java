/*
 * Fills the details progress-bar button list item and keeps its icon and label in step with the
 * bound button. mapBindings finds the root and two TextViews by their binding tags. setButton, or
 * setVariable with the button's id, marks bit 0x1 and schedules a rebind. invalidateAll marks bit
 * 0x2. In executeBindings, either bit sends the button's title to the label and the button itself
 * to ProgressBarButtonsAdapter.setIcon for the icon view. Content, episode and presenter are
 * stored but never drive a rebind.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemProgressBarButtonDetailsFBindingImpl extends ListItemProgressBarButtonDetailsFBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. Both TextViews are found through their binding tags, so with the
     * root at 0 the array holds 3 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemProgressBarButtonDetailsFBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemProgressBarButtonDetailsFBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The abstract parent exposes no views, so only the field count of zero is passed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "rebind all". This also overwrites the all-ones initializer
                // that ran after the super call.
                mDirtyFlags = 0x2L;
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
        // Each known id goes to its own setter. An unknown id returns false so the caller sees the
        // variable was not taken.
        if (29 == variableId) {
            setButton((uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (82 == variableId) {
            setEpisode((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (162 == variableId) {
            setPresenter((uk.brinerix.template.mvp.base.BasePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl Button) {
        this.mButton = Button;
        synchronized(this) {
            // ORing bit 0x1 keeps any pending invalidate-all bit. The next rebind sees both.
            mDirtyFlags |= 0x1L;
        }
        // Uses the id that setVariable maps to setButton, so observers learn the button changed.
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Only the field is assigned: no dirty bit, no notification and no rebind. Since
        // executeBindings never reads it, a new value changes no view. The same applies to the
        // episode and presenter setters below.
        this.mContent = Content;
    }

    @Override
    public void setEpisode(@Nullable uk.brinerix.template.models.dto.Contents Episode) {
        this.mEpisode = Episode;
    }

    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter) {
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setButton during the pass sets
            // new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl button = mButton;

        // The mask 0x3 covers the button bit and the invalidate-all bit. For example, after
        // setButton alone the flag is 0x1, and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String buttonTitle = null;
            // A null button leaves buttonTitle null and skips setIcon, so the icon view keeps its
            // previous state.
            if (button != null) {
                buttonTitle = button.getTitle();
                uk.brinerix.template.adapters.ProgressBarButtonsAdapter.setIcon(this.mboundView1, button);
            }
            // Runs even for a null button, so the library adapter receives null and the label is
            // emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, buttonTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): null
    flag mapping end*/
}
