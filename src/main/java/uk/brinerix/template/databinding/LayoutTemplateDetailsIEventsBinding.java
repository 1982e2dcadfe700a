/*
 * Exposes the event time text, the event status text and the LinearLayout that holds them as final
 * public fields, assigned once from the subclass's mapped array. inflate creates the binding from
 * layout_template_details_i_events with the default component, and bind attaches one to an
 * inflated view of that layout. The asset info binding holds one of these as an included child.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * Live event time and status of details screen I.
 */
public abstract class LayoutTemplateDetailsIEventsBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventScheduledTime;

  @NonNull
  public final TextView eventStatus;

  /**
   * This container is the layout's root, since the subclass fills it from slot 0.
   */
  @NonNull
  public final LinearLayout eventsLayout;

  protected LayoutTemplateDetailsIEventsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventScheduledTime,
      TextView eventStatus,
      LinearLayout eventsLayout) {
    // The subclass passes a count of 0 because no fields here are observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.eventScheduledTime = eventScheduledTime;
    this.eventStatus = eventStatus;
    this.eventsLayout = eventsLayout;
  }

  @NonNull
  public static LayoutTemplateDetailsIEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutTemplateDetailsIEventsBinding>inflateInternal(inflater, R.layout.layout_template_details_i_events, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTemplateDetailsIEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  public static LayoutTemplateDetailsIEventsBinding bind(@NonNull View view) {
    return (LayoutTemplateDetailsIEventsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_template_details_i_events);
  }
}
