/*
 * Checks, under Robolectric, that a row tap in PlayerOptionsGroupAdapter becomes a selection
 * change. It builds an audio track group whose callback records the applied ids, then inflates and
 * binds the second row into a real view holder and clicks it. It then checks three things: the
 * group's callback and the adapter's own listener each fired once with the Spanish entry, and the
 * selected flag moved from English to Spanish.
 */
package uk.brinerix.template.adapters

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.brinerix.multiplayerview.data.models.AudioTrackGroupSettings
import uk.brinerix.multiplayerview.data.models.PlayerEntrySettings

@RunWith(RobolectricTestRunner::class)
class PlayerOptionsGroupAdapterTest {

    /** A tapped entry becomes the group's only selected one, the player is told, then the popup. */
    @Test
    fun tappingAnEntrySelectsItForThePlayer() {
        // A set-up activity gives the FrameLayout parent a real context, so the row layout can be
        // inflated.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val applied = mutableListOf<String>()
        val english = PlayerEntrySettings("en", "English", isSelected = true)
        val spanish = PlayerEntrySettings("es", "Español")
        AudioTrackGroupSettings(listOf(english, spanish)) { applied.add(it.id) }.let { group ->
            val reported = mutableListOf<PlayerEntrySettings>()
            val adapter = PlayerOptionsGroupAdapter(group, PlayerOptionsGroupCollectionAdapter.PlayerOptionsLayout.PLAYER_OPTIONS_E) { reported.add(it) }
            // View type 0 is the only type requested, and position 1 binds the second entry,
            // spanish.
            val row = adapter.onCreateViewHolder(FrameLayout(host), 0).also { adapter.onBindViewHolder(it, 1) }
            row.itemView.performClick()
            assertEquals(listOf("es"), applied)
            assertEquals(listOf(spanish), reported)
        }
        // These flags are read from the same entry objects that were passed in, so the tap changes
        // the entries in place.
        assertTrue(spanish.isSelected)
        assertFalse(english.isSelected)
    }
}
