/*
 * Declares the binding for the popup_more_info layout: public references to a close TextView, a
 * RatingBar and a summary TextView, plus seventeen @Bindable values (one Contents object, one
 * Boolean and fifteen strings) shown in the popup. Getters return the stored fields directly.
 * Every setter is abstract, so the concrete subclass can store the value, raise its dirty bit and
 * schedule a rebind. The static inflate and bind factories mirror each other: overloads without a
 * component fetch DataBindingUtil's default component and forward to the overload that takes one.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PopupMoreInfoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView closePopupBt;
    @NonNull
    public final android.widget.RatingBar rating;
    @NonNull
    public final android.widget.TextView summaryTextTv;
    /**
     * These fields are meant to change only through the setters. A direct assignment raises no
     * dirty bit, so the views would keep the old value until something else forces a rebind.
     */
    @Bindable
    protected java.lang.String mCloseIcon;
    /**
     * Only the name of this object is shown. A null asset leaves that text view with no name.
     */
    @Bindable
    protected uk.brinerix.template.models.dto.Contents mAsset;
    /**
     * Boxed, so it may be null. The subclass unboxes it with safeUnbox, so null counts as false
     * and hides the progress bar.
     */
    @Bindable
    protected java.lang.Boolean mIsLoading;
    /**
     * Null or empty genre text hides its TextView instead of leaving a blank line.
     */
    @Bindable
    protected java.lang.String mGenresText;
    @Bindable
    protected java.lang.String mSummaryText;
    /**
     * Each title string labels one credit row, and the matching text string holds that row's
     * names. Only the names decide whether the row is visible.
     */
    @Bindable
    protected java.lang.String mDirectorTitle;
    @Bindable
    protected java.lang.String mActorTitle;
    @Bindable
    protected java.lang.String mSingersTitle;
    @Bindable
    protected java.lang.String mMusicComposersTitle;
    @Bindable
    protected java.lang.String mSongWritersTitle;
    @Bindable
    protected java.lang.String mWritersTitle;
    @Bindable
    protected java.lang.String mDirectorsText;
    @Bindable
    protected java.lang.String mActorsText;
    @Bindable
    protected java.lang.String mSingersText;
    @Bindable
    protected java.lang.String mMusicComposersText;
    @Bindable
    protected java.lang.String mSongWritersText;
    @Bindable
    protected java.lang.String mWritersText;

    /**
     * Takes the views the subclass found. Because the fields are final, these views stay the same
     * for the life of the binding.
     */
    protected PopupMoreInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView closePopupBt
        , android.widget.RatingBar rating
        , android.widget.TextView summaryTextTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closePopupBt = closePopupBt;
        this.rating = rating;
        this.summaryTextTv = summaryTextTv;
    }

    /**
     * Setters are abstract here. The subclass stores the value, raises a dirty bit and requests a
     * rebind, so calling a setter is the way to update the popup.
     */
    public abstract void setCloseIcon(@Nullable java.lang.String CloseIcon);
    @Nullable
    public java.lang.String getCloseIcon() {
        return mCloseIcon;
    }

    public abstract void setAsset(@Nullable uk.brinerix.template.models.dto.Contents Asset);
    @Nullable
    public uk.brinerix.template.models.dto.Contents getAsset() {
        return mAsset;
    }

    public abstract void setIsLoading(@Nullable java.lang.Boolean IsLoading);
    @Nullable
    public java.lang.Boolean getIsLoading() {
        return mIsLoading;
    }

    public abstract void setGenresText(@Nullable java.lang.String GenresText);
    @Nullable
    public java.lang.String getGenresText() {
        return mGenresText;
    }

    public abstract void setSummaryText(@Nullable java.lang.String SummaryText);
    @Nullable
    public java.lang.String getSummaryText() {
        return mSummaryText;
    }

    public abstract void setDirectorTitle(@Nullable java.lang.String DirectorTitle);
    @Nullable
    public java.lang.String getDirectorTitle() {
        return mDirectorTitle;
    }

    public abstract void setActorTitle(@Nullable java.lang.String ActorTitle);
    @Nullable
    public java.lang.String getActorTitle() {
        return mActorTitle;
    }

    public abstract void setSingersTitle(@Nullable java.lang.String SingersTitle);
    @Nullable
    public java.lang.String getSingersTitle() {
        return mSingersTitle;
    }

    public abstract void setMusicComposersTitle(@Nullable java.lang.String MusicComposersTitle);
    @Nullable
    public java.lang.String getMusicComposersTitle() {
        return mMusicComposersTitle;
    }

    public abstract void setSongWritersTitle(@Nullable java.lang.String SongWritersTitle);
    @Nullable
    public java.lang.String getSongWritersTitle() {
        return mSongWritersTitle;
    }

    public abstract void setWritersTitle(@Nullable java.lang.String WritersTitle);
    @Nullable
    public java.lang.String getWritersTitle() {
        return mWritersTitle;
    }

    public abstract void setDirectorsText(@Nullable java.lang.String DirectorsText);
    @Nullable
    public java.lang.String getDirectorsText() {
        return mDirectorsText;
    }

    public abstract void setActorsText(@Nullable java.lang.String ActorsText);
    @Nullable
    public java.lang.String getActorsText() {
        return mActorsText;
    }

    public abstract void setSingersText(@Nullable java.lang.String SingersText);
    @Nullable
    public java.lang.String getSingersText() {
        return mSingersText;
    }

    public abstract void setMusicComposersText(@Nullable java.lang.String MusicComposersText);
    @Nullable
    public java.lang.String getMusicComposersText() {
        return mMusicComposersText;
    }

    public abstract void setSongWritersText(@Nullable java.lang.String SongWritersText);
    @Nullable
    public java.lang.String getSongWritersText() {
        return mSongWritersText;
    }

    public abstract void setWritersText(@Nullable java.lang.String WritersText);
    @Nullable
    public java.lang.String getWritersText() {
        return mWritersText;
    }

    @NonNull
    public static PopupMoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupMoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates popup_more_info. With attachToRoot false, root only lends layout parameters.
        return androidx.databinding.ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_more_info, root, attachToRoot, component);
    }
    @NonNull
    public static PopupMoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupMoreInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null root with false leaves the view detached and without parent layout parameters.
        return androidx.databinding.ViewDataBinding.<PopupMoreInfoBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.popup_more_info, null, false, component);
    }
    public static PopupMoreInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupMoreInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the data binding library choose the binding for the view, and the
        // result is cast to this type.
        return (PopupMoreInfoBinding)bind(component, view, uk.brinerix.template.R.layout.popup_more_info);
    }
}
