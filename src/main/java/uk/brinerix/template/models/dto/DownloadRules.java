/*
 * Holds download settings parsed by Gson. The int flags are exposed both raw and as booleans, and
 * the maximum period is converted from seconds to milliseconds. getDownloadRulesDefaultInstance
 * lazily builds one shared fallback whose numbers are all 0.
 */
package uk.brinerix.template.models.dto;

import com.google.gson.annotations.SerializedName;

import java.util.concurrent.TimeUnit;

public class DownloadRules {

    @SerializedName("enabled_subtitles")
    protected int enabledSubtitles;
    @SerializedName("auto_delete_after_watched")
    protected int autoDeleteAfterWatched;
    @SerializedName("max_period")
    protected long maxPeriod;
    @SerializedName("group_episodes")
    protected int groupEpisodes;
    @SerializedName("details_layout")
    protected String detailsLayout;
    @SerializedName("max_assets")
    protected long maxAssets;
    /**
     * The shared default, created on the first call to getDownloadRulesDefaultInstance and never
     * replaced. A setter called on it therefore changes it for every later caller.
     */
    private static DownloadRules downloadRulesDefaultInstance;

    public int getEnabledSubtitles() {
        return enabledSubtitles;
    }

    public void setEnabledSubtitles(int enabledSubtitles) {
        this.enabledSubtitles = enabledSubtitles;
    }

    /**
     * Any nonzero value counts as enabled, so 2 gives true; isAutoDeleteAfterWatched follows the
     * same rule.
     */
    public boolean isEnabledSubtitles() {
        return enabledSubtitles != 0;
    }

    public int getAutoDeleteAfterWatched() {
        return autoDeleteAfterWatched;
    }

    public void setAutoDeleteAfterWatched(int autoDeleteAfterWatched) {
        this.autoDeleteAfterWatched = autoDeleteAfterWatched;
    }

    public boolean isAutoDeleteAfterWatched() {

        return autoDeleteAfterWatched != 0;
    }

    public long getMaxPeriod() {
        return maxPeriod;
    }

    public void setMaxPeriod(long maxPeriod) {
        this.maxPeriod = maxPeriod;
    }

    /**
     * Treats maxPeriod as seconds: 3600 becomes 3600000 milliseconds. TimeUnit saturates at
     * Long.MAX_VALUE instead of overflowing.
     */
    public long getMaxPeriodInMilliseconds() {
        return TimeUnit.SECONDS.toMillis(maxPeriod);
    }

    public long getMaxAssets() {
        return maxAssets;
    }

    public void setMaxAssets(long maxAssets) {
        this.maxAssets = maxAssets;
    }

    public int getGroupEpisodes() { return groupEpisodes; }

    /**
     * Unlike the other flags, only exactly 1 counts as true; a value of 2 gives false here but
     * true in isEnabledSubtitles.
     */
    public boolean isGroupEpisodes() { return groupEpisodes == 1; }

    public void setGroupEpisodes(int groupEpisodes) { this.groupEpisodes = groupEpisodes; }

    public String getDetailsLayout() {
        return detailsLayout;
    }

    public void setDetailsLayout(String detailsLayout) {
        this.detailsLayout = detailsLayout;
    }

    public static DownloadRules getDownloadRulesDefaultInstance() {
        // Created once on first use; detailsLayout is set so getDetailsLayout on the default
        // returns a non-null string.
        if (downloadRulesDefaultInstance == null) {
            downloadRulesDefaultInstance = new DownloadRules();
            downloadRulesDefaultInstance.setDetailsLayout("");
        }
        return downloadRulesDefaultInstance;
    }
}
