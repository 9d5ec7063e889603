package life.league.wallet.carddetails

import android.net.Uri
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.carddetails.domain.model.BenefitActionCategory
import life.league.wallet.carddetails.domain.toBenefitAction
import life.league.wallet.carddetails.domain.toBenefitActionCategory
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.cardview.filterListableActions
import life.league.wallet.model.ActionCategoryResponse
import life.league.wallet.model.WalletCardAction

/**
 * Query parameter keys and the fixed platform value used for feedback URLs.
 */
private const val FEEDBACK_URL_PLATFORM = "platform"
private const val FEEDBACK_URL_PLATFORM_VALUE = "android"
private const val FEEDBACK_URL_BENEFIT = "benefit_name"
private const val FEEDBACK_URL_MEMBER = "member_id"
private const val FEEDBACK_URL_GROUP = "group_id"
private const val FEEDBACK_URL_RATING = "prefilled_answer"

/**
 * Filters each category's actions down to the listable ones, maps every category to a
 * [BenefitActionCategory] and drops the categories that are left without actions.
 *
 * @param categories The action categories to filter and map.
 */
internal fun getFilteredBenefitActionCategories(categories: List<ActionCategoryResponse>): List<BenefitActionCategory> {
    // Filtering happens before mapping, so each category is mapped with only its listable actions.
    val mappedList = categories.map { category -> category.copy(actions = category.actions.filterListableActions()) }.map { it.toBenefitActionCategory() }
    // Categories left empty by the filter are dropped. An empty input gives an empty list.
    return mappedList.filter { it.actions.isNotEmpty() }
}

/**
 * Extracts the TypeForm ID from a given feedback URL.
 *
 * This function parses the provided [feedbackUrl] and extracts the Type Form ID from the URL's path.
 * The URL is expected to have a valid format containing the ID at the end of the path.
 *
 * @param feedbackUrl The URL from which to extract the Type Form ID.
 * @return The last path segment of the URL, or null if it has none.
 */
private fun getTypeFormIdFromUrl(feedbackUrl: String): String? {
    val parsedUri = Uri.parse(feedbackUrl)
    // Null when the URI has no path segments. A path of "/to/abc" gives "abc".
    return parsedUri.lastPathSegment
}

/**
 * Joins the content actions with the persisted actions by combining them into a single
 * list of BenefitAction objects.
 *
 * The content actions are mapped as they are, while the persisted actions are first
 * filtered using filterListableActions().
 *
 * It maps both lists to the BenefitAction domain model before combining them.
 *
 * @param contentActions List of WalletCardAction representing content-based actions.
 * @param actions List of persisted WalletCardAction.
 * @return A combined list of BenefitAction containing both content-based and persisted actions.
 */
internal fun joinBenefitActionsList(contentActions: List<WalletCardAction>, actions: List<WalletCardAction>): List<BenefitAction> {
    // Content actions are not filtered; only the persisted list goes through
    // filterListableActions().
    val contentBasedActions = contentActions.map { action -> action.toBenefitAction() }
    val persistedActions = actions.filterListableActions().map { action -> action.toBenefitAction() }
    // Content-based actions come first, and each list keeps its own order.
    return contentBasedActions + persistedActions
}

/**
 * Determines whether the Swoop Logo should be displayed to the user.
 * If any of the renderedTemplate, cardImages, featuredImage or banners fields are
 * present, or the productType is "medical", a swoop logo will not be shown.
 */
internal fun WalletCardView.WalletCardData.shouldDisplaySwoop(): Boolean = with(card) {
    // All three image fields must be null; any one of them set hides the logo.
    val hasNoImages = renderedTemplate == null && cardImages == null && featuredImage == null
    val hasNoBanners = banners.isEmpty()
    val isMedical = productType == "medical"
    // Example: no images and no banners, but productType "medical" gives false.
    hasNoImages && hasNoBanners && !isMedical
}
