/*
 * Drives VideoSettingsAdapter for subtitles through real view holders. A host activity implements
 * the click listener and records each (option, type) pair in call order. rowsOf creates and binds
 * one holder per item. The test reads each row's setting_tv text and colour, clicks two rows and
 * compares the recorded pairs, then clears the list.
 */
package uk.brinerix.template.adapters

import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.brinerix.multiplayerview.settings.VideoSettings
import uk.brinerix.template.R

@RunWith(RobolectricTestRunner::class)
class VideoSettingsAdapterTest {

    /**
     * The adapter is handed this activity as its listener, so clicks land in the activity's own
     * list.
     */
    class Host : AppCompatActivity(), VideoSettingsAdapter.OnVideoOptionClickedListener {
        val clicks = mutableListOf<Pair<VideoSettings?, VideoSettingsAdapter.OptionType?>>()
        override fun onClick(format: VideoSettings?, optionType: VideoSettingsAdapter.OptionType?) {
            clicks.add(format to optionType)
        }
    }

    /**
     * Creates a fresh holder for every position instead of recycling one, so every row is bound
     * once and all rows can be inspected side by side.
     */
    private fun rowsOf(host: Host, adapter: VideoSettingsAdapter): List<RecyclerView.ViewHolder> = (0 until adapter.itemCount).map { position ->
        adapter.onCreateViewHolder(FrameLayout(host), 0).also { adapter.onBindViewHolder(it, position) }
    }

    /**
     * The subtitles list starts with "disabled", highlighted while no track is on, whose tap turns
     * subtitles off (a null option); a track's row reports that track. Without tracks the list is
     * empty, leading row included.
     */
    @Test
    fun subtitlesOfferDisabledFirstAndReportTheTappedTrack() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        // The first label, "Off", becomes the text of the leading row, as the row assertion shows.
        val adapter = VideoSettingsAdapter(host, VideoSettingsAdapter.OptionType.SUBTITLE, "Off", "Auto")
        val english = VideoSettings(VideoSettings.Type.SUBTITLE, "en", "English", "en")
        // Two tracks plus the leading row give itemCount 3.
        adapter.setItems(arrayListOf(english, VideoSettings(VideoSettings.Type.SUBTITLE, "es", "Español", "es")), 1)

        val holders = rowsOf(host, adapter)
        val rows = holders.map { it.itemView.findViewById<TextView>(R.id.setting_tv) }
        assertEquals(listOf("Off", "English", "Español"), rows.map { it.text.toString() })
        // Drawing the leading row in colorAccent marks it as the current choice while no track is
        // on.
        assertEquals(host.getColor(R.color.colorAccent), rows[0].currentTextColor)
        holders[0].itemView.performClick()
        holders[1].itemView.performClick()
        // The leading row reports a null option and the track row reports its own VideoSettings;
        // both carry SUBTITLE as the type.
        assertEquals(listOf(null to VideoSettingsAdapter.OptionType.SUBTITLE, english to VideoSettingsAdapter.OptionType.SUBTITLE), host.clicks)

        // A null list removes every row, the leading one too, so the count drops to zero rather
        // than one.
        adapter.setItems(null, 1)
        assertEquals(0, adapter.itemCount)
    }
}
