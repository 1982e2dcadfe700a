/*
 * Typed binding for the live player programme list item, exposing five views and one bindable
 * PlayerRelatedAccessibilityIDs value. Callers set the value through the abstract setter, and the
 * subclass turns it into content descriptions on the title and duration views during a rebind.
 * getAccessibilityIDs returns whatever was last stored, or null before any set. The static inflate
 * and bind overloads all target the list_item_programs_list_live_player_e resource, substituting
 * DataBindingUtil's default component when none is given.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemProgramsListLivePlayerEBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout contentContainerRl;
    @NonNull
    public final android.widget.TextView programDescriptionTv;
    @NonNull
    public final android.widget.TextView programDuration;
    @NonNull
    public final android.widget.TextView programTitle;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Written only by the subclass setter. It stays null until a value is set, and a null value
     * makes the subclass skip the content-description updates.
     */
    @Bindable
    protected uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs mAccessibilityIDs;

    /**
     * The subclass passes these views in from its mapped array. The parameter order here is not
     * the slot order used there.
     */
    protected ListItemProgramsListLivePlayerEBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentContainerRl
        , android.widget.TextView programDescriptionTv
        , android.widget.TextView programDuration
        , android.widget.TextView programTitle
        , android.widget.ProgressBar progressBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainerRl = contentContainerRl;
        this.programDescriptionTv = programDescriptionTv;
        this.programDuration = programDuration;
        this.programTitle = programTitle;
        this.progressBar = progressBar;
    }

    /**
     * In the subclass this stores the value, marks it dirty, notifies listeners and schedules a
     * rebind.
     */
    public abstract void setAccessibilityIDs(@Nullable uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs AccessibilityIDs);
    @Nullable
    public uk.brinerix.template.models.appiumAccessibilityIDs.PlayerRelatedAccessibilityIDs getAccessibilityIDs() {
        return mAccessibilityIDs;
    }

    /**
     * Uses the parent for layout parameters, and attaches the new view only when attachToRoot is
     * true.
     */
    @NonNull
    public static ListItemProgramsListLivePlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProgramsListLivePlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemProgramsListLivePlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_programs_list_live_player_e, root, attachToRoot, component);
    }
    /**
     * Inflates detached with no parent, so the caller must insert the returned root view.
     */
    @NonNull
    public static ListItemProgramsListLivePlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemProgramsListLivePlayerEBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemProgramsListLivePlayerEBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_programs_list_live_player_e, null, false, component);
    }
    /**
     * Binds to a view already inflated from this layout instead of inflating one.
     */
    public static ListItemProgramsListLivePlayerEBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemProgramsListLivePlayerEBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListItemProgramsListLivePlayerEBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_programs_list_live_player_e);
    }
}
