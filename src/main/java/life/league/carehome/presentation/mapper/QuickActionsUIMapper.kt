/*
 * Converts the quick-actions domain tree into UI models from the top down. The root converts its
 * main page, the page converts each menu item, and each menu item converts its detail when it has
 * one. Fields copy across by name, but a detail's items are not carried over.
 */
package life.league.carehome.presentation.mapper

import life.league.carehome.domain.model.QuickActionDetailModel
import life.league.carehome.domain.model.QuickActionMainPageModel
import life.league.carehome.domain.model.QuickActionMenuItemModel
import life.league.carehome.domain.model.QuickActionsModel
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMainPageUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.carehome.presentation.model.QuickActionsUIModel

/**
 * Convert domain models to UI models.
 */

fun QuickActionMenuItemModel.toQuickActionDetailUIModel(): QuickActionMenuItemUIModel =
    QuickActionMenuItemUIModel(
        id = id,
        title = title,
        description = description,
        iconUrl = iconUrl,
        iconId = iconId,
        iconContentId = iconContentId,
        actionIconId = actionIconId,
        targetUrl = targetUrl,
        shouldTerminate = shouldTerminate,
        detailItem = detailItem?.toQuickActionDetailUIModel()
    )


/**
 * The menu-item mapper calls this overload, chosen by receiver type, only when the item's detail
 * is non-null; a null detail stays null. The items list here is always empty, whatever the domain
 * detail holds.
 */
fun QuickActionDetailModel.toQuickActionDetailUIModel(): QuickActionDetailUIModel =
    QuickActionDetailUIModel(
        id = id,
        title = title,
        disclaimer = disclaimer,
        disclaimerIconId = disclaimerIconId,
        footerText = footerText,
        footerDescriptionText = footerDescriptionText,
        footerActionText = footerActionText,
        footerUrl = footerUrl,
        items = emptyList()
    )

/**
 * Menu items map in their original order through the menu-item overload, so each item's detail
 * converts as well; no menu items gives a page with none.
 */
fun QuickActionMainPageModel.toQuickActionMainPageUIModel(): QuickActionMainPageUIModel =
    QuickActionMainPageUIModel(
        menuItems = menuItems.map { it.toQuickActionDetailUIModel() }
    )

/**
 * This is the entry point for the whole tree: converting the root converts its page and every
 * nested item and detail in one pass.
 */
fun QuickActionsModel.toQuickActionsUIModel(): QuickActionsUIModel =
    QuickActionsUIModel(
        quickActionMainPage = quickActionMainPage.toQuickActionMainPageUIModel()
    )
