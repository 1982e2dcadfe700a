/*
 * Holds the five views of the detail button layout as public final fields: two text views, two
 * progress bars and the episodes text. Static entry points inflate or bind that layout through the
 * default binding component. No bindable variable is declared, so the subclass receives no values
 * to apply.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;

/**
 * A conditional button of details screen I: icon (or download progress) and label; also the season picker button.
 */
public abstract class FullButtonDetailsILayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonIcon;

  @NonNull
  public final TextView buttonLabel;

  @NonNull
  public final ProgressBar downloadProgressbar;

  @NonNull
  public final TextView episodesText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A subclass must pass the views in this parameter order: icon, label, download bar, episodes
   * text, progress bar.
   */
  protected FullButtonDetailsILayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonIcon,
      TextView buttonLabel,
      ProgressBar downloadProgressbar,
      TextView episodesText,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonIcon = buttonIcon;
    this.buttonLabel = buttonLabel;
    this.downloadProgressbar = downloadProgressbar;
    this.episodesText = episodesText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FullButtonDetailsILayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FullButtonDetailsILayoutBinding>inflateInternal(inflater, R.layout.full_button_details_i_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FullButtonDetailsILayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  public static FullButtonDetailsILayoutBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from this layout.
    return (FullButtonDetailsILayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.full_button_details_i_layout);
  }
}
