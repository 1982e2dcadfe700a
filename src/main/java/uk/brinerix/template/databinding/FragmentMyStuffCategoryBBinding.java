/*
 * Exposes four views of fragment_my_stuff_category_b and one bindable string. A subclass supplies
 * the setter and copies the string into noContentTv when it next binds. The getter only returns
 * the stored field. inflate creates the view tree and the binding at once, and bind attaches to a
 * tree that already exists.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.R;
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

/**
 * A my-stuff category: its block list, or the no-content text and the login button.
 */
public abstract class FragmentMyStuffCategoryBBinding extends ViewDataBinding {
  @NonNull
  public final BlockList blockList;

  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView noContentTv;

  /**
   * Text for noContentTv; a null value clears it on the next pass.
   */
  @Bindable
  protected String mNoContentText;

  protected FragmentMyStuffCategoryBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockList blockList,
      ProgressBar loadingPb,
      Button loginBt,
      TextView noContentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.loadingPb = loadingPb;
    this.loginBt = loginBt;
    this.noContentTv = noContentTv;
  }

  public abstract void setNoContentText(@Nullable String noContentText);

  @Nullable
  public String getNoContentText() {
    return mNoContentText;
  }

  /**
   * Always uses the default binding component; attachToRoot decides whether the new tree joins
   * root.
   */
  @NonNull
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentMyStuffCategoryBBinding>inflateInternal(inflater, R.layout.fragment_my_stuff_category_b, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Gives a detached tree, because it passes a null root and false.
   */
  @NonNull
  public static FragmentMyStuffCategoryBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Expects a view inflated from fragment_my_stuff_category_b.
   */
  public static FragmentMyStuffCategoryBBinding bind(@NonNull View view) {
    return (FragmentMyStuffCategoryBBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_my_stuff_category_b);
  }
}
