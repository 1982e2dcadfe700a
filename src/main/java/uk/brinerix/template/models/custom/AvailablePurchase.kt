package uk.brinerix.template.models.custom

/**
 * A store product the user can buy, as the store describes it (price already formatted).
 */
data class AvailablePurchase(
    val productId: String = "",
    val type: String = "",
    val price: String = "",
    val priceCurrencyCode: String = "",
    val title: String = "",
    val description: String = ""
)
