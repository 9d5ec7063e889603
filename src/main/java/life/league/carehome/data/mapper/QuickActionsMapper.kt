package life.league.carehome.data.mapper

import life.league.carehome.data.model.DetailResponse
import life.league.carehome.data.model.QuickActionsResponse
import life.league.carehome.domain.model.QuickActionDetailModel
import life.league.carehome.domain.model.QuickActionMenuItemModel

/**
 * Only the footer fields come from the response. Id, title, disclaimer and disclaimer icon are
 * always empty.
 */
fun DetailResponse.toQuickActionDetailItem() = QuickActionDetailModel(
    id = "",
    title = "",
    disclaimer = "",
    disclaimerIconId = "",
    footerText = footer,
    footerDescriptionText = secondFooter,
    footerActionText = footerAction,
    footerUrl = footerUrl
)

/**
 * The icon id and icon content id are always empty and shouldTerminate is always false. details is null when the
 * response has no detail.
 */
fun QuickActionsResponse.toQuickActionMenuItem() = QuickActionMenuItemModel(
    id = id,
    title = title,
    description = description,
    iconUrl = icon,
    iconId = "",
    iconContentId = "",
    actionIconId = type,
    targetUrl = url,
    shouldTerminate = false,
    detailItem = detail?.toQuickActionDetailItem()
)

fun List<QuickActionsResponse>.toQuickActionMenuItemList() = map { it.toQuickActionMenuItem() }
