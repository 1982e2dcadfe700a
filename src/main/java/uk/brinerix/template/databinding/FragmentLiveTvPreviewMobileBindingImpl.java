/*
 * Concrete mobile preview binding that pushes its bindable state into the views using a bitmask of
 * dirty flags. A setter stores its value, ORs in its bit, notifies property observers and asks for
 * a rebind. executeBindings then copies and clears the mask under the lock and touches only views
 * whose bits are set. The included cast binding is a registered child: it is invalidated, checked
 * for pending work, given the lifecycle owner and executed alongside this binding, and a change it
 * reports raises bit 0x1.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.BR;
import uk.brinerix.template.R;

public class FragmentLiveTvPreviewMobileBindingImpl extends FragmentLiveTvPreviewMobileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots in the bindings array. The include attached at slot 1 stores the
        // layout_cast binding in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
            new String[] {"layout_cast"},
            new int[] {10},
            new int[] {R.layout.layout_cast});
        // Views located by id rather than by binding tag, each assigned the fixed slot the
        // constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_space_reserver_iv, 8);
        sViewsWithIds.put(R.id.player_view, 9);
        sViewsWithIds.put(R.id.player_loading_pb, 11);
        sViewsWithIds.put(R.id.settings_bt, 12);
        sViewsWithIds.put(R.id.channels_grid_carousel_widget, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Views known only by slot that receive bound values: 3 the current schedule name, 4 its time
     * text, 5 the progress, and 6 and 7 the next schedule name and time.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentLiveTvPreviewMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings traverses the root once and fills every slot before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLiveTvPreviewMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count. Its one field, id 0, is castLayout, as onFieldChange
        // expects.
        super(bindingComponent, root, 1
            , (uk.brinerix.template.databinding.LayoutCastBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (uk.brinerix.template.widgets.widgets.views.basic.GridCarousel) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (com.santalu.aspectratioimageview.AspectRatioImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (uk.brinerix.multiplayerview.MultiPlayerView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the child so that its reported changes return through onFieldChange with local
        // id 0.
        setContainedBinding(this.castLayout);
        // Clears the view tags used while mapping the hierarchy.
        this.castRootLayout.setTag(null);
        this.expandPlayerTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links this binding to its root view, and invalidateAll then queues the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x80, so this refreshes all bound views,
                // and the child is invalidated too.
                mDirtyFlags = 0x80L;
        }
        castLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (castLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids route to the matching setter and equal those the setters pass to
        // notifyPropertyChanged. Any other id returns false.
        boolean variableSet = true;
        if (90 == variableId) {
            setFullscreen((java.lang.String) variable);
        }
        else if (162 == variableId) {
            setPresenter((uk.brinerix.template.mvp.livetv.LiveTvPresenter) variable);
        }
        else if (166 == variableId) {
            // A null value for this id fails when it is unboxed to int.
            setProgress((Integer) variable);
        }
        else if (188 == variableId) {
            setScheduleNext((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (189 == variableId) {
            setScheduleNow((uk.brinerix.template.models.dto.Scheduling) variable);
        }
        else if (236 == variableId) {
            setTimeInfoNext((java.lang.String) variable);
        }
        else if (237 == variableId) {
            setTimeInfoNow((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFullscreen(@Nullable java.lang.String Fullscreen) {
        this.mFullscreen = Fullscreen;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable uk.brinerix.template.mvp.livetv.LiveTvPresenter Presenter) {
        // Only stores the presenter, with no flag, notification or rebind request.
        this.mPresenter = Presenter;
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Override
    public void setScheduleNext(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNext) {
        this.mScheduleNext = ScheduleNext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setScheduleNow(@Nullable uk.brinerix.template.models.dto.Scheduling ScheduleNow) {
        this.mScheduleNow = ScheduleNow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(189);
        super.requestRebind();
    }
    @Override
    public void setTimeInfoNext(@Nullable java.lang.String TimeInfoNext) {
        this.mTimeInfoNext = TimeInfoNext;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(236);
        super.requestRebind();
    }
    @Override
    public void setTimeInfoNow(@Nullable java.lang.String TimeInfoNow) {
        this.mTimeInfoNow = TimeInfoNow;
        synchronized(this) {
            // For example, from 0x0 the mask becomes 0x40, and the next pass matches only the 0xc0
            // test, updating just the current time text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(237);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included cast layout observes with the same lifecycle owner.
        castLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCastLayout((uk.brinerix.template.databinding.LayoutCastBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCastLayout(uk.brinerix.template.databinding.LayoutCastBinding CastLayout, int fieldId) {
        // Only a whole-object change of the child raises bit 0x1, and returning true reports it as
        // handled here.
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
            // The mask is taken and zeroed under the lock, so a setter that runs mid-pass raises
            // its bit again and is picked up by a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fullscreen = mFullscreen;
        int progress = mProgress;
        uk.brinerix.template.models.dto.Scheduling scheduleNext = mScheduleNext;
        uk.brinerix.template.models.dto.Scheduling scheduleNow = mScheduleNow;
        java.lang.String timeInfoNext = mTimeInfoNext;
        java.lang.String timeInfoNow = mTimeInfoNow;

        // Each mask joins one variable's bit with 0x80, so a branch runs when its value changed or
        // after a full invalidation.
        if ((dirtyFlags & 0x82L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandPlayerTv, fullscreen);
        }

        if ((dirtyFlags & 0x90L) != 0) {
            // A null schedule gives null text instead of throwing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, scheduleNow != null ? scheduleNow.getName() : null);
        }

        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, timeInfoNow);
        }

        if ((dirtyFlags & 0x84L) != 0) {
            // Negative progress hides the bar, so -1 gives GONE, while 0 leaves it visible at
            // zero.
            this.mboundView5.setVisibility(progress >= 0 ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView5.setProgress(progress);
        }

        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, scheduleNext != null ? scheduleNext.getName() : null);
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, timeInfoNext);
        }
        // Runs the child's pending bindings last, after this binding's own views.
        executeBindingsOn(castLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): castLayout
        flag 1 (0x2L): fullscreen
        flag 2 (0x4L): progress
        flag 3 (0x8L): scheduleNext
        flag 4 (0x10L): scheduleNow
        flag 5 (0x20L): timeInfoNext
        flag 6 (0x40L): timeInfoNow
        flag 7 (0x80L): null
    flag mapping end*/
}
