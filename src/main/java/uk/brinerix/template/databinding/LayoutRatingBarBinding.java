/*
 * Abstract binding for the rating bar layout, holding the SimpleRatingBar and the users-count
 * TextView plus five bindable variables. Setters are abstract so the subclass controls how values
 * reach the views; getters return the stored fields. inflate and bind create the binding from
 * R.layout.layout_rating_bar with the default binding component.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import uk.brinerix.template.R;
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs;

/**
 * Star rating of an asset, with the number of users who rated it when showUsers is set.
 */
public abstract class LayoutRatingBarBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar ratingBar;

  @NonNull
  public final TextView usersTv;

  @Bindable
  protected DetailsAccessibilityIDs mAccessibilityIDs;

  /**
   * Boxed types let each value stay null until set, which the subclass must handle when unboxing.
   */
  @Bindable
  protected Integer mRating;

  @Bindable
  protected Boolean mShowUsers;

  /**
   * The touch listener is held as a variable so it can be swapped or cleared through the binding.
   */
  @Bindable
  protected OnTouchListener mTouchListener;

  @Bindable
  protected Integer mUsersThatHaveRated;

  /**
   * Stores the two view references as given; their order must match what the subclass passes.
   */
  protected LayoutRatingBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRatingBar ratingBar,
      TextView usersTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.usersTv = usersTv;
  }

  public abstract void setAccessibilityIDs(@Nullable DetailsAccessibilityIDs accessibilityIDs);

  @Nullable
  public DetailsAccessibilityIDs getAccessibilityIDs() {
    return mAccessibilityIDs;
  }

  public abstract void setRating(@Nullable Integer rating);

  @Nullable
  public Integer getRating() {
    return mRating;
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

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates layout_rating_bar, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutRatingBarBinding>inflateInternal(inflater, R.layout.layout_rating_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRatingBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  public static LayoutRatingBarBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from layout_rating_bar.
    return (LayoutRatingBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_rating_bar);
  }
}
