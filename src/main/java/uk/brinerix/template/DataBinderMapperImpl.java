/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups that a DataBinderMapper must provide. getDataBinder first converts
 * the resource id into a dense internal number from 1 to 216 through INTERNAL_LAYOUT_ID_LOOKUP. It
 * then picks one of five internalGetViewDataBinding methods, one per block of 50 numbers. That
 * method compares the view's tag string to choose between the default folder and the
 * smallest-width (sw600dp, sw720dp) folder variants of the layout. getLayoutId goes the other way,
 * from such a tag string to the resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads binding-variable names from InnerBrLookup. All three tables are filled in static
 * initialisers and only read afterwards, and collectDependencies hands back two further mappers on
 * every call.
 */
package uk.brinerix.template;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uk.brinerix.template.databinding.ActivityAboutBindingImpl;
import uk.brinerix.template.databinding.ActivityAutoPlayBindingImpl;
import uk.brinerix.template.databinding.ActivityBiometricAuthenticationBindingImpl;
import uk.brinerix.template.databinding.ActivityChangeInfoBindingImpl;
import uk.brinerix.template.databinding.ActivityChangeInfoBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityChangePasswordBindingImpl;
import uk.brinerix.template.databinding.ActivityChangePasswordBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityChangeProfilePictureBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileNewBindingImpl;
import uk.brinerix.template.databinding.ActivityCreateProfileNewBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityCreditCardInputBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsContainerBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBindingImpl;
import uk.brinerix.template.databinding.ActivityDetailsOfflineFBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityDetailsStartBindingImpl;
import uk.brinerix.template.databinding.ActivityDevicesListBindingImpl;
import uk.brinerix.template.databinding.ActivityDownloadSettingsBindingImpl;
import uk.brinerix.template.databinding.ActivityDownloadsBindingImpl;
import uk.brinerix.template.databinding.ActivityDynamicLandingScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityEditProfileBindingImpl;
import uk.brinerix.template.databinding.ActivityExternalWebPageBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityLandingScreenHorizontalCarouselBindingImpl;
import uk.brinerix.template.databinding.ActivityLandingVerticalGridBindingImpl;
import uk.brinerix.template.databinding.ActivityLanguageListBindingImpl;
import uk.brinerix.template.databinding.ActivityLivePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityLiveTvBindingImpl;
import uk.brinerix.template.databinding.ActivityLoginBindingImpl;
import uk.brinerix.template.databinding.ActivityLoginBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityMainBindingImpl;
import uk.brinerix.template.databinding.ActivityMyAccountBindingImpl;
import uk.brinerix.template.databinding.ActivityMyStuffBindingImpl;
import uk.brinerix.template.databinding.ActivityNavigationBindingImpl;
import uk.brinerix.template.databinding.ActivityOauthEmptyBindingImpl;
import uk.brinerix.template.databinding.ActivityOfflinePlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityOfflineScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityParentalControlsBindingImpl;
import uk.brinerix.template.databinding.ActivityPaymentMethodsBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerBBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerCBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerDBindingImpl;
import uk.brinerix.template.databinding.ActivityPlayerEBindingImpl;
import uk.brinerix.template.databinding.ActivityRegisterBindingImpl;
import uk.brinerix.template.databinding.ActivityRegisterBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityRenameProfileBindingImpl;
import uk.brinerix.template.databinding.ActivitySearchBindingImpl;
import uk.brinerix.template.databinding.ActivitySelectProfileBindingImpl;
import uk.brinerix.template.databinding.ActivitySelectSubscriptionPlansActivityBindingImpl;
import uk.brinerix.template.databinding.ActivitySplashScreenBindingImpl;
import uk.brinerix.template.databinding.ActivityStaticBindingImpl;
import uk.brinerix.template.databinding.ActivitySubscriptionPlansBindingImpl;
import uk.brinerix.template.databinding.ActivityUpdateBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBindingImpl;
import uk.brinerix.template.databinding.ActivityViewAllEpisodesBindingSw600dpImpl;
import uk.brinerix.template.databinding.ActivityViewAllSeasonsBindingImpl;
import uk.brinerix.template.databinding.AppBarBindingImpl;
import uk.brinerix.template.databinding.AppBarMainBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsIMultipleInfoBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsMultipleInfoBindingImpl;
import uk.brinerix.template.databinding.AssetDetailsMultipleInfoBindingSw600dpImpl;
import uk.brinerix.template.databinding.BackgroundLayoutBindingImpl;
import uk.brinerix.template.databinding.DialogFragmentLivePlayerSettingsBindingImpl;
import uk.brinerix.template.databinding.DialogFragmentLivePlayerSettingsButtonsBindingImpl;
import uk.brinerix.template.databinding.DialogLoadingProgressBindingImpl;
import uk.brinerix.template.databinding.DialogSeasonPickerDetailsIBindingImpl;
import uk.brinerix.template.databinding.FabButtonLayoutBindingImpl;
import uk.brinerix.template.databinding.FragmentApiPickerBindingImpl;
import uk.brinerix.template.databinding.FragmentAppCodeFormBindingImpl;
import uk.brinerix.template.databinding.FragmentAutoPlayBindingImpl;
import uk.brinerix.template.databinding.FragmentChannelsGridBindingImpl;
import uk.brinerix.template.databinding.FragmentDownloadsBindingImpl;
import uk.brinerix.template.databinding.FragmentGuideMobileBindingImpl;
import uk.brinerix.template.databinding.FragmentListingBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveDetailsABindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerABindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerDBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerEBindingImpl;
import uk.brinerix.template.databinding.FragmentLivePlayerFBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvFullScreenBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewHorizontalBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewMobileBindingImpl;
import uk.brinerix.template.databinding.FragmentLiveTvPreviewVerticalBindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffBindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffCategoryABindingImpl;
import uk.brinerix.template.databinding.FragmentMyStuffCategoryBBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerBBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerCBindingImpl;
import uk.brinerix.template.databinding.FragmentPlayerDBindingImpl;
import uk.brinerix.template.databinding.FragmentPlaylistTabLayoutPageBindingImpl;
import uk.brinerix.template.databinding.FragmentSearchBindingImpl;
import uk.brinerix.template.databinding.FragmentSettingsBindingImpl;
import uk.brinerix.template.databinding.FragmentSettingsDynamicContentBindingImpl;
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBindingImpl;
import uk.brinerix.template.databinding.FragmentSubscriptionConfirmationBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsABindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsABindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsFBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsGBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsHBindingSw720dpImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsIBindingImpl;
import uk.brinerix.template.databinding.FragmentTemplateDetailsIBindingSw600dpImpl;
import uk.brinerix.template.databinding.FragmentViewAllBindingImpl;
import uk.brinerix.template.databinding.FragmentViewAllSeasonsDetailsIBindingImpl;
import uk.brinerix.template.databinding.FullButtonDetailsHLayoutBindingImpl;
import uk.brinerix.template.databinding.FullButtonDetailsILayoutBindingImpl;
import uk.brinerix.template.databinding.FullButtonLayoutBindingImpl;
import uk.brinerix.template.databinding.HomeEPreviewContainerBindingImpl;
import uk.brinerix.template.databinding.HomeEPreviewContainerBindingSw600dpImpl;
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

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 here up to 216, each constant one above the previous with
   * no gaps. The constants are used only as values in INTERNAL_LAYOUT_ID_LOOKUP. The switch
   * statements below test plain number literals, so changing a constant without changing the
   * matching case label sends that layout to another layout's case, whose tag test then throws.
   * Zero is kept out of the range because the lookup answers 0 for an unknown resource id.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Like every number up to 50, 2 lands in internalGetViewDataBinding0, since (2 - 1) / 50 rounds
   * down to 0 in integer division.
   */
  private static final int LAYOUT_ACTIVITYAUTOPLAY = 2;

  private static final int LAYOUT_ACTIVITYBIOMETRICAUTHENTICATION = 3;

  /**
   * One number serves both files of activity_change_info, the default one and the sw600dp one. The
   * case for 4 tells them apart by the tag on the view and builds a different binding class for
   * each.
   */
  private static final int LAYOUT_ACTIVITYCHANGEINFO = 4;

  /**
   * Number 5 also covers two folder variants. Its case tests the default tag first and the sw600dp
   * tag second, the reverse of case 4. This has no effect, because a tag can equal at most one of
   * the two literals.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPROFILEPICTURE = 6;

  /**
   * activity_create_profile at 7 and activity_create_profile_new at 8 are separate layouts, each
   * with its own two-folder pair of tags and classes.
   */
  private static final int LAYOUT_ACTIVITYCREATEPROFILE = 7;

  private static final int LAYOUT_ACTIVITYCREATEPROFILENEW = 8;

  private static final int LAYOUT_ACTIVITYCREDITCARDINPUT = 9;

  /**
   * Worked split for 10: (10 - 1) / 50 = 0, so getDataBinder passes activity_details_container to
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYDETAILSCONTAINER = 10;

  /**
   * activity_details_offline_f has default and sw600dp files, both resolved through this single
   * number.
   */
  private static final int LAYOUT_ACTIVITYDETAILSOFFLINEF = 11;

  private static final int LAYOUT_ACTIVITYDETAILSSTART = 12;

  private static final int LAYOUT_ACTIVITYDEVICESLIST = 13;

  private static final int LAYOUT_ACTIVITYDOWNLOADSETTINGS = 14;

  private static final int LAYOUT_ACTIVITYDOWNLOADS = 15;

  private static final int LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN = 16;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 17;

  private static final int LAYOUT_ACTIVITYEXTERNALWEBPAGE = 18;

  private static final int LAYOUT_ACTIVITYLANDINGSCREEN = 19;

  /**
   * 20 belongs to activity_landing_screen_horizontal_carousel, a layout of its own rather than a
   * folder variant of activity_landing_screen at 19.
   */
  private static final int LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL = 20;

  private static final int LAYOUT_ACTIVITYLANDINGVERTICALGRID = 21;

  private static final int LAYOUT_ACTIVITYLANGUAGELIST = 22;

  private static final int LAYOUT_ACTIVITYLIVEPLAYER = 23;

  private static final int LAYOUT_ACTIVITYLIVETV = 24;

  /**
   * Worked route for the login screen: R.layout.activity_login is looked up to 25, and (25 - 1) /
   * 50 = 0 picks internalGetViewDataBinding0. Case 25 then returns the sw600dp binding for the tag
   * "layout-sw600dp/activity_login_0" or the default binding for "layout/activity_login_0".
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 27;

  private static final int LAYOUT_ACTIVITYMYSTUFF = 28;

  private static final int LAYOUT_ACTIVITYNAVIGATION = 29;

  private static final int LAYOUT_ACTIVITYOAUTHEMPTY = 30;

  private static final int LAYOUT_ACTIVITYOFFLINEPLAYER = 31;

  private static final int LAYOUT_ACTIVITYOFFLINESCREEN = 32;

  private static final int LAYOUT_ACTIVITYPARENTALCONTROLS = 33;

  private static final int LAYOUT_ACTIVITYPAYMENTMETHODS = 34;

  /**
   * activity_player takes 35, and its lettered forms b to e take 36 to 39, five layouts with one
   * default-folder file each.
   */
  private static final int LAYOUT_ACTIVITYPLAYER = 35;

  private static final int LAYOUT_ACTIVITYPLAYERB = 36;

  private static final int LAYOUT_ACTIVITYPLAYERC = 37;

  private static final int LAYOUT_ACTIVITYPLAYERD = 38;

  private static final int LAYOUT_ACTIVITYPLAYERE = 39;

  /**
   * activity_register at 40 is another two-folder layout; (40 - 1) / 50 = 0 keeps it in the first
   * method.
   */
  private static final int LAYOUT_ACTIVITYREGISTER = 40;

  private static final int LAYOUT_ACTIVITYRENAMEPROFILE = 41;

  private static final int LAYOUT_ACTIVITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYSELECTPROFILE = 43;

  private static final int LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY = 44;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 45;

  private static final int LAYOUT_ACTIVITYSTATIC = 46;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTIONPLANS = 47;

  private static final int LAYOUT_ACTIVITYUPDATE = 48;

  private static final int LAYOUT_ACTIVITYVIEWALL = 49;

  /**
   * 50 is the upper edge of the first block: (50 - 1) / 50 = 0 keeps it in
   * internalGetViewDataBinding0, while 51 gives 50 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYVIEWALLEPISODES = 50;

  /**
   * 51 opens the second block and is the first case of internalGetViewDataBinding1. Inserting a
   * layout before this point would shift every later number by one, so the constants and all the
   * case labels after it would have to be renumbered together.
   */
  private static final int LAYOUT_ACTIVITYVIEWALLSEASONS = 51;

  /**
   * app_bar at 52 and app_bar_main at 53 are two layouts whose tags differ only by the _main
   * suffix.
   */
  private static final int LAYOUT_APPBAR = 52;

  private static final int LAYOUT_APPBARMAIN = 53;

  /**
   * asset_details_i_multiple_info at 54 has one file, while asset_details_multiple_info at 55 has
   * default and sw600dp files.
   */
  private static final int LAYOUT_ASSETDETAILSIMULTIPLEINFO = 54;

  private static final int LAYOUT_ASSETDETAILSMULTIPLEINFO = 55;

  private static final int LAYOUT_BACKGROUNDLAYOUT = 56;

  /**
   * dialog_fragment_live_player_settings at 57 and its _buttons companion at 58 are separate
   * layouts with separate cases.
   */
  private static final int LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS = 57;

  private static final int LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS = 58;

  private static final int LAYOUT_DIALOGLOADINGPROGRESS = 59;

  private static final int LAYOUT_DIALOGSEASONPICKERDETAILSI = 60;

  private static final int LAYOUT_FABBUTTONLAYOUT = 61;

  private static final int LAYOUT_FRAGMENTAPIPICKER = 62;

  private static final int LAYOUT_FRAGMENTAPPCODEFORM = 63;

  private static final int LAYOUT_FRAGMENTAUTOPLAY = 64;

  private static final int LAYOUT_FRAGMENTCHANNELSGRID = 65;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 66;

  private static final int LAYOUT_FRAGMENTGUIDEMOBILE = 67;

  private static final int LAYOUT_FRAGMENTLISTING = 68;

  private static final int LAYOUT_FRAGMENTLIVEDETAILSA = 69;

  /**
   * fragment_live_player at 70 is followed by its lettered forms a, d, e and f at 71 to 74, each a
   * single-file layout.
   */
  private static final int LAYOUT_FRAGMENTLIVEPLAYER = 70;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERA = 71;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERD = 72;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERE = 73;

  private static final int LAYOUT_FRAGMENTLIVEPLAYERF = 74;

  private static final int LAYOUT_FRAGMENTLIVETVFULLSCREEN = 75;

  /**
   * 76 is reached only with the tag from the sw600dp folder. Its case lists no tag from the
   * default folder, so a view carrying one gets IllegalArgumentException.
   */
  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL = 76;

  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE = 77;

  /**
   * As with 76, case 78 accepts the sw600dp tag alone.
   */
  private static final int LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL = 78;

  /**
   * fragment_my_stuff at 79 and its category_a and category_b forms at 80 and 81 each accept a
   * single default tag.
   */
  private static final int LAYOUT_FRAGMENTMYSTUFF = 79;

  private static final int LAYOUT_FRAGMENTMYSTUFFCATEGORYA = 80;

  private static final int LAYOUT_FRAGMENTMYSTUFFCATEGORYB = 81;

  private static final int LAYOUT_FRAGMENTPLAYERB = 82;

  private static final int LAYOUT_FRAGMENTPLAYERC = 83;

  private static final int LAYOUT_FRAGMENTPLAYERD = 84;

  private static final int LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE = 85;

  private static final int LAYOUT_FRAGMENTSEARCH = 86;

  private static final int LAYOUT_FRAGMENTSETTINGS = 87;

  private static final int LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT = 88;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION = 89;

  /**
   * 90 starts the run of fragment_template_details a, f, g, h and i at 90 to 94, all with more
   * than one folder.
   */
  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSA = 90;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSF = 91;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSG = 92;

  /**
   * 93 is the only number here backed by three folder variants, default, sw600dp and sw720dp, each
   * with its own binding class.
   */
  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSH = 93;

  private static final int LAYOUT_FRAGMENTTEMPLATEDETAILSI = 94;

  /**
   * fragment_view_all at 95 is unrelated to activity_view_all at 49, despite the shared words;
   * each has its own tag and class.
   */
  private static final int LAYOUT_FRAGMENTVIEWALL = 95;

  private static final int LAYOUT_FRAGMENTVIEWALLSEASONSDETAILSI = 96;

  private static final int LAYOUT_FULLBUTTONDETAILSHLAYOUT = 97;

  private static final int LAYOUT_FULLBUTTONDETAILSILAYOUT = 98;

  private static final int LAYOUT_FULLBUTTONLAYOUT = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the last number internalGetViewDataBinding1 serves; 101 gives
   * 100 / 50 = 2.
   */
  private static final int LAYOUT_HOMEEPREVIEWCONTAINER = 100;

  /**
   * First number of the third block, which internalGetViewDataBinding2 serves up to 150.
   */
  private static final int LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL = 101;

  private static final int LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL = 102;

  private static final int LAYOUT_ITEMTABLAYOUT = 103;

  /**
   * From 104 onward, several layout names themselves begin with layout_, so their tags read
   * "layout/layout_...".
   */
  private static final int LAYOUT_LAYOUTCAST = 104;

  private static final int LAYOUT_LAYOUTERROR = 105;

  private static final int LAYOUT_LAYOUTFIELDS = 106;

  private static final int LAYOUT_LAYOUTGEOBLOCKED = 107;

  private static final int LAYOUT_LAYOUTLISTITEMDOWNLOADSTATUS = 108;

  private static final int LAYOUT_LAYOUTLOGINFORM = 109;

  private static final int LAYOUT_LAYOUTPLAYERE = 110;

  private static final int LAYOUT_LAYOUTPROFILEFORM = 111;

  private static final int LAYOUT_LAYOUTRATINGBAR = 112;

  private static final int LAYOUT_LAYOUTREGISTERFORM = 113;

  private static final int LAYOUT_LAYOUTSUBSCRIPTIONPRICE = 114;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSIASSETINFO = 115;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSIEPISODES = 116;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSIEVENTS = 117;

  private static final int LAYOUT_LAYOUTTEMPLATEDETAILSISERIES = 118;

  private static final int LAYOUT_LISTITEMAPIPICKER = 119;

  private static final int LAYOUT_LISTITEMAPIPICKERPARENT = 120;

  private static final int LAYOUT_LISTITEMAVATAR = 121;

  private static final int LAYOUT_LISTITEMBUY = 122;

  private static final int LAYOUT_LISTITEMCANCELSUBSCRIPTION = 123;

  private static final int LAYOUT_LISTITEMCATEGORYDOWNLOAD = 124;

  private static final int LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT = 125;

  private static final int LAYOUT_LISTITEMCHANNELSGRIDLIVEPLAYERE = 126;

  private static final int LAYOUT_LISTITEMCHANNELSLISTLIVEPLAYERE = 127;

  private static final int LAYOUT_LISTITEMDEVICE = 128;

  private static final int LAYOUT_LISTITEMDOWNLOADSGROUPITEMASSET = 129;

  private static final int LAYOUT_LISTITEMDOWNLOADSSINGLEITEMASSET = 130;

  private static final int LAYOUT_LISTITEMDOWNLOADSSINGLEITEMCOLLECTION = 131;

  /**
   * list_item_episode at 132 is one of only two layouts in the third block with a sw600dp file.
   */
  private static final int LAYOUT_LISTITEMEPISODE = 132;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSF = 133;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSG = 134;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSH = 135;

  private static final int LAYOUT_LISTITEMEPISODEDETAILSI = 136;

  private static final int LAYOUT_LISTITEMGENERALDOWNLOAD = 137;

  private static final int LAYOUT_LISTITEMGUIDEMOBILE = 138;

  private static final int LAYOUT_LISTITEMHOMECMENU = 139;

  private static final int LAYOUT_LISTITEMLANGUAGE = 140;

  private static final int LAYOUT_LISTITEMLISTVODPLAYERE = 141;

  private static final int LAYOUT_LISTITEMLIVEDCHANNEL = 142;

  private static final int LAYOUT_LISTITEMLIVEDINFO = 143;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE = 144;

  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE = 145;

  /**
   * list_item_live_tv_grid_item_logo at 146 is the other two-folder layout of the third block.
   */
  private static final int LAYOUT_LISTITEMLIVETVGRIDITEMLOGO = 146;

  private static final int LAYOUT_LISTITEMMOREINFOPOPUP = 147;

  private static final int LAYOUT_LISTITEMMYACCOUNT = 148;

  private static final int LAYOUT_LISTITEMOPTIONSENTRYPLAYERE = 149;

  /**
   * (150 - 1) / 50 = 2 keeps 150 in internalGetViewDataBinding2; 151 moves on to index 3.
   */
  private static final int LAYOUT_LISTITEMOPTIONSGROUPPLAYERE = 150;

  /**
   * 151 begins the block of internalGetViewDataBinding3, which runs to 200.
   */
  private static final int LAYOUT_LISTITEMPARENTALCONTROL = 151;

  private static final int LAYOUT_LISTITEMPAYMENTMETHOD = 152;

  private static final int LAYOUT_LISTITEMPLAYERASELECTED = 153;

  private static final int LAYOUT_LISTITEMPLAYERAUNSELECTED = 154;

  private static final int LAYOUT_LISTITEMPLAYERB = 155;

  private static final int LAYOUT_LISTITEMPLAYERC = 156;

  private static final int LAYOUT_LISTITEMPLAYERSETTINGS = 157;

  private static final int LAYOUT_LISTITEMPROFILE = 158;

  private static final int LAYOUT_LISTITEMPROGRAMSLISTLIVEPLAYERE = 159;

  private static final int LAYOUT_LISTITEMPROGRESSBARBUTTONDETAILSF = 160;

  private static final int LAYOUT_LISTITEMPROGRESSBARBUTTONDETAILSI = 161;

  private static final int LAYOUT_LISTITEMRENT = 162;

  /**
   * list_item_season is 163 and list_item_season_a is 164. Exchanging these two values alone would
   * route each layout to the other's case, where the tag test fails and throws.
   */
  private static final int LAYOUT_LISTITEMSEASON = 163;

  private static final int LAYOUT_LISTITEMSEASONA = 164;

  private static final int LAYOUT_LISTITEMSEASONCOMPACT = 165;

  private static final int LAYOUT_LISTITEMSEASONPOPUPSEASONSDETAILSI = 166;

  private static final int LAYOUT_LISTITEMSEASONVIEWALLSEASONSDETAILSI = 167;

  private static final int LAYOUT_LISTITEMSETTINGS = 168;

  private static final int LAYOUT_LISTITEMSOCIALBUTTON = 169;

  private static final int LAYOUT_LISTITEMSUBSCRIBE = 170;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONHORIZONTAL = 171;

  /**
   * list_item_subscription_plans at 172 has one file; its _b form at 173 has default and sw600dp
   * files.
   */
  private static final int LAYOUT_LISTITEMSUBSCRIPTIONPLANS = 172;

  private static final int LAYOUT_LISTITEMSUBSCRIPTIONPLANSB = 173;

  private static final int LAYOUT_OFFLINEERRORMESSAGE = 174;

  private static final int LAYOUT_OFFLINETEXTLAYOUT = 175;

  private static final int LAYOUT_POPUPCONTINUEWATCHING = 176;

  private static final int LAYOUT_POPUPDOWNLOAD = 177;

  private static final int LAYOUT_POPUPDOWNLOADDELETE = 178;

  private static final int LAYOUT_POPUPDOWNLOADERROR = 179;

  /**
   * popup_favorites_contents at 180 is a two-folder popup in the fourth block.
   */
  private static final int LAYOUT_POPUPFAVORITESCONTENTS = 180;

  private static final int LAYOUT_POPUPFORGOTPASSWORD = 181;

  private static final int LAYOUT_POPUPGENERICDIALOG = 182;

  private static final int LAYOUT_POPUPGENERICERROR = 183;

  private static final int LAYOUT_POPUPGENERICERRORPLAYERE = 184;

  /**
   * popup_invalid_biometric_auth_logout at 185 also has default and sw600dp files.
   */
  private static final int LAYOUT_POPUPINVALIDBIOMETRICAUTHLOGOUT = 185;

  private static final int LAYOUT_POPUPLIVEPLAYERDRELATED = 186;

  private static final int LAYOUT_POPUPMANAGESUBSCRIPTIONS = 187;

  private static final int LAYOUT_POPUPMOREINFO = 188;

  private static final int LAYOUT_POPUPPARENTALPIN = 189;

  private static final int LAYOUT_POPUPPLAYBACKUNAVAILABLE = 190;

  private static final int LAYOUT_POPUPPLAYEROPTIONSGROUPCOLLECTIONPLAYERE = 191;

  private static final int LAYOUT_POPUPPLAYEROPTIONSGROUPPLAYERE = 192;

  private static final int LAYOUT_POPUPRECOVERYPASSWORDMESSAGE = 193;

  private static final int LAYOUT_POPUPRELATEDVIDEOSPLAYERE = 194;

  /**
   * popup_reset_password at 195 has two folders, while popup_reset_password_confirm at 196 has
   * one.
   */
  private static final int LAYOUT_POPUPRESETPASSWORD = 195;

  private static final int LAYOUT_POPUPRESETPASSWORDCONFIRM = 196;

  private static final int LAYOUT_POPUPSTARRATING = 197;

  private static final int LAYOUT_POPUPSUBSCRIBEBUYRENT = 198;

  private static final int LAYOUT_POPUPWIFIONLY = 199;

  /**
   * (200 - 1) / 50 = 3, so 200 is the last number of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_TEMPLATEFRAGMENTDETAILS = 200;

  /**
   * 201 to 216 form the last block, short of a full 50: (201 - 1) / 50 and (216 - 1) / 50 both
   * give 4, so internalGetViewDataBinding4 holds 16 cases.
   */
  private static final int LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT = 201;

  private static final int LAYOUT_TRIALLANDINGSCREENOFFERDETAILS = 202;

  private static final int LAYOUT_TRIALLANDINGSCREENPAGER = 203;

  private static final int LAYOUT_TRIALLANDINGSCREENWELCOMEBACK = 204;

  /**
   * 205 is the one number that also has a case in the View[] overload of getDataBinder; both paths
   * build TrickPlayViewBindingImpl from an array of views.
   */
  private static final int LAYOUT_TRICKPLAYVIEW = 205;

  /**
   * From 206 to 216 the layouts are view_holder_* items, each with a single default tag.
   */
  private static final int LAYOUT_VIEWHOLDERCHANNELINFOITEM = 206;

  private static final int LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM = 207;

  private static final int LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION = 208;

  private static final int LAYOUT_VIEWHOLDERLANDINGBUTTON = 209;

  private static final int LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL = 210;

  private static final int LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION = 211;

  private static final int LAYOUT_VIEWHOLDERPLAN = 212;

  private static final int LAYOUT_VIEWHOLDERPROGRAMMEDETAILS = 213;

  private static final int LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD = 214;

  private static final int LAYOUT_VIEWHOLDERSETTINGSBUTTON = 215;

  /**
   * 216, the highest number, matches the capacity of INTERNAL_LAYOUT_ID_LOOKUP and the count of
   * layouts it holds. A 217th number would still fall under method index 4, as (217 - 1) / 50 = 4.
   */
  private static final int LAYOUT_VIEWHOLDERSETTINGSLOGO = 216;

  /**
   * Maps each R.layout resource id to its internal number. SparseIntArray.get returns 0 for a key
   * it does not hold, and getDataBinder treats any value not above 0 as a layout this mapper does
   * not know. The table is filled once by the static block below, when the class is initialised,
   * and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(216);

  static {
    // Every variant folder of a layout shares its one resource id, hence one entry per name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // Each put pairs one resource id with one number. A repeated key would overwrite the earlier
    // value, so a layout can never end up with two numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_play, LAYOUT_ACTIVITYAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_biometric_authentication, LAYOUT_ACTIVITYBIOMETRICAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_info, LAYOUT_ACTIVITYCHANGEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_profile_picture, LAYOUT_ACTIVITYCHANGEPROFILEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile, LAYOUT_ACTIVITYCREATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_profile_new, LAYOUT_ACTIVITYCREATEPROFILENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_credit_card_input, LAYOUT_ACTIVITYCREDITCARDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_container, LAYOUT_ACTIVITYDETAILSCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_offline_f, LAYOUT_ACTIVITYDETAILSOFFLINEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_start, LAYOUT_ACTIVITYDETAILSSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_devices_list, LAYOUT_ACTIVITYDEVICESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_settings, LAYOUT_ACTIVITYDOWNLOADSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_downloads, LAYOUT_ACTIVITYDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_landing_screen, LAYOUT_ACTIVITYDYNAMICLANDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_external_web_page, LAYOUT_ACTIVITYEXTERNALWEBPAGE);
    // activity_landing_screen gets 19 here whichever folder its view later comes from; case 19
    // makes that choice from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_screen, LAYOUT_ACTIVITYLANDINGSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_screen_horizontal_carousel, LAYOUT_ACTIVITYLANDINGSCREENHORIZONTALCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_landing_vertical_grid, LAYOUT_ACTIVITYLANDINGVERTICALGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language_list, LAYOUT_ACTIVITYLANGUAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_player, LAYOUT_ACTIVITYLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_tv, LAYOUT_ACTIVITYLIVETV);
    // Resource id of activity_login to 25, the first step of the login route traced at the
    // constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_stuff, LAYOUT_ACTIVITYMYSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_navigation, LAYOUT_ACTIVITYNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_oauth_empty, LAYOUT_ACTIVITYOAUTHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_player, LAYOUT_ACTIVITYOFFLINEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_offline_screen, LAYOUT_ACTIVITYOFFLINESCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parental_controls, LAYOUT_ACTIVITYPARENTALCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_methods, LAYOUT_ACTIVITYPAYMENTMETHODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_b, LAYOUT_ACTIVITYPLAYERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_c, LAYOUT_ACTIVITYPLAYERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_d, LAYOUT_ACTIVITYPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player_e, LAYOUT_ACTIVITYPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rename_profile, LAYOUT_ACTIVITYRENAMEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_profile, LAYOUT_ACTIVITYSELECTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_subscription_plans_activity, LAYOUT_ACTIVITYSELECTSUBSCRIPTIONPLANSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_static, LAYOUT_ACTIVITYSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription_plans, LAYOUT_ACTIVITYSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update, LAYOUT_ACTIVITYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all, LAYOUT_ACTIVITYVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_episodes, LAYOUT_ACTIVITYVIEWALLEPISODES);
    // activity_view_all_seasons takes 51, the first value getDataBinder sends to
    // internalGetViewDataBinding1 rather than to the first method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_seasons, LAYOUT_ACTIVITYVIEWALLSEASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar, LAYOUT_APPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_details_i_multiple_info, LAYOUT_ASSETDETAILSIMULTIPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asset_details_multiple_info, LAYOUT_ASSETDETAILSMULTIPLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.background_layout, LAYOUT_BACKGROUNDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_live_player_settings, LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_live_player_settings_buttons, LAYOUT_DIALOGFRAGMENTLIVEPLAYERSETTINGSBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_progress, LAYOUT_DIALOGLOADINGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_season_picker_details_i, LAYOUT_DIALOGSEASONPICKERDETAILSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fab_button_layout, LAYOUT_FABBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_api_picker, LAYOUT_FRAGMENTAPIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_code_form, LAYOUT_FRAGMENTAPPCODEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auto_play, LAYOUT_FRAGMENTAUTOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_channels_grid, LAYOUT_FRAGMENTCHANNELSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_mobile, LAYOUT_FRAGMENTGUIDEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_listing, LAYOUT_FRAGMENTLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_details_a, LAYOUT_FRAGMENTLIVEDETAILSA);
    // fragment_live_player maps to 70, which (70 - 1) / 50 = 1 places in the second method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player, LAYOUT_FRAGMENTLIVEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_a, LAYOUT_FRAGMENTLIVEPLAYERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_d, LAYOUT_FRAGMENTLIVEPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_e, LAYOUT_FRAGMENTLIVEPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_player_f, LAYOUT_FRAGMENTLIVEPLAYERF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_full_screen, LAYOUT_FRAGMENTLIVETVFULLSCREEN);
    // fragment_live_tv_preview_horizontal is entered like any layout, although the case for its
    // number accepts only the tag of the sw600dp file.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_preview_horizontal, LAYOUT_FRAGMENTLIVETVPREVIEWHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_preview_mobile, LAYOUT_FRAGMENTLIVETVPREVIEWMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_tv_preview_vertical, LAYOUT_FRAGMENTLIVETVPREVIEWVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff, LAYOUT_FRAGMENTMYSTUFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff_category_a, LAYOUT_FRAGMENTMYSTUFFCATEGORYA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_stuff_category_b, LAYOUT_FRAGMENTMYSTUFFCATEGORYB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_b, LAYOUT_FRAGMENTPLAYERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_c, LAYOUT_FRAGMENTPLAYERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_player_d, LAYOUT_FRAGMENTPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist_tab_layout_page, LAYOUT_FRAGMENTPLAYLISTTABLAYOUTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_dynamic_content, LAYOUT_FRAGMENTSETTINGSDYNAMICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_confirmation, LAYOUT_FRAGMENTSUBSCRIPTIONCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_a, LAYOUT_FRAGMENTTEMPLATEDETAILSA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_f, LAYOUT_FRAGMENTTEMPLATEDETAILSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_g, LAYOUT_FRAGMENTTEMPLATEDETAILSG);
    // A single entry still suffices for fragment_template_details_h with its three folders; case
    // 93 chooses among sw720dp, default and sw600dp from the tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_h, LAYOUT_FRAGMENTTEMPLATEDETAILSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template_details_i, LAYOUT_FRAGMENTTEMPLATEDETAILSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all, LAYOUT_FRAGMENTVIEWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_all_seasons_details_i, LAYOUT_FRAGMENTVIEWALLSEASONSDETAILSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_button_details_h_layout, LAYOUT_FULLBUTTONDETAILSHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_button_details_i_layout, LAYOUT_FULLBUTTONDETAILSILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_button_layout, LAYOUT_FULLBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_e_preview_container, LAYOUT_HOMEEPREVIEWCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_description_players_horizontal, LAYOUT_ITEMASSETDESCRIPTIONPLAYERSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asset_description_players_vertical, LAYOUT_ITEMASSETDESCRIPTIONPLAYERSVERTICAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_layout, LAYOUT_ITEMTABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cast, LAYOUT_LAYOUTCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fields, LAYOUT_LAYOUTFIELDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_geo_blocked, LAYOUT_LAYOUTGEOBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_list_item_download_status, LAYOUT_LAYOUTLISTITEMDOWNLOADSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_form, LAYOUT_LAYOUTLOGINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_player_e, LAYOUT_LAYOUTPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_profile_form, LAYOUT_LAYOUTPROFILEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rating_bar, LAYOUT_LAYOUTRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_register_form, LAYOUT_LAYOUTREGISTERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subscription_price, LAYOUT_LAYOUTSUBSCRIPTIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_details_i_asset_info, LAYOUT_LAYOUTTEMPLATEDETAILSIASSETINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_details_i_episodes, LAYOUT_LAYOUTTEMPLATEDETAILSIEPISODES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_details_i_events, LAYOUT_LAYOUTTEMPLATEDETAILSIEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_template_details_i_series, LAYOUT_LAYOUTTEMPLATEDETAILSISERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_api_picker, LAYOUT_LISTITEMAPIPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_api_picker_parent, LAYOUT_LISTITEMAPIPICKERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_avatar, LAYOUT_LISTITEMAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_buy, LAYOUT_LISTITEMBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_cancel_subscription, LAYOUT_LISTITEMCANCELSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_download, LAYOUT_LISTITEMCATEGORYDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_category_subscribe_buy_rent, LAYOUT_LISTITEMCATEGORYSUBSCRIBEBUYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_channels_grid_live_player_e, LAYOUT_LISTITEMCHANNELSGRIDLIVEPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_channels_list_live_player_e, LAYOUT_LISTITEMCHANNELSLISTLIVEPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_device, LAYOUT_LISTITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_group_item_asset, LAYOUT_LISTITEMDOWNLOADSGROUPITEMASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_single_item_asset, LAYOUT_LISTITEMDOWNLOADSSINGLEITEMASSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_downloads_single_item_collection, LAYOUT_LISTITEMDOWNLOADSSINGLEITEMCOLLECTION);
    // list_item_episode maps to 132, and (132 - 1) / 50 = 2 hands it to
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode, LAYOUT_LISTITEMEPISODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_f, LAYOUT_LISTITEMEPISODEDETAILSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_g, LAYOUT_LISTITEMEPISODEDETAILSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_h, LAYOUT_LISTITEMEPISODEDETAILSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_episode_details_i, LAYOUT_LISTITEMEPISODEDETAILSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_general_download, LAYOUT_LISTITEMGENERALDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_guide_mobile, LAYOUT_LISTITEMGUIDEMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_home_c_menu, LAYOUT_LISTITEMHOMECMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_language, LAYOUT_LISTITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_list_vod_player_e, LAYOUT_LISTITEMLISTVODPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_d_channel, LAYOUT_LISTITEMLIVEDCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_d_info, LAYOUT_LISTITEMLIVEDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_tv_grid_item_expandable, LAYOUT_LISTITEMLIVETVGRIDITEMEXPANDABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_tv_grid_item_large_image, LAYOUT_LISTITEMLIVETVGRIDITEMLARGEIMAGE);
    // list_item_live_tv_grid_item_logo resolves to 146 for both of its folders.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_live_tv_grid_item_logo, LAYOUT_LISTITEMLIVETVGRIDITEMLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_more_info_popup, LAYOUT_LISTITEMMOREINFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_my_account, LAYOUT_LISTITEMMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_options_entry_player_e, LAYOUT_LISTITEMOPTIONSENTRYPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_options_group_player_e, LAYOUT_LISTITEMOPTIONSGROUPPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_parental_control, LAYOUT_LISTITEMPARENTALCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_payment_method, LAYOUT_LISTITEMPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_a_selected, LAYOUT_LISTITEMPLAYERASELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_a_unselected, LAYOUT_LISTITEMPLAYERAUNSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_b, LAYOUT_LISTITEMPLAYERB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_c, LAYOUT_LISTITEMPLAYERC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_player_settings, LAYOUT_LISTITEMPLAYERSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_profile, LAYOUT_LISTITEMPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_programs_list_live_player_e, LAYOUT_LISTITEMPROGRAMSLISTLIVEPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_progress_bar_button_details_f, LAYOUT_LISTITEMPROGRESSBARBUTTONDETAILSF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_progress_bar_button_details_i, LAYOUT_LISTITEMPROGRESSBARBUTTONDETAILSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_rent, LAYOUT_LISTITEMRENT);
    // list_item_season to 163 and, on the next put, list_item_season_a to 164; each number must
    // match its case's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season, LAYOUT_LISTITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_a, LAYOUT_LISTITEMSEASONA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_compact, LAYOUT_LISTITEMSEASONCOMPACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_popup_seasons_details_i, LAYOUT_LISTITEMSEASONPOPUPSEASONSDETAILSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_season_view_all_seasons_details_i, LAYOUT_LISTITEMSEASONVIEWALLSEASONSDETAILSI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_settings, LAYOUT_LISTITEMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_social_button, LAYOUT_LISTITEMSOCIALBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscribe, LAYOUT_LISTITEMSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_horizontal, LAYOUT_LISTITEMSUBSCRIPTIONHORIZONTAL);
    // list_item_subscription_plans and list_item_subscription_plans_b get consecutive numbers 172
    // and 173.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_plans, LAYOUT_LISTITEMSUBSCRIPTIONPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_subscription_plans_b, LAYOUT_LISTITEMSUBSCRIPTIONPLANSB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_error_message, LAYOUT_OFFLINEERRORMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.offline_text_layout, LAYOUT_OFFLINETEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_continue_watching, LAYOUT_POPUPCONTINUEWATCHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download, LAYOUT_POPUPDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download_delete, LAYOUT_POPUPDOWNLOADDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_download_error, LAYOUT_POPUPDOWNLOADERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_favorites_contents, LAYOUT_POPUPFAVORITESCONTENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_forgot_password, LAYOUT_POPUPFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_generic_dialog, LAYOUT_POPUPGENERICDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_generic_error, LAYOUT_POPUPGENERICERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_generic_error_player_e, LAYOUT_POPUPGENERICERRORPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invalid_biometric_auth_logout, LAYOUT_POPUPINVALIDBIOMETRICAUTHLOGOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_live_player_d_related, LAYOUT_POPUPLIVEPLAYERDRELATED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_manage_subscriptions, LAYOUT_POPUPMANAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_more_info, LAYOUT_POPUPMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_parental_pin, LAYOUT_POPUPPARENTALPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_playback_unavailable, LAYOUT_POPUPPLAYBACKUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_player_options_group_collection_player_e, LAYOUT_POPUPPLAYEROPTIONSGROUPCOLLECTIONPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_player_options_group_player_e, LAYOUT_POPUPPLAYEROPTIONSGROUPPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_recovery_password_message, LAYOUT_POPUPRECOVERYPASSWORDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_related_videos_player_e, LAYOUT_POPUPRELATEDVIDEOSPLAYERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reset_password, LAYOUT_POPUPRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_reset_password_confirm, LAYOUT_POPUPRESETPASSWORDCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_star_rating, LAYOUT_POPUPSTARRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_subscribe_buy_rent, LAYOUT_POPUPSUBSCRIBEBUYRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_wifi_only, LAYOUT_POPUPWIFIONLY);
    // template_fragment_details maps to 200, the last number handled by
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_fragment_details, LAYOUT_TEMPLATEFRAGMENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_create_account, LAYOUT_TRIALLANDINGSCREENCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_offer_details, LAYOUT_TRIALLANDINGSCREENOFFERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_pager, LAYOUT_TRIALLANDINGSCREENPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trial_landing_screen_welcome_back, LAYOUT_TRIALLANDINGSCREENWELCOMEBACK);
    // trick_play_view maps to 205, the only number for which the View[] overload of getDataBinder
    // builds a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.trick_play_view, LAYOUT_TRICKPLAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_channel_info_item, LAYOUT_VIEWHOLDERCHANNELINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_channel_programming_item, LAYOUT_VIEWHOLDERCHANNELPROGRAMMINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_horizontal_asset_description, LAYOUT_VIEWHOLDERHORIZONTALASSETDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_landing_button, LAYOUT_VIEWHOLDERLANDINGBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_live_player_f_channel, LAYOUT_VIEWHOLDERLIVEPLAYERFCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_overlapping_asset_description, LAYOUT_VIEWHOLDEROVERLAPPINGASSETDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_plan, LAYOUT_VIEWHOLDERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_programme_details, LAYOUT_VIEWHOLDERPROGRAMMEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_related_live_player_d, LAYOUT_VIEWHOLDERRELATEDLIVEPLAYERD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_settings_button, LAYOUT_VIEWHOLDERSETTINGSBUTTON);
    // Last of the 216 puts; after this block, nothing in the class writes to the table again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_holder_settings_logo, LAYOUT_VIEWHOLDERSETTINGSLOGO);
  }

    /**
     * Builds bindings for internal numbers 1 to 50. Each case compares the view's tag with the tag
     * strings of that layout's folder variants and constructs the binding class for the one that
     * matches, passing component and view straight through. Any other tag ends in
     * IllegalArgumentException that names the layout and quotes the tag received, and a number
     * with no case falls through to the null at the end.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
            View view, int internalId, Object tag) {
        // Every case ends in return or throw, so none runs on into the next, even though no case
        // has a break.
        switch (internalId) {
        // With the string literal on the left of equals, a tag of another type, such as an
        // Integer, fails the comparison instead of raising ClassCastException.
        case  1: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Reached when the view carries a tag of a different layout or folder. For example, a
          // tag "layout/activity_main_0" passed with activity_about's resource id gives the
          // message "The tag for activity_about is invalid. Received: layout/activity_main_0",
          // with the tag turned to text by its toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // activity_auto_play accepts only its default-folder tag; the same word pair appears again
        // in fragment_auto_play at 64, which is a different case.
        case  2: {
          if ("layout/activity_auto_play_0".equals(tag)) {
            return new ActivityAutoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_play is invalid. Received: " + tag);
        }
        // A single-file layout: one comparison, then the throw for anything else.
        case  3: {
          if ("layout/activity_biometric_authentication_0".equals(tag)) {
            return new ActivityBiometricAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_biometric_authentication is invalid. Received: " + tag);
        }
        // Two variants: a root from the sw600dp file carries the sw600dp tag and yields
        // ActivityChangeInfoBindingSw600dpImpl, while a root from the default file yields
        // ActivityChangeInfoBindingImpl.
        case  4: {
          if ("layout-sw600dp/activity_change_info_0".equals(tag)) {
            return new ActivityChangeInfoBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_change_info_0".equals(tag)) {
            return new ActivityChangeInfoBindingImpl(component, view);
          }
          // Only a tag naming neither activity_change_info file gets here.
          throw new IllegalArgumentException("The tag for activity_change_info is invalid. Received: " + tag);
        }
        // Default tag first, sw600dp second. One tag can equal at most one literal, so reordering
        // the two tests never changes which binding is built.
        case  5: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_change_password_0".equals(tag)) {
            return new ActivityChangePasswordBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        // activity_change_profile_picture has one file; its tag must match in full, so the tags of
        // activity_change_info or activity_change_password are rejected here.
        case  6: {
          if ("layout/activity_change_profile_picture_0".equals(tag)) {
            return new ActivityChangeProfilePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_profile_picture is invalid. Received: " + tag);
        }
        // activity_create_profile also splits into default and sw600dp files, mapped to two
        // binding classes of matching names.
        case  7: {
          if ("layout/activity_create_profile_0".equals(tag)) {
            return new ActivityCreateProfileBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_create_profile_0".equals(tag)) {
            return new ActivityCreateProfileBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_profile is invalid. Received: " + tag);
        }
        // activity_create_profile_new is a separate layout from activity_create_profile, with its
        // own number 8, its own pair of tags and its own pair of binding classes.
        case  8: {
          if ("layout-sw600dp/activity_create_profile_new_0".equals(tag)) {
            return new ActivityCreateProfileNewBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_create_profile_new_0".equals(tag)) {
            return new ActivityCreateProfileNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_profile_new is invalid. Received: " + tag);
        }
        // A single-file layout: only the default-folder tag is accepted, so a sw600dp tag for
        // activity_credit_card_input would throw.
        case  9: {
          if ("layout/activity_credit_card_input_0".equals(tag)) {
            return new ActivityCreditCardInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_credit_card_input is invalid. Received: " + tag);
        }
        // (10 - 1) / 50 = 0 routes activity_details_container here; its case has a single default
        // tag.
        case  10: {
          if ("layout/activity_details_container_0".equals(tag)) {
            return new ActivityDetailsContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_container is invalid. Received: " + tag);
        }
        // The sw600dp tag of activity_details_offline_f is tried first; a default-folder root
        // falls to the second test.
        case  11: {
          if ("layout-sw600dp/activity_details_offline_f_0".equals(tag)) {
            return new ActivityDetailsOfflineFBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_details_offline_f_0".equals(tag)) {
            return new ActivityDetailsOfflineFBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_offline_f is invalid. Received: " + tag);
        }
        // activity_details_start shares the activity_details prefix with 10 and 11, but equals
        // compares the whole tag, so each accepts only its own.
        case  12: {
          if ("layout/activity_details_start_0".equals(tag)) {
            return new ActivityDetailsStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_start is invalid. Received: " + tag);
        }
        // activity_devices_list is a one-file layout; a null tag never reaches here because
        // getDataBinder throws first.
        case  13: {
          if ("layout/activity_devices_list_0".equals(tag)) {
            return new ActivityDevicesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_devices_list is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_download_settings_0".equals(tag)) {
            return new ActivityDownloadSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_settings is invalid. Received: " + tag);
        }
        // activity_downloads (15) and activity_download_settings (14) differ by one word; each
        // case matches its own full tag, so neither accepts the other's view.
        case  15: {
          if ("layout/activity_downloads_0".equals(tag)) {
            return new ActivityDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_downloads is invalid. Received: " + tag);
        }
        // activity_dynamic_landing_screen is unrelated, as far as this switch goes, to
        // activity_landing_screen at 19; each case checks its own tag.
        case  16: {
          if ("layout/activity_dynamic_landing_screen_0".equals(tag)) {
            return new ActivityDynamicLandingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_landing_screen is invalid. Received: " + tag);
        }
        // activity_edit_profile has one default-folder file and a single accepted tag.
        case  17: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ActivityEditProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        // activity_external_web_page accepts one tag; any other leads to the exception naming this
        // layout.
        case  18: {
          if ("layout/activity_external_web_page_0".equals(tag)) {
            return new ActivityExternalWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_external_web_page is invalid. Received: " + tag);
        }
        // The tag decides which landing-screen binding is built:
        // "layout-sw600dp/activity_landing_screen_0" gives the Sw600dp class, and
        // "layout/activity_landing_screen_0" gives the plain one.
        case  19: {
          if ("layout-sw600dp/activity_landing_screen_0".equals(tag)) {
            return new ActivityLandingScreenBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_landing_screen_0".equals(tag)) {
            return new ActivityLandingScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_screen is invalid. Received: " + tag);
        }
        // activity_landing_screen_horizontal_carousel is its own layout with its own number, not a
        // variant of activity_landing_screen. Its tag shares only a prefix, and equals needs the
        // whole string.
        case  20: {
          if ("layout/activity_landing_screen_horizontal_carousel_0".equals(tag)) {
            return new ActivityLandingScreenHorizontalCarouselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_screen_horizontal_carousel is invalid. Received: " + tag);
        }
        // activity_landing_vertical_grid is another separate landing layout with one accepted tag.
        case  21: {
          if ("layout/activity_landing_vertical_grid_0".equals(tag)) {
            return new ActivityLandingVerticalGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_landing_vertical_grid is invalid. Received: " + tag);
        }
        // activity_language_list has one file; the list item for languages is a different layout
        // at 140.
        case  22: {
          if ("layout/activity_language_list_0".equals(tag)) {
            return new ActivityLanguageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_language_list is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/activity_live_player_0".equals(tag)) {
            return new ActivityLivePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_player is invalid. Received: " + tag);
        }
        // activity_live_tv at 24 and activity_live_player at 23 are separate layouts, each with
        // one tag.
        case  24: {
          if ("layout/activity_live_tv_0".equals(tag)) {
            return new ActivityLiveTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_live_tv is invalid. Received: " + tag);
        }
        // Case 25 finishes the login example traced at its constant: with the sw600dp tag the
        // first test returns, and otherwise the second test decides.
        case  25: {
          if ("layout-sw600dp/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingSw600dpImpl(component, view);
          }
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main has a single file, so one comparison and the throw are all the case holds.
        case  26: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_my_account, a single default tag; list_item_my_account at 148 is a separate
        // layout.
        case  27: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        // activity_my_stuff has one file; fragment_my_stuff at 79 is handled by the second method.
        case  28: {
          if ("layout/activity_my_stuff_0".equals(tag)) {
            return new ActivityMyStuffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_stuff is invalid. Received: " + tag);
        }
        // activity_navigation accepts only its default-folder tag.
        case  29: {
          if ("layout/activity_navigation_0".equals(tag)) {
            return new ActivityNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_navigation is invalid. Received: " + tag);
        }
        // activity_oauth_empty accepts one tag. A sw600dp-tagged root of the same name would
        // throw, because this case lists no such tag.
        case  30: {
          if ("layout/activity_oauth_empty_0".equals(tag)) {
            return new ActivityOauthEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oauth_empty is invalid. Received: " + tag);
        }
        // activity_offline_player (31) and activity_offline_screen (32) have neighbouring numbers
        // but distinct tags and classes.
        case  31: {
          if ("layout/activity_offline_player_0".equals(tag)) {
            return new ActivityOfflinePlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_player is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/activity_offline_screen_0".equals(tag)) {
            return new ActivityOfflineScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_offline_screen is invalid. Received: " + tag);
        }
        // activity_parental_controls has one file and one accepted tag.
        case  33: {
          if ("layout/activity_parental_controls_0".equals(tag)) {
            return new ActivityParentalControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_parental_controls is invalid. Received: " + tag);
        }
        // activity_payment_methods accepts its default tag only; the per-method list item is a
        // different layout at 152.
        case  34: {
          if ("layout/activity_payment_methods_0".equals(tag)) {
            return new ActivityPaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment_methods is invalid. Received: " + tag);
        }
        // activity_player and activity_player_b to _e are five separate layouts numbered 35 to 39,
        // each with one default tag. The suffix is part of the compared tag, so
        // "layout/activity_player_b_0" never matches here.
        case  35: {
          if ("layout/activity_player_0".equals(tag)) {
            return new ActivityPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        // The b form of the player activity, accepted only with its own tag.
        case  36: {
          if ("layout/activity_player_b_0".equals(tag)) {
            return new ActivityPlayerBBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_b is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/activity_player_c_0".equals(tag)) {
            return new ActivityPlayerCBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_c is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/activity_player_d_0".equals(tag)) {
            return new ActivityPlayerDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_d is invalid. Received: " + tag);
        }
        // activity_player_e is the last of the five player activities, again with a single tag.
        case  39: {
          if ("layout/activity_player_e_0".equals(tag)) {
            return new ActivityPlayerEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player_e is invalid. Received: " + tag);
        }
        // activity_register tests default then sw600dp; either tag returns its matching binding
        // class.
        case  40: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // activity_rename_profile has a single default-folder file.
        case  41: {
          if ("layout/activity_rename_profile_0".equals(tag)) {
            return new ActivityRenameProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rename_profile is invalid. Received: " + tag);
        }
        // activity_search, one tag; fragment_search at 86 is a separate layout in the second
        // method.
        case  42: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // activity_select_profile accepts one tag only.
        case  43: {
          if ("layout/activity_select_profile_0".equals(tag)) {
            return new ActivitySelectProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_profile is invalid. Received: " + tag);
        }
        // The name repeats the word activity inside itself, and the tag literal and binding class
        // follow it exactly as written.
        case  44: {
          if ("layout/activity_select_subscription_plans_activity_0".equals(tag)) {
            return new ActivitySelectSubscriptionPlansActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_subscription_plans_activity is invalid. Received: " + tag);
        }
        // activity_splash_screen has one file and one accepted tag.
        case  45: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/activity_static_0".equals(tag)) {
            return new ActivityStaticBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_static is invalid. Received: " + tag);
        }
        // activity_subscription_plans at 47 is distinct from
        // activity_select_subscription_plans_activity at 44; each checks its own full tag.
        case  47: {
          if ("layout/activity_subscription_plans_0".equals(tag)) {
            return new ActivitySubscriptionPlansBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_subscription_plans is invalid. Received: " + tag);
        }
        // activity_update, a single-file layout.
        case  48: {
          if ("layout/activity_update_0".equals(tag)) {
            return new ActivityUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_update is invalid. Received: " + tag);
        }
        // activity_view_all (49) is distinct from activity_view_all_episodes (50) and
        // activity_view_all_seasons (51). Only the exact tag "layout/activity_view_all_0" builds
        // ActivityViewAllBindingImpl.
        case  49: {
          if ("layout/activity_view_all_0".equals(tag)) {
            return new ActivityViewAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_all is invalid. Received: " + tag);
        }
        // This is the last case of this method, with both a default and a sw600dp file; the next
        // number, 51, belongs to internalGetViewDataBinding1.
        case  50: {
          if ("layout/activity_view_all_episodes_0".equals(tag)) {
            return new ActivityViewAllEpisodesBindingImpl(component, view);
          }
          if ("layout-sw600dp/activity_view_all_episodes_0".equals(tag)) {
            return new ActivityViewAllEpisodesBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_all_episodes is invalid. Received: " + tag);
        }
      }
      // Returned for a number that has no case here; getDataBinder then returns this null to its
      // caller.
      return null;
    }

  // Handles internal layout ids 51 to 100; returns null for any other id.
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // getDataBinder reaches this switch when (number - 1) / 50 equals 1. As in the first block,
    // each case either returns a new binding or throws.
    switch(internalId) {
      // This is the first case of this block, the number that follows 50 across the method
      // boundary.
      case  51: {
        if ("layout/activity_view_all_seasons_0".equals(tag)) {
          return new ActivityViewAllSeasonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_all_seasons is invalid. Received: " + tag);
      }
      // app_bar (52) and app_bar_main (53) are separate layouts. Their tag strings differ by the
      // _main suffix, which equals compares in full.
      case  52: {
        if ("layout/app_bar_0".equals(tag)) {
          return new AppBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      // asset_details_i_multiple_info has one file, unlike asset_details_multiple_info at 55.
      case  54: {
        if ("layout/asset_details_i_multiple_info_0".equals(tag)) {
          return new AssetDetailsIMultipleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_details_i_multiple_info is invalid. Received: " + tag);
      }
      // Both asset_details_multiple_info files are accepted, default first.
      case  55: {
        if ("layout/asset_details_multiple_info_0".equals(tag)) {
          return new AssetDetailsMultipleInfoBindingImpl(component, view);
        }
        if ("layout-sw600dp/asset_details_multiple_info_0".equals(tag)) {
          return new AssetDetailsMultipleInfoBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asset_details_multiple_info is invalid. Received: " + tag);
      }
      // background_layout accepts a single default tag.
      case  56: {
        if ("layout/background_layout_0".equals(tag)) {
          return new BackgroundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for background_layout is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/dialog_fragment_live_player_settings_0".equals(tag)) {
          return new DialogFragmentLivePlayerSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_live_player_settings is invalid. Received: " + tag);
      }
      // dialog_fragment_live_player_settings_buttons is its own layout (58), not a part of 57;
      // each case checks its own complete tag.
      case  58: {
        if ("layout/dialog_fragment_live_player_settings_buttons_0".equals(tag)) {
          return new DialogFragmentLivePlayerSettingsButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_live_player_settings_buttons is invalid. Received: " + tag);
      }
      // dialog_loading_progress has one file and one accepted tag.
      case  59: {
        if ("layout/dialog_loading_progress_0".equals(tag)) {
          return new DialogLoadingProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_progress is invalid. Received: " + tag);
      }
      // dialog_season_picker_details_i accepts one tag; the season list items used elsewhere have
      // their own numbers.
      case  60: {
        if ("layout/dialog_season_picker_details_i_0".equals(tag)) {
          return new DialogSeasonPickerDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_season_picker_details_i is invalid. Received: " + tag);
      }
      // fab_button_layout, one tag; full_button_layout at 99 is a different layout.
      case  61: {
        if ("layout/fab_button_layout_0".equals(tag)) {
          return new FabButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fab_button_layout is invalid. Received: " + tag);
      }
      // fragment_api_picker at 62 is separate from the list_item_api_picker layouts at 119 and
      // 120.
      case  62: {
        if ("layout/fragment_api_picker_0".equals(tag)) {
          return new FragmentApiPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_api_picker is invalid. Received: " + tag);
      }
      // fragment_app_code_form has a single default-folder file.
      case  63: {
        if ("layout/fragment_app_code_form_0".equals(tag)) {
          return new FragmentAppCodeFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_code_form is invalid. Received: " + tag);
      }
      // fragment_auto_play, at 64, is distinct from activity_auto_play at 2.
      case  64: {
        if ("layout/fragment_auto_play_0".equals(tag)) {
          return new FragmentAutoPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auto_play is invalid. Received: " + tag);
      }
      // fragment_channels_grid accepts one tag only.
      case  65: {
        if ("layout/fragment_channels_grid_0".equals(tag)) {
          return new FragmentChannelsGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channels_grid is invalid. Received: " + tag);
      }
      // fragment_downloads at 66 and activity_downloads at 15 are two layouts in two different
      // methods.
      case  66: {
        if ("layout/fragment_downloads_0".equals(tag)) {
          return new FragmentDownloadsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
      }
      // fragment_guide_mobile has one file; list_item_guide_mobile is at 138.
      case  67: {
        if ("layout/fragment_guide_mobile_0".equals(tag)) {
          return new FragmentGuideMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_mobile is invalid. Received: " + tag);
      }
      // fragment_listing, a single accepted tag.
      case  68: {
        if ("layout/fragment_listing_0".equals(tag)) {
          return new FragmentListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_listing is invalid. Received: " + tag);
      }
      // fragment_live_details_a has one default-folder file.
      case  69: {
        if ("layout/fragment_live_details_a_0".equals(tag)) {
          return new FragmentLiveDetailsABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_details_a is invalid. Received: " + tag);
      }
      // fragment_live_player (70) and its lettered forms a, d, e and f (71 to 74) each have one
      // file and one case.
      case  70: {
        if ("layout/fragment_live_player_0".equals(tag)) {
          return new FragmentLivePlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/fragment_live_player_a_0".equals(tag)) {
          return new FragmentLivePlayerABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_a is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/fragment_live_player_d_0".equals(tag)) {
          return new FragmentLivePlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_d is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/fragment_live_player_e_0".equals(tag)) {
          return new FragmentLivePlayerEBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_e is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/fragment_live_player_f_0".equals(tag)) {
          return new FragmentLivePlayerFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_player_f is invalid. Received: " + tag);
      }
      // fragment_live_tv_full_screen accepts only its default tag.
      case  75: {
        if ("layout/fragment_live_tv_full_screen_0".equals(tag)) {
          return new FragmentLiveTvFullScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_full_screen is invalid. Received: " + tag);
      }
      // Only the sw600dp tag of fragment_live_tv_preview_horizontal is listed, so a view tagged
      // from a default-folder file of that name would throw here.
      case  76: {
        if ("layout-sw600dp/fragment_live_tv_preview_horizontal_0".equals(tag)) {
          return new FragmentLiveTvPreviewHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_horizontal is invalid. Received: " + tag);
      }
      // fragment_live_tv_preview_mobile, by contrast, is accepted only with the default-folder
      // tag.
      case  77: {
        if ("layout/fragment_live_tv_preview_mobile_0".equals(tag)) {
          return new FragmentLiveTvPreviewMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_mobile is invalid. Received: " + tag);
      }
      // Same rule as case 76: the sw600dp tag is the only one accepted for
      // fragment_live_tv_preview_vertical.
      case  78: {
        if ("layout-sw600dp/fragment_live_tv_preview_vertical_0".equals(tag)) {
          return new FragmentLiveTvPreviewVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_tv_preview_vertical is invalid. Received: " + tag);
      }
      // fragment_my_stuff has one file; its category forms follow at 80 and 81.
      case  79: {
        if ("layout/fragment_my_stuff_0".equals(tag)) {
          return new FragmentMyStuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/fragment_my_stuff_category_a_0".equals(tag)) {
          return new FragmentMyStuffCategoryABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff_category_a is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/fragment_my_stuff_category_b_0".equals(tag)) {
          return new FragmentMyStuffCategoryBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_stuff_category_b is invalid. Received: " + tag);
      }
      // fragment_player_b, c and d at 82 to 84 are three single-file layouts.
      case  82: {
        if ("layout/fragment_player_b_0".equals(tag)) {
          return new FragmentPlayerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_b is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/fragment_player_c_0".equals(tag)) {
          return new FragmentPlayerCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_c is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/fragment_player_d_0".equals(tag)) {
          return new FragmentPlayerDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_player_d is invalid. Received: " + tag);
      }
      // fragment_playlist_tab_layout_page accepts one tag only.
      case  85: {
        if ("layout/fragment_playlist_tab_layout_page_0".equals(tag)) {
          return new FragmentPlaylistTabLayoutPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist_tab_layout_page is invalid. Received: " + tag);
      }
      // fragment_search, a single-file layout separate from activity_search at 42.
      case  86: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // fragment_settings at 87 and fragment_settings_dynamic_content at 88 are separate layouts.
      case  87: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/fragment_settings_dynamic_content_0".equals(tag)) {
          return new FragmentSettingsDynamicContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings_dynamic_content is invalid. Received: " + tag);
      }
      // fragment_subscription_confirmation tests sw600dp before default and maps each to its own
      // class.
      case  89: {
        if ("layout-sw600dp/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_subscription_confirmation_0".equals(tag)) {
          return new FragmentSubscriptionConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subscription_confirmation is invalid. Received: " + tag);
      }
      // For fragment_template_details_a, the default folder is checked first. Details f, g, h and
      // i follow at 91 to 94 with the same two-folder pattern, and h adds a third.
      case  90: {
        if ("layout/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_a_0".equals(tag)) {
          return new FragmentTemplateDetailsABindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_a is invalid. Received: " + tag);
      }
      // fragment_template_details_f tries the sw600dp tag before the default one.
      case  91: {
        if ("layout-sw600dp/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingSw600dpImpl(component, view);
        }
        if ("layout/fragment_template_details_f_0".equals(tag)) {
          return new FragmentTemplateDetailsFBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_f is invalid. Received: " + tag);
      }
      // fragment_template_details_g tries the default tag first, then sw600dp.
      case  92: {
        if ("layout/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_g_0".equals(tag)) {
          return new FragmentTemplateDetailsGBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_g is invalid. Received: " + tag);
      }
      // Three-way choice for fragment_template_details_h: the sw720dp tag, the default tag and the
      // sw600dp tag each lead to a separate binding class, and a tag from any other folder falls
      // through to the throw.
      case  93: {
        // Folder names are compared literally, so sw720dp and sw600dp are two unrelated strings
        // here; nothing in this method ranks one width above the other.
        if ("layout-sw720dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw720dpImpl(component, view);
        }
        if ("layout/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_h_0".equals(tag)) {
          return new FragmentTemplateDetailsHBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_h is invalid. Received: " + tag);
      }
      // fragment_template_details_i closes the run of template detail screens with default and
      // sw600dp variants.
      case  94: {
        if ("layout/fragment_template_details_i_0".equals(tag)) {
          return new FragmentTemplateDetailsIBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_template_details_i_0".equals(tag)) {
          return new FragmentTemplateDetailsIBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_details_i is invalid. Received: " + tag);
      }
      // fragment_view_all has one file, separate from activity_view_all at 49.
      case  95: {
        if ("layout/fragment_view_all_0".equals(tag)) {
          return new FragmentViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all is invalid. Received: " + tag);
      }
      // fragment_view_all_seasons_details_i accepts one tag only.
      case  96: {
        if ("layout/fragment_view_all_seasons_details_i_0".equals(tag)) {
          return new FragmentViewAllSeasonsDetailsIBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_view_all_seasons_details_i is invalid. Received: " + tag);
      }
      // full_button_details_h_layout and full_button_details_i_layout (97, 98) are single-file
      // layouts with distinct tags.
      case  97: {
        if ("layout/full_button_details_h_layout_0".equals(tag)) {
          return new FullButtonDetailsHLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_details_h_layout is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/full_button_details_i_layout_0".equals(tag)) {
          return new FullButtonDetailsILayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_details_i_layout is invalid. Received: " + tag);
      }
      // full_button_layout, one accepted tag.
      case  99: {
        if ("layout/full_button_layout_0".equals(tag)) {
          return new FullButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_button_layout is invalid. Received: " + tag);
      }
      // home_e_preview_container, number 100, is the last case of the second block and has default
      // and sw600dp files.
      case  100: {
        if ("layout/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingImpl(component, view);
        }
        if ("layout-sw600dp/home_e_preview_container_0".equals(tag)) {
          return new HomeEPreviewContainerBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_e_preview_container is invalid. Received: " + tag);
      }
    }
    // Null for a number outside this method's cases, passed back unchanged by getDataBinder.
    return null;
  }


  /**
   * Maps layout IDs 101 to 150 to their matching binding implementations,
   * checking the layout tag of each view before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Entered when (number - 1) / 50 is 2. Every layout in this block except list_item_episode and
    // list_item_live_tv_grid_item_logo has a single default-folder tag.
    switch(internalId) {
        // 101 is the first number of this block; the comparison runs against the full tag,
        // including the folder and the _0 ending.
        case 101: {
          if ("layout/item_asset_description_players_horizontal_0".equals(tag)) {
            return new ItemAssetDescriptionPlayersHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asset_description_players_horizontal is invalid. Received: " + tag);
        }
        // item_asset_description_players_horizontal (101) and _vertical (102) differ only in that
        // last word, which the full-tag comparison tells apart.
        case 102: {
          if ("layout/item_asset_description_players_vertical_0".equals(tag)) {
            return new ItemAssetDescriptionPlayersVerticalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_asset_description_players_vertical is invalid. Received: " + tag);
        }
        // item_tab_layout accepts one tag only.
        case 103: {
          if ("layout/item_tab_layout_0".equals(tag)) {
            return new ItemTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_layout is invalid. Received: " + tag);
        }
        // layout_cast, whose tag reads "layout/layout_cast_0" because the layout name itself
        // starts with layout_.
        case 104: {
          if ("layout/layout_cast_0".equals(tag)) {
            return new LayoutCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cast is invalid. Received: " + tag);
        }
        // layout_error has a single default-folder file.
        case 105: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        // layout_fields accepts one tag only.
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
        // layout_list_item_download_status begins with layout_ in its own name, so its tag reads
        // "layout/layout_list_item_download_status_0", folder and name both starting with layout.
        case 108: {
          if ("layout/layout_list_item_download_status_0".equals(tag)) {
            return new LayoutListItemDownloadStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_list_item_download_status is invalid. Received: " + tag);
        }
        // layout_login_form at 109 and layout_register_form at 113 are separate one-file layouts.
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
        // layout_profile_form, one accepted tag.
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
        // layout_register_form has a single default-folder file.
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
        // The four layout_template_details_i_* layouts, 115 to 118, each get a plain one-tag case
        // like this one.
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
        // list_item_api_picker (119) and list_item_api_picker_parent (120) are distinct layouts.
        // Equality on the whole tag keeps a parent view from being bound as a child item, and the
        // reverse.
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
        // list_item_buy at 122 and list_item_rent at 162 are separate layouts in different
        // methods.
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
        // list_item_category_download (124) and list_item_category_subscribe_buy_rent (125) have
        // distinct tags and classes.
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
        // list_item_channels_grid_live_player_e (126) and list_item_channels_list_live_player_e
        // (127) differ only by grid and list in the tag.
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
        // list_item_downloads_group_item_asset begins the three downloads list items at 129 to
        // 131, each with one tag.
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
        // list_item_episode is one of two layouts in this block with a sw600dp file; its tag is
        // tested before the default one.
        case 132: {
          if ("layout-sw600dp/list_item_episode_0".equals(tag)) {
            return new ListItemEpisodeBindingSw600dpImpl(component, view);
          }
          if ("layout/list_item_episode_0".equals(tag)) {
            return new ListItemEpisodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_episode is invalid. Received: " + tag);
        }
        // The episode list items for details f, g, h and i, numbers 133 to 136, each have a single
        // file, unlike list_item_episode above.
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
        // list_item_guide_mobile accepts one tag only.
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
        // list_item_list_vod_player_e has a single default-folder file.
        case 141: {
          if ("layout/list_item_list_vod_player_e_0".equals(tag)) {
            return new ListItemListVodPlayerEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_list_vod_player_e is invalid. Received: " + tag);
        }
        // list_item_live_d_channel (142) and list_item_live_d_info (143) are separate one-tag
        // layouts.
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
        // list_item_live_tv_grid_item_logo has default and sw600dp files, tested in that order;
        // the expandable and large-image grid items before it have one file each.
        case 146: {
          if ("layout/list_item_live_tv_grid_item_logo_0".equals(tag)) {
            return new ListItemLiveTvGridItemLogoBindingImpl(component, view);
          }
          if ("layout-sw600dp/list_item_live_tv_grid_item_logo_0".equals(tag)) {
            return new ListItemLiveTvGridItemLogoBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_live_tv_grid_item_logo is invalid. Received: " + tag);
        }
        // list_item_more_info_popup, one tag; popup_more_info at 188 is a different layout.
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
        // 150 ends this block; 151 belongs to internalGetViewDataBinding3.
        case 150: {
          if ("layout/list_item_options_group_player_e_0".equals(tag)) {
            return new ListItemOptionsGroupPlayerEBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_options_group_player_e is invalid. Received: " + tag);
        }
    }
    // Null for numbers outside 101 to 150, which getDataBinder returns as is.
    return null;
  }

  /**
   * Builds bindings for internal numbers 151 to 200 in the same way as the other blocks. It
   * matches the view tag to a layout's tag strings, constructs the matching class, or throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int internalId,
      Object tag) {
    switch(internalId) {
      // Entered when (number - 1) / 50 is 3; 151 is the first value with that quotient.
      case  151: {
        if ("layout/list_item_parental_control_0".equals(tag)) {
          return new ListItemParentalControlBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_parental_control is invalid. Received: " + tag);
      }
      // list_item_payment_method accepts one tag only.
      case  152: {
        if ("layout/list_item_payment_method_0".equals(tag)) {
          return new ListItemPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_payment_method is invalid. Received: " + tag);
      }
      // list_item_player_a_selected (153) and list_item_player_a_unselected (154) are separate
      // layouts, so a view must come from the exact file whose number getDataBinder was given.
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
      // list_item_player_settings has a single default-folder file.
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
      // list_item_progress_bar_button_details_f (160) and _details_i (161) accept only their own
      // tags.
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
      // 163 and 164 are list_item_season and list_item_season_a. A list_item_season_a root passed
      // with list_item_season's resource id fails here, since "layout/list_item_season_a_0" does
      // not equal "layout/list_item_season_0".
      case  163: {
        if ("layout/list_item_season_0".equals(tag)) {
          return new ListItemSeasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_season is invalid. Received: " + tag);
      }
      case  164: {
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
      // list_item_season_popup_seasons_details_i (166) and
      // list_item_season_view_all_seasons_details_i (167) are distinct one-tag layouts.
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
      // list_item_settings accepts one tag; fragment_settings at 87 is elsewhere.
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
      // list_item_subscribe has a single default-folder file.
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
        if ("layout/list_item_subscription_plans_0".equals(tag)) {
          return new ListItemSubscriptionPlansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_plans is invalid. Received: " + tag);
      }
      // list_item_subscription_plans_b has sw600dp and default files, tested sw600dp first;
      // list_item_subscription_plans at 172 has only the default one.
      case  173: {
        if ("layout-sw600dp/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingSw600dpImpl(component, view);
        }
        if ("layout/list_item_subscription_plans_b_0".equals(tag)) {
          return new ListItemSubscriptionPlansBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_subscription_plans_b is invalid. Received: " + tag);
      }
      // offline_error_message (174) and offline_text_layout (175) are separate one-tag layouts.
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
      // popup_download opens three download popups at 177 to 179, each accepting only its own full
      // tag.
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
      // popup_favorites_contents chooses between its sw600dp and default bindings from the tag.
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
      // popup_generic_error (183) and popup_generic_error_player_e (184) differ by the _player_e
      // suffix, which the comparison includes.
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
      // popup_invalid_biometric_auth_logout accepts the default tag, then the sw600dp tag, each
      // mapped to its own class.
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
      // popup_parental_pin has a single default-folder file.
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
      // The two player-options popups, 191 and 192, differ only by the word collection in their
      // names and tags; each case accepts only its own.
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
      // popup_reset_password tests sw600dp then default; popup_reset_password_confirm at 196 is
      // separate and single-file.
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
      // popup_subscribe_buy_rent at 198 is distinct from list_item_category_subscribe_buy_rent at
      // 125.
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
      // template_fragment_details, number 200, ends this block with default and sw600dp files.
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
    // Null for any number this switch does not list; getDataBinder returns it unchanged.
    return null;
  }



  /**
   * Builds bindings for the last block, internal numbers 201 to 216, all of which have a single
   * default-folder tag. trick_play_view differs from the rest, since its binding class is given an
   * array of views, so the single view is wrapped in a one-element array.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Entered when (number - 1) / 50 is 4; the trial landing screen layouts take 201 to 204.
      case 201 : {
        if ("layout/trial_landing_screen_create_account_0".equals(tag)) {
          return new TrialLandingScreenCreateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for trial_landing_screen_create_account is invalid. Received: " + tag);
      }
      // trial_landing_screen_offer_details accepts one tag only.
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
      // trick_play_view, 205, is the number that the View[] overload of getDataBinder also
      // handles.
      case 205 : {
        if ("layout/trick_play_view_0".equals(tag)) {
          // The constructor used here takes View[], so the one root view is wrapped in a new
          // one-element array; the View[] overload passes its caller's array directly.
          return new TrickPlayViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for trick_play_view is invalid. Received: " + tag);
      }
      // view_holder_channel_info_item (206) and view_holder_channel_programming_item (207) accept
      // only their own tags.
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
      // view_holder_horizontal_asset_description (208) and
      // view_holder_overlapping_asset_description (211) are separate layouts with one tag each.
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
      // view_holder_plan, one tag only.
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
      // 216, the highest internal number, is the final case of the final block.
      case 216 : {
        if ("layout/view_holder_settings_logo_0".equals(tag)) {
          return new ViewHolderSettingsLogoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_holder_settings_logo is invalid. Received: " + tag);
      }
    }
    // Null for any number outside this switch; through getDataBinder, that means a null binding
    // for the caller.
    return null;
  }

  /**
   * Returns a new binding for a root view inflated from one of this mapper's layouts, or null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. For a known layout, the view must carry a
   * non-null tag, and a tag that names none of that layout's folders ends in
   * IllegalArgumentException from the chosen internal method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 from SparseIntArray.get, which the next test turns into
    // a null result without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view passed with an unknown layout id
      // is never required to have one.
      final Object tag = view.getTag();
      // A known layout with a null tag gets RuntimeException rather than IllegalArgumentException,
      // since there is no tag to compare.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked numbers for the split: 1 and 50 give 0, 51 gives 1, 101 gives 2, 151 gives 3, and
      // 201 to 216 give 4. No value from the lookup yields more than 4, and the switch has no
      // default, so any larger index would reach the null at the end.
      switch(methodIndex) {
        // Each branch returns whatever its method returns: a binding, null, or an exception thrown
        // through.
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
        // In arithmetic, index 4 covers 201 to 250, but the lookup holds no number above 216.
        case 4:  {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null when the layout id is unknown or no branch matched.
    return null;
  }

  /**
   * Overload for a layout whose root is an array of views. It returns null for a null or empty
   * array and for any layout other than trick_play_view, and reads the tag from the first view
   * only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the length before reading views[0] avoids ArrayIndexOutOfBoundsException on an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 for an unknown resource id leads straight to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is compared; tags on views[1] and later are not examined.
      final Object tag = views[0].getTag();
      // As in the single-view path, a known layout with an untagged first view fails with
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only 205 has a case. Any other known number, for instance 25 for activity_login, falls out
      // of the switch, and the method returns null even though a tag is present.
      switch(localizedLayoutId) {
      case  205 : {
          // The whole views array, not just the tagged first element, goes to the binding.
          if ("layout/trick_play_view_0".equals(tag)) {
            return new TrickPlayViewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for trick_play_view is invalid. Received: " + tag);
      }
      }
    }
    // Null for a null or empty array, an unknown layout, or a known layout other than
    // trick_play_view.
    return null;
  }

  /**
   * Turns a tag string into the R.layout id of that layout, the same value for every folder
   * variant. For example, "layout-sw600dp/activity_login_0" and "layout/activity_login_0" both
   * give R.layout.activity_login, which getDataBinder then turns into internal number 25.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0 before HashMap.get is reached.
    if (tag == null) {
      return 0;
    }
    // Keys are matched exactly, case and folder included, and a tag absent from the table yields
    // null from HashMap.get. The first call here also triggers the static initialiser of
    // InnerLayoutIdLookup, which fills the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only a non-null value; an unknown tag returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name registered for a binding-variable id in InnerBrLookup, or null when the id is
   * not one of the registered keys 0 to 265, since SparseArray.get returns null for a missing key
   * and the value is passed back as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use here initialises InnerBrLookup and fills its 266 entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names two further mappers, with a new instance of each created on every call: the base-adapter
   * mapper of the androidx data binding library and the DataBinderMapperImpl of a second package.
   * The list is a fresh ArrayList, so a caller may change it without affecting later results.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new se.melravel.tvepg.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps layout tag keys (resource folder, layout name and index) to layout resource IDs.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 241 keys: one for each of the 216 layouts, plus 25 extra tags for the additional
     * sw600dp or sw720dp files of the 24 layouts that have more than one. The capacity equals that
     * count. Because it is a field of a nested class, it is built when getLayoutId first reads it,
     * not when DataBinderMapperImpl is loaded.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(241);

    static {
      // Keys have the form folder/name_0, exactly the strings the internal methods compare view
      // tags with; getLayoutId answers only for tags written here character for character.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_auto_play_0", R.layout.activity_auto_play);
      sKeys.put("layout/activity_biometric_authentication_0", R.layout.activity_biometric_authentication);
      // Both activity_change_info keys map to one resource id, so the folder is lost in this
      // direction and recovered only from the view tag in getDataBinder.
      sKeys.put("layout-sw600dp/activity_change_info_0", R.layout.activity_change_info);
      sKeys.put("layout/activity_change_info_0", R.layout.activity_change_info);
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout-sw600dp/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_change_profile_picture_0", R.layout.activity_change_profile_picture);
      sKeys.put("layout/activity_create_profile_0", R.layout.activity_create_profile);
      sKeys.put("layout-sw600dp/activity_create_profile_0", R.layout.activity_create_profile);
      // The two activity_create_profile_new keys likewise share one resource id, separate from
      // activity_create_profile's.
      sKeys.put("layout-sw600dp/activity_create_profile_new_0", R.layout.activity_create_profile_new);
      sKeys.put("layout/activity_create_profile_new_0", R.layout.activity_create_profile_new);
      sKeys.put("layout/activity_credit_card_input_0", R.layout.activity_credit_card_input);
      sKeys.put("layout/activity_details_container_0", R.layout.activity_details_container);
      sKeys.put("layout-sw600dp/activity_details_offline_f_0", R.layout.activity_details_offline_f);
      sKeys.put("layout/activity_details_offline_f_0", R.layout.activity_details_offline_f);
      sKeys.put("layout/activity_details_start_0", R.layout.activity_details_start);
      sKeys.put("layout/activity_devices_list_0", R.layout.activity_devices_list);
      sKeys.put("layout/activity_download_settings_0", R.layout.activity_download_settings);
      sKeys.put("layout/activity_downloads_0", R.layout.activity_downloads);
      sKeys.put("layout/activity_dynamic_landing_screen_0", R.layout.activity_dynamic_landing_screen);
      sKeys.put("layout/activity_edit_profile_0", R.layout.activity_edit_profile);
      sKeys.put("layout/activity_external_web_page_0", R.layout.activity_external_web_page);
      sKeys.put("layout-sw600dp/activity_landing_screen_0", R.layout.activity_landing_screen);
      sKeys.put("layout/activity_landing_screen_0", R.layout.activity_landing_screen);
      sKeys.put("layout/activity_landing_screen_horizontal_carousel_0", R.layout.activity_landing_screen_horizontal_carousel);
      sKeys.put("layout/activity_landing_vertical_grid_0", R.layout.activity_landing_vertical_grid);
      sKeys.put("layout/activity_language_list_0", R.layout.activity_language_list);
      sKeys.put("layout/activity_live_player_0", R.layout.activity_live_player);
      sKeys.put("layout/activity_live_tv_0", R.layout.activity_live_tv);
      // The sw600dp and default login tags give the same R.layout.activity_login, the start of the
      // traced login route.
      sKeys.put("layout-sw600dp/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_my_stuff_0", R.layout.activity_my_stuff);
      sKeys.put("layout/activity_navigation_0", R.layout.activity_navigation);
      sKeys.put("layout/activity_oauth_empty_0", R.layout.activity_oauth_empty);
      sKeys.put("layout/activity_offline_player_0", R.layout.activity_offline_player);
      sKeys.put("layout/activity_offline_screen_0", R.layout.activity_offline_screen);
      sKeys.put("layout/activity_parental_controls_0", R.layout.activity_parental_controls);
      sKeys.put("layout/activity_payment_methods_0", R.layout.activity_payment_methods);
      sKeys.put("layout/activity_player_0", R.layout.activity_player);
      sKeys.put("layout/activity_player_b_0", R.layout.activity_player_b);
      sKeys.put("layout/activity_player_c_0", R.layout.activity_player_c);
      sKeys.put("layout/activity_player_d_0", R.layout.activity_player_d);
      sKeys.put("layout/activity_player_e_0", R.layout.activity_player_e);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout-sw600dp/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_rename_profile_0", R.layout.activity_rename_profile);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_select_profile_0", R.layout.activity_select_profile);
      sKeys.put("layout/activity_select_subscription_plans_activity_0", R.layout.activity_select_subscription_plans_activity);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_static_0", R.layout.activity_static);
      sKeys.put("layout/activity_subscription_plans_0", R.layout.activity_subscription_plans);
      sKeys.put("layout/activity_update_0", R.layout.activity_update);
      sKeys.put("layout/activity_view_all_0", R.layout.activity_view_all);
      sKeys.put("layout/activity_view_all_episodes_0", R.layout.activity_view_all_episodes);
      sKeys.put("layout-sw600dp/activity_view_all_episodes_0", R.layout.activity_view_all_episodes);
      sKeys.put("layout/activity_view_all_seasons_0", R.layout.activity_view_all_seasons);
      sKeys.put("layout/app_bar_0", R.layout.app_bar);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/asset_details_i_multiple_info_0", R.layout.asset_details_i_multiple_info);
      sKeys.put("layout/asset_details_multiple_info_0", R.layout.asset_details_multiple_info);
      sKeys.put("layout-sw600dp/asset_details_multiple_info_0", R.layout.asset_details_multiple_info);
      sKeys.put("layout/background_layout_0", R.layout.background_layout);
      sKeys.put("layout/dialog_fragment_live_player_settings_0", R.layout.dialog_fragment_live_player_settings);
      sKeys.put("layout/dialog_fragment_live_player_settings_buttons_0", R.layout.dialog_fragment_live_player_settings_buttons);
      sKeys.put("layout/dialog_loading_progress_0", R.layout.dialog_loading_progress);
      sKeys.put("layout/dialog_season_picker_details_i_0", R.layout.dialog_season_picker_details_i);
      sKeys.put("layout/fab_button_layout_0", R.layout.fab_button_layout);
      sKeys.put("layout/fragment_api_picker_0", R.layout.fragment_api_picker);
      sKeys.put("layout/fragment_app_code_form_0", R.layout.fragment_app_code_form);
      sKeys.put("layout/fragment_auto_play_0", R.layout.fragment_auto_play);
      sKeys.put("layout/fragment_channels_grid_0", R.layout.fragment_channels_grid);
      sKeys.put("layout/fragment_downloads_0", R.layout.fragment_downloads);
      sKeys.put("layout/fragment_guide_mobile_0", R.layout.fragment_guide_mobile);
      sKeys.put("layout/fragment_listing_0", R.layout.fragment_listing);
      sKeys.put("layout/fragment_live_details_a_0", R.layout.fragment_live_details_a);
      sKeys.put("layout/fragment_live_player_0", R.layout.fragment_live_player);
      sKeys.put("layout/fragment_live_player_a_0", R.layout.fragment_live_player_a);
      sKeys.put("layout/fragment_live_player_d_0", R.layout.fragment_live_player_d);
      sKeys.put("layout/fragment_live_player_e_0", R.layout.fragment_live_player_e);
      sKeys.put("layout/fragment_live_player_f_0", R.layout.fragment_live_player_f);
      sKeys.put("layout/fragment_live_tv_full_screen_0", R.layout.fragment_live_tv_full_screen);
      // fragment_live_tv_preview_horizontal has only its sw600dp key, so getLayoutId returns 0 for
      // the default-folder form of this tag.
      sKeys.put("layout-sw600dp/fragment_live_tv_preview_horizontal_0", R.layout.fragment_live_tv_preview_horizontal);
      sKeys.put("layout/fragment_live_tv_preview_mobile_0", R.layout.fragment_live_tv_preview_mobile);
      // fragment_live_tv_preview_vertical, like the horizontal preview, is listed only under the
      // sw600dp folder.
      sKeys.put("layout-sw600dp/fragment_live_tv_preview_vertical_0", R.layout.fragment_live_tv_preview_vertical);
      sKeys.put("layout/fragment_my_stuff_0", R.layout.fragment_my_stuff);
      sKeys.put("layout/fragment_my_stuff_category_a_0", R.layout.fragment_my_stuff_category_a);
      sKeys.put("layout/fragment_my_stuff_category_b_0", R.layout.fragment_my_stuff_category_b);
      sKeys.put("layout/fragment_player_b_0", R.layout.fragment_player_b);
      sKeys.put("layout/fragment_player_c_0", R.layout.fragment_player_c);
      sKeys.put("layout/fragment_player_d_0", R.layout.fragment_player_d);
      sKeys.put("layout/fragment_playlist_tab_layout_page_0", R.layout.fragment_playlist_tab_layout_page);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_dynamic_content_0", R.layout.fragment_settings_dynamic_content);
      sKeys.put("layout-sw600dp/fragment_subscription_confirmation_0", R.layout.fragment_subscription_confirmation);
      sKeys.put("layout/fragment_subscription_confirmation_0", R.layout.fragment_subscription_confirmation);
      sKeys.put("layout/fragment_template_details_a_0", R.layout.fragment_template_details_a);
      sKeys.put("layout-sw600dp/fragment_template_details_a_0", R.layout.fragment_template_details_a);
      sKeys.put("layout-sw600dp/fragment_template_details_f_0", R.layout.fragment_template_details_f);
      sKeys.put("layout/fragment_template_details_f_0", R.layout.fragment_template_details_f);
      sKeys.put("layout/fragment_template_details_g_0", R.layout.fragment_template_details_g);
      sKeys.put("layout-sw600dp/fragment_template_details_g_0", R.layout.fragment_template_details_g);
      // Three keys for fragment_template_details_h, sw720dp, default and sw600dp, all giving the
      // same resource id.
      sKeys.put("layout-sw720dp/fragment_template_details_h_0", R.layout.fragment_template_details_h);
      sKeys.put("layout/fragment_template_details_h_0", R.layout.fragment_template_details_h);
      sKeys.put("layout-sw600dp/fragment_template_details_h_0", R.layout.fragment_template_details_h);
      sKeys.put("layout/fragment_template_details_i_0", R.layout.fragment_template_details_i);
      sKeys.put("layout-sw600dp/fragment_template_details_i_0", R.layout.fragment_template_details_i);
      sKeys.put("layout/fragment_view_all_0", R.layout.fragment_view_all);
      sKeys.put("layout/fragment_view_all_seasons_details_i_0", R.layout.fragment_view_all_seasons_details_i);
      sKeys.put("layout/full_button_details_h_layout_0", R.layout.full_button_details_h_layout);
      sKeys.put("layout/full_button_details_i_layout_0", R.layout.full_button_details_i_layout);
      sKeys.put("layout/full_button_layout_0", R.layout.full_button_layout);
      sKeys.put("layout/home_e_preview_container_0", R.layout.home_e_preview_container);
      sKeys.put("layout-sw600dp/home_e_preview_container_0", R.layout.home_e_preview_container);
      sKeys.put("layout/item_asset_description_players_horizontal_0", R.layout.item_asset_description_players_horizontal);
      sKeys.put("layout/item_asset_description_players_vertical_0", R.layout.item_asset_description_players_vertical);
      sKeys.put("layout/item_tab_layout_0", R.layout.item_tab_layout);
      sKeys.put("layout/layout_cast_0", R.layout.layout_cast);
      sKeys.put("layout/layout_error_0", R.layout.layout_error);
      sKeys.put("layout/layout_fields_0", R.layout.layout_fields);
      sKeys.put("layout/layout_geo_blocked_0", R.layout.layout_geo_blocked);
      sKeys.put("layout/layout_list_item_download_status_0", R.layout.layout_list_item_download_status);
      sKeys.put("layout/layout_login_form_0", R.layout.layout_login_form);
      sKeys.put("layout/layout_player_e_0", R.layout.layout_player_e);
      sKeys.put("layout/layout_profile_form_0", R.layout.layout_profile_form);
      sKeys.put("layout/layout_rating_bar_0", R.layout.layout_rating_bar);
      sKeys.put("layout/layout_register_form_0", R.layout.layout_register_form);
      sKeys.put("layout/layout_subscription_price_0", R.layout.layout_subscription_price);
      sKeys.put("layout/layout_template_details_i_asset_info_0", R.layout.layout_template_details_i_asset_info);
      sKeys.put("layout/layout_template_details_i_episodes_0", R.layout.layout_template_details_i_episodes);
      sKeys.put("layout/layout_template_details_i_events_0", R.layout.layout_template_details_i_events);
      sKeys.put("layout/layout_template_details_i_series_0", R.layout.layout_template_details_i_series);
      sKeys.put("layout/list_item_api_picker_0", R.layout.list_item_api_picker);
      sKeys.put("layout/list_item_api_picker_parent_0", R.layout.list_item_api_picker_parent);
      sKeys.put("layout/list_item_avatar_0", R.layout.list_item_avatar);
      sKeys.put("layout/list_item_buy_0", R.layout.list_item_buy);
      sKeys.put("layout/list_item_cancel_subscription_0", R.layout.list_item_cancel_subscription);
      sKeys.put("layout/list_item_category_download_0", R.layout.list_item_category_download);
      sKeys.put("layout/list_item_category_subscribe_buy_rent_0", R.layout.list_item_category_subscribe_buy_rent);
      sKeys.put("layout/list_item_channels_grid_live_player_e_0", R.layout.list_item_channels_grid_live_player_e);
      sKeys.put("layout/list_item_channels_list_live_player_e_0", R.layout.list_item_channels_list_live_player_e);
      sKeys.put("layout/list_item_device_0", R.layout.list_item_device);
      sKeys.put("layout/list_item_downloads_group_item_asset_0", R.layout.list_item_downloads_group_item_asset);
      sKeys.put("layout/list_item_downloads_single_item_asset_0", R.layout.list_item_downloads_single_item_asset);
      sKeys.put("layout/list_item_downloads_single_item_collection_0", R.layout.list_item_downloads_single_item_collection);
      // list_item_episode has two keys for one resource id, matching the two tags accepted in case
      // 132.
      sKeys.put("layout-sw600dp/list_item_episode_0", R.layout.list_item_episode);
      sKeys.put("layout/list_item_episode_0", R.layout.list_item_episode);
      sKeys.put("layout/list_item_episode_details_f_0", R.layout.list_item_episode_details_f);
      sKeys.put("layout/list_item_episode_details_g_0", R.layout.list_item_episode_details_g);
      sKeys.put("layout/list_item_episode_details_h_0", R.layout.list_item_episode_details_h);
      sKeys.put("layout/list_item_episode_details_i_0", R.layout.list_item_episode_details_i);
      sKeys.put("layout/list_item_general_download_0", R.layout.list_item_general_download);
      sKeys.put("layout/list_item_guide_mobile_0", R.layout.list_item_guide_mobile);
      sKeys.put("layout/list_item_home_c_menu_0", R.layout.list_item_home_c_menu);
      sKeys.put("layout/list_item_language_0", R.layout.list_item_language);
      sKeys.put("layout/list_item_list_vod_player_e_0", R.layout.list_item_list_vod_player_e);
      sKeys.put("layout/list_item_live_d_channel_0", R.layout.list_item_live_d_channel);
      sKeys.put("layout/list_item_live_d_info_0", R.layout.list_item_live_d_info);
      sKeys.put("layout/list_item_live_tv_grid_item_expandable_0", R.layout.list_item_live_tv_grid_item_expandable);
      sKeys.put("layout/list_item_live_tv_grid_item_large_image_0", R.layout.list_item_live_tv_grid_item_large_image);
      // Both list_item_live_tv_grid_item_logo keys resolve to one id, which the lookup turns into
      // 146.
      sKeys.put("layout/list_item_live_tv_grid_item_logo_0", R.layout.list_item_live_tv_grid_item_logo);
      sKeys.put("layout-sw600dp/list_item_live_tv_grid_item_logo_0", R.layout.list_item_live_tv_grid_item_logo);
      sKeys.put("layout/list_item_more_info_popup_0", R.layout.list_item_more_info_popup);
      sKeys.put("layout/list_item_my_account_0", R.layout.list_item_my_account);
      sKeys.put("layout/list_item_options_entry_player_e_0", R.layout.list_item_options_entry_player_e);
      sKeys.put("layout/list_item_options_group_player_e_0", R.layout.list_item_options_group_player_e);
      sKeys.put("layout/list_item_parental_control_0", R.layout.list_item_parental_control);
      sKeys.put("layout/list_item_payment_method_0", R.layout.list_item_payment_method);
      sKeys.put("layout/list_item_player_a_selected_0", R.layout.list_item_player_a_selected);
      sKeys.put("layout/list_item_player_a_unselected_0", R.layout.list_item_player_a_unselected);
      sKeys.put("layout/list_item_player_b_0", R.layout.list_item_player_b);
      sKeys.put("layout/list_item_player_c_0", R.layout.list_item_player_c);
      sKeys.put("layout/list_item_player_settings_0", R.layout.list_item_player_settings);
      sKeys.put("layout/list_item_profile_0", R.layout.list_item_profile);
      sKeys.put("layout/list_item_programs_list_live_player_e_0", R.layout.list_item_programs_list_live_player_e);
      sKeys.put("layout/list_item_progress_bar_button_details_f_0", R.layout.list_item_progress_bar_button_details_f);
      sKeys.put("layout/list_item_progress_bar_button_details_i_0", R.layout.list_item_progress_bar_button_details_i);
      sKeys.put("layout/list_item_rent_0", R.layout.list_item_rent);
      sKeys.put("layout/list_item_season_0", R.layout.list_item_season);
      sKeys.put("layout/list_item_season_a_0", R.layout.list_item_season_a);
      sKeys.put("layout/list_item_season_compact_0", R.layout.list_item_season_compact);
      sKeys.put("layout/list_item_season_popup_seasons_details_i_0", R.layout.list_item_season_popup_seasons_details_i);
      sKeys.put("layout/list_item_season_view_all_seasons_details_i_0", R.layout.list_item_season_view_all_seasons_details_i);
      sKeys.put("layout/list_item_settings_0", R.layout.list_item_settings);
      sKeys.put("layout/list_item_social_button_0", R.layout.list_item_social_button);
      sKeys.put("layout/list_item_subscribe_0", R.layout.list_item_subscribe);
      sKeys.put("layout/list_item_subscription_horizontal_0", R.layout.list_item_subscription_horizontal);
      sKeys.put("layout/list_item_subscription_plans_0", R.layout.list_item_subscription_plans);
      // list_item_subscription_plans_b has two keys, while list_item_subscription_plans above it
      // has one.
      sKeys.put("layout-sw600dp/list_item_subscription_plans_b_0", R.layout.list_item_subscription_plans_b);
      sKeys.put("layout/list_item_subscription_plans_b_0", R.layout.list_item_subscription_plans_b);
      sKeys.put("layout/offline_error_message_0", R.layout.offline_error_message);
      sKeys.put("layout/offline_text_layout_0", R.layout.offline_text_layout);
      sKeys.put("layout/popup_continue_watching_0", R.layout.popup_continue_watching);
      sKeys.put("layout/popup_download_0", R.layout.popup_download);
      sKeys.put("layout/popup_download_delete_0", R.layout.popup_download_delete);
      sKeys.put("layout/popup_download_error_0", R.layout.popup_download_error);
      sKeys.put("layout-sw600dp/popup_favorites_contents_0", R.layout.popup_favorites_contents);
      sKeys.put("layout/popup_favorites_contents_0", R.layout.popup_favorites_contents);
      sKeys.put("layout/popup_forgot_password_0", R.layout.popup_forgot_password);
      sKeys.put("layout/popup_generic_dialog_0", R.layout.popup_generic_dialog);
      sKeys.put("layout/popup_generic_error_0", R.layout.popup_generic_error);
      sKeys.put("layout/popup_generic_error_player_e_0", R.layout.popup_generic_error_player_e);
      sKeys.put("layout/popup_invalid_biometric_auth_logout_0", R.layout.popup_invalid_biometric_auth_logout);
      sKeys.put("layout-sw600dp/popup_invalid_biometric_auth_logout_0", R.layout.popup_invalid_biometric_auth_logout);
      sKeys.put("layout/popup_live_player_d_related_0", R.layout.popup_live_player_d_related);
      sKeys.put("layout/popup_manage_subscriptions_0", R.layout.popup_manage_subscriptions);
      sKeys.put("layout/popup_more_info_0", R.layout.popup_more_info);
      sKeys.put("layout/popup_parental_pin_0", R.layout.popup_parental_pin);
      sKeys.put("layout/popup_playback_unavailable_0", R.layout.popup_playback_unavailable);
      sKeys.put("layout/popup_player_options_group_collection_player_e_0", R.layout.popup_player_options_group_collection_player_e);
      sKeys.put("layout/popup_player_options_group_player_e_0", R.layout.popup_player_options_group_player_e);
      sKeys.put("layout/popup_recovery_password_message_0", R.layout.popup_recovery_password_message);
      sKeys.put("layout/popup_related_videos_player_e_0", R.layout.popup_related_videos_player_e);
      // The popup_reset_password pair shares one id; popup_reset_password_confirm below has its
      // own.
      sKeys.put("layout-sw600dp/popup_reset_password_0", R.layout.popup_reset_password);
      sKeys.put("layout/popup_reset_password_0", R.layout.popup_reset_password);
      sKeys.put("layout/popup_reset_password_confirm_0", R.layout.popup_reset_password_confirm);
      sKeys.put("layout/popup_star_rating_0", R.layout.popup_star_rating);
      sKeys.put("layout/popup_subscribe_buy_rent_0", R.layout.popup_subscribe_buy_rent);
      sKeys.put("layout/popup_wifi_only_0", R.layout.popup_wifi_only);
      // template_fragment_details has default and sw600dp keys, both for the layout numbered 200.
      sKeys.put("layout/template_fragment_details_0", R.layout.template_fragment_details);
      sKeys.put("layout-sw600dp/template_fragment_details_0", R.layout.template_fragment_details);
      sKeys.put("layout/trial_landing_screen_create_account_0", R.layout.trial_landing_screen_create_account);
      sKeys.put("layout/trial_landing_screen_offer_details_0", R.layout.trial_landing_screen_offer_details);
      sKeys.put("layout/trial_landing_screen_pager_0", R.layout.trial_landing_screen_pager);
      sKeys.put("layout/trial_landing_screen_welcome_back_0", R.layout.trial_landing_screen_welcome_back);
      // trick_play_view resolves to the resource id that INTERNAL_LAYOUT_ID_LOOKUP turns into 205.
      sKeys.put("layout/trick_play_view_0", R.layout.trick_play_view);
      sKeys.put("layout/view_holder_channel_info_item_0", R.layout.view_holder_channel_info_item);
      sKeys.put("layout/view_holder_channel_programming_item_0", R.layout.view_holder_channel_programming_item);
      sKeys.put("layout/view_holder_horizontal_asset_description_0", R.layout.view_holder_horizontal_asset_description);
      sKeys.put("layout/view_holder_landing_button_0", R.layout.view_holder_landing_button);
      sKeys.put("layout/view_holder_live_player_f_channel_0", R.layout.view_holder_live_player_f_channel);
      sKeys.put("layout/view_holder_overlapping_asset_description_0", R.layout.view_holder_overlapping_asset_description);
      sKeys.put("layout/view_holder_plan_0", R.layout.view_holder_plan);
      sKeys.put("layout/view_holder_programme_details_0", R.layout.view_holder_programme_details);
      sKeys.put("layout/view_holder_related_live_player_d_0", R.layout.view_holder_related_live_player_d);
      sKeys.put("layout/view_holder_settings_button_0", R.layout.view_holder_settings_button);
      // This is the final key; the map holds 241 entries once the block completes and is only read
      // afterwards.
      sKeys.put("layout/view_holder_settings_logo_0", R.layout.view_holder_settings_logo);
    }
  }

    // Maps binding-variable ids to their names in a sparse array.
    private static class InnerBrLookup {
        /**
         * Binding-variable ids 0 to 265, each with exactly one name, 266 entries in all, matching
         * the capacity. convertBrIdToString reads the table, and nothing here writes to it after
         * the static block.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(266);

        static {
            // Id 0 is registered too, so convertBrIdToString(0) returns a name rather than null.
            sKeys.put(0, "_all");
            // Names appear in character-code order, with capitals before lower case and
            // underscore; emailText at 75 before email_error at 76 shows this. Inserting a name
            // therefore shifts every later id by one.
            sKeys.put(1, "aboutAppText");
            sKeys.put(2, "accessibilityIDs");
            sKeys.put(3, "account");
            sKeys.put(4, "accountAssetInfoResponse");
            sKeys.put(5, "action");
            sKeys.put(6, "activeLabel");
            sKeys.put(7, "actor");
            sKeys.put(8, "actorTitle");
            sKeys.put(9, "actorsText");
            sKeys.put(10, "addressText");
            sKeys.put(11, "agreeTermsText");
            sKeys.put(12, "api");
            sKeys.put(13, "appVideoFeaturesView");
            sKeys.put(14, "areDownloadsEnabled");
            sKeys.put(15, "asset");
            sKeys.put(16, "assetDirection");
            sKeys.put(17, "assetId");
            sKeys.put(18, "assetResponse");
            sKeys.put(19, "associatedIDErrorText");
            sKeys.put(20, "associatedIDText");
            sKeys.put(21, "audioText");
            sKeys.put(22, "avatar");
            sKeys.put(23, "back");
            sKeys.put(24, "birthDateText");
            sKeys.put(25, "bookmarkText");
            sKeys.put(26, "boughtText");
            sKeys.put(27, "browseText");
            sKeys.put(28, "build");
            sKeys.put(29, "button");
            sKeys.put(30, "buttonIcon");
            sKeys.put(31, "buttonLabel");
            sKeys.put(32, "buttonText");
            sKeys.put(33, "cancel");
            sKeys.put(34, "cancelText");
            sKeys.put(35, "changeButtonText");
            sKeys.put(36, "changeImageText");
            sKeys.put(37, "changeLanguageText");
            sKeys.put(38, "changePasswordButtonText");
            sKeys.put(39, "changePinText");
            sKeys.put(40, "channelDataListViewModel");
            sKeys.put(41, "channelName");
            sKeys.put(42, "channelNumber");
            sKeys.put(43, "channelsText");
            sKeys.put(44, "clickListener");
            sKeys.put(45, "clientWebsite");
            sKeys.put(46, "closeIcon");
            sKeys.put(47, "closeVisibility");
            sKeys.put(48, "conditionalButtonsClickListener");
            sKeys.put(49, "confirm");
            sKeys.put(50, "confirmPasswordText");
            sKeys.put(51, "confirmText");
            sKeys.put(52, "content");
            sKeys.put(53, "contentViewModel");
            sKeys.put(54, "contents");
            sKeys.put(55, "createText");
            sKeys.put(56, "currentLabel");
            sKeys.put(57, "customProductType");
            sKeys.put(58, "defaultAssetDescription");
            sKeys.put(59, "deleteProfileText");
            sKeys.put(60, "description");
            sKeys.put(61, "detailsBaseFragment");
            sKeys.put(62, "detailsFragment");
            sKeys.put(63, "device");
            sKeys.put(64, "deviceId");
            sKeys.put(65, "deviceListFull");
            sKeys.put(66, "director");
            sKeys.put(67, "directorTitle");
            sKeys.put(68, "directorsText");
            sKeys.put(69, "doneText");
            sKeys.put(70, "dontHaveAccountText");
            sKeys.put(71, "downloadLayoutStatusHandler");
            sKeys.put(72, "downloadsText");
            sKeys.put(73, "duration");
            sKeys.put(74, "emailErrorText");
            sKeys.put(75, "emailText");
            // Names are returned verbatim, underscores included, so email_error and emailErrorText
            // at 74 are two different ids with two different names.
            sKeys.put(76, "email_error");
            sKeys.put(77, "email_label");
            sKeys.put(78, "enterPasswordText");
            sKeys.put(79, "enterYourCredentialsText");
            sKeys.put(80, "epgTabletViewModel");
            sKeys.put(81, "epgViewModel");
            sKeys.put(82, "episode");
            sKeys.put(83, "episodesClickListener");
            sKeys.put(84, "episodesText");
            sKeys.put(85, "errorText");
            sKeys.put(86, "favouriteText");
            sKeys.put(87, "favouritesStr");
            sKeys.put(88, "femaleText");
            sKeys.put(89, "forgotPasswordText");
            sKeys.put(90, "fullscreen");
            sKeys.put(91, "genresItemViewModel");
            sKeys.put(92, "genresText");
            sKeys.put(93, "goToStore");
            sKeys.put(94, "groupData");
            sKeys.put(95, "hasHeader");
            sKeys.put(96, "hasTrailer");
            sKeys.put(97, "hideTrailer");
            sKeys.put(98, "imageParams");
            sKeys.put(99, "imageUrl");
            sKeys.put(100, "infoButtonLabel");
            sKeys.put(101, "insertPinText");
            sKeys.put(102, "isAdvancedSearch");
            sKeys.put(103, "isBottomElement");
            sKeys.put(104, "isEntitled");
            sKeys.put(105, "isExpanded");
            sKeys.put(106, "isFirstTimeLoad");
            sKeys.put(107, "isFromViewAll");
            sKeys.put(108, "isInsideTitle");
            sKeys.put(109, "isLive");
            sKeys.put(110, "isLoading");
            sKeys.put(111, "isPriceAvailable");
            sKeys.put(112, "isRegister");
            sKeys.put(113, "isSelectableMode");
            sKeys.put(114, "isSelected");
            sKeys.put(115, "isSharingActive");
            sKeys.put(116, "isUnderlined");
            // item at 117 is followed by itemDate, itemHeight and so on; each is a separate id,
            // not a field of item.
            sKeys.put(117, "item");
            sKeys.put(118, "itemDate");
            sKeys.put(119, "itemHeight");
            sKeys.put(120, "itemStateObserver");
            sKeys.put(121, "itemTitle");
            sKeys.put(122, "language");
            sKeys.put(123, "lastTimeUsed");
            sKeys.put(124, "layout");
            sKeys.put(125, "listener");
            sKeys.put(126, "loginText");
            sKeys.put(127, "loginWithFacebookText");
            sKeys.put(128, "loginWithTwitterText");
            sKeys.put(129, "logoUrl");
            sKeys.put(130, "logoutText");
            sKeys.put(131, "maleText");
            sKeys.put(132, "menuId");
            sKeys.put(133, "menuOption");
            sKeys.put(134, "menuTitle");
            sKeys.put(135, "message");
            sKeys.put(136, "metadataPositionInside");
            sKeys.put(137, "model");
            sKeys.put(138, "moviesText");
            sKeys.put(139, "musicComposersText");
            sKeys.put(140, "musicComposersTitle");
            sKeys.put(141, "nameErrorText");
            sKeys.put(142, "nameText");
            sKeys.put(143, "newPasswordText");
            sKeys.put(144, "noContentAvailable");
            sKeys.put(145, "noContentText");
            sKeys.put(146, "oldPasswordText");
            sKeys.put(147, "onClickListener");
            sKeys.put(148, "onNowLabel");
            sKeys.put(149, "onNowText");
            sKeys.put(150, "onTabClickListener");
            sKeys.put(151, "onWifiOnlyStateChangedListener");
            sKeys.put(152, "orText");
            sKeys.put(153, "otherContentTitle");
            sKeys.put(154, "parentalControlLevel");
            sKeys.put(155, "parentalPinText");
            sKeys.put(156, "passwordErrorText");
            sKeys.put(157, "passwordText");
            sKeys.put(158, "pinErrorText");
            sKeys.put(159, "playPause");
            sKeys.put(160, "playerContent");
            sKeys.put(161, "playlistItemData");
            sKeys.put(162, "presenter");
            sKeys.put(163, "privacyPolicyText");
            sKeys.put(164, "profile");
            sKeys.put(165, "profileNameText");
            sKeys.put(166, "progress");
            sKeys.put(167, "purchaseFromLabel");
            sKeys.put(168, "purchasesText");
            sKeys.put(169, "rating");
            sKeys.put(170, "ratio");
            sKeys.put(171, "recoverToken");
            sKeys.put(172, "registerButtonText");
            sKeys.put(173, "registerText");
            sKeys.put(174, "relatedClickListener");
            sKeys.put(175, "relatedLoadMoreListener");
            sKeys.put(176, "remindButtonLabel");
            sKeys.put(177, "reminderIcon");
            sKeys.put(178, "reminderStr");
            sKeys.put(179, "renameText");
            sKeys.put(180, "renewalDateLabel");
            sKeys.put(181, "rentedText");
            sKeys.put(182, "resetPasswordText");
            sKeys.put(183, "resetPasswordTitle");
            sKeys.put(184, "resetPinText");
            sKeys.put(185, "saveText");
            sKeys.put(186, "scaleType");
            sKeys.put(187, "schedule");
            sKeys.put(188, "scheduleNext");
            sKeys.put(189, "scheduleNow");
            sKeys.put(190, "scheduling");
            sKeys.put(191, "screen");
            sKeys.put(192, "seasonId");
            sKeys.put(193, "seasonsClickListener");
            sKeys.put(194, "seasonsText");
            sKeys.put(195, "selectionType");
            sKeys.put(196, "seriesId");
            sKeys.put(197, "settings");
            sKeys.put(198, "share");
            sKeys.put(199, "showActiveLabel");
            sKeys.put(200, "showAllEpisodes");
            sKeys.put(201, "showAssetDescription");
            sKeys.put(202, "showContent");
            sKeys.put(203, "showCurrentPlayingItem");
            sKeys.put(204, "showElementsTitle");
            sKeys.put(205, "showOverlayAssetInfoPane");
            sKeys.put(206, "showSideAssetInfoPane");
            sKeys.put(207, "showUsers");
            sKeys.put(208, "showsText");
            sKeys.put(209, "signInFacebookText");
            sKeys.put(210, "signInText");
            sKeys.put(211, "signInTwitterText");
            sKeys.put(212, "singersText");
            sKeys.put(213, "singersTitle");
            sKeys.put(214, "skipLabel");
            sKeys.put(215, "songWritersText");
            sKeys.put(216, "songWritersTitle");
            sKeys.put(217, "startEndTime");
            sKeys.put(218, "staticItem");
            sKeys.put(219, "statusText");
            sKeys.put(220, "storeProductIds");
            sKeys.put(221, "storeProductIdsByProductType");
            sKeys.put(222, "submitText");
            // submit_label at 223 and submitText at 222 are likewise separate ids.
            sKeys.put(223, "submit_label");
            sKeys.put(224, "subscribeLabel");
            sKeys.put(225, "subscriptionBtnClick");
            sKeys.put(226, "subscriptionBtnText");
            sKeys.put(227, "subscriptionPlan");
            sKeys.put(228, "subscriptionPlanInterval");
            sKeys.put(229, "subscriptionStateLabel");
            sKeys.put(230, "subtitlesText");
            sKeys.put(231, "summaryText");
            sKeys.put(232, "tabHeight");
            sKeys.put(233, "termsConditionsText");
            sKeys.put(234, "text");
            sKeys.put(235, "timeInfo");
            sKeys.put(236, "timeInfoNext");
            sKeys.put(237, "timeInfoNow");
            sKeys.put(238, "title");
            sKeys.put(239, "touchListener");
            sKeys.put(240, "tryAgainText");
            sKeys.put(241, "unsubscribeLabel");
            sKeys.put(242, "updateAvailable");
            sKeys.put(243, "updateButtonText");
            sKeys.put(244, "updateDetailsButtonText");
            sKeys.put(245, "updateHint");
            sKeys.put(246, "uploadPicText");
            sKeys.put(247, "uploadText");
            sKeys.put(248, "userEmailErrorText");
            sKeys.put(249, "userNameErrorText");
            sKeys.put(250, "userSubscription");
            sKeys.put(251, "usernameErrorText");
            sKeys.put(252, "usernameText");
            sKeys.put(253, "usersThatHaveRated");
            sKeys.put(254, "version");
            sKeys.put(255, "versionNumber");
            sKeys.put(256, "versionText");
            sKeys.put(257, "videoFeaturesView");
            sKeys.put(258, "videoParams");
            sKeys.put(259, "videoText");
            sKeys.put(260, "viewPool");
            sKeys.put(261, "visitText");
            // wifi_only_description and wifi_only_title keep their underscore spelling in the
            // returned string.
            sKeys.put(262, "wifi_only_description");
            sKeys.put(263, "wifi_only_title");
            sKeys.put(264, "writersText");
            // 265 is the highest id; any larger or negative id makes convertBrIdToString return
            // null.
            sKeys.put(265, "writersTitle");
        }
    }
}
