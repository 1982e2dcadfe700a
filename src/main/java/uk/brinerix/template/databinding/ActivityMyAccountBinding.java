/*
 * Holds typed references to the my-account layout's toolbar, item list and progress bar. A
 * subclass constructor sets them once, passing them in along with the binding component, root view
 * and observed-field count. The fields are final and non-null, so the subclass must supply every
 * view.
 */
package uk.brinerix.template.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * My account: the toolbar, the account's items and the loading indicator.
 */
public abstract class ActivityMyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingPb;

  @NonNull
  public final RecyclerView myAccountRv;

  @NonNull
  public final Toolbar toolbar;

  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingPb,
      RecyclerView myAccountRv,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingPb = loadingPb;
    this.myAccountRv = myAccountRv;
    this.toolbar = toolbar;
  }
}
