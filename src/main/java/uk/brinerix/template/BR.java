/*
 * Holds the integer ids that Android data binding uses to name bindable properties and layout
 * variables. Code passes an id to calls such as notifyPropertyChanged or
 * ViewDataBinding.setVariable, and only expressions bound to that name react. Each name has one id
 * for the whole app, so BR.title means 238 in every binding that has a title. The fields carry no
 * behavior. Ids 1 to 265 follow the sorted order of their names, and the hand-listed ids after
 * them continue the count without sorting.
 */
package uk.brinerix.template;

/**
 * Data binding variable ids.
 */
public class BR {
  /**
   * Reserved id meaning every bindable property at once. A change notification with 0 refreshes
   * all expressions of a binding instead of a single field. Every other id starts at 1 and the ids
   * are dense, so the highest id, 272, plus one gives the number of constants, 273.
   */
  public static final int _all = 0;

  /**
   * aboutAppText gets 1 only because it sorts first among the names. An id says nothing about the
   * property's type, screen or importance.
   */
  public static final int aboutAppText = 1;

  public static final int accessibilityIDs = 2;

  public static final int account = 3;

  public static final int accountAssetInfoResponse = 4;

  public static final int action = 5;

  public static final int activeLabel = 6;

  public static final int actor = 7;

  /**
   * actorTitle (8) comes before actorsText (9) because the sort compares character codes, and
   * uppercase T has a lower code than lowercase s.
   */
  public static final int actorTitle = 8;

  public static final int actorsText = 9;

  public static final int addressText = 10;

  public static final int agreeTermsText = 11;

  public static final int api = 12;

  public static final int appVideoFeaturesView = 13;

  public static final int areDownloadsEnabled = 14;

  public static final int asset = 15;

  public static final int assetDirection = 16;

  public static final int assetId = 17;

  public static final int assetResponse = 18;

  public static final int associatedIDErrorText = 19;

  public static final int associatedIDText = 20;

  public static final int audioText = 21;

  public static final int avatar = 22;

  public static final int back = 23;

  public static final int birthDateText = 24;

  public static final int bookmarkText = 25;

  public static final int boughtText = 26;

  public static final int browseText = 27;

  public static final int build = 28;

  /**
   * button (29), buttonIcon (30), buttonLabel (31) and buttonText (32) show the prefix rule: the
   * shorter name comes first, then its extensions in character-code order.
   */
  public static final int button = 29;

  public static final int buttonIcon = 30;

  public static final int buttonLabel = 31;

  public static final int buttonText = 32;

  public static final int cancel = 33;

  public static final int cancelText = 34;

  public static final int changeButtonText = 35;

  public static final int changeImageText = 36;

  public static final int changeLanguageText = 37;

  public static final int changePasswordButtonText = 38;

  public static final int changePinText = 39;

  public static final int channelDataListViewModel = 40;

  public static final int channelName = 41;

  public static final int channelNumber = 42;

  public static final int channelsText = 43;

  /**
   * Listener names such as clickListener (44), onClickListener (147) and touchListener (239) are
   * separate ids. A listener set under one name is not visible to expressions that use another.
   */
  public static final int clickListener = 44;

  public static final int clientWebsite = 45;

  public static final int closeIcon = 46;

  public static final int closeVisibility = 47;

  public static final int conditionalButtonsClickListener = 48;

  public static final int confirm = 49;

  public static final int confirmPasswordText = 50;

  public static final int confirmText = 51;

  public static final int content = 52;

  public static final int contentViewModel = 53;

  public static final int contents = 54;

  public static final int createText = 55;

  public static final int currentLabel = 56;

  public static final int customProductType = 57;

  public static final int defaultAssetDescription = 58;

  public static final int deleteProfileText = 59;

  public static final int description = 60;

  public static final int detailsBaseFragment = 61;

  public static final int detailsFragment = 62;

  public static final int device = 63;

  public static final int deviceId = 64;

  public static final int deviceListFull = 65;

  public static final int director = 66;

  public static final int directorTitle = 67;

  public static final int directorsText = 68;

  public static final int doneText = 69;

  public static final int dontHaveAccountText = 70;

  public static final int downloadLayoutStatusHandler = 71;

  public static final int downloadsText = 72;

  public static final int duration = 73;

  public static final int emailErrorText = 74;

  public static final int emailText = 75;

  /**
   * The underscore sorts between uppercase and lowercase letters, so emailErrorText (74) and
   * emailText (75) come before email_error (76) and email_label (77).
   */
  public static final int email_error = 76;

  public static final int email_label = 77;

  public static final int enterPasswordText = 78;

  public static final int enterYourCredentialsText = 79;

  public static final int epgTabletViewModel = 80;

  public static final int epgViewModel = 81;

  public static final int episode = 82;

  public static final int episodesClickListener = 83;

  public static final int episodesText = 84;

  public static final int errorText = 85;

  public static final int favouriteText = 86;

  public static final int favouritesStr = 87;

  public static final int femaleText = 88;

  public static final int forgotPasswordText = 89;

  /**
   * fullscreen (90) and fullScreenText (269) differ in name and so in id. Notifying one leaves
   * expressions bound to the other untouched.
   */
  public static final int fullscreen = 90;

  public static final int genresItemViewModel = 91;

  public static final int genresText = 92;

  public static final int goToStore = 93;

  public static final int groupData = 94;

  public static final int hasHeader = 95;

  public static final int hasTrailer = 96;

  public static final int hideTrailer = 97;

  public static final int imageParams = 98;

  public static final int imageUrl = 99;

  public static final int infoButtonLabel = 100;

  public static final int insertPinText = 101;

  public static final int isAdvancedSearch = 102;

  public static final int isBottomElement = 103;

  /**
   * Boolean-looking names such as isEntitled (104) and isLoading (110) get ids the same way as any
   * other name; the id does not encode the property's type.
   */
  public static final int isEntitled = 104;

  public static final int isExpanded = 105;

  public static final int isFirstTimeLoad = 106;

  public static final int isFromViewAll = 107;

  public static final int isInsideTitle = 108;

  public static final int isLive = 109;

  public static final int isLoading = 110;

  public static final int isPriceAvailable = 111;

  public static final int isRegister = 112;

  public static final int isSelectableMode = 113;

  public static final int isSelected = 114;

  public static final int isSharingActive = 115;

  public static final int isUnderlined = 116;

  /**
   * item (117) is a generic name that many layouts may declare. Because ids are per name, every
   * binding with an item variable is set through this same 117.
   */
  public static final int item = 117;

  public static final int itemDate = 118;

  public static final int itemHeight = 119;

  public static final int itemStateObserver = 120;

  public static final int itemTitle = 121;

  public static final int language = 122;

  public static final int lastTimeUsed = 123;

  public static final int layout = 124;

  public static final int listener = 125;

  public static final int loginText = 126;

  public static final int loginWithFacebookText = 127;

  public static final int loginWithTwitterText = 128;

  public static final int logoUrl = 129;

  public static final int logoutText = 130;

  public static final int maleText = 131;

  public static final int menuId = 132;

  public static final int menuOption = 133;

  public static final int menuTitle = 134;

  public static final int message = 135;

  public static final int metadataPositionInside = 136;

  public static final int model = 137;

  public static final int moviesText = 138;

  public static final int musicComposersText = 139;

  public static final int musicComposersTitle = 140;

  public static final int nameErrorText = 141;

  public static final int nameText = 142;

  public static final int newPasswordText = 143;

  public static final int noContentAvailable = 144;

  public static final int noContentText = 145;

  public static final int oldPasswordText = 146;

  public static final int onClickListener = 147;

  public static final int onNowLabel = 148;

  public static final int onNowText = 149;

  public static final int onTabClickListener = 150;

  public static final int onWifiOnlyStateChangedListener = 151;

  public static final int orText = 152;

  public static final int otherContentTitle = 153;

  public static final int parentalControlLevel = 154;

  public static final int parentalPinText = 155;

  public static final int passwordErrorText = 156;

  public static final int passwordText = 157;

  public static final int pinErrorText = 158;

  public static final int playPause = 159;

  public static final int playerContent = 160;

  public static final int playlistItemData = 161;

  public static final int presenter = 162;

  public static final int privacyPolicyText = 163;

  public static final int profile = 164;

  public static final int profileNameText = 165;

  public static final int progress = 166;

  public static final int purchaseFromLabel = 167;

  public static final int purchasesText = 168;

  public static final int rating = 169;

  public static final int ratio = 170;

  public static final int recoverToken = 171;

  public static final int registerButtonText = 172;

  public static final int registerText = 173;

  public static final int relatedClickListener = 174;

  public static final int relatedLoadMoreListener = 175;

  public static final int remindButtonLabel = 176;

  public static final int reminderIcon = 177;

  public static final int reminderStr = 178;

  public static final int renameText = 179;

  public static final int renewalDateLabel = 180;

  public static final int rentedText = 181;

  public static final int resetPasswordText = 182;

  public static final int resetPasswordTitle = 183;

  public static final int resetPinText = 184;

  public static final int saveText = 185;

  public static final int scaleType = 186;

  /**
   * schedule (187), scheduleNext (188), scheduleNow (189) and currentSchedule (267) are
   * independent ids. A change must be notified under each one whose expressions should update.
   */
  public static final int schedule = 187;

  public static final int scheduleNext = 188;

  public static final int scheduleNow = 189;

  public static final int scheduling = 190;

  public static final int screen = 191;

  public static final int seasonId = 192;

  public static final int seasonsClickListener = 193;

  public static final int seasonsText = 194;

  public static final int selectionType = 195;

  public static final int seriesId = 196;

  public static final int settings = 197;

  public static final int share = 198;

  public static final int showActiveLabel = 199;

  public static final int showAllEpisodes = 200;

  public static final int showAssetDescription = 201;

  public static final int showContent = 202;

  public static final int showCurrentPlayingItem = 203;

  public static final int showElementsTitle = 204;

  public static final int showOverlayAssetInfoPane = 205;

  public static final int showSideAssetInfoPane = 206;

  /**
   * showUsers (207) comes before showsText (208) because uppercase U has a lower character code
   * than lowercase s.
   */
  public static final int showUsers = 207;

  public static final int showsText = 208;

  public static final int signInFacebookText = 209;

  public static final int signInText = 210;

  public static final int signInTwitterText = 211;

  public static final int singersText = 212;

  public static final int singersTitle = 213;

  public static final int skipLabel = 214;

  public static final int songWritersText = 215;

  public static final int songWritersTitle = 216;

  public static final int startEndTime = 217;

  public static final int staticItem = 218;

  public static final int statusText = 219;

  public static final int storeProductIds = 220;

  public static final int storeProductIdsByProductType = 221;

  public static final int submitText = 222;

  /**
   * submitText (222) precedes submit_label (223) by the same underscore rule as the email names.
   */
  public static final int submit_label = 223;

  public static final int subscribeLabel = 224;

  public static final int subscriptionBtnClick = 225;

  public static final int subscriptionBtnText = 226;

  public static final int subscriptionPlan = 227;

  public static final int subscriptionPlanInterval = 228;

  public static final int subscriptionStateLabel = 229;

  public static final int subtitlesText = 230;

  public static final int summaryText = 231;

  public static final int tabHeight = 232;

  public static final int termsConditionsText = 233;

  public static final int text = 234;

  public static final int timeInfo = 235;

  public static final int timeInfoNext = 236;

  public static final int timeInfoNow = 237;

  /**
   * One constant serves every class and layout with a title property.
   * notifyPropertyChanged(BR.title) on an observable refreshes the title expressions bound to that
   * observable only, not titles elsewhere.
   */
  public static final int title = 238;

  public static final int touchListener = 239;

  public static final int tryAgainText = 240;

  public static final int unsubscribeLabel = 241;

  public static final int updateAvailable = 242;

  public static final int updateButtonText = 243;

  public static final int updateDetailsButtonText = 244;

  public static final int updateHint = 245;

  public static final int uploadPicText = 246;

  public static final int uploadText = 247;

  public static final int userEmailErrorText = 248;

  public static final int userNameErrorText = 249;

  public static final int userSubscription = 250;

  /**
   * usernameErrorText (251) follows userSubscription (250) because lowercase n sorts above
   * uppercase S. userNameErrorText (249), which differs only in case, keeps a separate id.
   */
  public static final int usernameErrorText = 251;

  public static final int usernameText = 252;

  public static final int usersThatHaveRated = 253;

  /**
   * Like every field here, this is a compile-time constant, so javac copies 254 into each class
   * that reads BR.version. Changing a value without recompiling those classes leaves them using
   * the old number.
   */
  public static final int version = 254;

  public static final int versionNumber = 255;

  public static final int versionText = 256;

  public static final int videoFeaturesView = 257;

  public static final int videoParams = 258;

  public static final int videoText = 259;

  public static final int viewPool = 260;

  public static final int visitText = 261;

  public static final int wifi_only_description = 262;

  public static final int wifi_only_title = 263;

  /**
   * wifi_only_title (263) sits before writersText (264) because i sorts before r; the sorted run
   * ends one step later at writersTitle.
   */
  public static final int writersText = 264;

  /**
   * Highest generated id (the live player D ids follow). Every value must stay unique; two names sharing a number would make a notification
   * for one refresh the other. Being constants, the ids can also serve as switch case labels.
   */
  public static final int writersTitle = 265;

  // Ids live player D sets (added after the generated ones)
  public static final int currentProgress = 266;

  /**
   * The ids from 266 on are out of alphabetical order (currentSchedule follows writersTitle), so
   * their numbers cannot be worked out from sort position. A new name must take 273 or above,
   * because any value from 1 to 272 would collide with an existing one.
   */
  public static final int currentSchedule = 267;

  public static final int currentTimePlaying = 268;

  public static final int fullScreenText = 269;

  /**
   * nextSchedule (270) and scheduleNext (188) are different names with different ids. An
   * expression bound to one is not refreshed by a notification for the other.
   */
  public static final int nextSchedule = 270;

  public static final int nextTimePlaying = 271;

  /**
   * viewModel (272) closes the list. It is a name of its own, separate from contentViewModel (53)
   * and epgViewModel (81), so a layout variable called viewModel is set only through this id.
   */
  public static final int viewModel = 272;
}
