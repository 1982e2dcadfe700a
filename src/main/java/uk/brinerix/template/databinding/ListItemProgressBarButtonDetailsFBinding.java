/*
 * Typed binding for the details progress-bar button list item, holding four bindable values and no
 * public views. The subclass keeps its views privately. The abstract setters are implemented
 * there, and only the button actually drives a rebind that updates the icon and label. The getters
 * return the last stored values, null until set. The static inflate and bind overloads all target
 * list_item_progress_bar_button_details_f, using DataBindingUtil's default component unless one is
 * passed.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemProgressBarButtonDetailsFBinding extends ViewDataBinding {
    /**
     * Source of the label title and the icon in the subclass's rebind.
     */
    @Bindable
    protected uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl mButton;
    /**
     * Content and episode share the same Contents type but are separate fields. The subclass
     * stores both without reading either when binding.
     */
    @Bindable
    protected uk.brinerix.template.models.dto.Contents mContent;
    @Bindable
    protected uk.brinerix.template.models.dto.Contents mEpisode;
    /**
     * Stored by the subclass but not read in its rebind.
     */
    @Bindable
    protected uk.brinerix.template.mvp.base.BasePresenter mPresenter;

    /**
     * No views are passed, because this layout exposes none by id.
     */
    protected ListItemProgressBarButtonDetailsFBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * In the subclass this is the only setter that marks the binding dirty and schedules a rebind.
     */
    public abstract void setButton(@Nullable uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl Button);
    @Nullable
    public uk.brinerix.template.models.dto.AssetLayout.ConditionalButtonImpl getButton() {
        return mButton;
    }

    /**
     * The subclass only assigns the field, so setting it triggers no rebind.
     */
    public abstract void setContent(@Nullable uk.brinerix.template.models.dto.Contents Content);
    @Nullable
    public uk.brinerix.template.models.dto.Contents getContent() {
        return mContent;
    }

    public abstract void setEpisode(@Nullable uk.brinerix.template.models.dto.Contents Episode);
    @Nullable
    public uk.brinerix.template.models.dto.Contents getEpisode() {
        return mEpisode;
    }

    public abstract void setPresenter(@Nullable uk.brinerix.template.mvp.base.BasePresenter Presenter);
    @Nullable
    public uk.brinerix.template.mvp.base.BasePresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The parent supplies layout parameters, and the view joins it only when attachToRoot is true.
     */
    @NonNull
    public static ListItemProgressBarButtonDetailsFBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProgressBarButtonDetailsFBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemProgressBarButtonDetailsFBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_progress_bar_button_details_f, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving placement to the caller.
     */
    @NonNull
    public static ListItemProgressBarButtonDetailsFBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProgressBarButtonDetailsFBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemProgressBarButtonDetailsFBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_progress_bar_button_details_f, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout.
     */
    public static ListItemProgressBarButtonDetailsFBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemProgressBarButtonDetailsFBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemProgressBarButtonDetailsFBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_progress_bar_button_details_f);
    }
}
