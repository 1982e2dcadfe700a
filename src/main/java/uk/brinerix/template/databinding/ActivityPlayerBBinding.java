/*
 * Abstract binding type for ActivityPlayerB that declares no view fields; its only constructor
 * forwards all three arguments to ViewDataBinding.
 */
package uk.brinerix.template.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPlayerBBinding extends ViewDataBinding {
  protected ActivityPlayerBBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
