/*
 * Binding adapters let layout XML set RelativeLayout and ConstraintLayout rules, guideline
 * percents, margins, sizes, image drawables, accessibility descriptions and an auth token text,
 * and one helper fills a details-screen binding with its variables. Each layout adapter reads the
 * view's current LayoutParams, changes fields only on the params types it recognises, then assigns
 * the params back so the view requests a new layout. Both accessibility adapters post their work
 * to the main looper. The token adapter ties a text view to its host's lifecycle through a view
 * tag.
 */
package uk.brinerix.template.utils

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.BindingAdapter
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputEditText
import com.iarcuschin.simpleratingbar.SimpleRatingBar

import kotlin.math.roundToInt

import uk.brinerix.multiplayerview.videoFeaturesViews.VideoFeaturesView
import uk.brinerix.template.R
import uk.brinerix.template.adapters.EpisodesAdapter
import uk.brinerix.template.adapters.SeasonsAdapter
import uk.brinerix.template.models.appiumAccessibilityIDs.DetailsAccessibilityIDs
import uk.brinerix.template.models.dto.AccountAssetInfoResponse
import uk.brinerix.template.models.dto.AssetResponse
import uk.brinerix.template.models.extensions.hasTrailer
import uk.brinerix.template.mvp.details.ConditionalButtonClickListener
import uk.brinerix.template.mvp.details.DetailsPresenter
import uk.brinerix.template.mvp.details.template.views.DetailsBaseFragment
import uk.brinerix.template.widgets.widgets.interfaces.OnItemClickedListener
import uk.brinerix.template.widgets.widgets.interfaces.OnLoadMoreListener

object DataBindingUtils {
    @BindingAdapter("android:layout_centerVertical")
    @JvmStatic
    fun setCenterVertical(view: View, isCenterVertical: Boolean) {
        // Views whose parent is not a RelativeLayout carry other params, so the adapter returns
        // without any change.
        val params = view.layoutParams as? RelativeLayout.LayoutParams ?: return

        // Passing 0 as the verb removes the rule, so binding false undoes an earlier true.
        val verb = if (isCenterVertical) {
            RelativeLayout.TRUE
        } else {
            0
        }
        // The rule set is CENTER_VERTICAL, which centers vertically only.
        params.addRule(RelativeLayout.CENTER_VERTICAL, verb)
        // Reassigning the params makes the view request a new layout, so the changed rule takes
        // effect.
        view.layoutParams = params

    }

    /**
     * With requireAll false, an attribute missing from the XML arrives as 0f, and the checks below
     * skip values of 0 or less; for example, heightPercentageConstraint 0.5 alone sets only the
     * height percent and keeps the width percent as it was.
     */
    @BindingAdapter("heightPercentageConstraint", "widthPercentageConstraint", requireAll = false)
    @JvmStatic
    fun setConstraintPercent(view: View?, heightPercentage: Float, widthPercentage: Float) {
        if (view == null || view.layoutParams !is ConstraintLayout.LayoutParams) {
            return
        }

        val params = view.layoutParams as? ConstraintLayout.LayoutParams ?: return

        if (heightPercentage > 0) {
            params.matchConstraintPercentHeight = heightPercentage
        }

        if (widthPercentage > 0) {
            params.matchConstraintPercentWidth = widthPercentage
        }

        view.layoutParams = params

    }

    @BindingAdapter("layout_constraintGuide_percent")
    @JvmStatic
    fun setGuidelineLayoutPercentage(guideline: Guideline, percent: Float) {
        // A guideline outside a ConstraintLayout has other params and is left untouched; the
        // percent is applied as given, with no range check.
        val params = guideline.layoutParams as? ConstraintLayout.LayoutParams ?: return
        params.guidePercent = percent
        guideline.layoutParams = params

    }

    @BindingAdapter("app:srcCompat")
    @JvmStatic
    fun srcCompat(imageView: ImageView, drawable: Drawable?) {
        // A null drawable clears the image.
        imageView.setImageDrawable(drawable)
    }

    @BindingAdapter("bind:setShowPasswordContentDescription")
    @JvmStatic
    fun setShowPasswordContentDescription(textInputEditText: TextInputEditText, contentDescription: String?) {
        // The lookup runs later on the main thread rather than during the binding call; if the
        // parent is not a ViewGroup or holds no view with the end icon id, nothing is set.
        Handler(Looper.getMainLooper()).post {
            (textInputEditText.parent as? ViewGroup)?.findViewById<View>(R.id.text_input_end_icon)?.contentDescription = contentDescription
        }
    }

    @BindingAdapter("bind:setProgressIndicatorContentDescription")
    @JvmStatic
    fun setProgressIndicatorContentDescription(seekBar: SeekBar, contentDescription: String?) {
        Handler(Looper.getMainLooper()).post {
            seekBar.thumb
        }
    }

    @BindingAdapter("app:setAuthToken")
    @JvmStatic
    fun setAuthToken(textView: TextView, authTokenSupplier: ListUtils.Supplier<String>?) {
        // Without a supplier, the text, the lifecycle observer and the other view's visibility are
        // all left as they are.
        if (authTokenSupplier == null) {
            return
        }

        val context = textView.context

        // Sets the supplied token on the text view when it is not empty.
        val tokenApplier = ListUtils.Applier<ListUtils.Supplier<String>> { parameters ->
            val authToken = parameters.get()
            // A null or empty token leaves the previous text in place rather than clearing it.
            if ((authToken?.length ?: 0) > 0) {
                textView.text = authToken
            }
        }

        if (context is Activity) {
            // findViewById returns the first view with this id in the activity's hierarchy; when
            // that is some other view, it is hidden so that only this text view shows.
            val authBoxParent = context.findViewById<TextView>(textView.id)
            if (authBoxParent != null && authBoxParent !== textView) {
                authBoxParent.visibility = View.GONE
            }
        }
        if (context is LifecycleOwner) {

            // The tag marks a text view that already has an observer, so rebinding does not add a
            // second one; the observer keeps the supplier from the call that created it, and a
            // later call with a new supplier applies that supplier only once, at the end of this
            // method, not on resume.
            if (textView.getTag(R.id.lifecycle_observer) == null) {
                val observer = object : LifecycleObserver {
                    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
                    fun onResume() {
                        // Re-apply the token whenever the owner resumes.
                        tokenApplier.apply(authTokenSupplier)
                    }
                }
                // Storing the observer in the tag before adding it is what the guard above reads
                // on the next binding.
                textView.setTag(R.id.lifecycle_observer, observer)
                val lifecycle = context.lifecycle
                if (textView.getTag(R.id.lifecycle_observer) is LifecycleObserver?) {
                    val lifecycleObserver = textView.getTag(R.id.lifecycle_observer) as LifecycleObserver?
                    if (lifecycleObserver != null) {
                        // Adding an observer while the owner is already resumed delivers ON_RESUME
                        // to it at once, so the token is applied then as well as by the call
                        // below.
                        lifecycle.addObserver(lifecycleObserver)
                    }
                }
            }
        }

        // Apply the current token to the text view.
        tokenApplier.apply(authTokenSupplier)
    }

    @BindingAdapter("bind:layout_marginTop")
    @JvmStatic
    fun setLayoutMarginTop(view: View, dimen: Float?) {
        // Margins arrive as float pixels and are rounded to the nearest int, for example 12.4f
        // becomes 12 and 12.5f becomes 13; a null value leaves the params untouched.
        if (dimen == null) {
            return
        }

        val params = view.layoutParams
        val marginTop = dimen.roundToInt()
        // Only these four params types are changed; any other type is reassigned unchanged.
        if (params is RecyclerView.LayoutParams) {
            params.topMargin = marginTop
        } else if (params is ConstraintLayout.LayoutParams) {
            params.topMargin = marginTop
        } else if (params is LinearLayout.LayoutParams) {
            params.topMargin = marginTop
        } else if (params is RelativeLayout.LayoutParams) {
            params.topMargin = marginTop
        }

        view.layoutParams = params
    }

    @BindingAdapter("bind:layout_marginBottom")
    @JvmStatic
    fun setLayoutMarginBottom(view: View, dimen: Float?) {
        // Rounding, null handling and the recognised params types match the top margin adapter.
        if (dimen == null) {
            return
        }

        val params = view.layoutParams
        val marginBottom = dimen.roundToInt()
        if (params is RecyclerView.LayoutParams) {
            params.bottomMargin = marginBottom
        } else if (params is ConstraintLayout.LayoutParams) {
            params.bottomMargin = marginBottom
        } else if (params is LinearLayout.LayoutParams) {
            params.bottomMargin = marginBottom
        } else if (params is RelativeLayout.LayoutParams) {
            params.bottomMargin = marginBottom
        }

        view.layoutParams = params
    }

    @BindingAdapter("bind:layout_marginStart")
    @JvmStatic
    fun setLayoutMarginStart(view: View, dimen: Float?) {
        if (dimen == null) {
            return
        }

        // marginStart and marginEnd follow layout direction, so in a right-to-left layout start is
        // the right side.
        val params = view.layoutParams
        val marginStart = dimen.roundToInt()
        if (params is RecyclerView.LayoutParams) {
            params.marginStart = marginStart
        } else if (params is ConstraintLayout.LayoutParams) {
            params.marginStart = marginStart
        } else if (params is LinearLayout.LayoutParams) {
            params.marginStart = marginStart
        } else if (params is RelativeLayout.LayoutParams) {
            params.marginStart = marginStart
        }

        view.layoutParams = params
    }

    @BindingAdapter("bind:layout_marginEnd")
    @JvmStatic
    fun setLayoutMarginEnd(view: View, dimen: Float?) {
        if (dimen == null) {
            return
        }

        val params = view.layoutParams
        // Rounding and null handling match the start margin adapter.
        val marginEnd = dimen.roundToInt()
        if (params is RecyclerView.LayoutParams) {
            params.marginEnd = marginEnd
        } else if (params is ConstraintLayout.LayoutParams) {
            params.marginEnd = marginEnd
        } else if (params is LinearLayout.LayoutParams) {
            params.marginEnd = marginEnd
        } else if (params is RelativeLayout.LayoutParams) {
            params.marginEnd = marginEnd
        }

        view.layoutParams = params
    }

    @BindingAdapter("bind:layout_width")
    @JvmStatic
    fun setLayoutWidth(view: View, dimen: Float?) {
        if (dimen == null) {
            return
        }

        val params = view.layoutParams
        // The width is set as a rounded pixel size, for example 48.6f gives 49; -1f rounds to -1,
        // which is MATCH_PARENT, and -2f rounds to -2, which is WRAP_CONTENT.
        val width = dimen.roundToInt()
        if (params is RecyclerView.LayoutParams) {
            params.width = width
        } else if (params is ConstraintLayout.LayoutParams) {
            params.width = width
        } else if (params is LinearLayout.LayoutParams) {
            params.width = width
        } else if (params is RelativeLayout.LayoutParams) {
            params.width = width
        }

        view.layoutParams = params
    }

    @BindingAdapter("bind:layout_height")
    @JvmStatic
    fun setLayoutHeight(view: View, dimen: Float?) {
        if (dimen == null) {
            return
        }

        val params = view.layoutParams
        // Rounding, null handling and the recognised params types match the width adapter.
        val height = dimen.roundToInt()
        if (params is RecyclerView.LayoutParams) {
            params.height = height
        } else if (params is ConstraintLayout.LayoutParams) {
            params.height = height
        } else if (params is LinearLayout.LayoutParams) {
            params.height = height
        } else if (params is RelativeLayout.LayoutParams) {
            params.height = height
        }

        view.layoutParams = params
    }

    /**
     * This is not a binding adapter: callers pass the details binding with its listeners and
     * models, and each is set as a binding variable by its id. A null binding makes the whole call
     * do nothing, and T only types the fragment.
     */
    fun <T : ViewDataBinding> setCommonAssetDetailsBindingVariables(
        binding: ViewDataBinding?,
        assetResponse: AssetResponse?,
        detailsBaseFragment: DetailsBaseFragment<T>?,
        accountAssetInfoResponse: AccountAssetInfoResponse?,
        conditionalButtonsListener: ConditionalButtonClickListener?,
        clickListener: View.OnClickListener?,
        touchListener: View.OnTouchListener?,
        loadMoreListener: OnLoadMoreListener?,
        relatedClickListener: OnItemClickedListener?,
        episodesListener: EpisodesAdapter.OnEpisodeItemClickListener?,
        seasonsListener: SeasonsAdapter.OnSeasonItemClickListener?,
        detailsPresenter: DetailsPresenter?,
        seriesId: String?,
        seasonId: String?,
        showAllEpisodes: String?,
        videoFeaturesView: VideoFeaturesView?,
        accessibilityIDs: DetailsAccessibilityIDs?,
        isEntitled: Boolean?
    ) {
        // The numbers are the generated data binding variable ids.
        binding?.setVariable(62, detailsBaseFragment)
        binding?.setVariable(4, accountAssetInfoResponse)
        binding?.setVariable(18, assetResponse)
        binding?.setVariable(52, assetResponse?.data?.asset)
        binding?.setVariable(191, assetResponse?.data?.screen)
        binding?.setVariable(124, assetResponse?.data?.screen?.layout)
        binding?.setVariable(48, conditionalButtonsListener)
        binding?.setVariable(162, detailsPresenter)
        binding?.setVariable(44, clickListener)
        binding?.setVariable(239, touchListener)
        binding?.setVariable(174, relatedClickListener)
        binding?.setVariable(175, loadMoreListener)
        binding?.setVariable(83, episodesListener)
        binding?.setVariable(193, seasonsListener)
        binding?.setVariable(186, "crop")
        // A missing rating falls back to -1 rather than null, so the bound expression always
        // receives a number.
        binding?.setVariable(169, assetResponse?.data?.asset?.rating ?: -1)
        // Only an explicit true flag counts; a null anywhere in the chain gives false.
        binding?.setVariable(
            207,
            detailsPresenter?.appSettings?.featureFlags?.supportsShowNumberUsersRated == true
        )
        // A missing rated-user count also falls back to -1.
        binding?.setVariable(253, assetResponse?.data?.asset?.numberUsersRated ?: -1)
        // A null entitlement is treated as not entitled.
        binding?.setVariable(104, isEntitled ?: false)
        binding?.setVariable(97, null)
        binding?.setVariable(196, seriesId)
        binding?.setVariable(106, true)
        binding?.setVariable(192, seasonId)
        binding?.setVariable(200, showAllEpisodes)
        binding?.setVariable(257, videoFeaturesView)
        binding?.setVariable(2, accessibilityIDs)
        val supportsRateType =
            detailsPresenter?.appSettings?.userConfigurations?.profileFeatures?.rating
        // The rating bar's visibility is set on the view itself rather than through a variable: it
        // is visible only when the rating setting equals 1, and gone for any other value or null.
        binding?.root?.findViewById<SimpleRatingBar?>(R.id.rating_bar)?.visibility =
            if (supportsRateType == 1) View.VISIBLE else View.GONE
        // hasTrailer is called only on a non-null response; a missing response binds false.
        binding?.setVariable(96, assetResponse?.hasTrailer() ?: false)
    }
}
