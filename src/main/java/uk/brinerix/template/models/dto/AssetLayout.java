/*
 * Holds a details-screen layout whose fields Gson fills from the JSON keys in SerializedName, and
 * which Parcel wrappers carry between Android components. The screen-type checks compare the
 * trimmed screen type with string resources. ButtonsPositioning holds full and icon buttons whose
 * visibility depends on the asset, its entitlement, a current episode and the live event status. A
 * caller first passes that context to setupFilteredConditionalButtons; getFullButton and
 * getIconButton then return copies holding only the buttons whose shouldShowButton passes. The
 * show rules live in ConditionalButtonImpl and are keyed on each button's action string. As a side
 * effect they record on each button which contents the action applies to.
 */
package uk.brinerix.template.models.dto;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.Parcel;

import uk.brinerix.multiplayerview.data.models.ContainerPlaylistItemData;
import uk.brinerix.multiplayerview.data.models.PlaylistItemData;
import uk.brinerix.template.App;
import uk.brinerix.template.R;
import uk.brinerix.template.mvp.base.BasePresenter;
import uk.brinerix.template.utils.ListUtils;

@Parcel
public class AssetLayout {

    /**
     * These action values are matched against a button's action in shouldShowButton.
     */
    public static final String BUTTON_ACTION_MORE_INFO = "more_info";
    public static final String BUTTON_ACTION_TRAILER = "trailer";
    public static final String BUTTON_ACTION_SHARE = "share";
    public static final String BUTTON_ACTION_RATE = "rate";
    public static final String BUTTON_ACTION_FAVORITE = "favorite";
    public static final String BUTTON_ACTION_REMINDER = "reminder";
    public static final String BUTTON_ACTION_PLAY = "play";
    public static final String BUTTON_ACTION_DOWNLOAD = "download";

    public static final String BUTTON_ACTION_PLAYLIST = "playlist";

    public static final String BUTTON_ACTION_SIGN_IN = "signin";
    public static final String BUTTON_ACTION_SUBSCRIBE = "subscribe";
    /**
     * rent, buy and purchase, like playlist and delete, have no case in shouldShowButton.
     * Filtering therefore drops any button with these actions.
     */
    public static final String BUTTON_ACTION_RENT = "rent";
    public static final String BUTTON_ACTION_BUY = "buy";
    public static final String BUTTON_ACTION_PURCHASE = "purchase";

    public static final String BUTTON_ACTION_DELETE = "delete";

    @SerializedName("name")
    protected String name;

    @SerializedName("id")
    protected int id;

    @SerializedName("background")
    protected Background background;

    @SerializedName("slug")
    protected String slug;

    @SerializedName("type")
    protected String type;

    @SerializedName("screen_type")
    protected String screenType;

    @SerializedName("image")
    protected Image image;

    @SerializedName("expand_episode_cell")
    protected int expandEpisodeCell;

    /**
     * isHideSeasonsIfOne treats only the value 1 as true. 0, 2 or any other int counts as false.
     */
    @SerializedName("hide_seasons_if_one")
    protected int hideSeasonsIfOne;

    @SerializedName("season_selection_type")
    protected String seasonSelectionType;

    @SerializedName("buttons_positioning")
    protected ButtonsPositioning buttonsPositioning;

    //Getters
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSlug() {
        return slug;
    }

    public String getType() {
        return type;
    }

    /**
     * Trims surrounding whitespace so a padded value still matches the resource strings. A null
     * screen type is returned as null.
     */
    public String getScreenType() {

        return screenType != null ?
                screenType.trim() :
                screenType;
    }

    public void setScreenType(String screenType) {
        this.screenType = screenType;
    }

    public Background getBackground() {
        return background;
    }

    public Image getImage() {
        return image;
    }

    public int getExpandEpisodeCell() {
        return expandEpisodeCell;
    }

    public String getSeasonSelectionType() {
        return seasonSelectionType;
    }

    public void setSeasonSelectionType(String seasonSelectionType) {
        this.seasonSelectionType = seasonSelectionType;
    }

    public ButtonsPositioning getButtonsPositioning() {
        return buttonsPositioning;
    }

    public int getHideSeasonsIfOne() {
        return hideSeasonsIfOne;
    }

    public void setHideSeasonsIfOne(int hideSeasonsIfOne) {
        this.hideSeasonsIfOne = hideSeasonsIfOne;
    }

    public boolean isHideSeasonsIfOne() {
        return hideSeasonsIfOne == 1;
    }

    public boolean isDetailsA() {
        // Resolves the resource through the application instance. The screen type must not be
        // null, because equalsIgnoreCase is called on it.
        return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_a));
    }

    public boolean isDetailsF() {
        return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_f));
    }

    public boolean isDetailsG() {
        return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_g));
    }

    public boolean isDetailsH() {
        return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_h));
    }

    public boolean isDetailsI() {
        return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_i));
    }

    public boolean isDetailsALive() {
        return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_a_live));
    }

    public boolean isDetailsILive() {
        return getScreenType().equalsIgnoreCase(App.getInstance().getApplicationContext().getResources().getString(R.string.details_page_i_live));
    }
    //region Inner Classes

    @Parcel
    public static class Background {

        @SerializedName("type")
        protected String type;

        @SerializedName("size")
        protected String size;

        @SerializedName("image_template")
        protected String imageTemplate;

        @SerializedName("color")
        protected String color;


        //Getters
        public String getType() {
            return type;
        }

        public String getSize() {
            return size;
        }

        public String getImageTemplate() {
            return imageTemplate;
        }

        public String getColor() {
            return color;
        }
    }

    @Parcel
    public static class Image {

        @SerializedName("aspect_ratio")
        protected float aspectRatio;

        @SerializedName("image_template")
        protected String imageTemplate;

        //Getters
        public float getAspectRatio() {
            return aspectRatio;
        }

        public String getImageTemplate() {
            return imageTemplate;
        }
    }

    @Parcel
    public static class ButtonsPositioning {

        /**
         * Transient, so Gson skips these and the parcel wrapper does not write them. After parsing
         * or unparceling they stay null until setupFilteredConditionalButtons or the setters fill
         * them.
         */
        protected transient AssetResponse assetResponse;
        protected transient AssetEntitlementResponse assetEntitlementResponse;
        protected transient Contents currentEpisode;
        protected transient LiveEventStatusResponse eventStatusResponse;

        /**
         * Unfiltered list from JSON. The parcel wrapper keeps a null list as null.
         */
        @SerializedName("full_button")
        protected List<FullButton> fullButton;

        @SerializedName("icon_button")
        protected List<IconButton> iconButton;

        /**
         * Stores the context that later getFullButton and getIconButton calls use to filter.
         * Passing null to setPlaylistItemData also clears each button's contents from an earlier
         * filter pass.
         */
        public void setupFilteredConditionalButtons(AssetResponse assetResponse, AssetEntitlementResponse assetEntitlementResponse, Contents currentEpisode, LiveEventStatusResponse eventStatusResponse) {

            this.assetResponse = assetResponse;
            this.assetEntitlementResponse = assetEntitlementResponse;
            this.currentEpisode = currentEpisode;
            this.eventStatusResponse = eventStatusResponse;

            ListUtils.forEach(fullButton, button -> button.setPlaylistItemData(null));
            ListUtils.forEach(iconButton, button -> button.setPlaylistItemData(null));
        }

        public <T extends ConditionalButton> List<T> filterConditionalButtonList(List<T> conditionalButtonList) {
            // Works on a copy so the stored lists keep every button. The input must not be null,
            // since the ArrayList copy constructor throws on null.
            List<T> buttonList = new ArrayList<>(conditionalButtonList);

            Iterator<T> iterator = buttonList.iterator();

            while (iterator.hasNext()) {
                T button = iterator.next();

                // shouldShowButton also assigns the button's contents as a side effect, even for
                // buttons that are then removed. Removal goes through the iterator so the copy can
                // change during the loop.
                if (!button.shouldShowButton(assetResponse, assetEntitlementResponse, currentEpisode, eventStatusResponse)) {
                    iterator.remove();
                }
            }

            return buttonList;
        }

        public List<IconButton> getIconButton() {
            // Filtering runs again on each call, so the result follows the context set most
            // recently.
            return filterConditionalButtonList(iconButton);
        }

        public List<FullButton> getFullButton() {
            return filterConditionalButtonList(fullButton);
        }

        public List<FullButton> getUnfilteredFullButtons() {
            // Returns the stored list itself, so changes made through it also reach later
            // filtering and parceling.
            return fullButton;
        }

        public List<IconButton> getUnfilteredIconButtons() {
            return iconButton;
        }

        public AssetResponse getAssetResponse() {
            return assetResponse;
        }

        public void setAssetResponse(AssetResponse assetResponse) {
            this.assetResponse = assetResponse;
        }

        public AssetEntitlementResponse getAssetEntitlementResponse() {
            return assetEntitlementResponse;
        }

        public void setAssetEntitlementResponse(AssetEntitlementResponse assetEntitlementResponse) {
            this.assetEntitlementResponse = assetEntitlementResponse;
        }
    }

    /**
     * Icon button. Unlike FullButton, its setTitle does not call the base setTitle, so
     * originalTitle is filled only when getOriginalTitle first runs, from whatever title is
     * current then.
     */
    @Parcel
    public static class IconButton extends ConditionalButtonImpl {

        public IconButton() {
        }

        public IconButton(String title, String onImage, String offImage, String action) {
            this.title = title;
            this.onImage = onImage;
            this.offImage = offImage;
            this.action = action;
        }

        public IconButton(ConditionalButton conditionalButton) {
            // copyButton goes through this class's setters after the field initializers have run,
            // so useOnImage ends up as the source button's value.
            copyButton(conditionalButton);
        }

        public IconButton(String title, String onImage, String offImage, String action, boolean useOnImage) {
            this.title = title;
            this.onImage = onImage;
            this.offImage = offImage;
            this.action = action;
            this.useOnImage = useOnImage;
        }

        /**
         * Gson fills the title from the name key.
         */
        @SerializedName("name")
        protected String title;

        @SerializedName("on_image")
        protected String onImage;

        @SerializedName("off_image")
        protected String offImage;

        @SerializedName("action")
        protected String action;

        /**
         * Defaults to false. The parcel wrapper carries it as 1 or 0.
         */
        protected boolean useOnImage = false;

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public void setTitle(String title) {
            this.title = title;
        }

        @Override
        public String getOnImage() {
            return onImage;
        }

        @Override
        public void setOnImage(String onImage) {
            this.onImage = onImage;
        }

        @Override
        public String getOffImage() {
            return offImage;
        }

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public void setAction(String action) {
            this.action = action;
        }

        @Override
        public boolean isUseOnImage() {
            return useOnImage;
        }

        @Override
        public void setUseOnImage(boolean useOnImage) {
            this.useOnImage = useOnImage;
        }

        @Override
        public void setOffImage(String offImage) {
            this.offImage = offImage;
        }
    }

    /**
     * Full-width button. Its own title, image, action and flag fields are read and written through
     * the overridden accessors.
     */
    @Parcel
    public static class FullButton extends ConditionalButtonImpl {

        public FullButton() {
        }

        public FullButton(String title, String onImage, String offImage, String action) {
            this.title = title;
            this.onImage = onImage;
            this.offImage = offImage;
            this.action = action;
        }

        public FullButton(ConditionalButton conditionalButton) {
            // Here setTitle runs while the title is still null, so the base setTitle records
            // nothing and originalTitle stays null until a later title change or getOriginalTitle.
            copyButton(conditionalButton);
        }

        public FullButton(String title, String onImage, String offImage, String action, boolean useOnImage) {
            this.title = title;
            this.onImage = onImage;
            this.offImage = offImage;
            this.action = action;
            this.useOnImage = useOnImage;
        }

        @SerializedName("name")
        protected String title;

        @SerializedName("on_image")
        protected String onImage;

        @SerializedName("off_image")
        protected String offImage;

        @SerializedName("action")
        protected String action;

        protected boolean useOnImage = false;

        /**
         * Calls the base setTitle first, which records the current title as originalTitle only on
         * the first change, and then assigns the new one. For example, title Play followed by
         * setTitle with Resume leaves originalTitle as Play and the title as Resume.
         */
        @Override
        public void setTitle(String title) {
            super.setTitle(title);
            this.title = title;
        }

        @Override
        public String getTitle() {
            return title;
        }

        @Override
        public String getOnImage() {
            return onImage;
        }

        @Override
        public void setOnImage(String onImage) {
            this.onImage = onImage;
        }

        @Override
        public String getOffImage() {
            return offImage;
        }

        @Override
        public String getAction() {
            return action;
        }

        @Override
        public void setAction(String action) {
            this.action = action;
        }

        @Override
        public boolean isUseOnImage() {
            return useOnImage;
        }

        @Override
        public void setUseOnImage(boolean useOnImage) {
            this.useOnImage = useOnImage;
        }

        @Override
        public void setOffImage(String offImage) {
            this.offImage = offImage;
        }
    }

    /**
     * Base for both button kinds. It holds the contents chosen by the last shouldShowButton call
     * or set as playlist item data, and uses the action as the container item id.
     */
    public abstract static class ConditionalButtonImpl extends ContainerPlaylistItemData implements ConditionalButton {

        /**
         * Written by shouldShowButton, setPlaylistItemData and, by reflection, the parcel
         * wrappers. getPlaylistItemData reads it back.
         */
        private Contents contents;

        @Override
        public boolean shouldShowButton(AssetResponse assetResponse, AssetEntitlementResponse assetEntitlementResponse, Contents currentEpisode, LiveEventStatusResponse eventStatusResponse) {
            // Shorter form that fills in the application context and the BasePresenter instance.
            return shouldShowButton(App.getInstance().getApplicationContext(), BasePresenter.getInstance(), assetResponse, assetEntitlementResponse, currentEpisode, eventStatusResponse);
        }

        @Override
        public boolean shouldShowButton(Context context, BasePresenter presenter, AssetResponse assetResponse, AssetEntitlementResponse assetEntitlementResponse, Contents currentEpisode, LiveEventStatusResponse eventStatusResponse) {

            // Falls back to a new ProfileFeatures when the presenter has none, so the rate and
            // share checks read its defaults instead of failing on null.
            ProfileFeatures userConfigurationsProfileFeatures = presenter.getUserConfigurationsProfileFeatures() != null ? presenter.getUserConfigurationsProfileFeatures() : new ProfileFeatures();
            // Replaces any earlier contents with the asset's data asset, or with null. With null,
            // every action returns false.
            this.contents = assetResponse != null ? assetResponse.getDataAsset() : null;

            boolean supportsSubscriptions = presenter.supportsSubscriptions();
            boolean isEntitled = assetEntitlementResponse != null && assetEntitlementResponse.isEntitled();
            boolean isSeries = contents != null && contents.isSeries();
            boolean isEvent = contents != null && contents.isEvent();
            boolean isEventVideoPlayable = eventStatusResponse != null && eventStatusResponse.isEventVideoPlayable();
            boolean isEventWaiting = eventStatusResponse != null && eventStatusResponse.isEventStatusWaiting();
            // Each details flag needs asset data and then follows data to screen, layout and
            // screen type. Once data is non-null, these calls expect each of those to be present.
            boolean isDetailsA = assetResponse != null && assetResponse.getData() != null && assetResponse.getData().getScreen().getLayout().getScreenType().equalsIgnoreCase(context.getResources().getString(R.string.details_page_a));
            boolean isDetailsF = assetResponse != null && assetResponse.getData() != null && assetResponse.getData().getScreen().getLayout().getScreenType().equalsIgnoreCase(context.getResources().getString(R.string.details_page_f));
            boolean isDetailsG = assetResponse != null && assetResponse.getData() != null && assetResponse.getData().getScreen().getLayout().getScreenType().equalsIgnoreCase(context.getResources().getString(R.string.details_page_g));
            boolean isDetailsH = assetResponse != null && assetResponse.getData() != null && assetResponse.getData().getScreen().getLayout().getScreenType().equalsIgnoreCase(context.getResources().getString(R.string.details_page_h));
            boolean isDetailsI = assetResponse != null && assetResponse.getData() != null && assetResponse.getData().getScreen().getLayout().getScreenType().equalsIgnoreCase(context.getResources().getString(R.string.details_page_i));
            boolean userLoggedInWithRegularAccount = presenter.isUserLoggedInWithRegularAccount();

            if (contents != null) {
                // The action must not be null, since a switch on a null String throws.
                switch (getAction()) {
                    case BUTTON_ACTION_MORE_INFO:
                        return true;

                    case BUTTON_ACTION_DOWNLOAD:
                        this.contents = (isDetailsA || isDetailsI) && isSeries && currentEpisode != null ? currentEpisode : contents;

                        // An icon button on details A is hidden when the chosen contents is an
                        // episode. Otherwise downloads must be enabled, and the contents must be
                        // free or the user entitled.
                        return !(this instanceof IconButton && isDetailsA && this.contents.isEpisode()) &&
                                this.contents.isUserDownloadsEnabled() &&
                                (this.contents.isFreeToPlay() || isEntitled);

                    case BUTTON_ACTION_FAVORITE:
                        return contents.isFavouritesActive();

                    case BUTTON_ACTION_RATE:
                        return userConfigurationsProfileFeatures.isRatingActive();

                    case BUTTON_ACTION_PLAY:
                        // For any series with a current episode, play targets that episode on
                        // every screen type.
                        this.contents = isSeries && currentEpisode != null ? currentEpisode : contents;

                        // The supplier lets these checks return early while staying one
                        // expression. Their order matters: free content shows before the
                        // anonymous-user and account checks are reached.
                        boolean showButton = ((ListUtils.Supplier<Boolean>) () -> {

                            // On details page I a series without a current episode has nothing to play
                            if (isDetailsI && isSeries && currentEpisode == null) {
                                return false;
                            }

                            if (this.contents.isFreeToPlay()) {
                                return true;

                            } else if (presenter.isAnonymousUser()) {
                                return false;

                            } else if (userLoggedInWithRegularAccount) {
                                // Users with a regular account see play when entitled, or when
                                // subscriptions are not supported at all. Example: not entitled
                                // and subscriptions supported gives false.
                                return isEntitled || !supportsSubscriptions;
                            }

                            // A user who is neither anonymous nor on a regular account gets no
                            // play button for paid contents.
                            return false;
                        }).get();

                        // For events, play also needs the event video to be playable.
                        return isEvent ? isEventVideoPlayable && showButton : showButton;

                    case BUTTON_ACTION_SIGN_IN:
                        this.contents = isSeries && currentEpisode != null ? currentEpisode : contents;

                        // Shown only for paid contents while the user has no regular account.
                        return !(this.contents.isFreeToPlay() || userLoggedInWithRegularAccount);

                    case BUTTON_ACTION_SHARE:
                        return userConfigurationsProfileFeatures.isSocialSharingActive();

                    case BUTTON_ACTION_TRAILER:
                        // Checks the asset's own streams, since this case does not switch to the
                        // current episode.
                        return this.contents.doesStreamsContainsType("trailer");

                    case BUTTON_ACTION_REMINDER:
                        // Reminder shows only for an event whose status is waiting.
                        return isEvent && isEventWaiting;

                    case BUTTON_ACTION_SUBSCRIBE:

                        this.contents = isSeries && currentEpisode != null ? currentEpisode : contents;

                        // Free contents never show subscribe.
                        if (this.contents.isFreeToPlay())
                            return false;

                        // Shown to regular-account users where subscriptions are supported, when
                        // they are not entitled and the store product ids include the svod type.
                        // Entitled users, or contents without that type, do not see it.
                        return supportsSubscriptions && userLoggedInWithRegularAccount && !(isEntitled || !this.contents.doesStoreProductIdContainsProductType("svod"));

                    default:
                        return false;
                }
            }

            // Reached only when the asset response gave no data asset.
            return false;
        }

        /**
         * Copies through the setters so subclass overrides run; with FullButton, for example, the
         * originalTitle capture in setTitle runs too.
         */
        @Override
        public void copyButton(ConditionalButton button) {

            setTitle(button.getTitle());
            setOnImage(button.getOnImage());
            setOffImage(button.getOffImage());
            setAction(button.getAction());
            setUseOnImage(button.isUseOnImage());
        }

        public Contents getContents() {
            return contents;
        }

        public void setContents(Contents contents) {
            // Goes through setPlaylistItemData so the base class's playlist item data stays in
            // step with contents.
            setPlaylistItemData(contents);
        }

        @Override
        public PlaylistItemData getPlaylistItemData() {
            return getContents();
        }

        @Override
        public void setPlaylistItemData(PlaylistItemData playlistItemData) {
            // Playlist data that is not Contents is ignored, leaving both the field and the base
            // value unchanged. Null clears both.
            if (playlistItemData == null || playlistItemData instanceof Contents) {
                this.contents = (Contents) playlistItemData;
                super.setPlaylistItemData(playlistItemData);
            }
        }

        @Override
        public String getContainerItemId() {
            // The action string serves as the container item id, so two buttons with the same
            // action share an id.
            return getAction();
        }

        /**
         * The title before the first change through a setTitle that reaches this base class, or
         * the title when getOriginalTitle first ran. The parcel wrappers carry it.
         */
        protected String originalTitle;

        @Override
        public void setTitle(String title) {
            // Only records the current title, and only the first time. Subclasses must assign the
            // new title themselves.
            if (originalTitle == null) {
                originalTitle = getTitle();
            }
        }

        public String getOriginalTitle() {
            if (originalTitle == null) {
                originalTitle = getTitle();
            }

            return originalTitle;
        }
    }

    /**
     * Shared contract for full and icon buttons, through which filterConditionalButtonList decides
     * visibility and copyButton copies fields.
     */
    public interface ConditionalButton {

        String getTitle();

        void setTitle(String title);

        String getOnImage();

        void setOnImage(String onImage);

        String getOffImage();

        String getAction();

        void setAction(String action);

        boolean isUseOnImage();

        void setUseOnImage(boolean useOnImage);

        void setOffImage(String offImage);

        void copyButton(ConditionalButton button);

        boolean shouldShowButton(AssetResponse assetResponse, AssetEntitlementResponse assetEntitlementResponse, Contents currentEpisode, LiveEventStatusResponse eventStatusResponse);

        boolean shouldShowButton(Context context, BasePresenter presenter, AssetResponse assetResponse, AssetEntitlementResponse assetEntitlementResponse, Contents currentEpisode, LiveEventStatusResponse eventStatusResponse);
    }
    //endregion
}
