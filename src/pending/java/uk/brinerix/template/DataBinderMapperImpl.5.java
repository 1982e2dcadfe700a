package uk.brinerix.template;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import uk.brinerix.template.databinding.ListItemParentalControlBindingImpl;
import uk.brinerix.template.databinding.ListItemPaymentMethodBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerASelectedBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerAUnselectedBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerBBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerCBindingImpl;
import uk.brinerix.template.databinding.ListItemPlayerSettingsBindingImpl;
import uk.brinerix.template.databinding.ListItemProfileBindingImpl;
import uk.brinerix.template.databinding.ListItemProgramsListLivePlayerEBindingImpl;
import uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsFBindingImpl;
import uk.brinerix.template.databinding.ListItemProgressBarButtonDetailsIBindingImpl;
import uk.brinerix.template.databinding.ListItemRentBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonABindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonCompactBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonPopupSeasonsDetailsIBindingImpl;
import uk.brinerix.template.databinding.ListItemSeasonViewAllSeasonsDetailsIBindingImpl;
import uk.brinerix.template.databinding.ListItemSettingsBindingImpl;
import uk.brinerix.template.databinding.ListItemSocialButtonBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscribeBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionHorizontalBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBindingImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBBindingSw600dpImpl;
import uk.brinerix.template.databinding.ListItemSubscriptionPlansBindingImpl;
import uk.brinerix.template.databinding.OfflineErrorMessageBindingImpl;
import uk.brinerix.template.databinding.OfflineTextLayoutBindingImpl;
import uk.brinerix.template.databinding.PopupContinueWatchingBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadDeleteBindingImpl;
import uk.brinerix.template.databinding.PopupDownloadErrorBindingImpl;
import uk.brinerix.template.databinding.PopupFavoritesContentsBindingImpl;
import uk.brinerix.template.databinding.PopupFavoritesContentsBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupForgotPasswordBindingImpl;
import uk.brinerix.template.databinding.PopupGenericDialogBindingImpl;
import uk.brinerix.template.databinding.PopupGenericErrorBindingImpl;
import uk.brinerix.template.databinding.PopupGenericErrorPlayerEBindingImpl;
import uk.brinerix.template.databinding.PopupInvalidBiometricAuthLogoutBindingImpl;
import uk.brinerix.template.databinding.PopupInvalidBiometricAuthLogoutBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupLivePlayerDRelatedBindingImpl;
import uk.brinerix.template.databinding.PopupManageSubscriptionsBindingImpl;
import uk.brinerix.template.databinding.PopupMoreInfoBindingImpl;
import uk.brinerix.template.databinding.PopupParentalPinBindingImpl;
import uk.brinerix.template.databinding.PopupPlaybackUnavailableBindingImpl;
import uk.brinerix.template.databinding.PopupPlayerOptionsGroupCollectionPlayerEBindingImpl;
import uk.brinerix.template.databinding.PopupPlayerOptionsGroupPlayerEBindingImpl;
import uk.brinerix.template.databinding.PopupRecoveryPasswordMessageBindingImpl;
import uk.brinerix.template.databinding.PopupRelatedVideosPlayerEBindingImpl;
import uk.brinerix.template.databinding.PopupResetPasswordBindingImpl;
import uk.brinerix.template.databinding.PopupResetPasswordBindingSw600dpImpl;
import uk.brinerix.template.databinding.PopupResetPasswordConfirmBindingImpl;
import uk.brinerix.template.databinding.PopupStarRatingBindingImpl;
import uk.brinerix.template.databinding.PopupSubscribeBuyRentBindingImpl;
import uk.brinerix.template.databinding.PopupWifiOnlyBindingImpl;
import uk.brinerix.template.databinding.TemplateFragmentDetailsBindingImpl;
import uk.brinerix.template.databinding.TemplateFragmentDetailsBindingSw600dpImpl;

/**
 * Maps a layout id and view tag to the matching view data binding; the helper
 * below covers the list item, popup and template layouts with ids 151 to 200.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for one layout root whose internalId lies in the range 151 to 200. The tag,
   * taken from the root view, must name exactly the layout that the id selects. The component and
   * view are passed unchanged to the binding constructor; this method reads neither of them. A
   * known id with a wrong or null tag throws. An id outside this range returns null, so the caller
   * can tell the two cases apart.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case either returns a new binding or throws, so no case can fall through into the next
    // one. The braces only give each case its own block.
    switch(internalId) {
      // The ids follow the layout names in alphabetical order across this range, from
      // list_item_parental_control at 151 to template_fragment_details at 200. That order makes a
      // wrong pairing of id and name easy to spot when reading the table.
      case  151: {
        // The string constant sits on the left of equals, so a null tag yields false instead of a
        // NullPointerException. A null tag then reaches the throw below, whose message reads
        // "Received: null". The match is exact and case-sensitive, including the directory prefix
        // and the trailing _0.
        if ("layout/list_item_parental_control_0".equals(tag)) {
          return new ListItemParentalControlBindingImpl(component, view);
        }
        // This is reached only when the id is known but the tag is not one of the strings accepted
        // for it. The message includes the received tag so the mismatched layout can be
        // identified.
        throw new IllegalArgumentException("The tag for list_item_parental_control is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/list_item_payment_method_0".equals(tag)) {
          return new ListItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_method is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/list_item_player_a_selected_0".equals(tag)) {
          return new ListItemPlayerASelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_a_selected is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/list_item_player_a_unselected_0".equals(tag)) {
          return new ListItemPlayerAUnselectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_a_unselected is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/list_item_player_b_0".equals(tag)) {
          return new ListItemPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_b is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/list_item_player_c_0".equals(tag)) {
          return new ListItemPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_c is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/list_item_player_settings_0".equals(tag)) {
          return new ListItemPlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_player_settings is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/list_item_profile_0".equals(tag)) {
          return new ListItemProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_profile is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/list_item_programs_list_live_player_e_0".equals(tag)) {
          return new ListItemProgramsListLivePlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_programs_list_live_player_e is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/list_item_progress_bar_button_details_f_0".equals(tag)) {
          return new ListItemProgressBarButtonDetailsFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_progress_bar_button_details_f is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/list_item_progress_bar_button_details_i_0".equals(tag)) {
          return new ListItemProgressBarButtonDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_progress_bar_button_details_i is invalid. Received: " + tag);
      }
      case  162: {
        if ("layout/list_item_rent_0".equals(tag)) {
          return new ListItemRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_rent is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/list_item_season_0".equals(tag)) {
          return new ListItemSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season is invalid. Received: " + tag);
      }
      case  164: {
        // list_item_season at 163 and list_item_season_a here are separate layouts with separate
        // ids and classes. Because the match is exact, neither one accepts the other's tag, even
        // though one name is a prefix of the other.
        if ("layout/list_item_season_a_0".equals(tag)) {
          return new ListItemSeasonABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_a is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/list_item_season_compact_0".equals(tag)) {
          return new ListItemSeasonCompactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_compact is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/list_item_season_popup_seasons_details_i_0".equals(tag)) {
          return new ListItemSeasonPopupSeasonsDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_popup_seasons_details_i is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/list_item_season_view_all_seasons_details_i_0".equals(tag)) {
          return new ListItemSeasonViewAllSeasonsDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season_view_all_seasons_details_i is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/list_item_settings_0".equals(tag)) {
          return new ListItemSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_settings is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/list_item_social_button_0".equals(tag)) {
          return new ListItemSocialButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_social_button is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/list_item_subscribe_0".equals(tag)) {
          return new ListItemSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscribe is invalid. Received: " + tag);
      }
      case  171: {
        if ("layout/list_item_subscription_horizontal_0".equals(tag)) {
          return new ListItemSubscriptionHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_horizontal is invalid. Received: " + tag);
      }
      case  172: {
        // list_item_subscription_plans and list_item_subscription_plans_b at 173 are separate
        // layouts. Only the _b layout has an sw600dp variant in this table.
        if ("layout/list_item_subscription_plans_0".equals(tag)) {
          return new ListItemSubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_plans is invalid. Received: " + tag);
      }
      // This layout exists in both the default and the layout-sw600dp directories under a single
      // id, so two tags are accepted here. Each tag yields its own binding class. The two tags
      // differ in their directory prefix, so the order of the two checks does not change which
      // class is returned.
      case  173: {
        if ("layout-sw600dp/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingSw600dpImpl(component, view);
        }
        if ("layout/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_plans_b is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/offline_error_message_0".equals(tag)) {
          return new OfflineErrorMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_error_message is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/offline_text_layout_0".equals(tag)) {
          return new OfflineTextLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for offline_text_layout is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/popup_continue_watching_0".equals(tag)) {
          return new PopupContinueWatchingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_continue_watching is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/popup_download_0".equals(tag)) {
          return new PopupDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/popup_download_delete_0".equals(tag)) {
          return new PopupDownloadDeleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download_delete is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/popup_download_error_0".equals(tag)) {
          return new PopupDownloadErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_download_error is invalid. Received: " + tag);
      }
      // This follows the same two-directory pattern as 173. The sw600dp tag gives
      // PopupFavoritesContentsBindingSw600dpImpl, and the default tag gives
      // PopupFavoritesContentsBindingImpl. Any tag other than these two throws.
      case  180: {
        if ("layout-sw600dp/popup_favorites_contents_0".equals(tag)) {
          return new PopupFavoritesContentsBindingSw600dpImpl(component, view);
        }
        if ("layout/popup_favorites_contents_0".equals(tag)) {
          return new PopupFavoritesContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_favorites_contents is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/popup_forgot_password_0".equals(tag)) {
          return new PopupForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_forgot_password is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/popup_generic_dialog_0".equals(tag)) {
          return new PopupGenericDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_generic_dialog is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/popup_generic_error_0".equals(tag)) {
          return new PopupGenericErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_generic_error is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/popup_generic_error_player_e_0".equals(tag)) {
          return new PopupGenericErrorPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_generic_error_player_e is invalid. Received: " + tag);
      }
      // Here the default tag is checked before the sw600dp one, which is the reverse of 173 and
      // 180. Each tag string matches only itself, so either order returns the same class for a
      // given tag.
      case  185: {
        if ("layout/popup_invalid_biometric_auth_logout_0".equals(tag)) {
          return new PopupInvalidBiometricAuthLogoutBindingImpl(component, view);
        }
        if ("layout-sw600dp/popup_invalid_biometric_auth_logout_0".equals(tag)) {
          return new PopupInvalidBiometricAuthLogoutBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_invalid_biometric_auth_logout is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/popup_live_player_d_related_0".equals(tag)) {
          return new PopupLivePlayerDRelatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_live_player_d_related is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/popup_manage_subscriptions_0".equals(tag)) {
          return new PopupManageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_manage_subscriptions is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/popup_more_info_0".equals(tag)) {
          return new PopupMoreInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_more_info is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/popup_parental_pin_0".equals(tag)) {
          return new PopupParentalPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_parental_pin is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/popup_playback_unavailable_0".equals(tag)) {
          return new PopupPlaybackUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_playback_unavailable is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/popup_player_options_group_collection_player_e_0".equals(tag)) {
          return new PopupPlayerOptionsGroupCollectionPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_player_options_group_collection_player_e is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/popup_player_options_group_player_e_0".equals(tag)) {
          return new PopupPlayerOptionsGroupPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_player_options_group_player_e is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/popup_recovery_password_message_0".equals(tag)) {
          return new PopupRecoveryPasswordMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_recovery_password_message is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/popup_related_videos_player_e_0".equals(tag)) {
          return new PopupRelatedVideosPlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_related_videos_player_e is invalid. Received: " + tag);
      }
      // This is a two-directory layout with the sw600dp check first. A tag that names the layout
      // but comes from some other resource directory still throws, because only these two exact
      // strings are accepted.
      case  195: {
        if ("layout-sw600dp/popup_reset_password_0".equals(tag)) {
          return new PopupResetPasswordBindingSw600dpImpl(component, view);
        }
        if ("layout/popup_reset_password_0".equals(tag)) {
          return new PopupResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_password is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/popup_reset_password_confirm_0".equals(tag)) {
          return new PopupResetPasswordConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_reset_password_confirm is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/popup_star_rating_0".equals(tag)) {
          return new PopupStarRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_star_rating is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/popup_subscribe_buy_rent_0".equals(tag)) {
          return new PopupSubscribeBuyRentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_subscribe_buy_rent is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/popup_wifi_only_0".equals(tag)) {
          return new PopupWifiOnlyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_wifi_only is invalid. Received: " + tag);
      }
      // This is a two-directory layout with the default check first, as in 185. The default tag
      // gives TemplateFragmentDetailsBindingImpl, and the sw600dp tag gives
      // TemplateFragmentDetailsBindingSw600dpImpl.
      case  200: {
        if ("layout/template_fragment_details_0".equals(tag)) {
          return new TemplateFragmentDetailsBindingImpl(component, view);
        }
        if ("layout-sw600dp/template_fragment_details_0".equals(tag)) {
          return new TemplateFragmentDetailsBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for template_fragment_details is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId is not one of 151 to 200, because every listed
    // case returns or throws. Null here means this method has no layout for the id. That is
    // distinct from the exception thrown for a known id paired with a wrong tag.
    return null;
  }

}
