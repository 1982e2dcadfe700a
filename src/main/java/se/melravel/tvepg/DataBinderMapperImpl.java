package se.melravel.tvepg;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;

/**
 * Mapper of the TV guide module. The module binds no layout of its own (its views are inflated
 * directly), so it only names the ids of its BR class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    try {
      for (Field field : BR.class.getFields()) {
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      }
    } catch (IllegalAccessException e) {
      // BR's fields are public: not reached.
    }
    return null;
  }
}
