/*
 * Declares typed references to the autoplay-option views and the two ways to get them. inflate
 * builds a new tree from R.layout.fragment_auto_play and returns its binding, while bind attaches
 * to a tree already inflated from that layout. Subclasses pass every view to the constructor,
 * which only stores them in final fields, so callers read views through these fields instead of
 * looking them up by ID.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.multiplayerview.MultiPlayerView;

import uk.brinerix.template.R;

/**
 * An autoplay option: the header (player, image, title, favourite and full-screen buttons) and the content below.
 */
public abstract class FragmentAutoPlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView favouriteBt;

  @NonNull
  public final TextView fullscreenBt;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final MultiPlayerView playerView;

  @NonNull
  public final TextView titleTv;

  protected FragmentAutoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer,
      TextView favouriteBt,
      TextView fullscreenBt,
      FrameLayout header,
      ImageView optionImage,
      MultiPlayerView playerView,
      TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.favouriteBt = favouriteBt;
    this.fullscreenBt = fullscreenBt;
    this.header = header;
    this.optionImage = optionImage;
    this.playerView = playerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only supplies layout
    // parameters, and the new tree is not added to it.
    return ViewDataBinding.<FragmentAutoPlayBinding>inflateInternal(inflater, R.layout.fragment_auto_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAutoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the XML root are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  public static FragmentAutoPlayBinding bind(@NonNull View view) {
    return (FragmentAutoPlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_auto_play);
  }
}
