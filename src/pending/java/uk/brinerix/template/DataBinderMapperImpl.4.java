package uk.brinerix.template;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import uk.brinerix.template.databinding.ItemAssetDescriptionPlayersHorizontalBindingImpl;
import uk.brinerix.template.databinding.ItemAssetDescriptionPlayersVerticalBindingImpl;
import uk.brinerix.template.databinding.ItemTabLayoutBindingImpl;
import uk.brinerix.template.databinding.LayoutCastBindingImpl;
import uk.brinerix.template.databinding.LayoutErrorBindingImpl;
import uk.brinerix.template.databinding.LayoutFieldsBindingImpl;
import uk.brinerix.template.databinding.LayoutGeoBlockedBindingImpl;
import uk.brinerix.template.databinding.LayoutListItemDownloadStatusBindingImpl;
import uk.brinerix.template.databinding.LayoutLoginFormBindingImpl;
import uk.brinerix.template.databinding.LayoutPlayerEBindingImpl;
import uk.brinerix.template.databinding.LayoutProfileFormBindingImpl;
import uk.brinerix.template.databinding.LayoutRatingBarBindingImpl;
import uk.brinerix.template.databinding.LayoutRegisterFormBindingImpl;
import uk.brinerix.template.databinding.LayoutSubscriptionPriceBindingImpl;
import uk.brinerix.template.databinding.LayoutTemplateDetailsIAssetInfoBindingImpl;
import uk.brinerix.template.databinding.LayoutTemplateDetailsIEpisodesBindingImpl;
import uk.brinerix.template.databinding.LayoutTemplateDetailsIEventsBindingImpl;
import uk.brinerix.template.databinding.LayoutTemplateDetailsISeriesBindingImpl;
import uk.brinerix.template.databinding.ListItemApiPickerBindingImpl;
import uk.brinerix.template.databinding.ListItemApiPickerParentBindingImpl;
import uk.brinerix.template.databinding.ListItemAvatarBindingImpl;
import uk.brinerix.template.databinding.ListItemBuyBindingImpl;
import uk.brinerix.template.databinding.ListItemCancelSubscriptionBindingImpl;
import uk.brinerix.template.databinding.ListItemCategoryDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemCategorySubscribeBuyRentBindingImpl;
import uk.brinerix.template.databinding.ListItemChannelsGridLivePlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemChannelsListLivePlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemDeviceBindingImpl;
import uk.brinerix.template.databinding.ListItemDownloadsGroupItemAssetBindingImpl;
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemAssetBindingImpl;
import uk.brinerix.template.databinding.ListItemDownloadsSingleItemCollectionBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsFBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsGBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsHBindingImpl;
import uk.brinerix.template.databinding.ListItemEpisodeDetailsIBindingImpl;
import uk.brinerix.template.databinding.ListItemGeneralDownloadBindingImpl;
import uk.brinerix.template.databinding.ListItemGuideMobileBindingImpl;
import uk.brinerix.template.databinding.ListItemHomeCMenuBindingImpl;
import uk.brinerix.template.databinding.ListItemLanguageBindingImpl;
import uk.brinerix.template.databinding.ListItemListVodPlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveDChannelBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveDInfoBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemExpandableBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLargeImageBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBindingImpl;
import uk.brinerix.template.databinding.ListItemLiveTvGridItemLogoBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemMoreInfoPopupBindingImpl;
import uk.brinerix.template.databinding.ListItemMyAccountBindingImpl;
import uk.brinerix.template.databinding.ListItemOptionsEntryPlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemOptionsGroupPlayerEBindingImpl;

/**
 * Maps a layout id, together with the tag stored on an inflated view, to the ViewDataBinding
 * implementation for that layout. Creating a binding never succeeds on the id alone: the view must
 * carry the tag that the layout's case expects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout IDs 101 to 150 to their matching binding implementations,
   * checking the layout tag of each view before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id accepts only the tag strings listed under its case, so the id and the tag must
    // agree. The id alone never picks the class. A new layout needs both a new case and its exact
    // tag string; an id without a case returns null at the end.
    switch(internalId) {
        case 101: {
          // The literal sits on the left, so a null tag makes equals return false instead of
          // throwing NullPointerException. A null tag then falls through to the
          // IllegalArgumentException below, whose message shows "null". Matching is exact and
          // case-sensitive, including the folder prefix and the "_0" suffix. For example,
          // "layout/item_asset_description_players_horizontal_1" is rejected.
          if ("layout/item_asset_description_players_horizontal_0".equals(tag)) {
            // Component and view are passed straight to the constructor. The tag is the only thing
            // about the view that is checked here.
            return new ItemAssetDescriptionPlayersHorizontalBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the received tag, so a mismatch
          // between the id passed in and the view actually inflated can be traced from the
          // exception alone. For example, id 101 with tag "layout/item_tab_layout_0" throws here
          // rather than building the binding that case 103 would create.
          throw new IllegalArgumentException("The tag for item_asset_description_players_horizontal is invalid. Received: " + tag);
        }
        case 102: {
          if ("layout/item_asset_description_players_vertical_0".equals(tag)) {
            return new ItemAssetDescriptionPlayersVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asset_description_players_vertical is invalid. Received: " + tag);
        }
        case 103: {
          if ("layout/item_tab_layout_0".equals(tag)) {
            return new ItemTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_layout is invalid. Received: " + tag);
        }
        case 104: {
          if ("layout/layout_cast_0".equals(tag)) {
            return new LayoutCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cast is invalid. Received: " + tag);
        }
        case 105: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case 106: {
          if ("layout/layout_fields_0".equals(tag)) {
            return new LayoutFieldsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_fields is invalid. Received: " + tag);
        }
        case 107: {
          if ("layout/layout_geo_blocked_0".equals(tag)) {
            return new LayoutGeoBlockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_geo_blocked is invalid. Received: " + tag);
        }
        case 108: {
          if ("layout/layout_list_item_download_status_0".equals(tag)) {
            return new LayoutListItemDownloadStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_item_download_status is invalid. Received: " + tag);
        }
        case 109: {
          if ("layout/layout_login_form_0".equals(tag)) {
            return new LayoutLoginFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_login_form is invalid. Received: " + tag);
        }
        case 110: {
          if ("layout/layout_player_e_0".equals(tag)) {
            return new LayoutPlayerEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_player_e is invalid. Received: " + tag);
        }
        case 111: {
          if ("layout/layout_profile_form_0".equals(tag)) {
            return new LayoutProfileFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_profile_form is invalid. Received: " + tag);
        }
        case 112: {
          if ("layout/layout_rating_bar_0".equals(tag)) {
            return new LayoutRatingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rating_bar is invalid. Received: " + tag);
        }
        case 113: {
          if ("layout/layout_register_form_0".equals(tag)) {
            return new LayoutRegisterFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_register_form is invalid. Received: " + tag);
        }
        case 114: {
          if ("layout/layout_subscription_price_0".equals(tag)) {
            return new LayoutSubscriptionPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subscription_price is invalid. Received: " + tag);
        }
        case 115: {
          if ("layout/layout_template_details_i_asset_info_0".equals(tag)) {
            return new LayoutTemplateDetailsIAssetInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_details_i_asset_info is invalid. Received: " + tag);
        }
        case 116: {
          if ("layout/layout_template_details_i_episodes_0".equals(tag)) {
            return new LayoutTemplateDetailsIEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_details_i_episodes is invalid. Received: " + tag);
        }
        case 117: {
          if ("layout/layout_template_details_i_events_0".equals(tag)) {
            return new LayoutTemplateDetailsIEventsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_details_i_events is invalid. Received: " + tag);
        }
        case 118: {
          if ("layout/layout_template_details_i_series_0".equals(tag)) {
            return new LayoutTemplateDetailsISeriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_template_details_i_series is invalid. Received: " + tag);
        }
        case 119: {
          if ("layout/list_item_api_picker_0".equals(tag)) {
            return new ListItemApiPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_api_picker is invalid. Received: " + tag);
        }
        case 120: {
          if ("layout/list_item_api_picker_parent_0".equals(tag)) {
            return new ListItemApiPickerParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_api_picker_parent is invalid. Received: " + tag);
        }
        case 121: {
          if ("layout/list_item_avatar_0".equals(tag)) {
            return new ListItemAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_avatar is invalid. Received: " + tag);
        }
        case 122: {
          if ("layout/list_item_buy_0".equals(tag)) {
            return new ListItemBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_buy is invalid. Received: " + tag);
        }
        case 123: {
          if ("layout/list_item_cancel_subscription_0".equals(tag)) {
            return new ListItemCancelSubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_cancel_subscription is invalid. Received: " + tag);
        }
        case 124: {
          if ("layout/list_item_category_download_0".equals(tag)) {
            return new ListItemCategoryDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_download is invalid. Received: " + tag);
        }
        case 125: {
          if ("layout/list_item_category_subscribe_buy_rent_0".equals(tag)) {
            return new ListItemCategorySubscribeBuyRentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_category_subscribe_buy_rent is invalid. Received: " + tag);
        }
        case 126: {
          if ("layout/list_item_channels_grid_live_player_e_0".equals(tag)) {
            return new ListItemChannelsGridLivePlayerEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_channels_grid_live_player_e is invalid. Received: " + tag);
        }
        case 127: {
          if ("layout/list_item_channels_list_live_player_e_0".equals(tag)) {
            return new ListItemChannelsListLivePlayerEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_channels_list_live_player_e is invalid. Received: " + tag);
        }
        case 128: {
          if ("layout/list_item_device_0".equals(tag)) {
            return new ListItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_device is invalid. Received: " + tag);
        }
        case 129: {
          if ("layout/list_item_downloads_group_item_asset_0".equals(tag)) {
            return new ListItemDownloadsGroupItemAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_downloads_group_item_asset is invalid. Received: " + tag);
        }
        case 130: {
          if ("layout/list_item_downloads_single_item_asset_0".equals(tag)) {
            return new ListItemDownloadsSingleItemAssetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_downloads_single_item_asset is invalid. Received: " + tag);
        }
        case 131: {
          if ("layout/list_item_downloads_single_item_collection_0".equals(tag)) {
            return new ListItemDownloadsSingleItemCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_downloads_single_item_collection is invalid. Received: " + tag);
        }
        case 132: {
          // Two layout folders share id 132, so the view's tag, not the id, decides which binding
          // class is built. A view inflated from the sw600dp variant carries this tag and gets the
          // Sw600dp implementation, the class paired with that variant. The two tags are distinct
          // exact strings, so testing this one before the default one changes no result.
          if ("layout-sw600dp/list_item_episode_0".equals(tag)) {
            return new ListItemEpisodeBindingSw600dpImpl(component, view);
          }
          // This is the default-folder tag for the same layout. A view whose tag names any folder
          // not checked in this case matches neither string and is rejected below.
          if ("layout/list_item_episode_0".equals(tag)) {
            return new ListItemEpisodeBindingImpl(component, view);
          }
          // Reached when the tag matches neither variant, including when the tag is null. The
          // message names only the layout, not the folders that were tried.
          throw new IllegalArgumentException("The tag for list_item_episode is invalid. Received: " + tag);
        }
        case 133: {
          if ("layout/list_item_episode_details_f_0".equals(tag)) {
            return new ListItemEpisodeDetailsFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_episode_details_f is invalid. Received: " + tag);
        }
        case 134: {
          if ("layout/list_item_episode_details_g_0".equals(tag)) {
            return new ListItemEpisodeDetailsGBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_episode_details_g is invalid. Received: " + tag);
        }
        case 135: {
          if ("layout/list_item_episode_details_h_0".equals(tag)) {
            return new ListItemEpisodeDetailsHBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_episode_details_h is invalid. Received: " + tag);
        }
        case 136: {
          if ("layout/list_item_episode_details_i_0".equals(tag)) {
            return new ListItemEpisodeDetailsIBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_episode_details_i is invalid. Received: " + tag);
        }
        case 137: {
          if ("layout/list_item_general_download_0".equals(tag)) {
            return new ListItemGeneralDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_general_download is invalid. Received: " + tag);
        }
        case 138: {
          if ("layout/list_item_guide_mobile_0".equals(tag)) {
            return new ListItemGuideMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_guide_mobile is invalid. Received: " + tag);
        }
        case 139: {
          if ("layout/list_item_home_c_menu_0".equals(tag)) {
            return new ListItemHomeCMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_home_c_menu is invalid. Received: " + tag);
        }
        case 140: {
          if ("layout/list_item_language_0".equals(tag)) {
            return new ListItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_language is invalid. Received: " + tag);
        }
        case 141: {
          if ("layout/list_item_list_vod_player_e_0".equals(tag)) {
            return new ListItemListVodPlayerEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_list_vod_player_e is invalid. Received: " + tag);
        }
        case 142: {
          if ("layout/list_item_live_d_channel_0".equals(tag)) {
            return new ListItemLiveDChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_live_d_channel is invalid. Received: " + tag);
        }
        case 143: {
          if ("layout/list_item_live_d_info_0".equals(tag)) {
            return new ListItemLiveDInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_live_d_info is invalid. Received: " + tag);
        }
        case 144: {
          if ("layout/list_item_live_tv_grid_item_expandable_0".equals(tag)) {
            return new ListItemLiveTvGridItemExpandableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_expandable is invalid. Received: " + tag);
        }
        case 145: {
          if ("layout/list_item_live_tv_grid_item_large_image_0".equals(tag)) {
            return new ListItemLiveTvGridItemLargeImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_large_image is invalid. Received: " + tag);
        }
        case 146: {
          if ("layout/list_item_live_tv_grid_item_logo_0".equals(tag)) {
            return new ListItemLiveTvGridItemLogoBindingImpl(component, view);
          }
          // Same split as id 132, but here the default variant is tested first. Each comparison is
          // an exact match on the whole string, so either order gives the same result. A further
          // variant of this layout needs its own check before the throw, or views inflated from it
          // are rejected.
          if ("layout-sw600dp/list_item_live_tv_grid_item_logo_0".equals(tag)) {
            return new ListItemLiveTvGridItemLogoBindingSw600dpImpl(component, view);
          }
          // As with id 132, this is reached when the tag matches neither variant, including null.
          throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_logo is invalid. Received: " + tag);
        }
        case 147: {
          if ("layout/list_item_more_info_popup_0".equals(tag)) {
            return new ListItemMoreInfoPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_more_info_popup is invalid. Received: " + tag);
        }
        case 148: {
          if ("layout/list_item_my_account_0".equals(tag)) {
            return new ListItemMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_my_account is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/list_item_options_entry_player_e_0".equals(tag)) {
            return new ListItemOptionsEntryPlayerEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_options_entry_player_e is invalid. Received: " + tag);
        }
        case 150: {
          if ("layout/list_item_options_group_player_e_0".equals(tag)) {
            return new ListItemOptionsGroupPlayerEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_options_group_player_e is invalid. Received: " + tag);
        }
    }
    // Reached only when the id has no case in this switch, because every case either returns a
    // binding or throws. So a null return means the id is not handled here. A known id whose tag
    // does not match never returns null; it surfaces as an IllegalArgumentException instead.
    return null;
  }

}
