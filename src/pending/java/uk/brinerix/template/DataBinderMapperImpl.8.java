package uk.brinerix.template;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds a lookup from binding-variable ids to variable names. The table sits in a nested static
 * class, so Java fills it only when that class is first used, not when the mapper is loaded.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps binding-variable ids to their names in a sparse array.
    private static class InnerBrLookup {
        /**
         * The capacity of 266 matches the entries below exactly: ids 0 through 265 with no gaps.
         * The array never has to grow while the static block runs. If entries are added or
         * removed, change this number to the new count so it still matches.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(266);

        static {
            // Id 0 is "_all", the lowest id and the only name that starts with an underscore. The
            // named variables run from 1 upward in sorted order. Inserting a name in the middle
            // means every later id, and the capacity above, have to change with it.
            sKeys.put(0, "_all");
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
            // Names are sorted by character code, not case-insensitively or by word. Uppercase
            // letters come before the underscore, and the underscore comes before lowercase
            // letters. That is why "emailText" gets 75 and "email_error" gets 76, and why
            // "submitText" at 222 comes before "submit_label" at 223. A new name has to follow the
            // same ordering to get the right id.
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
            // "title" is a shared name and appears only once, as id 238. Every layout that binds a
            // "title" variable looks it up by this one id, so one entry serves all of them.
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
            // Underscored names such as "wifi_only_description" stay exactly as written and are
            // not converted to camel case. A lookup by name has to use this exact spelling.
            sKeys.put(262, "wifi_only_description");
            sKeys.put(263, "wifi_only_title");
            sKeys.put(264, "writersText");
            // The highest id is 265, one less than the capacity of 266. An id above 265 or below 0
            // has no entry and returns null.
            sKeys.put(265, "writersTitle");
        }
    }
}
