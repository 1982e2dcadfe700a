/*
 * Variant A of MyStuffCategoryFragment. It gives the base class the login button, progress bar,
 * block list and no-content text from its binding, and styles the block list tabs. Every getter
 * yields null while binding is null. Styling hides the results count and the indicator and sets
 * the tab text colours from ColorManager. It also uses the subcategory tab backgrounds, where
 * variant B uses the category ones.
 */
package uk.brinerix.template.mvp.mystuff

import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import uk.brinerix.template.R
import uk.brinerix.template.databinding.FragmentMyStuffCategoryABinding
import uk.brinerix.template.managers.ColorManager
import uk.brinerix.template.widgets.widgets.views.blockcontainers.BlockList

class MyStuffCategoryAFragment : MyStuffCategoryFragment<FragmentMyStuffCategoryABinding>()
{
    override fun getLoginBt(): Button? {
        // Null whenever the binding is not set.
        return binding?.loginBt
    }

    override fun getLoadingPb(): ProgressBar? {
        return binding?.loadingPb
    }

    override fun getBlockList(): BlockList? {
        return binding?.blockList
    }

    override fun getNoContentTv(): TextView? {
        return binding?.noContentTv
    }

    override fun setNoContentText(text: String?) {
        // Goes through the binding's setter so the layout's bound text updates.
        binding?.setNoContentText(text)
    }

    override fun setBlockListStyle() {
        // Each step re-reads the binding; with a null binding every step is skipped.
        getBlockList()?.setShowTotalResultsNumber(false)
        getBlockList()?.setTabSelectedTextColor(ColorManager.getColor(R.color.color_no_38))
        getBlockList()?.setTabNotSelectedTextColor(ColorManager.getColor(R.color.color_no_31))

        // Drawables need a Context; when detached the colours are still set but the backgrounds
        // are left unchanged.
        context?.let {
            getBlockList()?.setTabSelectedBackground(ContextCompat.getDrawable(it, R.drawable.my_stuff_subcategory_selected_background))
            getBlockList()?.setTabNotSelectedBackground(ContextCompat.getDrawable(it, R.drawable.my_stuff_subcategory_unselected_background))
        }

        getBlockList()?.setShowIndicator(false)
    }

    //-----------------------------------------------
    // <editor-fold desc="# For Data Binding">
    //-----------------------------------------------

    override fun getLayoutId(): Int {
        // Must name the layout whose generated binding is FragmentMyStuffCategoryABinding.
        return R.layout.fragment_my_stuff_category_a
    }

    // </editor-fold>
    //===============================================
}
