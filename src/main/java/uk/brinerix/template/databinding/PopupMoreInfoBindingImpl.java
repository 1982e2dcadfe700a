/*
 * Concrete binding for popup_more_info that keeps seventeen bound values in sync with about two
 * dozen views. Each setter stores its value, raises one bit in mDirtyFlags, notifies property
 * listeners and requests a rebind. executeBindings later takes and clears the bits under the same
 * lock and rewrites only the views whose inputs changed. Bit 0x20000 stands for a full refresh: it
 * sits in every view mask, and both invalidateAll and the all-ones starting value of mDirtyFlags
 * make every block run on the first pass. Credit rows hide themselves when their names are empty.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupMoreInfoBindingImpl extends PopupMoreInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only rating and summary_text_tv are found by id. They take slots 24 and 25, after slots
        // 0 to 23 that hold the other views taken by the constructor, which is why mapBindings is
        // sized 26.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(uk.brinerix.template.R.id.rating, 24);
        sViewsWithIds.put(uk.brinerix.template.R.id.summary_text_tv, 25);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Slot 2 is the TextView that shows the asset name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Slot 3 is the progress bar toggled by isLoading.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Slot 5 is the director row, shown only when directorsText is non-empty. Slots 8, 11, 14, 17
     * and 20 are the matching rows for actors, singers, music composers, song writers and writers.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Slot 23 receives summaryText.
     */
    @NonNull
    private final android.widget.TextView mboundView23;

    public PopupMoreInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and returns a 26-slot array. The private constructor then casts
        // each slot to its view type, so a slot holding a different view type would throw
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PopupMoreInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. Slot 1 becomes
        // closePopupBt, slot 24 becomes rating and slot 25 becomes summaryTextTv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.RatingBar) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // Each located view has its tag reset to null, leaving the tag free once lookup is done.
        // setRootTag then ties this binding to root.
        this.closePopupBt.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Called last, so every view field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is in every mask tested by executeBindings, so the next pass rewrites
                // every view. The plain assignment also drops any bits raised earlier, which is
                // harmless because all blocks run anyway.
                mDirtyFlags = 0x20000L;
        }
        // Requested after the lock is released, so scheduling happens without holding this
        // binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so that a bit raised by a setter on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setter; for example, id 46 goes to setCloseIcon.
        // The cast throws ClassCastException when the value has the wrong type, while null passes
        // any cast.
        boolean variableSet = true;
        if (46 == variableId) {
            setCloseIcon((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setAsset((uk.brinerix.template.models.dto.Contents) variable);
        }
        else if (110 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (92 == variableId) {
            setGenresText((java.lang.String) variable);
        }
        else if (231 == variableId) {
            setSummaryText((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setDirectorTitle((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setActorTitle((java.lang.String) variable);
        }
        else if (213 == variableId) {
            setSingersTitle((java.lang.String) variable);
        }
        else if (140 == variableId) {
            setMusicComposersTitle((java.lang.String) variable);
        }
        else if (216 == variableId) {
            setSongWritersTitle((java.lang.String) variable);
        }
        else if (265 == variableId) {
            setWritersTitle((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setDirectorsText((java.lang.String) variable);
        }
        else if (9 == variableId) {
            setActorsText((java.lang.String) variable);
        }
        else if (212 == variableId) {
            setSingersText((java.lang.String) variable);
        }
        else if (139 == variableId) {
            setMusicComposersText((java.lang.String) variable);
        }
        else if (215 == variableId) {
            setSongWritersText((java.lang.String) variable);
        }
        else if (264 == variableId) {
            setWritersText((java.lang.String) variable);
        }
        else {
            // An unknown id stores nothing and returns false, letting the caller tell that this
            // layout lacks the variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloseIcon(@Nullable java.lang.String CloseIcon) {
        // The value is stored before the bit is raised, so a rebind that sees bit 0x1 reads the
        // new icon. notifyPropertyChanged(46) informs property listeners, and requestRebind
        // schedules executeBindings.
        this.mCloseIcon = CloseIcon;
        synchronized(this) {
            // The lock makes this read-modify-write of the shared flag word atomic with respect to
            // executeBindings and the other setters.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setAsset(@Nullable uk.brinerix.template.models.dto.Contents Asset) {
        // Raising only 0x2 means a later pass refreshes just the asset name view and leaves the
        // others untouched.
        this.mAsset = Asset;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        // Bit 0x4 drives only the visibility of the ProgressBar in slot 3.
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setGenresText(@Nullable java.lang.String GenresText) {
        // Bit 0x8 refreshes both the text and the visibility of the genres view in slot 4.
        this.mGenresText = GenresText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    public void setSummaryText(@Nullable java.lang.String SummaryText) {
        this.mSummaryText = SummaryText;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public void setDirectorTitle(@Nullable java.lang.String DirectorTitle) {
        this.mDirectorTitle = DirectorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setActorTitle(@Nullable java.lang.String ActorTitle) {
        this.mActorTitle = ActorTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setSingersTitle(@Nullable java.lang.String SingersTitle) {
        this.mSingersTitle = SingersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(213);
        super.requestRebind();
    }

    @Override
    public void setMusicComposersTitle(@Nullable java.lang.String MusicComposersTitle) {
        this.mMusicComposersTitle = MusicComposersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setSongWritersTitle(@Nullable java.lang.String SongWritersTitle) {
        this.mSongWritersTitle = SongWritersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(216);
        super.requestRebind();
    }

    @Override
    public void setWritersTitle(@Nullable java.lang.String WritersTitle) {
        this.mWritersTitle = WritersTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    public void setDirectorsText(@Nullable java.lang.String DirectorsText) {
        // Bit 0x800 feeds both the names text in slot 7 and the visibility of the row in slot 5.
        // The title setter's bit 0x20 touches only slot 6.
        this.mDirectorsText = DirectorsText;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setActorsText(@Nullable java.lang.String ActorsText) {
        this.mActorsText = ActorsText;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setSingersText(@Nullable java.lang.String SingersText) {
        this.mSingersText = SingersText;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }

    @Override
    public void setMusicComposersText(@Nullable java.lang.String MusicComposersText) {
        this.mMusicComposersText = MusicComposersText;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setSongWritersText(@Nullable java.lang.String SongWritersText) {
        this.mSongWritersText = SongWritersText;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }

    @Override
    public void setWritersText(@Nullable java.lang.String WritersText) {
        this.mWritersText = WritersText;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(264);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered. The values here are plain
        // objects refreshed only through their setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step. A setter that runs after this raises a
        // fresh bit and another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local after the flags are taken, so every block below
        // uses the same value for its field.
        java.lang.String closeIcon = mCloseIcon;
        uk.brinerix.template.models.dto.Contents asset = mAsset;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.String genresText = mGenresText;
        java.lang.String summaryText = mSummaryText;
        java.lang.String directorTitle = mDirectorTitle;
        java.lang.String actorTitle = mActorTitle;
        java.lang.String singersTitle = mSingersTitle;
        java.lang.String musicComposersTitle = mMusicComposersTitle;
        java.lang.String songWritersTitle = mSongWritersTitle;
        java.lang.String writersTitle = mWritersTitle;
        java.lang.String directorsText = mDirectorsText;
        java.lang.String actorsText = mActorsText;
        java.lang.String singersText = mSingersText;
        java.lang.String musicComposersText = mMusicComposersText;
        java.lang.String songWritersText = mSongWritersText;
        java.lang.String writersText = mWritersText;

        // Each block tests its value's bit ORed with the full-refresh bit 0x20000. For example,
        // after only setCloseIcon the flags are 0x1, so 0x1 & 0x20001 is nonzero here while every
        // other mask yields 0.
        if ((dirtyFlags & 0x20001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.closePopupBt, closeIcon);
        }

        // The asset is read only through getName(). Changes inside the same Contents object are
        // not observed, so calling setAsset again is what triggers a refresh of the name.
        if ((dirtyFlags & 0x20002L) != 0) {
            java.lang.String assetName = null;
            // A null asset yields a null name, so the text view is set to null instead of
            // throwing.
            if (asset != null) {
                assetName = asset.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, assetName);
        }

        if ((dirtyFlags & 0x20008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, genresText);
            // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
            // genres view.
            this.mboundView4.setVisibility(android.text.TextUtils.isEmpty(genresText) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        // summaryText is written to the view in slot 23. The summaryTextTv field in slot 25 is not
        // written by this method.
        if ((dirtyFlags & 0x20010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, summaryText);
        }

        if ((dirtyFlags & 0x20004L) != 0) {
            // safeUnbox maps a null Boolean to false, so the progress bar stays hidden until
            // isLoading is set to true.
            this.mboundView3.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(isLoading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        if ((dirtyFlags & 0x20020L) != 0) {
            // Titles never affect visibility. A row with a title but empty names stays hidden, and
            // its title is still written while the row is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, directorTitle);
        }

        // The names and the row's visibility share bit 0x800. For example, setDirectorsText with
        // an empty string gives 0x800, so this block runs, empties the names view and hides row
        // slot 5, while the title block (0x20020) is skipped.
        if ((dirtyFlags & 0x20800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, directorsText);
            // A row without names is hidden.
            this.mboundView5.setVisibility(android.text.TextUtils.isEmpty(directorsText) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x20040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, actorTitle);
        }

        if ((dirtyFlags & 0x21000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, actorsText);
            // A row without names is hidden.
            this.mboundView8.setVisibility(android.text.TextUtils.isEmpty(actorsText) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x20080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, singersTitle);
        }

        if ((dirtyFlags & 0x22000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, singersText);
            // A row without names is hidden.
            this.mboundView11.setVisibility(android.text.TextUtils.isEmpty(singersText) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x20100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, musicComposersTitle);
        }

        if ((dirtyFlags & 0x24000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, musicComposersText);
            // A row without names is hidden.
            this.mboundView14.setVisibility(android.text.TextUtils.isEmpty(musicComposersText) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x20200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, songWritersTitle);
        }

        if ((dirtyFlags & 0x28000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, songWritersText);
            // A row without names is hidden.
            this.mboundView17.setVisibility(android.text.TextUtils.isEmpty(songWritersText) ? android.view.View.GONE : android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x20400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, writersTitle);
        }

        // 0x30000 is bit 0x10000 for writersText plus the full-refresh bit. The same pattern pairs
        // 0x1000, 0x2000, 0x4000 and 0x8000 with the other name rows above.
        if ((dirtyFlags & 0x30000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, writersText);
            // A row without names is hidden.
            this.mboundView20.setVisibility(android.text.TextUtils.isEmpty(writersText) ? android.view.View.GONE : android.view.View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): closeIcon
        flag 1 (0x2L): asset
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): genresText
        flag 4 (0x10L): summaryText
        flag 5 (0x20L): directorTitle
        flag 6 (0x40L): actorTitle
        flag 7 (0x80L): singersTitle
        flag 8 (0x100L): musicComposersTitle
        flag 9 (0x200L): songWritersTitle
        flag 10 (0x400L): writersTitle
        flag 11 (0x800L): directorsText
        flag 12 (0x1000L): actorsText
        flag 13 (0x2000L): singersText
        flag 14 (0x4000L): musicComposersText
        flag 15 (0x8000L): songWritersText
        flag 16 (0x10000L): writersText
        flag 17 (0x20000L): null
    flag mapping end*/
}
