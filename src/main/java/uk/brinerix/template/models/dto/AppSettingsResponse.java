/*
 * Holds the app-wide settings that Gson reads from a JSON body whose top-level "data" object maps
 * onto the nested Data class. Most fields are bound to their snake_case keys. Most values are
 * stored raw and exposed through plain getters and setters. A few helpers turn 0/1 integer flags
 * into booleans, and one builds a list of asset types from a nested object. Nothing is checked
 * after parsing, so a nested object missing from the JSON stays null until a setter fills it, and
 * the helpers that reach into nested objects need those objects to be present.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import uk.brinerix.template.models.dto.theme.Theme;

/**
 * Only the "data" object is mapped; Gson skips any other top-level keys because this class has no
 * field for them.
 */
public class AppSettingsResponse {

    @SerializedName("data")
    protected Data data;

    public Data getData() {
        return data;
    }

    /**
     * Gson builds this through the implicit no-arg constructor, so the field initializers, such as
     * anonymousLogin and playbackEnv, run before JSON values are applied.
     */
    public static class Data {
        public static final String HOME_C = "home_c";
        public static final String TOP_MENU = "top";
        public static final String SIDE_MENU = "left";
        public static final String BOTTOM_MENU = "bottom";
        public static final String DEFAULT = "default";
        public static final String MENU_BEHAVIOUR_COVER = "cover";
        public static final String MENU_BEHAVIOUR_PUSH = "push";
        /**
         * Marked transient, so Gson neither reads nor writes it. No method in this class changes
         * it, so it stays 1 and isAnonymousLoginActive returns true.
         */
        protected transient int anonymousLogin = 1;

        @SerializedName("splash_screen")
        public SplashScreen splashScreen;

        @SerializedName("default_language")
        protected String defaultLanguage;

        @SerializedName("image_base_url")
        protected String imageBaseUrl;

        /**
         * Like the other int fields, this is left at 0 when its key is absent, and the flag
         * helpers treat 0 as off.
         */
        @SerializedName("force_update")
        protected int forceUpdate;

        @SerializedName("samsung_dl_playlist")
        protected String samsungDlPlaylist;

        @SerializedName("menu_size")
        protected int menuSize;

        @SerializedName("menu_orientation")
        protected String menuOrientation;

        @SerializedName("menu_behaviour")
        protected String menuBehaviour;

        @SerializedName("download_rules")
        protected DownloadRules downloadRules;

        @SerializedName("privacy_policy_slug")
        private String privacyPolicySlug;

        @SerializedName("terms_conditions_slug")
        protected String termsAndConditionsSlug;

        @SerializedName("help_slug")
        protected String helpSlug;

        @SerializedName("faq_slug")
        protected String faqSlug;

        @SerializedName("menu_animation")
        protected int menuAnimation;

        @SerializedName("client_name")
        protected String clientName;

        @SerializedName("logo_image")
        protected LogoImage logoImage;

        @SerializedName("show_logo_navigation")
        protected int showLogoNavigation;

        @SerializedName("default_age_rating_country_code")
        protected String defaultAgeRatingCountryCode;

        /**
         * getEnabledFavouritesAssetTypes does not read this value; the channel entry in that list
         * comes only from enabledFavorites.
         */
        @SerializedName("allow_channel_favorites")
        protected int allowChannelFavorites;

        @SerializedName("feature_flags")
        protected FeatureFlags featureFlags;

        @SerializedName("user_configurations")
        protected UserConfigurations userConfigurations;

        @SerializedName("reminders_config")
        protected RemindersConfig remindersConfig;

        @SerializedName("profiles_limit")
        protected int profilesLimit;

        @SerializedName("background")
        protected Background background;

        @SerializedName("enabled_favorites")
        protected EnabledFavorites enabledFavorites;

        @SerializedName("social_networks")
        protected SocialNetwork socialNetwork;

        @SerializedName("landing_page")
        protected LandingPage landingPage;

        @SerializedName("player_layouts")
        protected PlayerLayouts playerLayouts;

        /**
         * Kept as a raw int with no boolean helper, so callers compare it themselves.
         */
        @SerializedName("app_locked")
        protected int appLocked;

        @SerializedName("locked_slug")
        protected String lockedSlug;

        /**
         * Starts as an empty string, so it is not null when the key is absent from the JSON.
         */
        @SerializedName("playback_environment")
        protected String playbackEnv = "";

        @SerializedName("settings_page")
        protected SettingsPage settingsPage;

        @SerializedName("external_screens")
        protected ExternalScreens externalScreens;

        /**
         * Kept separate from force_update; isUpdatedNeeded reads only this field.
         */
        @SerializedName("app_needs_update")
        protected int appNeedsUpdate;

        /**
         * The ways to sign in the server offers (BasePresenter keeps them for the login screens).
         */
        @SerializedName("authentication_providers")
        protected List<AuthenticationProvider> authenticationProviders;

        protected Screensaver screensaver;

        protected SearchSettings search;

        public String getDefaultLanguage() {
            return defaultLanguage;
        }

        public String getImageBaseUrl() {
            return imageBaseUrl;
        }

        public int getForceUpdate() {
            return forceUpdate;
        }

        /**
         * True only when the raw value is exactly 1; 0, 2 or any other number means no forced
         * update.
         */
        public boolean forceUpdate() {
            return forceUpdate == 1;
        }

        public String getSamsungDlPlaylist() {
            return samsungDlPlaylist;
        }

        public int getMenuSize() {
            return menuSize;
        }

        public String getMenuOrientation() {
            return menuOrientation;
        }

        public String getMenuBehaviour() {
            return menuBehaviour;
        }

        public DownloadRules getDownloadRules() {
            return downloadRules;
        }

        public void setDownloadRules(DownloadRules downloadRules) {
            this.downloadRules = downloadRules;
        }

        public String getPrivacyPolicySlug() {
            return privacyPolicySlug;
        }

        public void setPrivacyPolicySlug(String privacyPolicySlug) {
            this.privacyPolicySlug = privacyPolicySlug;
        }

        public String getTermsAndConditionsSlug() {
            return termsAndConditionsSlug;
        }

        public void setTermsAndConditionsSlug(String termsAndConditionsSlug) {
            this.termsAndConditionsSlug = termsAndConditionsSlug;
        }

        public String getHelpSlug() {
            return helpSlug;
        }

        public void setHelpSlug(String helpSlug) {
            this.helpSlug = helpSlug;
        }

        public String getFaqSlug() {
            return faqSlug;
        }

        public void setFaqSlug(String faqSlug) {
            this.faqSlug = faqSlug;
        }

        public int getMenuAnimation() {
            return menuAnimation;
        }

        public String getClientName() {
            return clientName;
        }

        public LogoImage getLogoImage() {
            return logoImage;
        }

        public int getShowLogoNavigation() {
            return showLogoNavigation;
        }

        /**
         * True only for exactly 1. The int getter above returns the raw value for callers that
         * need it.
         */
        public boolean showLogoNavigation() {
            return showLogoNavigation == 1;
        }

        public void setShowLogoNavigation(int showLogoNavigation) {
            this.showLogoNavigation = showLogoNavigation;
        }

        public String getDefaultAgeRatingCountryCode() {
            return defaultAgeRatingCountryCode;
        }

        public int getAllowChannelFavorites() {
            return allowChannelFavorites;
        }

        public FeatureFlags getFeatureFlags() {
            return featureFlags;
        }

        public void setFeatureFlags(FeatureFlags featureFlags) {
            this.featureFlags = featureFlags;
        }

        public UserConfigurations getUserConfigurations() {
            return userConfigurations;
        }

        public RemindersConfig getRemindersConfig() {
            return remindersConfig;
        }

        public void setDefaultLanguage(String defaultLanguage) {
            this.defaultLanguage = defaultLanguage;
        }

        public void setImageBaseUrl(String imageBaseUrl) {
            this.imageBaseUrl = imageBaseUrl;
        }

        public void setForceUpdate(int forceUpdate) {
            this.forceUpdate = forceUpdate;
        }

        public void setSamsungDlPlaylist(String samsungDlPlaylist) {
            this.samsungDlPlaylist = samsungDlPlaylist;
        }

        public void setMenuSize(int menuSize) {
            this.menuSize = menuSize;
        }

        public void setMenuOrientation(String menuOrientation) {
            this.menuOrientation = menuOrientation;
        }

        public void setMenuBehaviour(String menuBehaviour) {
            this.menuBehaviour = menuBehaviour;
        }

        public void setMenuAnimation(int menuAnimation) {
            this.menuAnimation = menuAnimation;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setLogoImage(LogoImage logoImage) {
            this.logoImage = logoImage;
        }

        public void setDefaultAgeRatingCountryCode(String defaultAgeRatingCountryCode) {
            this.defaultAgeRatingCountryCode = defaultAgeRatingCountryCode;
        }

        public void setAllowChannelFavorites(int allowChannelFavorites) {
            this.allowChannelFavorites = allowChannelFavorites;
        }

        public void setUserConfigurations(UserConfigurations userConfigurations) {
            this.userConfigurations = userConfigurations;
        }

        public void setRemindersConfig(RemindersConfig remindersConfig) {
            this.remindersConfig = remindersConfig;
        }

        public int getProfilesLimit() {
            return profilesLimit;
        }

        public void setProfilesLimit(int profilesLimit) {
            this.profilesLimit = profilesLimit;
        }

        public Background getBackground() {
            return background;
        }

        public void setBackground(Background background) {
            this.background = background;
        }

        public EnabledFavorites getEnabledFavorites() {
            return enabledFavorites;
        }

        public void setEnabledFavorites(EnabledFavorites enabledFavorites) {
            this.enabledFavorites = enabledFavorites;
        }

        /**
         * Adds one name per active flag on enabledFavorites, in a fixed order: movies, series,
         * seasons, episodes, channels, events. For example, with only series and channels active
         * it returns ["series", "channels"]. Every check dereferences enabledFavorites, so that
         * object must be set first. With all flags off the result is an empty list, and each call
         * returns a new list.
         */
        public List<String> getEnabledFavouritesAssetTypes() {
            List<String> types = new ArrayList<>();

            if (getEnabledFavorites().isMoviesFavoritesActive()) types.add("movies");
            if (getEnabledFavorites().isSeriesFavoritesActive()) types.add("series");
            if (getEnabledFavorites().isSeasonsFavoritesActive()) types.add("seasons");
            if (getEnabledFavorites().isEpisodesFavoritesActive()) types.add("episodes");
            if (getEnabledFavorites().isChannelFavoritesActive()) types.add("channels");
            if (getEnabledFavorites().isEventFavoritesActive()) types.add("events");

            return types;
        }

        public SocialNetwork getSocialNetwork() {
            return socialNetwork;
        }

        public void setSocialNetwork(SocialNetwork socialNetwork) {
            this.socialNetwork = socialNetwork;
        }

        public LandingPage getLandingPage() {
            return landingPage;
        }

        public void setLandingPage(LandingPage landingPage) {
            this.landingPage = landingPage;
        }

        public PlayerLayouts getPlayerLayouts() {
            return playerLayouts;
        }

        public void setPlayerLayouts(PlayerLayouts playerLayouts) {
            this.playerLayouts = playerLayouts;
        }

        public int getAppLocked() {
            return appLocked;
        }

        public String getLockedSlug() {
            return lockedSlug;
        }

        public void setAppLocked(int appLocked) {
            this.appLocked = appLocked;
        }

        public void setLockedSlug(String lockedSlug) {
            this.lockedSlug = lockedSlug;
        }

        public String getPlaybackEnv() {
            return this.playbackEnv;
        }

        public void setPlaybackEnv(String playbackEnv) {
            this.playbackEnv = playbackEnv;
        }

        public SettingsPage getSettingsPage() {
            return settingsPage;
        }

        public void setSettingsPage(SettingsPage settingsPage) {
            this.settingsPage = settingsPage;
        }

        /**
         * Reads the transient field, which JSON cannot change.
         */
        public boolean isAnonymousLoginActive() {
            return anonymousLogin == 1;
        }

        /**
         * A null field gives a new default SearchSettings on each call without storing it, so
         * changes made to that returned object are lost. Call setSearch to keep one.
         */
        public SearchSettings getSearch() {
            return search == null ? new SearchSettings() : search;
        }

        /**
         * Null is replaced by a default instance, so after any call here the field is non-null.
         */
        public void setSearch(SearchSettings search) {
            this.search = search == null ? new SearchSettings() : search;
        }

        public ExternalScreens getExternalScreens() {
            return this.externalScreens;
        }

        public void setExternalScreens(ExternalScreens externalScreens) {
            this.externalScreens = externalScreens;
        }

        public Screensaver getScreensaver() {
            return screensaver;
        }

        public void setScreensaver(Screensaver screensaver) {
            this.screensaver = screensaver;
        }

        public SplashScreen getSplashScreen() {
            return splashScreen;
        }

        public void setSplashScreen(SplashScreen splashScreen) {
            this.splashScreen = splashScreen;
        }

        public void setAppNeedsUpdate(int appNeedsUpdate) {
            this.appNeedsUpdate = appNeedsUpdate;
        }

        public int getAppNeedsUpdate() {
            return this.appNeedsUpdate;
        }

        /**
         * Returns the stored list itself, or null when the key was absent, so callers share the
         * same instance.
         */
        public List<AuthenticationProvider> getAuthenticationProviders() {
            return authenticationProviders;
        }

        /**
         * True only when app_needs_update is exactly 1; force_update plays no part here.
         */
        public boolean isUpdatedNeeded() {
            return this.appNeedsUpdate == 1;
        }

        /**
         * Both userConfigurations and featureFlags must be non-null. Because && short-circuits,
         * the feature flag is checked only when the user configuration already allows language
         * selection.
         */
        public boolean isChangeLanguageOptionSupportedOnLandingScreen() {
            return userConfigurations.supportsLanguageSelections() && featureFlags.getSupportsMultipleLanguages();
        }

        public Theme getTheme() {
            return null;
        }

        public void setTheme(Theme theme) {

        }
    }
}
