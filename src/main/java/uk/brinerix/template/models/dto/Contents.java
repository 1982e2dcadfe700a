/*
 * Holds one catalogue asset as Gson parses it and as Parceler parcels it, and it extends
 * VideoParams so the player library can use it. The kind checks compare type without regard to
 * case. Entitlement and download checks combine the asset's own flags with the transient account
 * info responses and with app-wide state taken from BasePresenter.getInstance(). The download
 * methods build a VideoData with createVideoData, store it with setVideoData and pass the asset to
 * the screen's DownloadHandler. The info-line methods build display text from the year, length,
 * season, age rating and genres. Set the account info responses before calling isAuthorized or
 * isUserDownloadsEnabled: until then both return false for any asset that is not free.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.parceler.Parcel;

import uk.brinerix.multiplayerview.data.models.AssetContainer;
import uk.brinerix.multiplayerview.data.models.VideoData;
import uk.brinerix.multiplayerview.data.models.videoParams.VideoParams;
import uk.brinerix.multiplayerview.videoFeaturesComponents.downloads.DownloadHandler;
import uk.brinerix.multiplayerview.videoFeaturesViews.DownloadView;
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeatureView;
import uk.brinerix.template.mvp.base.BasePresenter;

/**
 * An asset of the catalogue: a movie, series, season, episode, channel or event. type holds the
 * kind as the server sends it ("movies", "series", "seasons", "episodes", "channels", "events").
 * Times are epoch seconds and lengths are minutes unless said otherwise. The account info responses
 * are attached by the app after a request and are neither read from JSON nor parcelled.
 */
@Parcel
public class Contents extends VideoParams {

    /**
     * The is* kind checks compare these without regard to case, so a type of "Movies" still counts
     * as a movie.
     */
    public static final String TYPE_MOVIES = "movies";
    public static final String TYPE_SERIES = "series";
    public static final String TYPE_SEASONS = "seasons";
    public static final String TYPE_EPISODES = "episodes";
    public static final String TYPE_CHANNELS = "channels";
    public static final String TYPE_EVENTS = "events";

    /**
     * hasSvod looks for this among the store products' types, without regard to case.
     */
    public static final String PRODUCT_TYPE_SVOD = "svod";

    /**
     * getItemId gives this id as a string, and createVideoData passes it on as the VideoData id.
     */
    @SerializedName("id")
    protected int id;

    @SerializedName("name")
    protected String name;

    @SerializedName("original_name")
    protected String originalName;

    @SerializedName("type")
    protected String type;

    @SerializedName("playlist_id")
    protected String playlistId;

    @SerializedName("series_id")
    protected String seriesId;

    @SerializedName("season_id")
    protected String seasonId;

    /**
     * A value of 0 or less leaves the "S1 E2" part out of the info line.
     */
    @SerializedName("season_number")
    protected int seasonNumber;

    /**
     * A value of 0 or less leaves out the " E" half, so an episode with no number shows as "S1".
     */
    @SerializedName("episode_number")
    protected int episodeNumber;

    @SerializedName("season_original_name")
    protected String seasonOriginalName;

    @SerializedName("series_original_name")
    protected String seriesOriginalName;

    @SerializedName("image")
    protected Image image;

    /**
     * One image per image template, found by getImageByCode.
     */
    @SerializedName("images")
    protected List<Image> images;

    @SerializedName("video_provider")
    protected VideoProvider videoProvider;

    @SerializedName("social_url")
    protected String socialUrl;

    @SerializedName("description")
    protected String description;

    @SerializedName("details_description")
    protected String detailsDescription;

    @SerializedName("player_description")
    protected String playerDescription;

    @SerializedName("more_info_description")
    protected String moreInfoDescription;

    @SerializedName("reminders_description")
    protected String remindersDescription;

    @SerializedName("notifications_description")
    protected String notificationsDescription;

    /**
     * Average rating from 0 to 5; null when nobody rated.
     */
    @SerializedName("rating")
    protected Integer rating;

    @SerializedName("number_users_rated")
    protected Integer numberUsersRated;

    /**
     * Epoch milliseconds after which a download of this asset expires; 0 when unknown.
     */
    @SerializedName("download_expiration")
    protected long downloadExpiration;

    /**
     * The user's parental-control country, set by the app to pick age ratings.
     */
    @SerializedName("country_code")
    protected String countryCode;

    @SerializedName("age_rating")
    protected List<AgeRating> ageRating;

    @SerializedName("streams")
    protected List<VideoInfo> streams;

    @SerializedName("store_product_ids")
    protected List<StoreProductIds> storeProductIds;

    /**
     * getFormattedLength treats this as minutes and skips it when it is 0 or less.
     */
    @SerializedName("length")
    protected long length;

    /**
     * A value of 0 or less is left out of the info line.
     */
    @SerializedName("production_year")
    protected int productionYear;

    @SerializedName("event_start")
    protected long eventStart;

    @SerializedName("event_end")
    protected long eventEnd;

    @SerializedName("scheduling")
    protected List<Scheduling> scheduling;

    @SerializedName("genres")
    protected List<Genres> genres;

    @SerializedName("cast")
    protected Cast cast;

    /**
     * Only exactly 1 counts as free; any other value, including 2, means not free.
     */
    @SerializedName("free_to_play")
    protected int freeToPlay;

    /**
     * Whether the asset may be downloaded at all; the account info decides for each user.
     */
    @SerializedName("downloadable")
    protected int downloadable;

    /**
     * The series of an episode, set by the app before a download so the download keeps it.
     */
    @SerializedName("series")
    protected Contents series;

    /**
     * Since these are transient, they are null after a parcel round trip. Set them again before
     * checking entitlements, or paid assets look unauthorized.
     */
    protected transient AccountAssetInfoResponse accountAssetInfoResponse;

    protected transient AccountEpisodesInfoResponse accountEpisodesInfoResponse;

    public Contents() {
    }

    /**
     * A channel built from a TV guide channel, with its stream id as its only stream.
     */
    public static Contents createContents(se.melravel.tvepg.model.Content content) {
        // A null guide channel gives an empty Contents with id 0 and no type, so none of the kind
        // checks match it.
        Contents contents = new Contents();
        if (content == null) {
            return contents;
        }
        contents.id = (int) content.getId();
        contents.name = content.getName();
        contents.originalName = content.getName();
        contents.type = TYPE_CHANNELS;
        // Stored as 1 or 0 because isFreeToPlay compares the int with 1.
        contents.freeToPlay = content.isFreeToPlay() ? 1 : 0;
        if (content.getImage() != null) {
            contents.image = new Image(content.getImage().getUrl());
        }
        if (content.getVideo() != null && content.getVideo().getStreams() != null) {
            // The guide's stream id is wrapped in a single live-typed VideoInfo with no URL.
            VideoInfo stream = new VideoInfo();
            stream.setId(content.getVideo().getStreams().getId());
            stream.setType(VideoInfo.TYPE_LIVE);
            contents.streams = new ArrayList<>();
            contents.streams.add(stream);
        }
        if (content.getAgeRating() != null) {
            contents.ageRating = new ArrayList<>();
            for (se.melravel.tvepg.model.Content.AgeRating rating : content.getAgeRating()) {
                // From each guide rating, only the country code and level are carried over; the
                // other arguments are left empty or zero.
                contents.ageRating.add(AgeRating.createAgeRating(0, null, rating.getCountryCode(), rating.getLevel(), null, false));
            }
        }
        return contents;
    }

    //region PlaylistItemData
    @Override
    public String getItemId() {
        // The int id as a decimal string, so 42 gives "42".
        return String.valueOf(id);
    }

    @Override
    public String getName() {
        return name;
    }
    //endregion

    //region Kinds
    public boolean isMovie() {
        return TYPE_MOVIES.equalsIgnoreCase(type);
    }

    public boolean isSeries() {
        return TYPE_SERIES.equalsIgnoreCase(type);
    }

    public boolean isSeason() {
        return TYPE_SEASONS.equalsIgnoreCase(type);
    }

    public boolean isEpisode() {
        return TYPE_EPISODES.equalsIgnoreCase(type);
    }

    public boolean isChannel() {
        return TYPE_CHANNELS.equalsIgnoreCase(type);
    }

    public boolean isEvent() {
        return TYPE_EVENTS.equalsIgnoreCase(type);
    }
    //endregion

    //region Entitlements
    public boolean isFreeToPlay() {
        return freeToPlay == 1;
    }

    /**
     * Free assets are always authorized; others when the account info says the user is entitled
     * (for an episode, its own entry in the episodes info).
     */
    public boolean isAuthorized() {
        if (isFreeToPlay()) {
            return true;
        }
        // An episode's own entry in the episodes info decides when there is one. If it has no
        // entry, the check falls through to the asset-wide info below.
        if (isEpisode() && accountEpisodesInfoResponse != null) {
            AccountEpisodesInfoResponse.Data info = accountEpisodesInfoResponse.findAccountEpisodeInfo(this);
            if (info != null) {
                return info.isEntitled();
            }
        }
        // A missing response or missing data means not authorized.
        return accountAssetInfoResponse != null && accountAssetInfoResponse.getData() != null
                && accountAssetInfoResponse.getData().isEntitled();
    }

    public boolean areStoreProductsAvailable() {
        // An empty list counts the same as null.
        return storeProductIds != null && !storeProductIds.isEmpty();
    }

    /**
     * True when one of the store products has the given type, without regard to case.
     */
    public boolean doesStoreProductIdContainsProductType(String productType) {
        // A null list or a null type gives false, and null products are skipped.
        if (storeProductIds == null || productType == null) {
            return false;
        }
        for (StoreProductIds product : storeProductIds) {
            if (product != null && productType.equalsIgnoreCase(product.getProductType())) {
                return true;
            }
        }
        return false;
    }

    public boolean hasSvod() {
        return doesStoreProductIdContainsProductType(PRODUCT_TYPE_SVOD);
    }

    /**
     * Whether favourites are enabled in the app settings for this kind of asset.
     */
    public boolean isFavouritesActive() {
        // If there is no presenter or no settings yet, favourites count as inactive.
        BasePresenter presenter = BasePresenter.getInstance();
        AppSettingsResponse.Data settings = presenter != null ? presenter.getAppSettings() : null;
        if (settings == null || settings.getEnabledFavorites() == null || type == null) {
            return false;
        }
        // The type is lowercased before the lookup, so "Series" is found as "series".
        return settings.getEnabledFavouritesAssetTypes().contains(type.toLowerCase());
    }
    //endregion

    //region Streams
    /**
     * The first stream of the given type ("stream", "trailer", "live", ...), without regard to
     * case, or null.
     */
    public VideoInfo getStreamFromType(String streamType) {
        // Returns the first match in list order, so if two streams share a type the earlier one
        // wins; null entries are skipped.
        if (streams == null || streamType == null) {
            return null;
        }
        for (VideoInfo stream : streams) {
            if (stream != null && streamType.equalsIgnoreCase(stream.getType())) {
                return stream;
            }
        }
        return null;
    }

    public boolean doesStreamsContainsType(String streamType) {
        return getStreamFromType(streamType) != null;
    }
    //endregion

    //region Downloads
    /**
     * Downloads need the asset to be downloadable, the profile's downloads feature and the
     * account's permission: for an episode its entry in the episodes info, otherwise the asset info.
     */
    public static boolean isUserDownloadsEnabled(Contents contents, AccountEpisodesInfoResponse accountEpisodesInfoResponse,
                                                 AccountAssetInfoResponse accountAssetInfoResponse) {
        // A null asset, or any downloadable value other than 1, stops the check before any app
        // state is read.
        if (contents == null || contents.downloadable != 1) {
            return false;
        }
        BasePresenter presenter = BasePresenter.getInstance();
        ProfileFeatures profileFeatures = presenter != null ? presenter.getUserConfigurationsProfileFeatures() : null;
        if (profileFeatures == null || !profileFeatures.isDownloadsActive()) {
            return false;
        }
        // This differs from isAuthorized. When episodes info is present, an episode with no entry
        // in it gets false, and the asset info is never consulted.
        if (contents.isEpisode() && accountEpisodesInfoResponse != null) {
            AccountEpisodesInfoResponse.Data info = accountEpisodesInfoResponse.findAccountEpisodeInfo(contents);
            return info != null && info.isDownloadEnabled();
        }
        // The asset-wide permission is used for non-episodes, and also for episodes when no
        // episodes info was set.
        return accountAssetInfoResponse != null && accountAssetInfoResponse.getData() != null
                && accountAssetInfoResponse.getData().isDownloadEnabled();
    }

    /**
     * Uses the responses stored on this asset, so it returns false until they have been set.
     */
    public boolean isUserDownloadsEnabled() {
        return isUserDownloadsEnabled(this, accountEpisodesInfoResponse, accountAssetInfoResponse);
    }

    /**
     * The download's expiry in epoch milliseconds: the licence renewal time of the downloaded
     * video when known, otherwise the server's value.
     */
    public long getDownloadExpiration() {
        // The VideoData comes from VideoParams and is usually set by createVideoData through
        // downloadVideo or saveCacheVideoDataOnLocalStorage; the renewal time is returned as its
        // getTime value.
        VideoData data = getVideoData();
        if (data != null && data.getRenewLicenseTimestamp() != null) {
            return data.getRenewLicenseTimestamp().getTime();
        }
        return downloadExpiration;
    }

    /**
     * The VideoData the player library starts from: this asset, its main stream and, for an
     * episode, its series. The stream URL is filled in later by the app's VideoDataApi.
     */
    public VideoData createVideoData() {
        // The asset itself always comes first, and its series follows only when one is set.
        List<AssetContainer> containers = new ArrayList<>();
        containers.add(AssetContainer.createAssetContainer(this));
        // The check against this stops an asset whose series field points at itself from being
        // added twice.
        if (series != null && series != this) {
            containers.add(AssetContainer.createAssetContainer(series));
        }
        VideoInfo stream = getStreamFromType(VideoInfo.TYPE_STREAM);
        // With no stream of the main type, both the stream id and the URL are null. The VideoData
        // is still typed as TYPE_STREAM and flagged false.
        return new VideoData(id, stream != null ? stream.getId() : null, playlistId, stream != null ? stream.getUrl() : null,
                VideoInfo.TYPE_STREAM, name, image != null ? image.getImageUrl() : null, false, containers);
    }

    /**
     * Hands the asset to the screen's download handler, which fetches its stream through the app's
     * VideoDataApi. onResult gets false when the network may not be used now (the download then
     * waits) or the screen offers no downloads.
     */
    public void downloadVideo(DownloadView downloadView, Function1<? super Boolean, Unit> onResult) {
        // With a null view or no handler, onResult gets false at once and the handler is never
        // called.
        DownloadHandler handler = downloadView != null ? downloadView.getDownloadHandler() : null;
        if (handler == null) {
            onResult.invoke(false);
            return;
        }
        // An existing VideoData is kept, so its id and licence renewal time survive. A new one is
        // built only the first time.
        if (getVideoData() == null) {
            setVideoData(createVideoData());
        }
        handler.downloadVideo(this, onResult);
    }

    /**
     * Gives the asset the VideoData of this response and, where the screen runs downloads, the
     * state of its download kept on the device. onDone runs in any case.
     */
    public void saveCacheVideoDataOnLocalStorage(VideoFeatureView videoFeatureView, Function0<Unit> onDone) {
        // A fresh VideoData is always built from the current fields, so a changed name, image or
        // stream is picked up.
        VideoData videoData = createVideoData();
        // The previous VideoData's id and renewal timestamp are copied over. Otherwise refreshing
        // the response would drop the expiry that getDownloadExpiration reports.
        if (getVideoData() != null) {
            videoData.setId(getVideoData().getId());
            videoData.setRenewLicenseTimestamp(getVideoData().getRenewLicenseTimestamp());
        }
        // The VideoData is stored before restoreDownloadState runs, so the handler sees the new
        // data.
        setVideoData(videoData);
        // Views that are not a DownloadView, including null, skip the restore step but still reach
        // onDone.
        if (videoFeatureView instanceof DownloadView) {
            DownloadHandler handler = ((DownloadView) videoFeatureView).getDownloadHandler();
            if (handler != null) {
                handler.restoreDownloadState(this);
            }
        }
        // onDone is called directly here, after restoreDownloadState has returned.
        onDone.invoke();
    }
    //endregion

    //region Images
    /**
     * The image made for the given template code, without regard to case; falls back to the main
     * image's url, and is null when there is none.
     */
    public String getImageByCode(String code) {
        // A code of "POSTER" matches an image coded "poster", and the first such image wins. A
        // match with a null url is skipped, so a later match or the main image is used instead.
        if (code != null && images != null) {
            for (Image candidate : images) {
                if (candidate != null && code.equalsIgnoreCase(candidate.getCode()) && candidate.getUrl() != null) {
                    return candidate.getUrl();
                }
            }
        }
        return image != null ? image.getUrl() : null;
    }

    /**
     * The image a cast receiver shows.
     */
    public String getCastImageUrl() {
        // Always the main image; images made for particular templates are not used here.
        return image != null ? image.getUrl() : null;
    }
    //endregion

    //region Cast and crew
    private static ArrayList<String> namesOf(List<Person> people) {
        // Never returns null. A missing list gives an empty one, and people who are null or have
        // null names are dropped.
        ArrayList<String> names = new ArrayList<>();
        if (people != null) {
            for (Person person : people) {
                if (person != null && person.getName() != null) {
                    names.add(person.getName());
                }
            }
        }
        return names;
    }

    public ArrayList<String> getActors() {
        // Each getter builds a new list, so changes made to the result are not stored on the
        // asset.
        return namesOf(cast != null ? cast.getActors() : null);
    }

    public ArrayList<String> getDirectors() {
        return namesOf(cast != null ? cast.getDirectors() : null);
    }

    public ArrayList<String> getSingers() {
        return namesOf(cast != null ? cast.getSingers() : null);
    }

    public ArrayList<String> getMusicComposers() {
        return namesOf(cast != null ? cast.getMusicComposers() : null);
    }

    public ArrayList<String> getSongWriters() {
        return namesOf(cast != null ? cast.getSongWriters() : null);
    }

    public ArrayList<String> getWriters() {
        return namesOf(cast != null ? cast.getWriters() : null);
    }
    //endregion

    //region Info lines
    /**
     * The age rating for the user's country (countryCode, else the app's default rating country),
     * e.g. "12"; "" when there is none.
     */
    public String getAgeRatingForCountry() {
        // The asset's own countryCode, once set, always comes before the app default.
        String country = countryCode;
        if (country == null) {
            BasePresenter presenter = BasePresenter.getInstance();
            AppSettingsResponse.Data settings = presenter != null ? presenter.getAppSettings() : null;
            country = settings != null ? settings.getDefaultAgeRatingCountryCode() : null;
        }
        if (ageRating != null && country != null) {
            for (AgeRating rating : ageRating) {
                // The first rating whose country matches wins, without regard to case. A match
                // with a null name gives "" instead of searching further.
                if (rating != null && country.equalsIgnoreCase(rating.getCountryCode())) {
                    return rating.getName() != null ? rating.getName() : "";
                }
            }
        }
        return "";
    }

    /**
     * Length as "1h 35m" or "45m"; "" when unknown.
     */
    private String getFormattedLength() {
        // Zero or negative lengths count as unknown.
        if (length <= 0) {
            return "";
        }
        // For example, 95 gives 1 hour and 35 minutes, so "1h 35m". 120 gives "2h" and 45 gives
        // "45m".
        long hours = length / 60;
        long minutes = length % 60;
        return hours > 0 ? (minutes > 0 ? hours + "h " + minutes + "m" : hours + "h") : minutes + "m";
    }

    private String joinGenres() {
        List<String> names = new ArrayList<>();
        if (genres != null) {
            for (Genres genre : genres) {
                // Null and empty genre names are dropped, so no ", , " appears. With no names
                // left, the result is "".
                if (genre != null && genre.getName() != null && !genre.getName().isEmpty()) {
                    names.add(genre.getName());
                }
            }
        }
        return String.join(", ", names);
    }

    /**
     * Leaving out null and empty parts keeps the join from producing empty fields between
     * separators.
     */
    private static void addPart(List<String> parts, String part) {
        if (part != null && !part.isEmpty()) {
            parts.add(part);
        }
    }

    /**
     * The info line without genres: production year, length, "S1 E2" for episodes (or the
     * season count name for series) and the age rating, each only when asked for and known,
     * joined with " | ".
     */
    public String getGenrelessMultipleInfo(boolean withProductionYear, boolean withLength, boolean withSeasonInfo, boolean withAgeRating) {
        List<String> parts = new ArrayList<>();
        if (withProductionYear && productionYear > 0) {
            addPart(parts, String.valueOf(productionYear));
        }
        if (withLength) {
            addPart(parts, getFormattedLength());
        }
        // Only episodes with a season number above 0 get this part. Season 1 episode 2 gives "S1
        // E2".
        if (withSeasonInfo && isEpisode() && seasonNumber > 0) {
            addPart(parts, "S" + seasonNumber + (episodeNumber > 0 ? " E" + episodeNumber : ""));
        }
        if (withAgeRating) {
            addPart(parts, getAgeRatingForCountry());
        }
        // For example, year 2019, length 95, season 1 episode 2 and rating "12" give "2019 | 1h
        // 35m | S1 E2 | 12". With nothing known, the result is "".
        return String.join(" | ", parts);
    }

    /**
     * Year, length and age rating and, when asked for, the genres, joined with " | ".
     */
    public String getFormattedMultipleInfoFields(boolean withGenres) {
        // Season info is never asked for here, so episodes show no "S1 E2" in this line.
        String info = getGenrelessMultipleInfo(true, true, false, true);
        if (!withGenres) {
            return info;
        }
        String genreNames = joinGenres();
        if (genreNames.isEmpty()) {
            return info;
        }
        // An empty info with genres "Drama, Comedy" gives just "Drama, Comedy", with no leading
        // separator.
        return info.isEmpty() ? genreNames : info + " | " + genreNames;
    }
    //endregion

    //region Getters and setters
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalName() {
        return originalName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public void setPlaylistId(String playlistId) {
        this.playlistId = playlistId;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public int getSeasonNumber() {
        return seasonNumber;
    }

    public int getEpisodeNumber() {
        return episodeNumber;
    }

    public String getSeasonOriginalName() {
        return seasonOriginalName;
    }

    public String getSeriesOriginalName() {
        return seriesOriginalName;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public List<Image> getImages() {
        return images;
    }

    public VideoProvider getVideoProvider() {
        return videoProvider;
    }

    public String getSocialUrl() {
        return socialUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getDetailsDescription() {
        return detailsDescription;
    }

    public String getPlayerDescription() {
        return playerDescription;
    }

    /**
     * Never null.
     */
    public String getMoreInfoDescription() {
        return moreInfoDescription == null ? "" : moreInfoDescription;
    }

    public String getRemindersDescription() {
        return remindersDescription;
    }

    public String getNotificationsDescription() {
        return notificationsDescription;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public Integer getNumberUsersRated() {
        return numberUsersRated;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public List<AgeRating> getAgeRating() {
        // A null list gives a new empty list that is not stored, so adding to it leaves the asset
        // unchanged.
        return ageRating == null ? new ArrayList<>() : ageRating;
    }

    public List<VideoInfo> getStreams() {
        return streams;
    }

    public void setStreams(List<VideoInfo> streams) {
        this.streams = streams;
    }

    public List<StoreProductIds> getStoreProductIds() {
        return storeProductIds;
    }

    public long getLength() {
        return length;
    }

    public int getProductionYear() {
        return productionYear;
    }

    public void setProductionYear(int productionYear) {
        this.productionYear = productionYear;
    }

    public long getEventStart() {
        return eventStart;
    }

    public long getEventEnd() {
        return eventEnd;
    }

    public List<Scheduling> getScheduling() {
        return scheduling;
    }

    public void setScheduling(List<Scheduling> scheduling) {
        this.scheduling = scheduling;
    }

    public List<Genres> getGenres() {
        return genres;
    }

    public Cast getCast() {
        return cast;
    }

    public Contents getSeries() {
        return series;
    }

    public void setSeries(Contents series) {
        this.series = series;
    }

    public AccountAssetInfoResponse getAccountAssetInfoResponse() {
        return accountAssetInfoResponse;
    }

    public void setAccountAssetInfoResponse(AccountAssetInfoResponse accountAssetInfoResponse) {
        this.accountAssetInfoResponse = accountAssetInfoResponse;
    }

    public AccountEpisodesInfoResponse getAccountEpisodesInfoResponse() {
        return accountEpisodesInfoResponse;
    }

    public void setAccountEpisodesInfoResponse(AccountEpisodesInfoResponse accountEpisodesInfoResponse) {
        this.accountEpisodesInfoResponse = accountEpisodesInfoResponse;
    }
    //endregion

    /**
     * Which player plays the asset ("exoplayer", "brightcove", "website", "deeplinking") and the
     * provider's logo.
     */
    @Parcel
    public static class VideoProvider {

        /**
         * Read as a plain string; nothing here checks it against a list of known players.
         */
        @SerializedName("player_type")
        protected String playerType;

        @SerializedName("image_logo")
        protected Image imageLogo;

        public String getPlayerType() {
            return playerType;
        }

        public Image getImageLogo() {
            return imageLogo;
        }
    }
}
