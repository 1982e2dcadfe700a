/*
 * Wraps a PlayerController created with this view and forwards every call to it, so all playback,
 * ad, track and caption state lives in the controller, not in the view. Until createPlayerView
 * runs, the view shows only its black background and getCurrentFragment returns null. The short
 * overloads fill in defaults: null settings, and null params in playVideo() so the params set
 * earlier are played. play() and start() both end in resume(true).
 */
package uk.brinerix.multiplayerview;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import uk.brinerix.multiplayerview.data.models.PlayerGroupCollectionSettings;
import uk.brinerix.multiplayerview.data.models.videoParams.PlayVideoParams;
import uk.brinerix.multiplayerview.settings.BasePlayerSettings;
import uk.brinerix.multiplayerview.settings.VideoSettings;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.PlayerComponent;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.PlayerController;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerAnalyticsCallbacks;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerCallbacks;
import uk.brinerix.multiplayerview.videoFeaturesComponents.player.callbacks.PlayerSettingsCallbacks;

/**
 * The player view the screens place in their layouts. It is empty until createPlayerView builds
 * the player of the chosen engine; then it plays the PlayVideoParams it is given (locally, or on
 * the cast session when asked to apply to it), and reports to the host's PlayerCallbacks.
 * The applyOnCastSession flags tell whether an action also applies to the cast session; the forms
 * without it apply it.
 */
public class MultiPlayerView extends FrameLayout {

    /**
     * Built once per view and given this view. The view keeps no other playback state.
     */
    private final PlayerController controller = new PlayerController(this);

    public MultiPlayerView(Context context) {
        // Both shorter constructors chain to the three-argument one, so the black background is
        // set however the view is created.
        this(context, null);
    }

    public MultiPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void createPlayerView(PlayerCallbacks callbacks, LifecycleOwner owner, PlayerAnalyticsCallbacks analytics) {
        // Passes null settings, leaving the choice of defaults to the controller.
        createPlayerView(callbacks, owner, analytics, null);
    }

    public void createPlayerView(PlayerCallbacks callbacks, LifecycleOwner owner, PlayerAnalyticsCallbacks analytics,
                                 BasePlayerSettings settings) {
        controller.create(callbacks, owner, analytics, settings);
    }

    public boolean isPlayerViewCreated() {
        // Answers from the controller. Callers can check it to avoid creating the player a second
        // time.
        return controller.isPlayerViewCreated();
    }

    /**
     * The player of the current engine, which shows the video and its captions; null until
     * createPlayerView.
     */
    public PlayerComponent getCurrentFragment() {
        return controller.getComponent();
    }

    // region playback

    public void playVideo() {
        // Passes null params, so the controller plays what setPlayVideoParams last set.
        playVideo(true, null);
    }

    public void playVideo(PlayVideoParams playVideoParams) {
        playVideo(true, playVideoParams);
    }

    public void playVideo(boolean applyOnCastSession, PlayVideoParams playVideoParams) {
        // With false, the action is not applied to a running cast session.
        controller.playVideo(applyOnCastSession, playVideoParams);
    }

    public PlayVideoParams getPlayVideoParams() {
        return controller.getPlayVideoParams();
    }

    /**
     * Only sets what the next playVideo() plays; null makes the next playVideo(params) load anew.
     */
    public void setPlayVideoParams(PlayVideoParams playVideoParams) {
        controller.setPlayVideoParams(playVideoParams);
    }

    public void pause() {
        pause(true);
    }

    public void pause(boolean applyOnCastSession) {
        controller.pause(applyOnCastSession);
    }

    public void resume() {
        resume(true);
    }

    public void resume(boolean applyOnCastSession) {
        controller.resume(applyOnCastSession);
    }

    /** Same as resume(). */
    public void play() {
        resume();
    }

    /** Same as resume(). */
    public void start() {
        resume();
    }

    public void seekTo(long positionMs) {
        // Takes no cast flag, unlike pause and resume, so it has no local-only form.
        controller.seekTo(positionMs);
    }

    public void refreshPlayer(boolean applyOnCastSession) {
        // Has no overload without the flag, so callers always choose whether the cast session is
        // refreshed too.
        controller.refreshPlayer(applyOnCastSession);
    }

    public void destroy() {
        // Also applies to the cast session. Call destroy(false) to leave a cast session untouched.
        destroy(true);
    }

    public void destroy(boolean applyOnCastSession) {
        controller.destroy(applyOnCastSession);
    }

    // endregion

    // region state

    public boolean isPlaying() {
        return controller.isPlaying();
    }

    public boolean isBuffering() {
        return controller.isBuffering();
    }

    public boolean isPaused() {
        return controller.isPaused();
    }

    public long getPlaybackPosition() {
        return controller.getPlaybackPosition();
    }

    /** For a live stream, the window that can be sought in; 0 until a video is loaded. */
    public long getVideoDuration() {
        return controller.getVideoDuration();
    }

    /**
     * Returns a float, while getBufferedPercentage returns an int.
     */
    public float getPlayingPercentage() {
        return controller.getPlayingPercentage();
    }

    public int getBufferedPercentage() {
        return controller.getBufferedPercentage();
    }

    public boolean shouldUpdatePlayerProgress() {
        return controller.shouldUpdatePlayerProgress();
    }

    public boolean isDvrSupported() {
        return controller.isDvrSupported();
    }

    public boolean isAdRunning() {
        return controller.isAdRunning();
    }

    public int getCurrentAdIndex() {
        return controller.getCurrentAdIndex();
    }

    public int getNumberOfAds() {
        return controller.getNumberOfAds();
    }

    /** The advertiser's page of the running ad; null when it has none or no ad runs. */
    public Uri getAdExternalUrl() {
        return controller.getAdExternalUrl();
    }

    // endregion

    // region subtitles, audio and quality

    public boolean getHasSubtitles() {
        return controller.getHasSubtitles();
    }

    public boolean getHasAudioTracks() {
        return controller.getHasAudioTracks();
    }

    public boolean getHasVideoQuality() {
        return controller.getHasVideoQuality();
    }

    public boolean isSubtitlesEnabled() {
        return controller.isSubtitlesEnabled();
    }

    public boolean canShowPopup() {
        return controller.canShowPopup();
    }

    public void showSubtitles() {
        controller.showSubtitles();
    }

    public void hideSubtitles() {
        controller.hideSubtitles();
    }

    /**
     * A VideoSettings object picks the track, and the same type is passed for subtitle, audio and
     * video selection.
     */
    public void selectSubtitleTrack(VideoSettings videoSettings) {
        controller.selectSubtitleTrack(videoSettings);
    }

    public void selectAudioTrack(VideoSettings videoSettings) {
        controller.selectAudioTrack(videoSettings);
    }

    public void selectVideoTrack(VideoSettings videoSettings) {
        controller.selectVideoTrack(videoSettings);
    }

    /**
     * Groups without entries have already been dropped when this collection was built.
     */
    public PlayerGroupCollectionSettings getPlayerGroupCollectionSettings() {
        return controller.getPlayerGroupCollectionSettings();
    }

    public void showAudioLanguageDialog(PlayerSettingsCallbacks playerSettingsCallbacks) {
        // Results come back through the given callbacks, not through a return value.
        controller.showAudioLanguageDialog(playerSettingsCallbacks);
    }

    public void showSubtitlesLanguageDialog(PlayerSettingsCallbacks playerSettingsCallbacks) {
        controller.showSubtitlesLanguageDialog(playerSettingsCallbacks);
    }

    public int findClosedCaptionMargin() {
        // Its int result has the type that moveClosedCaptionToVisibleSpace takes.
        // restoreClosedCaptionPosition takes no argument, so any earlier position must be kept by
        // the controller.
        return controller.findClosedCaptionMargin();
    }

    public void moveClosedCaptionToVisibleSpace(int marginPx) {
        controller.moveClosedCaptionToVisibleSpace(marginPx);
    }

    public void restoreClosedCaptionPosition() {
        controller.restoreClosedCaptionPosition();
    }

    // endregion
}
