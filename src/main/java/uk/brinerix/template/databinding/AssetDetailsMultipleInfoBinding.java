/*
 * Abstract binding that exposes the channel ImageView, the info TextView and the included rating
 * bar binding, together with eight bindable variables. Each variable has a public getter here and
 * an abstract setter in the concrete classes, and that setter decides whether a change triggers a
 * rebind. The static inflate and bind methods reach the concrete class for the layout through
 * ViewDataBinding with the default component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;
import uk.brinerix.template.models.dto.AssetScreen;
import uk.brinerix.template.models.dto.Contents;
import uk.brinerix.template.mvp.details.DetailsPresenter;

/**
 * Channel logo, metadata line and rating of the details screens.
 */
public abstract class AssetDetailsMultipleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView channelIv;

  /**
   * Binding of the included rating bar layout. The concrete classes push the rating-related
   * variables into it during executeBindings.
   */
  @NonNull
  public final LayoutRatingBarBinding layoutRating;

  @NonNull
  public final TextView multipleInfoTv;

  /**
   * The variable fields are protected so that concrete setters can assign them. They start null,
   * and each getter returns whatever was last set.
   */
  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  @Bindable
  protected Contents mContent;

  @Bindable
  protected DetailsPresenter mPresenter;

  @Bindable
  protected Integer mRating;

  @Bindable
  protected AssetScreen mScreen;

  @Bindable
  protected Boolean mShowUsers;

  @Bindable
  protected OnTouchListener mTouchListener;

  @Bindable
  protected Integer mUsersThatHaveRated;

  protected AssetDetailsMultipleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView channelIv,
      LayoutRatingBarBinding layoutRating,
      TextView multipleInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channelIv = channelIv;
    this.layoutRating = layoutRating;
    this.multipleInfoTv = multipleInfoTv;
  }

  /**
   * Implementations store the value. Those that track it also set a dirty bit and schedule a
   * rebind, so a getter may return a value the views do not show yet.
   */
  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setContent(@Nullable Contents content);

  @Nullable
  public Contents getContent() {
    return mContent;
  }

  public abstract void setPresenter(@Nullable DetailsPresenter presenter);

  @Nullable
  public DetailsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRating(@Nullable Integer rating);

  @Nullable
  public Integer getRating() {
    return mRating;
  }

  public abstract void setScreen(@Nullable AssetScreen screen);

  @Nullable
  public AssetScreen getScreen() {
    return mScreen;
  }

  public abstract void setShowUsers(@Nullable Boolean showUsers);

  @Nullable
  public Boolean getShowUsers() {
    return mShowUsers;
  }

  public abstract void setTouchListener(@Nullable OnTouchListener touchListener);

  @Nullable
  public OnTouchListener getTouchListener() {
    return mTouchListener;
  }

  public abstract void setUsersThatHaveRated(@Nullable Integer usersThatHaveRated);

  @Nullable
  public Integer getUsersThatHaveRated() {
    return mUsersThatHaveRated;
  }

  /**
   * attachToRoot decides whether the new view is added to root. When it is false, root only
   * supplies layout params.
   */
  @NonNull
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AssetDetailsMultipleInfoBinding>inflateInternal(inflater, R.layout.asset_details_multiple_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssetDetailsMultipleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout params of the root element are not applied until the view is
    // added to a parent.
    return inflate(inflater, null, false);
  }

  public static AssetDetailsMultipleInfoBinding bind(@NonNull View view) {
    // The cast assumes that the view was inflated from this layout resource.
    return (AssetDetailsMultipleInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.asset_details_multiple_info);
  }
}
