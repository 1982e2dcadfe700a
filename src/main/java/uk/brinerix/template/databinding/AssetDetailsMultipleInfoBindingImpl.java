/*
 * Concrete binding for a LinearLayout root with a channel image, an info line and an included
 * rating bar. Five of the eight variables each own a dirty bit: accessibility ids, rating, the
 * show-users flag, the touch listener and the rater count. Their setters set that bit and request
 * a rebind. executeBindings then forwards into the rating bar binding only the values whose own
 * bit, or the full-invalidate bit 0x40, is set, and then runs that child. Content, presenter and
 * screen are only stored. The child is also observed as local field 0 and receives the same
 * lifecycle owner.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class AssetDetailsMultipleInfoBindingImpl extends AssetDetailsMultipleInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the channel image at 1, the info text at 2 and the include's
        // binding at 3. setIncludes(0, ...) places the include under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"layout_rating_bar"},
            new int[] {3},
            new int[] {R.layout.layout_rating_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.channel_iv, 1);
        sViewsWithIds.put(R.id.multiple_info_tv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AssetDetailsMultipleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AssetDetailsMultipleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed field, local field 0, for layoutRating.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (uk.brinerix.template.databinding.LayoutRatingBarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Links the child, so its rebind requests are routed through this binding.
        setContainedBinding(this.layoutRating);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so after this call the next pass
                // pushes all five values into the child.
                mDirtyFlags = 0x40L;
        }
        layoutRating.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutRating.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the same ids the setters pass to notifyPropertyChanged. A value of the
        // wrong type for a known id throws a ClassCastException at the cast. An unknown id returns
        // false and stores nothing.
        if (2 == variableId) {
            setAccessibilityIDs((uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs) variable);
        }
        else if (52 == variableId) {
            setContent((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (162 == variableId) {
            setPresenter((uk.brinerix.template.mvp.details.DetailsPresenter) variable);
        }
        else if (169 == variableId) {
            setRating((java.lang.Integer) variable);
        }
        else if (191 == variableId) {
            setScreen((uk.brinerix.template.models.dto.AssetScreen) variable);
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
        // The tracked setters all work the same way: store the value, OR in the setter's own bit
        // under the lock, notify, then request a rebind. Calling a setter again before the pass
        // just sets the same bit again.
        this.mAccessibilityIDs = AccessibilityIDs;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content) {
        // Stored only for getContent. No bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mContent = Content;
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.details.DetailsPresenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setRating(@Nullable java.lang.Integer Rating) {
        // Example: setRating(4) sets bit 0x4, so the next pass forwards only the rating, unless
        // other bits have been set as well.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setScreen(@Nullable uk.brinerix.template.models.dto.AssetScreen Screen) {
        this.mScreen = Screen;
    }
    @Override
    public void setShowUsers(@Nullable java.lang.Boolean ShowUsers) {
        this.mShowUsers = ShowUsers;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(207);
        super.requestRebind();
    }
    @Override
    public void setTouchListener(@Nullable android.view.View.OnTouchListener TouchListener) {
        this.mTouchListener = TouchListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setUsersThatHaveRated(@Nullable java.lang.Integer UsersThatHaveRated) {
        this.mUsersThatHaveRated = UsersThatHaveRated;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child is a separate binding with its own owner, so it has to be given the same one
        // explicitly.
        layoutRating.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutRating((uk.brinerix.template.databinding.LayoutRatingBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutRating(uk.brinerix.template.databinding.LayoutRatingBarBinding LayoutRating, int fieldId) {
        // Only BR._all from the child sets 0x1. A change to a single property of the child causes
        // no rebind here.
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
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit and gets a later pass of its own, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs accessibilityIDs = mAccessibilityIDs;
        java.lang.Integer rating = mRating;
        java.lang.Boolean showUsers = mShowUsers;
        android.view.View.OnTouchListener touchListener = mTouchListener;
        java.lang.Integer usersThatHaveRated = mUsersThatHaveRated;

        // Each mask pairs one variable's bit with 0x40. Example: after only setShowUsers,
        // dirtyFlags is 0x8. 0x8 & 0x48 is nonzero, so showUsers is pushed. 0x8 & 0x42, 0x44, 0x50
        // and 0x60 are all zero, so the other setters on the child are skipped.
        if ((dirtyFlags & 0x42L) != 0) {
            this.layoutRating.setAccessibilityIDs(accessibilityIDs);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            this.layoutRating.setRating(rating);
        }

        if ((dirtyFlags & 0x48L) != 0) {
            this.layoutRating.setShowUsers(showUsers);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            this.layoutRating.setTouchListener(touchListener);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            this.layoutRating.setUsersThatHaveRated(usersThatHaveRated);
        }
        // Executes the child now, so the values pushed above reach its views in this same pass.
        executeBindingsOn(layoutRating);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutRating
        flag 1 (0x2L): accessibilityIDs
        flag 2 (0x4L): rating
        flag 3 (0x8L): showUsers
        flag 4 (0x10L): touchListener
        flag 5 (0x20L): usersThatHaveRated
        flag 6 (0x40L): null
    flag mapping end*/
}
