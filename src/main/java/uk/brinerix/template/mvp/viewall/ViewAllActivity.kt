/*
 * Callers build the intent with createIntent and onCreate reads the same keys back into
 * ViewAllFragment.newInstance; the fragment is added only on a fresh start.
 */
package uk.brinerix.template.mvp.viewall

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ActivityViewAllBinding
import uk.brinerix.template.mvp.main.ActivityCallbacksHost

/**
 * A whole playlist, or all results of a search, in a ViewAllFragment. The extras say which:
 * the call type, the playlist's id and title, or the search query with its filters and types.
 */
@AndroidEntryPoint
class ViewAllActivity : Hilt_ViewAllActivity(), ActivityCallbacksHost {

    /**
     * Each constant's int is what travels in the intent, so renumbering one makes existing intents
     * read as another type.
     */
    enum class CallType(val value: Int) {
        PLAYLIST(0), SEARCH(1), MY_STUFF(2);

        companion object {
            /**
             * Returns null for an int no constant carries, such as 7, and that null is handed on
             * to newInstance.
             */
            @JvmStatic
            fun fromValue(value: Int): CallType? = values().firstOrNull { it.value == value }
        }
    }

    private lateinit var binding: ActivityViewAllBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_all)
        setupActionBar(binding.toolbar)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            // A missing call-type extra reads as 0, that is PLAYLIST; missing strings and lists
            // read as null.
            val fragment = ViewAllFragment.newInstance(
                CallType.fromValue(intent.getIntExtra(ARG_VIEW_ALL_CALL_TYPE, CallType.PLAYLIST.value)),
                intent.getStringExtra(ARG_PLAYLIST_TITLE),
                intent.getStringExtra(ARG_PLAYLIST_ID),
                intent.getStringExtra(ARG_SEARCH_QUERY),
                intent.getStringArrayListExtra(ARG_SEARCH_FILTERS),
                intent.getStringArrayListExtra(ARG_SEARCH_ASSETS)
            )
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        const val ARG_PLAYLIST_ID = "ARG_PLAYLIST_ID"
        const val ARG_PLAYLIST_TITLE = "ARG_PLAYLIST_TITLE"
        const val ARG_SEARCH_QUERY = "ARG_SEARCH_QUERY"
        const val ARG_SEARCH_FILTERS = "ARG_SEARCH_FILTERS"
        const val ARG_SEARCH_ASSETS = "ARG_SEARCH_ASSETS"
        const val ARG_VIEW_ALL_CALL_TYPE = "ARG_VIEW_ALL_CALL_TYPE"

        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context?,
            callType: CallType,
            title: String?,
            playlistId: String? = null,
            query: String? = null,
            searchFilters: List<String>? = null,
            assetTypes: List<String>? = null
        ): Intent = Intent(context, ViewAllActivity::class.java).apply {
            putExtra(ARG_VIEW_ALL_CALL_TYPE, callType.value)
            putExtra(ARG_PLAYLIST_TITLE, title)
            putExtra(ARG_PLAYLIST_ID, playlistId)
            putExtra(ARG_SEARCH_QUERY, query)
            // Lists are copied into ArrayList, which this extra requires; a null list adds no
            // extra at all, so onCreate reads null.
            searchFilters?.let { putStringArrayListExtra(ARG_SEARCH_FILTERS, ArrayList(it)) }
            assetTypes?.let { putStringArrayListExtra(ARG_SEARCH_ASSETS, ArrayList(it)) }
        }
    }
}
