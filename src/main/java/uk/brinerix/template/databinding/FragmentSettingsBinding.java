/*
 * Declares the typed views and variables of the fragment_settings layout. inflate and bind give an
 * instance whose two view fields point into the inflated hierarchy. The three bindable variables
 * are written only through the abstract setters, which FragmentSettingsBindingImpl implements.
 * Getters return whatever the last setter stored, but the views change only after the subclass's
 * next rebind pass, so a view read right after a setter can still show the old value.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.SettingsAccessibilityIDs;

/**
 * Settings menu with the app version under it.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the located view and never reassigned, so it stays valid
   * for the binding's lifetime.
   */
  @NonNull
  public final RecyclerView settingsRv;

  @NonNull
  public final TextView versionNumberTv;

  @Bindable
  protected SettingsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected String mVersionNumber;

  @Bindable
  protected String mVersionText;

  /**
   * Takes views that are already located instead of finding them, so a subclass must pass them in
   * this parameter order; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView settingsRv,
      TextView versionNumberTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingsRv = settingsRv;
    this.versionNumberTv = versionNumberTv;
  }

  public abstract void setAccessibilityIDs(@Nullable SettingsAccessibilityIDs accessibilityIDs);

  @Nullable
  public SettingsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setVersionNumber(@Nullable String versionNumber);

  @Nullable
  public String getVersionNumber() {
    return mVersionNumber;
  }

  public abstract void setVersionText(@Nullable String versionText);

  @Nullable
  public String getVersionText() {
    return mVersionText;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates fragment_settings with the default binding component; when attachToRoot is false,
    // root supplies only layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_settings; the cast to this type holds only for a
    // view from that layout.
    return (FragmentSettingsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_settings);
  }
}
