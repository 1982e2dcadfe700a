/*
 * Abstract base for the profile form layout binding: it keeps final references to five views plus
 * the nested binding of an included fields layout, and six nullable bindable values with getters.
 * The setters for those values are abstract, so a concrete subclass stores the values and updates
 * the views, while the getters here just return the stored fields. The static inflate and bind
 * overloads create or attach an instance for layout_profile_form, and the ones without a component
 * fill in DataBindingUtil's default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.ChangeInfoAccessibilityIDs;

public abstract class LayoutProfileFormBinding extends ViewDataBinding {
  @NonNull
  public final Button changePasswordBt;
  /**
   * Nested binding for the included fields layout, not a view.
   */
  @NonNull
  public final LayoutFieldsBinding fieldsContainer;
  @NonNull
  public final LinearLayout topButtonsContainer;
  @NonNull
  public final Button updateBt;
  @NonNull
  public final Button updateDetailsBt;
  @NonNull
  public final TextView visitWebsiteLabelTv;
  /**
   * Protected so subclass setters can write it; like the other bindable fields it holds null until
   * set.
   */
  @Nullable
  @Bindable
  protected ChangeInfoAccessibilityIDs mAccessibilityIDs;
  @Nullable
  @Bindable
  protected String mChangePasswordButtonText;
  @Nullable
  @Bindable
  protected String mClientWebsite;
  @Nullable
  @Bindable
  protected String mUpdateButtonText;
  @Nullable
  @Bindable
  protected String mUpdateDetailsButtonText;
  @Nullable
  @Bindable
  protected String mVisitText;

  /**
   * Only stores the references; the subclass extracts them from the inflated tree.
   */
  protected LayoutProfileFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button changePasswordBt, LayoutFieldsBinding fieldsContainer, LinearLayout topButtonsContainer,
      Button updateBt, Button updateDetailsBt, TextView visitWebsiteLabelTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePasswordBt = changePasswordBt;
    this.fieldsContainer = fieldsContainer;
    this.topButtonsContainer = topButtonsContainer;
    this.updateBt = updateBt;
    this.updateDetailsBt = updateDetailsBt;
    this.visitWebsiteLabelTv = visitWebsiteLabelTv;
  }

  /**
   * Abstract: the subclass decides how a new value reaches the views, while the getter below only
   * returns what was stored.
   */
  public abstract void setAccessibilityIDs(@Nullable ChangeInfoAccessibilityIDs accessibilityIDs);

  @Nullable
  public ChangeInfoAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setChangePasswordButtonText(@Nullable String changePasswordButtonText);

  @Nullable
  public String getChangePasswordButtonText() {
    return mChangePasswordButtonText;
  }

  /**
   * Same split as the other values: the subclass setter writes mClientWebsite and the getter reads
   * it back.
   */
  public abstract void setClientWebsite(@Nullable String clientWebsite);

  @Nullable
  public String getClientWebsite() {
    return mClientWebsite;
  }

  public abstract void setUpdateButtonText(@Nullable String updateButtonText);

  @Nullable
  public String getUpdateButtonText() {
    return mUpdateButtonText;
  }

  public abstract void setUpdateDetailsButtonText(@Nullable String updateDetailsButtonText);

  @Nullable
  public String getUpdateDetailsButtonText() {
    return mUpdateDetailsButtonText;
  }

  public abstract void setVisitText(@Nullable String visitText);

  @Nullable
  public String getVisitText() {
    return mVisitText;
  }

  @NonNull
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_profile_form and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutProfileFormBinding>inflateInternal(inflater, R.layout.layout_profile_form, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static LayoutProfileFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<LayoutProfileFormBinding>inflateInternal(inflater, R.layout.layout_profile_form, null, false, component);
  }

  @NonNull
  public static LayoutProfileFormBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutProfileFormBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the expected layout id; the cast assumes the binding returned belongs to
    // layout_profile_form.
    return (LayoutProfileFormBinding)bind(component, view, R.layout.layout_profile_form);
  }
}
