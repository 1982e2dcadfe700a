/*
 * Concrete rating bar binding: each setter stores a value, sets one dirty bit and requests a
 * rebind, and executeBindings applies only the view updates whose inputs changed. The rating goes
 * through MathUtils.getScaledRating before reaching the bar, the touch listener is installed on
 * the bar, and the users TextView shows the count in parentheses when enabled. There are no
 * included layouts or id-only views, so mapBindings fills three slots purely from tags.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

public class LayoutRatingBarBindingImpl extends LayoutRatingBarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutRatingBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutRatingBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingBar.setTag(null);
        this.usersTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is not set by any setter but is part of every mask in executeBindings, so
                // it forces all views to update.
                mDirtyFlags = 0x10L;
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
        // Routes BR ids to typed setters; an unknown id yields false and a wrong type throws
        // ClassCastException.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (169 == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else if (207 == variableId) {
            setShowUsers((java.lang.Boolean) variable);
        }
        else if (239 == variableId) {
            setTouchListener((android.view.View.OnTouchListener) variable);
        }
        else if (253 == variableId) {
            setUsersThatHaveRated((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs AccessibilityIDs) {
        // Stored only: there is no dirty bit or rebind, and executeBindings never reads it.
        this.mAccessibilityIDs = AccessibilityIDs;
    }
    @Override
    public void setRating(@Nullable java.lang.Integer Rating) {
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(@Nullable java.lang.Integer UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(253);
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so changes made while binding mark bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer rating = mRating;
        java.lang.Boolean showUsers = mShowUsers;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        java.lang.Integer usersThatHaveRated = mUsersThatHaveRated;

        if ((dirtyFlags & 0x11L) != 0) {
            // A null rating leaves the bar's current value unchanged rather than resetting it.
            if (rating != null) {
                this.ratingBar.setRating(uk.brinerix.template.widgets.utils.MathUtils.getScaledRating(rating));
            }
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // A null listener removes any previous touch listener from the bar.
            this.ratingBar.setOnTouchListener(touchListener);
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a combines showUsers (0x02), usersThatHaveRated (0x08) and the full-update bit.
            // safeUnbox turns a null showUsers into false. Example: showUsers true with 0 users
            // gives VISIBLE; true with -1 or null gives GONE.
            this.usersTv.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(showUsers) && usersThatHaveRated != null && usersThatHaveRated >= 0 ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            // Example: 12 users becomes "(12)", and a null count sets the text to null. The text
            // is set even while the view is GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usersTv, usersThatHaveRated != null ? "(" + usersThatHaveRated + ")" : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): showUsers
        flag 2 (0x4L): touchListener
        flag 3 (0x8L): usersThatHaveRated
        flag 4 (0x10L): null
    flag mapping end*/
}
