package uk.brinerix.template;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import uk.brinerix.template.databinding.TrialLandingScreenCreateAccountBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenOfferDetailsBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenPagerBindingImpl;
import uk.brinerix.template.databinding.TrialLandingScreenWelcomeBackBindingImpl;
import uk.brinerix.template.databinding.TrickPlayViewBindingImpl;
import uk.brinerix.template.databinding.ViewHolderChannelInfoItemBindingImpl;
import uk.brinerix.template.databinding.ViewHolderChannelProgrammingItemBindingImpl;
import uk.brinerix.template.databinding.ViewHolderHorizontalAssetDescriptionBindingImpl;
import uk.brinerix.template.databinding.ViewHolderLandingButtonBindingImpl;
import uk.brinerix.template.databinding.ViewHolderLivePlayerFChannelBindingImpl;
import uk.brinerix.template.databinding.ViewHolderOverlappingAssetDescriptionBindingImpl;
import uk.brinerix.template.databinding.ViewHolderPlanBindingImpl;
import uk.brinerix.template.databinding.ViewHolderProgrammeDetailsBindingImpl;
import uk.brinerix.template.databinding.ViewHolderRelatedLivePlayerDBindingImpl;
import uk.brinerix.template.databinding.ViewHolderSettingsButtonBindingImpl;
import uk.brinerix.template.databinding.ViewHolderSettingsLogoBindingImpl;

/**
 * Maps layout ids to their generated binding implementations, resolves binders for
 * single views and view arrays, and supplies dependencies and layout and BR id lookups.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a framework layout id to a local id from 1 to 216. An absent key reads as 0, which both
   * getDataBinder overloads take to mean the layout does not belong here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);

  /**
   * Covers local ids 201 to 216, the fifth block of 50: (201 - 1) / 50 = 4 and (216 - 1) / 50 = 4.
   * The tag must equal the exact "layout/<name>_0" string or this throws. An id with no case
   * returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      case 201 : {
        if ("layout/trial_landing_screen_create_account_0".equals(tag)) {
          return new TrialLandingScreenCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_create_account is invalid. Received: " + tag);
      }
      case 202 : {
        if ("layout/trial_landing_screen_offer_details_0".equals(tag)) {
          return new TrialLandingScreenOfferDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_offer_details is invalid. Received: " + tag);
      }
      case 203 : {
        if ("layout/trial_landing_screen_pager_0".equals(tag)) {
          return new TrialLandingScreenPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_pager is invalid. Received: " + tag);
      }
      case 204 : {
        if ("layout/trial_landing_screen_welcome_back_0".equals(tag)) {
          return new TrialLandingScreenWelcomeBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_welcome_back is invalid. Received: " + tag);
      }
      case 205 : {
        if ("layout/trick_play_view_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single view is wrapped. The
          // array overload of getDataBinder reaches the same class with the caller's views.
          return new TrickPlayViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for trick_play_view is invalid. Received: " + tag);
      }
      case 206 : {
        if ("layout/view_holder_channel_info_item_0".equals(tag)) {
          return new ViewHolderChannelInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_info_item is invalid. Received: " + tag);
      }
      case 207 : {
        if ("layout/view_holder_channel_programming_item_0".equals(tag)) {
          return new ViewHolderChannelProgrammingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_channel_programming_item is invalid. Received: " + tag);
      }
      case 208 : {
        if ("layout/view_holder_horizontal_asset_description_0".equals(tag)) {
          return new ViewHolderHorizontalAssetDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_horizontal_asset_description is invalid. Received: " + tag);
      }
      case 209 : {
        if ("layout/view_holder_landing_button_0".equals(tag)) {
          return new ViewHolderLandingButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_landing_button is invalid. Received: " + tag);
      }
      case 210 : {
        if ("layout/view_holder_live_player_f_channel_0".equals(tag)) {
          return new ViewHolderLivePlayerFChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_live_player_f_channel is invalid. Received: " + tag);
      }
      case 211 : {
        if ("layout/view_holder_overlapping_asset_description_0".equals(tag)) {
          return new ViewHolderOverlappingAssetDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_overlapping_asset_description is invalid. Received: " + tag);
      }
      case 212 : {
        if ("layout/view_holder_plan_0".equals(tag)) {
          return new ViewHolderPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_plan is invalid. Received: " + tag);
      }
      case 213 : {
        if ("layout/view_holder_programme_details_0".equals(tag)) {
          return new ViewHolderProgrammeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_programme_details is invalid. Received: " + tag);
      }
      case 214 : {
        if ("layout/view_holder_related_live_player_d_0".equals(tag)) {
          return new ViewHolderRelatedLivePlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_related_live_player_d is invalid. Received: " + tag);
      }
      case 215 : {
        if ("layout/view_holder_settings_button_0".equals(tag)) {
          return new ViewHolderSettingsButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_settings_button is invalid. Received: " + tag);
      }
      case 216 : {
        if ("layout/view_holder_settings_logo_0".equals(tag)) {
          return new ViewHolderSettingsLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_settings_logo is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids skip the tag check and return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag throws before dispatch, so the internal methods never receive a null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Each block of 50 local ids has its own method. For example, 50 gives 49 / 50 = 0, 51 gives
      // 50 / 50 = 1, and 216 gives 215 / 50 = 4. Adding ids past 250 needs a new case here.
      switch(methodIndex) {
        case 0:  {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1:  {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2:  {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3:  {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4:  {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. It stands for the whole array.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only trick_play_view can be built from several views. Any other known id falls through to
      // null instead of throwing.
      switch(localizedLayoutId) {
      case  205 : {
          if ("layout/trick_play_view_0".equals(tag)) {
            return new TrickPlayViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for trick_play_view is invalid. Received: " + tag);
      }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag. Callers cannot tell the two apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two slots, one for each dependency mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.melravel.tvepg.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keyed by view tag strings such as "layout/view_holder_plan_0". A tag with no entry gives 0
     * from getLayoutId.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(241);
  }
}
