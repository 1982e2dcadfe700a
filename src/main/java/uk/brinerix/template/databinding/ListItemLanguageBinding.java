/*
 * Binding type for one row of the language list. It exposes the row's RadioButton and offers
 * static factories that inflate list_item_language or attach to an existing view. The overloads
 * without a component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * end in ViewDataBinding.inflateInternal or bind.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * One language of the app; checked when it is the one in use.
 */
public abstract class ListItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton languageRb;

  protected ListItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton languageRb) {
    super(_bindingComponent, _root, _localFieldCount);
    // Final and set once, from the view the concrete subclass locates by its id.
    this.languageRb = languageRb;
  }

    @NonNull
    public static ListItemLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root; either way root supplies the
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_language, root, attachToRoot, component);
    }
    @NonNull
    public static ListItemLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ListItemLanguageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, leaving attaching and layout parameters
        // to the caller.
        return androidx.databinding.ViewDataBinding.<ListItemLanguageBinding>inflateInternal(inflater, uk.brinerix.template.R.layout.list_item_language, null, false, component);
    }
    public static ListItemLanguageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Reuses a view already inflated from list_item_language rather than inflating a new one;
        // the cast narrows the result to this type.
        return (ListItemLanguageBinding)bind(component, view, uk.brinerix.template.R.layout.list_item_language);
    }
}
