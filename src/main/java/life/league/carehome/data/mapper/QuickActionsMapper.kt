package life.league.carehome.data.mapper

import life.league.carehome.data.model.DetailResponse
import life.league.carehome.data.model.QuickActionsResponse
import life.league.carehome.domain.model.QuickActionDetailModel
import life.league.carehome.domain.model.QuickActionMenuItemModel

/**
 * Only the footer fields come from the response. Title, subtitle, image and deeplink text are
 * always empty.
 */
fun DetailResponse.toQuickActionDetailItem() = QuickActionDetailModel(
    title = "",
    subtitle = "",
    image = "",
    deeplinkText = "",
    footer = footer,
    secondFooter = secondFooter,
    footerAction = footerAction,
    footerUrl = footerUrl
)

/**
 * icon_desc and deeplinkText are always empty and isIcon is always false. details is null when the
 * response has no detail.
 */
fun QuickActionsResponse.toQuickActionMenuItem() = QuickActionMenuItemModel(
    key = id,
    title = title,
    description = description,
    icon = icon,
    icon_desc = "",
    deeplinkText = "",
    clickAction = type,
    target = url,
    isIcon = false,
    details = detail?.toQuickActionDetailItem()
)

fun List<QuickActionsResponse>.toQuickActionMenuItemList() = map { it.toQuickActionMenuItem() }
