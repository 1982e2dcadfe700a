/*
 * Exercises DetailsUtils.setSeasons and SubscribeBuyRentListAdapter on bare RecyclerViews inside a
 * plain Robolectric activity. The fixtures are parsed from inline JSON with Gson. The season test
 * reads which season SeasonsAdapter selects and whether the list is shown. The offers test
 * attaches the list, forces a measure and layout so rows exist, and clicks a nested product row.
 * It then checks what reaches the click listener.
 */
package uk.brinerix.template.mvp.details

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SubscribeBuyRentAdapter
import uk.brinerix.template.adapters.SubscribeBuyRentListAdapter
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.utils.PopupUtils

/** The season tabs and the offers list of the details screens, in a plain host. */
@RunWith(RobolectricTestRunner::class)
class DetailsUtilsTest {

    private val gson = Gson()
    /**
     * setup() drives the activity through create, start and resume, so views can be attached to
     * it.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds one seasons block with one playlist entry per id. For example, seasons(2011, 2012)
     * gives contents with ids 2011 and 2012, named "Season 2011" and "Season 2012". The TypeToken
     * keeps the List<Blocks> element type, which erasure would otherwise lose.
     */
    private fun seasons(vararg ids: Int): List<Blocks> = gson.fromJson(
        """[{"block_type":"seasons","content":[{"id":1,"playlist":{"id":"s","name":"Seasons","contents":[${
            ids.joinToString(",") { """{"id":$it,"name":"Season $it","type":"seasons"}""" }}]}}]}]""",
        object : TypeToken<List<Blocks>>() {}.type)

    /**
     * Every call uses a layout with hide_seasons_if_one set and account info whose recent episode
     * is in season 2012. Only the blocks and the requested season vary.
     */
    private fun showSeasons(blocks: List<Blocks>, seasonId: String?): RecyclerView {
        val list = RecyclerView(activity)
        val layout = gson.fromJson("""{"screen_type":"details_page_f","hide_seasons_if_one":1}""", AssetLayout::class.java)
        val account = gson.fromJson("""{"data":{"asset_id":201,"recent_episode":{"episode_id":201202,"season_id":2012}}}""",
            AccountAssetInfoResponse::class.java)
        DetailsUtils.setSeasons(list, blocks, null, "series", null, null, layout, "201", seasonId, null, account)
        return list
    }

    /** The season shown is the one asked for, else the recent episode's; a single season is hidden when the layout says so. */
    @Test
    fun seasonTabsFollowTheChosenSeasonAndTheLayout() {
        // An explicit season id of 2011 wins over the recent episode's season 2012.
        assertEquals("2011", (showSeasons(seasons(2011, 2012), "2011").adapter as SeasonsAdapter).selectedSeasonId)
        // With no season requested, the recent episode's season 2012 is selected. Two seasons keep
        // the list visible.
        val recent = showSeasons(seasons(2011, 2012), null)
        assertEquals("2012", (recent.adapter as SeasonsAdapter).selectedSeasonId)
        assertEquals(View.VISIBLE, recent.visibility)
        // A single season with hide_seasons_if_one set leaves the list GONE.
        assertEquals(View.GONE, showSeasons(seasons(2011), null).visibility)
    }

    /** Offers are grouped by kind; tapping a product hands it to the listener with the popup's dismiss. */
    @Test
    fun aTappedOfferReachesTheListenerWithThePopupsDismiss() {
        // One movie with two offers, an svod product and a rent product, each with a single
        // payment gateway.
        val content = gson.fromJson("""{"id":105,"type":"movies","store_product_ids":[
            {"product_id":"asset_105_svod","product_type":"svod","payment_gateways":[{"gateway":"google play","product_id":"asset_105_svod"}]},
            {"product_id":"asset_105_rent","product_type":"rent","payment_gateways":[{"gateway":"google play","product_id":"asset_105_rent"}]}]}""",
            Contents::class.java)
        // Each listener call is recorded as the chosen product paired with the dismiss callback it
        // came with.
        val chosen = mutableListOf<Pair<StoreProductIds?, PopupUtils.PopUpDismissCallBack?>>()
        val dismiss = object : PopupUtils.PopUpDismissCallBack { override fun dismiss() {} }
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = SubscribeBuyRentListAdapter(content, object : SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener {
                override fun onSubscribeBuyRentItemClicked(storeProductIds: StoreProductIds?, popUpListener: PopupUtils.PopUpDismissCallBack?) {
                    chosen.add(storeProductIds to popUpListener)
                }
            }, dismiss)
        }
        // Attaching and idling the main looper lets posted work run before layout.
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // RecyclerView creates view holders only during layout. Without this exact 1080 by 1920
        // pass, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // Two rows, one per kind of offer, not one per product.
        assertEquals(2, list.adapter?.itemCount)

        // Row 1 is taken as the rent category. Its inner productsRv holds that kind's products.
        val rentRow = list.findViewHolderForAdapterPosition(1) as SubscribeBuyRentListAdapter.CategoryViewHolder
        rentRow.binding.productsRv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("asset_105_rent", chosen.single().first?.productId)
        // assertSame checks that the very dismiss object given to the adapter reaches the
        // listener.
        assertSame(dismiss, chosen.single().second)
    }
}
