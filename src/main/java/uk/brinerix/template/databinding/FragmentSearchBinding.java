/*
 * Holds typed references to the four views of the fragment_search layout and lets callers get them
 * by inflating that resource or by binding an existing tree, both through the default binding
 * component. A subclass finds the views and passes them to the protected constructor, which stores
 * each in a final public field once.
 */
package uk.brinerix.template.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList;

import uk.brinerix.template.R;

/**
 * Search: the search field, the filters, the results and the no-results text.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final BlockList blockList;

  @NonNull
  public final LinearLayout filtersContainer;

  @NonNull
  public final TextView noResultsTv;

  @NonNull
  public final SearchView searchView;

  /**
   * Parameters are alphabetical by field name, and the subclass passes the views in exactly this
   * order, so both lists must change together.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlockList blockList,
      LinearLayout filtersContainer,
      TextView noResultsTv,
      SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockList = blockList;
    this.filtersContainer = filtersContainer;
    this.noResultsTv = noResultsTv;
    this.searchView = searchView;
  }

  /**
   * When a parent is given, its layout params size the root, and attachToRoot decides whether the
   * root is added to it.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated fragment_search tree; the result is cast to this
   * type.
   */
  public static FragmentSearchBinding bind(@NonNull View view) {
    return (FragmentSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search);
  }
}
