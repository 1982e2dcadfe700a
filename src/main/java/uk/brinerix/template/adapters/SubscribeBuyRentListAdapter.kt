/*
 * Groups an asset's store products into one row per offer kind, and each row nests a
 * SubscribeBuyRentAdapter listing that kind's products. The grouping is computed once in the
 * constructor from a filtered copy, so later changes to the content do not show. The label of each
 * group is also the prefix shown on its product rows.
 */
package uk.brinerix.template.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import uk.brinerix.template.App
import uk.brinerix.template.R
import uk.brinerix.template.databinding.ListItemCategorySubscribeBuyRentBinding
import uk.brinerix.template.extensions.loadStringOrEmpty
import uk.brinerix.template.models.dto.Contents
import uk.brinerix.template.models.dto.StoreProductIds
import uk.brinerix.template.utils.PopupUtils

/**
 * The offers of an asset grouped by kind (product type svod: subscribe, rent, buy), each with its
 * products.
 */
class SubscribeBuyRentListAdapter(
    content: Contents?,
    private val listener: SubscribeBuyRentAdapter.OnSubscribeBuyRentItemClickListener?,
    private val dismissCallBack: PopupUtils.PopUpDismissCallBack?
) : RecyclerView.Adapter<SubscribeBuyRentListAdapter.CategoryViewHolder>() {

    class CategoryViewHolder(val binding: ListItemCategorySubscribeBuyRentBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null entries are dropped. groupBy keeps first-appearance order, so the rows follow the first
     * product of each kind, and types whose labels match share a row, for example "Rent" and
     * "rent".
     */
    private val categories: List<Pair<String, List<StoreProductIds>>> = content?.storeProductIds.orEmpty().filterNotNull()
        .groupBy { categoryLabel(it.productType) }.toList()

    /**
     * Matching ignores case. An unrecognised type is shown as it is, and a null type gives an
     * empty label.
     */
    private fun categoryLabel(productType: String?): String = when (productType?.lowercase()) {
        "svod" -> App.instance.loadStringOrEmpty(R.string.btn_subscribe)
        "rent" -> App.instance.getString(R.string.details_rent)
        "buy" -> App.instance.getString(R.string.details_buy)
        else -> productType.orEmpty()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        CategoryViewHolder(ListItemCategorySubscribeBuyRentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val (label, products) = categories[position]
        holder.binding.categoryTv.text = label
        holder.binding.productsRv.layoutManager = LinearLayoutManager(holder.itemView.context)
        holder.binding.productsRv.adapter = SubscribeBuyRentAdapter(products, label, listener, dismissCallBack)
    }
}
