/*
 * Converts card action data between the network model WalletCardAction and the domain
 * BenefitAction, in both directions, field by field. Nested nav icon and unavailable-action
 * objects go through their own paired converters, and a null nested object stays null rather than
 * being built empty. ActionCategoryResponse is mapped one way only, turning each of its actions
 * into a BenefitAction.
 */
package life.league.wallet.carddetails.domain

import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.carddetails.domain.model.BenefitActionCategory
import life.league.wallet.carddetails.domain.model.NavIcon
import life.league.wallet.carddetails.domain.model.UnavailableAction
import life.league.wallet.model.ActionCategoryResponse
import life.league.wallet.model.NavIconResponse
import life.league.wallet.model.UnavailableActionResponse
import life.league.wallet.model.WalletCardAction

/**
 * Copies every scalar field unchanged; only the two nested response objects are converted, and
 * bannersResponse passes through as the same response type.
 */
fun WalletCardAction.toBenefitAction(): BenefitAction {
    return BenefitAction(
        id = id,
        name = name,
        title = title,
        description = description,
        url = url,
        type = type,
        body = body,
        primary = primary,
        androidIntent = androidIntent,
        systemType = systemType,
        disabled = disabled,
        indicator = indicator,
        indicatorDescription = indicatorDescription,
        bannersResponse = bannersResponse,
        iconUrl = iconUrl,
        unavailableAction = unavailableActionResponse?.toUnavailableAction(),
        navIcon = navIconResponse?.toNavIcon()
    )
}

/**
 * Inverse of toBenefitAction, so converting there and back keeps the same value in every field
 * both types share.
 */
fun BenefitAction.toWalletCardAction(): WalletCardAction {
    return WalletCardAction(
        id = id,
        name = name,
        title = title,
        description = description,
        url = url,
        type = type,
        body = body,
        primary = primary,
        androidIntent = androidIntent,
        systemType = systemType,
        disabled = disabled,
        indicator = indicator,
        indicatorDescription = indicatorDescription,
        bannersResponse = bannersResponse,
        iconUrl = iconUrl,
        unavailableActionResponse = unavailableAction?.toUnavailableActionResponse(),
        navIconResponse = navIcon?.toNavIconResponse()
    )
}

/**
 * Keeps the order of the response's actions; an empty actions list gives a category with an empty
 * list.
 */
fun ActionCategoryResponse.toBenefitActionCategory(): BenefitActionCategory {
    return BenefitActionCategory(title, actions.map { it.toBenefitAction() })
}

fun NavIconResponse.toNavIcon(): NavIcon {
    return NavIcon(url, alt)
}

fun NavIcon.toNavIconResponse(): NavIconResponse {
    return NavIconResponse(url, alt)
}

fun UnavailableActionResponse.toUnavailableAction(): UnavailableAction {
    return UnavailableAction(title, description, logoUrl, phoneNumber)
}

fun UnavailableAction.toUnavailableActionResponse(): UnavailableActionResponse {
    return UnavailableActionResponse(title, description, logoUrl, phoneNumber)
}
