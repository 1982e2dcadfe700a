/*
 * Static binding helpers that the details layouts call with screen data, plus setters also used
 * from code. Lists come from the screen's blocks: the first block whose type matches, ignoring
 * case, supplies its first widget's playlist, and a missing block yields null or an empty list.
 * Images are sized in pixels from the display width, or from a dp height and a ratio, and then
 * fetched at that size. Button and list helpers build a fresh adapter on every bind and add
 * spacing decorations only once per RecyclerView.
 */
package uk.brinerix.template.mvp.details

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.Size
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.adapters.ConditionalButtonsAdapter
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.EpisodesAdapterDetailsH
import uk.brinerix.template.adapters.EpisodesAdapterDetailsI
import uk.brinerix.template.adapters.FabButtonsAdapter
import uk.brinerix.template.adapters.ProgressBarButtonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.adapters.SeasonsAdapterI
import uk.brinerix.template.extensions.episodeTitleFormatted
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AccountEpisodesInfoResponse
import uk.brinerix.template.models.dto.AssetLayout
import uk.brinerix.template.models.dto.AssetScreen
import uk.brinerix.template.models.dto.Blocks
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.Playlist
import uk.brinerix.template.mvp.base.BasePresenter
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.mvp.details.widgets.CustomSpinner
import uk.brinerix.template.widgets.utils.ImageUtils
import uk.brinerix.template.widgets.utils.MathUtils
import uk.brinerix.template.widgets.widgets.decorators.ItemDecorator
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener
import uk.brinerix.template.widgets.widgets.interfaces.OnTitleClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnViewAllClickedListener
import uk.brinerix.template.widgets.widgets.views.basic.GridCarousel
import uk.brinerix.template.widgets.widgets.views.other.MultiItemClickableTextView

/**
 * Binding adapters of the details templates and the helpers the details screens share: images,
 * button rows, seasons, episodes, related rows and the asset's info lines. The server's screen
 * holds a "seasons" block, an "episodes" block and a "related" block, each with one playlist.
 */
object DetailsUtils {

    /**
     * The related block's type is kept here, while the episode and season types come from
     * AssetScreen; all of them are matched ignoring case.
     */
    private const val BLOCK_RELATED = "related"

    // region blocks
    private fun List<Blocks>?.firstWidget(type: String) = this?.firstOrNull { it?.blockType.equals(type, true) }?.content?.firstOrNull()

    /**
     * Null when the list is null, no block matches, or the matching block has no content.
     */
    private fun List<Blocks>?.playlist(type: String): Playlist? = firstWidget(type)?.playlist

    /**
     * Empty rather than null when the block or its playlist is missing, so callers can test
     * isNotEmpty directly.
     */
    private fun List<Blocks>?.episodes(): List<Contents> = playlist(AssetScreen.BLOCK_TYPE_EPISODES)?.contents.orEmpty()

    private fun List<Blocks>?.seasons(): List<Contents> = playlist(AssetScreen.BLOCK_TYPE_SEASONS)?.contents.orEmpty()
    // endregion

    // region images
    /** Height of an image of this width: the ratio is width/height (1.78) or, below 1, height/width (0.5625). */
    private fun heightFor(width: Int, aspectRatio: Float): Int = when {
        // A ratio of zero or less means none was given and falls back to 16:9; a 1080 px width
        // gives 1080 * 9 / 16 = 607.
        aspectRatio <= 0f -> width * 9 / 16
        // Example: width 1080 at 1.78 gives 606, and at 0.5625 the else branch gives 607, so both
        // ways of writing the same shape agree.
        aspectRatio >= 1f -> (width / aspectRatio).toInt()
        else -> (width * aspectRatio).toInt()
    }

    private fun load(imageView: ImageView?, url: String?, width: Int, height: Int, scaleType: String?, loader: View? = null) {
        // With nothing to load into, no URL or no positive width, no request is made and the
        // loader is hidden so it doesn't stay visible.
        if (imageView == null || url.isNullOrEmpty() || width <= 0) {
            loader?.visibility = View.GONE
            return
        }
        // The loader stays visible until Picasso reports back, and both the success and the error
        // callback hide it.
        loader?.visibility = View.VISIBLE
        // ImageUtils builds the sized URL from the pixel size; a null scale type falls back to
        // RESIZE_CROP.
        Picasso.get().load(ImageUtils.getResizeImageUrl(url, width, height, scaleType ?: ImageUtils.RESIZE_CROP))
            .into(imageView, object : Callback {
                override fun onSuccess() { loader?.visibility = View.GONE }
                override fun onError(e: Exception?) { loader?.visibility = View.GONE }
            })
    }

    private fun screenWidth(view: View) = view.resources.displayMetrics.widthPixels

    /**
     * Converts dp to pixels and truncates; at density 2.0, 150 dp becomes 300 px.
     */
    private fun dp(view: View, value: Int) = (value * view.resources.displayMetrics.density).toInt()

    /** A poster of the given height in dp; a width of 0 follows the aspect ratio (portrait 2:3 by default). */
    @JvmStatic
    fun loadImageWithResize(imageView: ImageView?, url: String?, width: Int, height: Int, scaleType: String?) =
        loadImageWithResize(imageView, url, null, width, height, scaleType, 0f)

    /**
     * The height is given in dp; a positive width is also in dp, otherwise the width is derived
     * from the pixel height and the ratio.
     */
    @JvmStatic
    fun loadImageWithResize(imageView: ImageView?, url: String?, loader: View?, width: Int, height: Int, scaleType: String?, aspectRatio: Float) {
        imageView ?: return
        val heightPx = dp(imageView, height)
        // Example at density 2: a height of 150 dp is 300 px, and with width 0 a ratio of 0 gives
        // 200 px, 1.78 gives 534 and 0.5625 gives 533.
        val widthPx = if (width > 0) dp(imageView, width) else if (aspectRatio >= 1f) (heightPx * aspectRatio).toInt()
            else if (aspectRatio > 0f) (heightPx / aspectRatio).toInt() else heightPx * 2 / 3
        load(imageView, url, widthPx, heightPx, scaleType, loader)
    }

    /**
     * Passing ratio 0 makes the image 16:9 through heightFor's fallback.
     */
    @JvmStatic
    fun loadImageWithResizeFullWidth(imageView: ImageView?, url: String?, scaleType: String?) =
        loadImageWithResizeFullWidth(imageView, url, null, scaleType, 0f)

    @JvmStatic
    fun loadImageWithResizeFullWidth(imageView: ImageView?, url: String?, scaleType: String?, aspectRatio: Float) =
        loadImageWithResizeFullWidth(imageView, url, null, scaleType, aspectRatio)

    /**
     * Spans the whole display width in pixels, so the size follows the device and the current
     * orientation rather than the ImageView's own width.
     */
    @JvmStatic
    fun loadImageWithResizeFullWidth(imageView: ImageView?, url: String?, loader: View?, scaleType: String?, aspectRatio: Float) {
        imageView ?: return
        val width = screenWidth(imageView)
        load(imageView, url, width, heightFor(width, aspectRatio), scaleType, loader)
    }

    /** A background image: fetched at an eighth of its size and stretched, which blurs it. */
    @JvmStatic
    fun loadImageWithResizeFullWidthBlur(imageView: ImageView?, url: String?, scaleType: String?, aspectRatio: Float) {
        imageView ?: return
        // Example: a 1080 px display requests 135 px, which at the default ratio is 135 * 9 / 16 =
        // 75 px high; no loader is shown.
        val width = screenWidth(imageView) / 8
        load(imageView, url, width, heightFor(width, aspectRatio), scaleType)
    }

    /** Details G: a movie's image is the full width; a series' is half of it (beside the episodes on tablets). */
    @JvmStatic
    fun loadImageWithResizeFullWidthDetailsG(imageView: ImageView?, url: String?, scaleType: String?, contentType: String?, aspectRatio: Float) {
        imageView ?: return
        // A null content type is not treated as a series, so it gets the full width, and on phones
        // every type gets the full width.
        val width = if (App.isTablet && contentType.equals("series", true)) screenWidth(imageView) / 2 else screenWidth(imageView)
        load(imageView, url, width, heightFor(width, aspectRatio), scaleType)
    }

    /** Loads the image at the width of the screen and gives the size it is shown at. */
    @JvmStatic
    fun resizeAndLoadImage(context: Context?, imageView: ImageView?, url: String, scaleType: String, aspectRatio: Float): Size? {
        // Without a context nothing is loaded and null is returned; otherwise the size returned is
        // exactly the size requested.
        val width = context?.resources?.displayMetrics?.widthPixels ?: return null
        val size = Size(width, heightFor(width, aspectRatio))
        load(imageView, url, size.width, size.height, scaleType)
        return size
    }

    @JvmStatic
    fun setPosterImageAspectRatio(imageView: ImageView?, aspectRatio: Float) {
        // A missing view or a ratio of zero or less leaves the layout as it is, unlike heightFor,
        // which would fall back to 16:9.
        if (imageView == null || aspectRatio <= 0f) return
        // Posted so that it runs after layout, when the view's measured width can be read and
        // turned into a height.
        imageView.post {
            imageView.layoutParams = imageView.layoutParams.apply { height = heightFor(imageView.width, aspectRatio) }
        }
    }

    /** The poster beside the info is shown on tablets; phones show the landscape image only. */
    @JvmStatic
    fun setPosterImageVisibility(view: View?, screenType: String?) {
        view?.visibility = if (App.isTablet) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setPosterImageContainerVisibility(view: View?, screenType: String?) = setPosterImageVisibility(view, screenType)
    // endregion

    // region containers
    @JvmStatic
    fun setClickListener(view: View?, listener: View.OnClickListener?) {
        view?.setOnClickListener(listener)
    }

    /** The trailer button under the poster shows in portrait; the one on the landscape image in landscape. */
    @JvmStatic
    fun setTrailerContainerVisibility(view: View?, screenType: String?, hasTrailer: Boolean?) {
        view ?: return
        val landscape = view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Together with the landscape variant below, exactly one trailer container shows when
        // hasTrailer is true, and both are gone when it is false or null.
        view.visibility = if (hasTrailer == true && !landscape) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setTrailerContainerLandscapeVisibility(view: View?, screenType: String?, hasTrailer: Boolean?) {
        view ?: return
        val landscape = view.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        view.visibility = if (hasTrailer == true && landscape) View.VISIBLE else View.GONE
    }

    /** The info blocks show once the screen has loaded, inset by the details margin (larger on tablets). */
    @JvmStatic
    fun setDetailsInfoLayoutProperties(view: View?, screen: AssetScreen?) {
        view ?: return
        // The block stays gone until a screen has loaded.
        view.visibility = if (screen != null) View.VISIBLE else View.GONE
        val margin = view.resources.getDimensionPixelSize(if (App.isTablet) R.dimen.details_margin_x_large else R.dimen.details_margin)
        // Only the start and end padding change; the top and bottom keep what the layout set.
        view.setPaddingRelative(margin, view.paddingTop, margin, view.paddingBottom)
    }

    /** Without icon buttons the full buttons are centred. */
    @JvmStatic
    fun setFullButtonsContainerParentLayout(layout: LinearLayout?, hasIconButtons: Boolean) {
        layout?.gravity = if (hasIconButtons) Gravity.START else Gravity.CENTER_HORIZONTAL
    }

    /** Cast and crew are shown for movies and series, not for an episode. */
    @JvmStatic
    fun setDetailsMovieInfoContainerVisibility(view: View?, content: Contents?) {
        // A null content hides it too, so nothing shows before loading.
        view?.visibility = if (content != null && !content.isEpisode) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setDetailsSeasonInfoContainerVisibility(view: View?, content: Contents?) {
        // Complements the movie info above: once content is loaded exactly one of the two shows,
        // and before that neither does.
        view?.visibility = if (content?.isEpisode == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setEpisodeListContainerVisibility(view: View?, blocks: List<Blocks>?) {
        // Shown only when the episodes block has at least one item.
        view?.visibility = if (blocks.episodes().isNotEmpty()) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setGradientBG(view: View?, presenter: DetailsPresenter?) {
        view ?: return
        // Fades from transparent at the top to the presenter's background colour at the bottom;
        // without a presenter, the shared BasePresenter instance supplies the colour.
        view.background = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(ContextCompat.getColor(view.context, R.color.transparent), (presenter ?: BasePresenter.getInstance()).backgroundColor))
    }

    /** Details G on tablets: a movie's parts are centred, a series' start aligned; a movie has no season or episode lists. */
    @JvmStatic
    fun setTabDetailsGMovieComponentAlignment(view: View?, contentType: String?) {
        // A null or any other content type is handled like a series.
        val movie = contentType.equals("movies", true)
        // Text views and linear layouts change gravity, and lists and relative layouts hide for
        // movies; any other view, or null, is left unchanged.
        when (view) {
            is TextView -> view.gravity = if (movie) Gravity.CENTER_HORIZONTAL else Gravity.START
            is LinearLayout -> view.gravity = if (movie) Gravity.CENTER_HORIZONTAL else Gravity.START
            is RecyclerView, is RelativeLayout -> view.visibility = if (movie) View.GONE else View.VISIBLE
        }
    }

    @JvmStatic
    fun setDetailsGTabletMargin(view: View?, contentType: String?) {
        // Only views with margin layout params are changed; any other params leave the view
        // untouched.
        val params = view?.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        // Movies take the wider full-content margin, and every other type takes the normal details
        // margin.
        val margin = view.resources.getDimensionPixelSize(
            if (contentType.equals("movies", true)) R.dimen.details_g_full_content_margin else R.dimen.details_margin)
        params.marginStart = margin
        params.marginEnd = margin
        // Reassigning the params makes the view lay out again with the new margins.
        view.layoutParams = params
    }
    // endregion

    // region texts
    @JvmStatic
    fun setEpisodesListTitle(textView: TextView?, blocks: List<Blocks>?) = setTitle(textView, blocks.playlist(AssetScreen.BLOCK_TYPE_EPISODES))

    @JvmStatic
    fun setSeasonsCarouselTitle(textView: TextView?, blocks: List<Blocks>?) = setTitle(textView, blocks.playlist(AssetScreen.BLOCK_TYPE_SEASONS))

    private fun setTitle(textView: TextView?, playlist: Playlist?) {
        textView ?: return
        textView.text = playlist?.name
        // The name is written even when the title is hidden; the title shows only when the
        // playlist has items, not merely a name.
        textView.visibility = if (playlist?.contents.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    fun setDetailsSeasonTitleVisibility(textView: TextView?, content: Contents?, presenter: DetailsPresenter?) {
        textView ?: return
        // Visible only for series.
        textView.visibility = if (content?.isSeries == true) View.VISIBLE else View.GONE
        // The text is the episodes key resource resolved through loadString on the presenter, or
        // on the shared BasePresenter instance when the presenter is null.
        textView.text = (presenter ?: BasePresenter.getInstance()).loadString(textView.context.getString(R.string.episodes_key))
    }

    @JvmStatic
    fun setSeasonNameLabel(textView: TextView?, content: Contents?) {
        textView ?: return
        textView.visibility = if (content?.isEpisode == true) View.VISIBLE else View.GONE
        // Prefers the season's original name; when that is empty, it takes the formatted episode
        // title up to the first " - ", or the whole title if there is none, so "S1 E4 - Pilot"
        // gives "S1 E4".
        textView.text = content?.seasonOriginalName?.takeIf { it.isNotEmpty() } ?: content?.episodeTitleFormatted?.substringBefore(" - ")
    }

    @JvmStatic
    fun setDuration(textView: TextView?, content: Contents?, presenter: DetailsPresenter?) {
        textView ?: return
        // The length is read as minutes, and a null or zero length hides the line.
        val minutes = content?.length ?: 0
        textView.visibility = if (minutes > 0) View.VISIBLE else View.GONE
        textView.text = textView.context.getString(R.string.details_minutes, minutes.toInt())
    }

    @JvmStatic
    fun setGenres(textView: TextView?, content: Contents?, presenter: DetailsPresenter?, showGenres: Boolean?) {
        textView ?: return
        // Genres with a null name are dropped, and the line shows only if the caller asks for
        // genres and at least one remains.
        val genres = content?.genres.orEmpty().mapNotNull { it?.name }
        textView.visibility = if (showGenres == true && genres.isNotEmpty()) View.VISIBLE else View.GONE
        textView.text = genres.joinToString(", ")
    }

    /** "Actors: A, B" where each name can be tapped. */
    @JvmStatic
    fun setPersonsWithColon(textView: MultiItemClickableTextView?, persons: List<String>?, label: String?, presenter: DetailsPresenter?) {
        textView ?: return
        textView.visibility = if (persons.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Items are set only when there are names, so a hidden view keeps its earlier items; a
        // null label still gives the ": " prefix.
        if (!persons.isNullOrEmpty()) textView.setItems("${label.orEmpty()}: ", persons, ", ")
    }

    /** The asset's year, length, seasons and age rating, with its genres. */
    @JvmStatic
    fun setMultipleInfo(textView: TextView?, content: Contents, accessibilityIDs: DetailsAccessibilityIDs?, presenter: BasePresenter?,
                        screen: AssetScreen, episode: Contents?) {
        textView ?: return
        // The content builds the line itself, and a null or empty result hides the view.
        val info = content.getFormattedMultipleInfoFields(true)
        textView.text = info
        textView.visibility = if (info.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Details A on phones: as setMultipleInfo, with the given space under it. */
    @JvmStatic
    fun setMultipleInfoA(textView: TextView?, content: Contents, accessibilityIDs: DetailsAccessibilityIDs?, presenter: BasePresenter?,
                         screen: AssetScreen, marginBottom: Float, episode: Contents?) {
        setMultipleInfo(textView, content, accessibilityIDs, presenter, screen, episode)
        (textView?.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            // The margin arrives as a float number of pixels and is truncated; only margin layout
            // params take it, and any others leave the spacing as it was.
            it.bottomMargin = marginBottom.toInt()
            textView.layoutParams = it
        }
    }
    // endregion

    // region buttons
    private fun RecyclerView.setButtons(adapter: RecyclerView.Adapter<*>, horizontal: Boolean) {
        // A new layout manager is set on every bind and replaces any earlier one.
        layoutManager = LinearLayoutManager(context, if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
        // Horizontal rows get no decorator, and vertical stacks get the full-button spacing only
        // while no decoration is attached, so rebinding doesn't add gaps.
        if (!horizontal && itemDecorationCount == 0) {
            addItemDecoration(VerticalFullButtonItemDecorator(resources.getDimensionPixelSize(R.dimen.full_buttons_vertical_spacing)))
        }
        this.adapter = adapter
    }

    @JvmStatic
    fun setFabButtonsAdapter(recyclerView: RecyclerView?, iconButtons: List<AssetLayout.IconButton>?, listener: ConditionalButtonClickListener?,
                             screenType: String?, fragment: DetailsBaseFragment<*>?, isEntitled: Boolean?) {
        recyclerView ?: return
        // Null icon buttons give an empty row in a horizontal layout.
        val adapter = FabButtonsAdapter(fragment, iconButtons.orEmpty(), listener, isEntitled)
        // The favourite button starts in its on state when the fragment reports the asset as a
        // favourite.
        adapter.setUseOnImage(AssetLayout.BUTTON_ACTION_FAVORITE, fragment?.isFavourite == true)
        recyclerView.setButtons(adapter, true)
        // Called after the adapter is attached, so the fragment's follow-up work finds the new row
        // in place.
        fragment?.onFabsAdapterSet()
    }

    @JvmStatic
    fun setFullButtonsAdapter(recyclerView: RecyclerView?, fullButtons: List<AssetLayout.FullButton>?, listener: ConditionalButtonClickListener?,
                              screenType: String?, fragment: DetailsBaseFragment<*>?, isEntitled: Boolean?, hideTrailer: Boolean?) =
        setFullButtonsAdapter(recyclerView, fullButtons, listener, null, screenType, fragment, isEntitled, hideTrailer)

    /** Full buttons (with the icon buttons after them, for the templates that have no icon row). */
    @JvmStatic
    fun setFullButtonsAdapter(recyclerView: RecyclerView?, fullButtons: List<AssetLayout.FullButton>?, listener: ConditionalButtonClickListener?,
                              iconButtons: List<AssetLayout.IconButton>?, screenType: String?, fragment: DetailsBaseFragment<*>?,
                              isEntitled: Boolean?, hideTrailer: Boolean?) {
        recyclerView ?: return
        // Full buttons come first and the icon buttons follow; the seven-argument overload passes
        // none.
        val buttons: List<AssetLayout.ConditionalButtonImpl> = fullButtons.orEmpty() + iconButtons.orEmpty()
        val adapter = ConditionalButtonsAdapter(fragment, ConditionalButtonsAdapter.ViewType.getViewType(screenType), buttons.toMutableList(),
            null, listener, isEntitled, App.isTablet)
        // A null hideTrailer keeps the trailer button.
        adapter.hideTrailerButton(hideTrailer == true)
        adapter.setUseOnImage(AssetLayout.BUTTON_ACTION_FAVORITE, fragment?.isFavourite == true)
        // Tablets lay the buttons out in a row, and phones stack them vertically with spacing.
        recyclerView.setButtons(adapter, App.isTablet)
        fragment?.onFullAdapterSet()
    }

    /** Details I's icon buttons, shown in a row. */
    @JvmStatic
    fun setDetailsIConditionalButtonsAdapter(recyclerView: RecyclerView?, buttons: MutableList<AssetLayout.ConditionalButtonImpl>?, videoFeaturesView: VideoFeaturesView,
                                             listener: ConditionalButtonClickListener, isEntitled: Boolean?, actionsToRemove: List<String>?) {
        recyclerView ?: return
        // A null button list becomes an empty mutable list, and the buttons are always laid out
        // horizontally.
        val adapter = ConditionalButtonsAdapter(videoFeaturesView, ConditionalButtonsAdapter.ViewType.DETAILS_I, buttons ?: mutableListOf(),
            actionsToRemove, listener, isEntitled, true)
        // The favourite state is read only when the host is a DetailsBaseFragment; any other host
        // starts with the favourite off.
        adapter.setUseOnImage(AssetLayout.BUTTON_ACTION_FAVORITE, (videoFeaturesView as? DetailsBaseFragment<*>)?.isFavourite == true)
        recyclerView.setButtons(adapter, true)
    }

    /** Details F: the full and icon buttons as one list of buttons with progress (bookmark, download). */
    @JvmStatic
    fun setProgressBarButtonsAdapter(recyclerView: RecyclerView?, iconButtons: List<*>?, fullButtons: List<AssetLayout.FullButton>?,
                                     listener: ConditionalButtonClickListener?, screenType: String?, fragment: DetailsBaseFragment<*>?,
                                     isEntitled: Boolean?, content: Contents?, presenter: DetailsPresenter?) {
        // Icon buttons arrive untyped, so only IconButton entries are kept and appended after the
        // full buttons.
        val buttons = (fullButtons.orEmpty() + iconButtons.orEmpty().filterIsInstance<AssetLayout.IconButton>()).toMutableList<AssetLayout.ConditionalButtonImpl>()
        // Without a fragment nothing is bound, because the fragment hosts the adapter.
        fragment ?: return
        // When no listener is given, the fragment itself handles the taps.
        setProgressBarButtonsAdapter(recyclerView, buttons, fragment, ProgressBarButtonsAdapter.ViewType.DETAILS_F, listener ?: fragment,
            isEntitled, content, presenter)
        fragment.onFabsAdapterSet()
    }

    @JvmStatic
    fun setProgressBarButtonsAdapter(recyclerView: RecyclerView?, buttons: MutableList<AssetLayout.ConditionalButtonImpl>?, videoFeaturesView: VideoFeaturesView,
                                     viewType: ProgressBarButtonsAdapter.ViewType, listener: ConditionalButtonClickListener, isEntitled: Boolean?,
                                     content: Contents?, presenter: DetailsPresenter?) {
        recyclerView ?: return
        val adapter = ProgressBarButtonsAdapter(videoFeaturesView, viewType, buttons, listener, isEntitled, content, presenter)
        // The adapter starts from the episode currently selected on the presenter's view, or null
        // when there is none.
        adapter.setEpisode(presenter?.view?.currentEpisode)
        adapter.setUseOnImage(AssetLayout.BUTTON_ACTION_FAVORITE, (videoFeaturesView as? DetailsBaseFragment<*>)?.isFavourite == true)
        // Always a vertical stack with the full-button spacing.
        recyclerView.setButtons(adapter, false)
    }

    /** Progress of a play button: how far its content (the episode of a series) has been watched. */
    @JvmStatic
    fun setBookmarkDetailsI(progressBar: ProgressBar, content: Contents?, presenter: BasePresenter?, button: AssetLayout.ConditionalButtonImpl, episode: Contents?) {
        // A series shows the selected episode's progress, and anything else shows its own; if that
        // is null, the button's own content is used.
        val target = (if (content?.isSeries == true) episode else content) ?: button.contents
        // The length is in minutes, so it is turned into seconds to compare with the bookmark.
        val seconds = target?.length?.times(60) ?: 0
        // Without a target the bookmark counts as 0, and a null presenter falls back to the shared
        // BasePresenter instance.
        val bookmark = if (target != null) (presenter ?: BasePresenter.getInstance()).getBookmarkByAssetId(target.id, false) else 0
        progressBar.max = 100
        // Example: a 45-minute target is 2700 s, and a bookmark of 900 gives 900 * 100 / 2700 =
        // 33; a bookmark past the end is capped at 100, and a zero length shows 0.
        progressBar.progress = if (seconds > 0) (bookmark * 100 / seconds).toInt().coerceAtMost(100) else 0
    }
    // endregion

    // region seasons and episodes
    private fun RecyclerView.showList(adapter: RecyclerView.Adapter<*>, horizontal: Boolean, spacing: Int) {
        val orientation = if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
        layoutManager = LinearLayoutManager(context, orientation, false)
        // A spacing decorator is added only once per list and only for a positive spacing, so
        // rebinding keeps the same gaps.
        if (itemDecorationCount == 0 && spacing > 0) addItemDecoration(ItemDecorator(spacing, spacing, orientation, 1))
        this.adapter = adapter
    }

    /** The series' episodes (to download with it) carry the series. */
    @JvmStatic
    fun setEpisodesList(episodes: List<Contents>?, series: Contents) {
        // Sets the series on each episode object in place, which changes the shared contents; a
        // null list does nothing.
        episodes?.forEach { it.series = series }
    }

    /**
     * Returns -1 when the account info has no recent episode.
     */
    private fun recentEpisodeId(info: AccountAssetInfoResponse?) = info?.data?.recentEpisode?.episodeId ?: -1

    @JvmStatic
    fun setEpisodes(recyclerView: RecyclerView?, blocks: List<Blocks>?, videoFeaturesView: VideoFeaturesView?, contentType: String?,
                    listener: EpisodesAdapter.OnEpisodeItemClickListener?, isEntitled: Boolean?, accountAssetInfoResponse: AccountAssetInfoResponse?) {
        // The adapter's last argument here is the account's recent episode id, and the list is
        // vertical without spacing.
        recyclerView?.showList(EpisodesAdapter(videoFeaturesView, blocks.episodes(), EpisodesAdapter.ViewType.DEFAULT, listener, isEntitled == true,
            recentEpisodeId(accountAssetInfoResponse)), false, 0)
    }

    @JvmStatic
    fun setEpisodesDetailsA(recyclerView: RecyclerView?, blocks: List<Blocks>?, videoFeaturesView: VideoFeaturesView?, accessibilityIDs: DetailsAccessibilityIDs?,
                            margin: Float, contentType: String?, listener: EpisodesAdapter.OnEpisodeItemClickListener?, isEntitled: Boolean?,
                            accountAssetInfoResponse: AccountAssetInfoResponse?, isFirstTimeLoad: Boolean?, presenter: DetailsPresenter?) {
        // The screen's current episode takes precedence over the account's recent episode.
        val selected = presenter?.view?.currentEpisode?.id ?: recentEpisodeId(accountAssetInfoResponse)
        recyclerView?.showList(EpisodesAdapter(videoFeaturesView, blocks.episodes(), EpisodesAdapter.ViewType.DETAILS_A, listener, isEntitled == true,
            selected), true, margin.toInt())
    }

    @JvmStatic
    fun setEpisodesDetailsF(recyclerView: RecyclerView?, blocks: List<Blocks>?, videoFeaturesView: VideoFeaturesView?, accessibilityIDs: DetailsAccessibilityIDs?,
                            contentType: String?, listener: EpisodesAdapter.OnEpisodeItemClickListener?, isEntitled: Boolean?, assetId: Int,
                            accountAssetInfoResponse: AccountAssetInfoResponse?) {
        // Here the adapter gets the asset id in place of a recent episode.
        recyclerView?.showList(EpisodesAdapter(videoFeaturesView, blocks.episodes(), EpisodesAdapter.ViewType.DETAILS_F, listener, isEntitled == true,
            assetId), false, 0)
    }

    @JvmStatic
    fun setEpisodesDetailsG(recyclerView: RecyclerView?, blocks: List<Blocks>?, videoFeaturesView: VideoFeaturesView?, accessibilityIDs: DetailsAccessibilityIDs?,
                            margin: Float, contentType: String?, listener: EpisodesAdapter.OnEpisodeItemClickListener?, assetId: Int,
                            accountAssetInfoResponse: AccountAssetInfoResponse?) {
        // Entitlement is read from the account info rather than passed in; without that info the
        // list is treated as not entitled.
        val entitled = accountAssetInfoResponse?.data?.isEntitled == true
        recyclerView?.showList(EpisodesAdapter(videoFeaturesView, blocks.episodes(), EpisodesAdapter.ViewType.DETAILS_G, listener, entitled,
            assetId), false, margin.toInt())
    }

    @JvmStatic
    fun setEpisodesDetailsH(recyclerView: RecyclerView?, blocks: List<Blocks>?, videoFeaturesView: VideoFeaturesView?, accessibilityIDs: DetailsAccessibilityIDs?,
                            contentType: String?, listener: EpisodesAdapter.OnEpisodeItemClickListener?, isEntitled: Boolean?, assetId: Int,
                            accountAssetInfoResponse: AccountAssetInfoResponse?, presenter: DetailsPresenter?) {
        // The current episode's id wins, and the asset id is used otherwise.
        val selected = presenter?.view?.currentEpisode?.id ?: assetId
        recyclerView?.showList(EpisodesAdapterDetailsH(videoFeaturesView, blocks.episodes(), listener, isEntitled == true, selected), false, 0)
    }

    fun RecyclerView.setEpisodesDetailsI(blocks: List<Blocks>?, videoFeaturesView: VideoFeaturesView, accessibilityIDs: DetailsAccessibilityIDs?,
                                         contentType: String, listener: EpisodesAdapter.OnEpisodeItemClickListener, isEntitled: Boolean?,
                                         selectedId: Int?, accountEpisodesInfoResponse: AccountEpisodesInfoResponse?) {
        val episodes = blocks.episodes()
        // Only episodes without account info of their own take the shared response, so any data
        // already set stays.
        episodes.forEach { if (it.accountEpisodesInfoResponse == null) it.accountEpisodesInfoResponse = accountEpisodesInfoResponse }
        // A missing selection is passed as -1.
        showList(EpisodesAdapterDetailsI(videoFeaturesView, episodes, listener, isEntitled == true, selectedId ?: -1), false, 0)
    }

    /**
     * Delegates to the margin overload with a margin of zero.
     */
    @JvmStatic
    fun setSeasons(recyclerView: RecyclerView?, blocks: List<Blocks>?, accessibilityIDs: DetailsAccessibilityIDs?, contentType: String?,
                   presenter: DetailsPresenter?, listener: SeasonsAdapter.OnSeasonItemClickListener?, layout: AssetLayout?, seriesId: String?,
                   seasonId: String?, fragment: DetailsBaseFragment<*>?, accountAssetInfoResponse: AccountAssetInfoResponse?) =
        setSeasons(recyclerView, blocks, accessibilityIDs, 0f, contentType, presenter, listener, layout, seriesId, seasonId, fragment, accountAssetInfoResponse)

    /** Compact season tabs (details H). */
    @JvmStatic
    fun setSeasons(recyclerView: RecyclerView?, blocks: List<Blocks>?, accessibilityIDs: DetailsAccessibilityIDs?, contentType: String?,
                   presenter: DetailsPresenter?, listener: SeasonsAdapter.OnSeasonItemClickListener?, layout: AssetLayout?, seriesId: String?,
                   seasonId: String?, fragment: DetailsBaseFragment<*>?, compact: Boolean?, accountAssetInfoResponse: AccountAssetInfoResponse?) =
        showSeasons(recyclerView, blocks, 0f, listener, layout, seasonId, accountAssetInfoResponse,
            if (compact == true) SeasonsAdapter.ViewType.COMPACT else SeasonsAdapter.ViewType.DEFAULT)

    /**
     * Details A layouts get their own tab style, and every other layout gets the default one.
     */
    @JvmStatic
    fun setSeasons(recyclerView: RecyclerView?, blocks: List<Blocks>?, accessibilityIDs: DetailsAccessibilityIDs?, margin: Float, contentType: String?,
                   presenter: DetailsPresenter?, listener: SeasonsAdapter.OnSeasonItemClickListener?, layout: AssetLayout?, seriesId: String?,
                   seasonId: String?, fragment: DetailsBaseFragment<*>?, accountAssetInfoResponse: AccountAssetInfoResponse?) =
        showSeasons(recyclerView, blocks, margin, listener, layout, seasonId, accountAssetInfoResponse,
            if (layout?.isDetailsA == true) SeasonsAdapter.ViewType.DETAILS_A else SeasonsAdapter.ViewType.DEFAULT)

    /** Season tabs; none when the layout hides a single season. The season shown is the given one, else the recent episode's, else the first. */
    private fun showSeasons(recyclerView: RecyclerView?, blocks: List<Blocks>?, margin: Float, listener: SeasonsAdapter.OnSeasonItemClickListener?,
                            layout: AssetLayout?, seasonId: String?, accountAssetInfoResponse: AccountAssetInfoResponse?, viewType: SeasonsAdapter.ViewType) {
        recyclerView ?: return
        val seasons = blocks.seasons()
        // Hidden with no seasons, or with a single season when the layout asks for that; the
        // adapter is bound either way.
        val hidden = seasons.isEmpty() || (layout?.isHideSeasonsIfOne == true && seasons.size == 1)
        recyclerView.visibility = if (hidden) View.GONE else View.VISIBLE
        val recentSeason = accountAssetInfoResponse?.recentEpisodeSeasonId?.takeIf { it > 0 }?.toString()
        // Example: with seasonId "", no recent season and seasons 12 and 13, "12" is selected; an
        // empty seasonId counts as absent, and a recent season id of 0 or less is ignored.
        val selected = seasonId?.takeIf { it.isNotEmpty() } ?: recentSeason ?: seasons.firstOrNull()?.id?.toString()
        recyclerView.showList(SeasonsAdapter(seasons, listener, selected, viewType), true, margin.toInt())
    }

    @JvmStatic
    fun setSeasonsAdapterDetailsI(recyclerView: RecyclerView, videoFeaturesView: VideoFeaturesView, accessibilityIDs: DetailsAccessibilityIDs?,
                                  seasons: Playlist?, currentEpisode: Contents?, verticalMargin: Float, viewType: SeasonsAdapterI.ViewType,
                                  listener: SeasonsAdapter.OnSeasonItemClickListener) {
        // A vertical list spaced by the vertical margin; a null playlist gives an empty list.
        recyclerView.showList(SeasonsAdapterI(seasons?.contents.orEmpty(), listener, currentEpisode, viewType), false, verticalMargin.toInt())
    }

    /** Details G on phones: the seasons in a drop-down; choosing another one loads its episodes. */
    @JvmStatic
    fun setSeasonsPhoneSpinnerAdapter(container: View?, blocks: List<Blocks>?, accessibilityIDs: DetailsAccessibilityIDs?, contentType: String?,
                                      seasonId: String?, accountAssetInfoResponse: AccountAssetInfoResponse?) {
        container ?: return
        val seasons = blocks.seasons()
        // The container hides when there are no seasons; if it has no spinner, nothing more is
        // done.
        container.visibility = if (seasons.isEmpty()) View.GONE else View.VISIBLE
        val spinner = container.findViewById<CustomSpinner>(R.id.season_spinner) ?: return
        spinner.adapter = ArrayAdapter(container.context, android.R.layout.simple_spinner_dropdown_item, seasons.map { it.name })
        // An unknown or null seasonId selects the first entry, because the -1 from indexOfFirst is
        // raised to 0.
        var shown = seasons.indexOfFirst { it.id.toString() == seasonId }.coerceAtLeast(0)
        spinner.setSelection(shown)
        // The total episode count from the episodes block's pagination is sent with each load, or
        // 0 when it is unknown.
        val total = blocks.playlist(AssetScreen.BLOCK_TYPE_EPISODES)?.pagination?.totalSize ?: 0
        spinner.setItemSelectedListener(object : CustomSpinner.ItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // Choosing the season already shown, including the one selected above, loads
                // nothing.
                if (position == shown) return
                // The index is updated before the load, and the load runs only when the spinner
                // sits inside a DetailsActivity.
                shown = position
                (container.context as? DetailsActivity)?.onLoadSeasonItemClicked(seasons[position], position, total)
            }
        })
    }
    // endregion

    // region related
    @JvmStatic
    fun setRelatedOnly(gridCarousel: GridCarousel?, screen: AssetScreen?, videoFeaturesView: VideoFeaturesView?, accessibilityIDs: DetailsAccessibilityIDs?,
                       contentType: String?, onItemClickedListener: OnItemClickedListener?, onLoadMoreListener: OnLoadMoreListener?) =
        setRelatedOnly(gridCarousel, videoFeaturesView, accessibilityIDs, 0f, screen, contentType, onItemClickedListener, onLoadMoreListener, null, null)

    /**
     * Like the overload above but with a margin; both leave the view-all and title listeners
     * unset.
     */
    @JvmStatic
    fun setRelatedOnly(gridCarousel: GridCarousel?, screen: AssetScreen?, videoFeaturesView: VideoFeaturesView?, accessibilityIDs: DetailsAccessibilityIDs?,
                       margin: Float, contentType: String?, onItemClickedListener: OnItemClickedListener?, onLoadMoreListener: OnLoadMoreListener?) =
        setRelatedOnly(gridCarousel, videoFeaturesView, accessibilityIDs, margin, screen, contentType, onItemClickedListener, onLoadMoreListener, null, null)

    /**
     * Details G and H use the plain related row with their margin.
     */
    @JvmStatic
    fun setRelatedOnlyDetailsG(gridCarousel: GridCarousel?, screen: AssetScreen?, videoFeaturesView: VideoFeaturesView?, accessibilityIDs: DetailsAccessibilityIDs?,
                               margin: Float, contentType: String?, onItemClickedListener: OnItemClickedListener?, onLoadMoreListener: OnLoadMoreListener?) =
        setRelatedOnly(gridCarousel, screen, videoFeaturesView, accessibilityIDs, margin, contentType, onItemClickedListener, onLoadMoreListener)

    @JvmStatic
    fun setRelatedOnlyDetailsH(gridCarousel: GridCarousel?, screen: AssetScreen?, videoFeaturesView: VideoFeaturesView?, accessibilityIDs: DetailsAccessibilityIDs?,
                               margin: Float, contentType: String?, onItemClickedListener: OnItemClickedListener?, onLoadMoreListener: OnLoadMoreListener?) =
        setRelatedOnly(gridCarousel, screen, videoFeaturesView, accessibilityIDs, margin, contentType, onItemClickedListener, onLoadMoreListener)

    /** The related row: the screen's "related" playlist in a carousel inset by the margin; gone without one. */
    @JvmStatic
    fun setRelatedOnly(gridCarousel: GridCarousel?, videoFeaturesView: VideoFeaturesView?, accessibilityIDs: DetailsAccessibilityIDs?, margin: Float,
                       screen: AssetScreen?, contentType: String?, onItemClickedListener: OnItemClickedListener?, onLoadMoreListener: OnLoadMoreListener?,
                       onViewAllClickedListener: OnViewAllClickedListener?, onTitleClickedListener: OnTitleClickedListener?) {
        gridCarousel ?: return
        val widget = screen?.blocks.firstWidget(BLOCK_RELATED)
        // Visibility is set before the widget check, so a missing block still hides the carousel;
        // a block whose playlist is empty is bound but stays hidden.
        gridCarousel.visibility = if (widget?.playlist?.contents.isNullOrEmpty()) View.GONE else View.VISIBLE
        widget ?: return
        gridCarousel.setWidgets(widget)
        gridCarousel.setOnLoadMoreListener(onLoadMoreListener)
        // The chain uses safe calls, so a null returned by any setter skips the listeners after
        // it.
        gridCarousel.setVideoFeaturesView(videoFeaturesView)
            ?.setOnItemClickedListener(onItemClickedListener)
            ?.setOnViewAllClickedListener(onViewAllClickedListener)
            ?.setOnTitleClickedListener(onTitleClickedListener)
        // The start and end padding take the margin truncated to pixels, and the top and bottom
        // padding are kept.
        gridCarousel.setPaddingRelative(margin.toInt(), gridCarousel.paddingTop, margin.toInt(), gridCarousel.paddingBottom)
        // Built last, after the widget, listeners and padding are in place.
        gridCarousel.build()
    }
    // endregion

    // region rating
    /** Touching the rating bar opens the rating popup of the details screen. */
    fun SimpleRatingBar?.setTouchListener(fragment: DetailsBaseFragment<*>) {
        // The popup opens when the finger lifts, and only if the fragment currently has its
        // details activity.
        this?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) fragment.detailsActivity?.showRatingOnTouch()
            // Returning true consumes every touch, so dragging doesn't change the bar's value.
            true
        }
    }

    /** Shows a server rating (0..10) as stars. */
    fun SimpleRatingBar?.setStarRating(rating: Float, contentDescription: String) {
        this ?: return
        // The server value is scaled by MathUtils before it is shown.
        this.rating = MathUtils.getScaledRating(rating)
        // An empty description keeps whatever description the bar already had.
        if (contentDescription.isNotEmpty()) this.contentDescription = contentDescription
    }
    // endregion
}
