/*
 * Turns steps of the order-a-new-card flow into analytics events on AnalyticsTracker. Each public
 * function picks a screen name and, for clicks, a detail and sometimes a sub_detail, then merges
 * in the benefit fields from getBenefitProps. It passes the result to trackScreenViewEvent or
 * trackButtonClickedEvent, which only fix the action string before handing off to
 * trackWalletEvent. trackWalletEvent adds screen_name and product_area and sends the payload
 * through trackAnalyticsEvent.
 */
package life.league.benefits.presentation.ordernewcard.analytics

import life.league.benefits.presentation.ordernewcard.model.WalletBenefit
import life.league.core.analytics.AnalyticsTracker

/**
 * Builds the benefit properties shared by every event. With a null benefit the four base keys are
 * still present, each mapped to null, so the key set stays the same.
 */
private fun getBenefitProps(
    benefit: WalletBenefit?,
    includeCategory: Boolean = false
): MutableMap<String, Any?> {
    val map = mutableMapOf<String, Any?>(
        "benefit_name" to benefit?.benefitTitle,
        "benefit_id" to benefit?.walletCardId,
        "benefit_product_type" to benefit?.benefitType,
        "vendor_id" to benefit?.benefitVendorId
    )

    // benefit_source is left out entirely when it is null or empty rather than sent blank; orEmpty
    // makes both cases fail this check.
    if (benefit?.benefitSource.orEmpty().isNotEmpty()) {
        map["benefit_source"] = benefit?.benefitSource
    }

    // The category key is added only on request; with the default false it is absent from the map.
    if (includeCategory) {
        map["benefit_category"] = benefit?.benefitCategoryId
    }

    return map
}

fun AnalyticsTracker.trackCancelOrderCancelButtonClicked(benefit: WalletBenefit?) {
    val map = mutableMapOf<String, Any?>("detail" to "cancel order")
        .apply {
            // Benefit keys are merged after detail, and none of them is named detail or
            // sub_detail, so the click label survives the merge.
            putAll(getBenefitProps(benefit))
        }

    trackButtonClickedEvent("order a new card cancel", map)
}

fun AnalyticsTracker.trackNewAddressGoToNextScreenClicked(benefit: WalletBenefit?) {
    val map = mutableMapOf<String, Any?>("detail" to "confirm your details")
        .apply {
            putAll(getBenefitProps(benefit))
        }

    trackButtonClickedEvent("order a new card enter new address", map)
}

fun AnalyticsTracker.trackNewAddressInvalidAddress(benefit: WalletBenefit?) {
    val map = mutableMapOf<String, Any?>("detail" to "error address entered incorrectly")
        .apply {
            putAll(getBenefitProps(benefit))
        }

    trackButtonClickedEvent("order a new card enter new address", map)
}

fun AnalyticsTracker.trackSelectAddressError(benefit: WalletBenefit?) {
    val map = mutableMapOf<String, Any?>(
        "detail" to "select a delivery address",
        "sub_detail" to "delivery address not selected error"
    ).apply {
        putAll(getBenefitProps(benefit))
    }

    trackButtonClickedEvent("order a new card", map)
}

fun AnalyticsTracker.trackSelectAddressNextButtonClicked(benefit: WalletBenefit?) {
    val map = mutableMapOf<String, Any?>(
        "detail" to "select a delivery address",
        "sub_detail" to "continue"
    ).apply {
        putAll(getBenefitProps(benefit))
    }

    trackButtonClickedEvent("order a new card", map)
}

fun AnalyticsTracker.trackSelectMemberError(benefit: WalletBenefit?) {
    val map = mutableMapOf<String, Any?>(
        "detail" to "select user",
        "sub_detail" to "error no users selected"
    ).apply {
        putAll(getBenefitProps(benefit))
    }

    trackButtonClickedEvent("order a new card", map)
}

fun AnalyticsTracker.trackSelectMemberGoToNextScreenClicked(
    selectedMembersCount: Int,
    benefit: WalletBenefit?
) {
    // sub_detail carries the count itself, so selecting two members sends the Int 2 rather than a
    // text label.
    val map = mutableMapOf<String, Any?>(
        "detail" to "select user",
        "sub_detail" to selectedMembersCount
    ).apply {
        putAll(getBenefitProps(benefit))
    }

    trackButtonClickedEvent("order a new card", map)
}

fun AnalyticsTracker.trackSummaryScreenOrderCardButtonClicked(benefit: WalletBenefit?) {
    val map = mutableMapOf<String, Any?>("detail" to "select order card")
        .apply {
            putAll(getBenefitProps(benefit))
        }
    trackButtonClickedEvent("order a new card confirmation screen", map)
}

fun AnalyticsTracker.trackViewCancelOrderBottomSheet(benefit: WalletBenefit?) {
    trackScreenViewEvent("order a new card cancel", getBenefitProps(benefit))
}

fun AnalyticsTracker.trackViewNewAddressScreen(benefit: WalletBenefit?) {
    trackScreenViewEvent("order a new card enter new address", getBenefitProps(benefit))
}

fun AnalyticsTracker.trackViewOrderNewCardSuccessScreen(benefit: WalletBenefit?) {
    trackScreenViewEvent("order a new card success screen", getBenefitProps(benefit))
}

fun AnalyticsTracker.trackViewSelectAddressScreen(benefit: WalletBenefit?) {
    trackScreenViewEvent("order a new card enter delivery address", getBenefitProps(benefit))
}

fun AnalyticsTracker.trackViewSelectMembersScreen(benefit: WalletBenefit?) {
    trackScreenViewEvent("order a new card", getBenefitProps(benefit))
}

fun AnalyticsTracker.trackViewSummaryScreen(benefit: WalletBenefit?) {
    trackScreenViewEvent("order a new card confirmation screen", getBenefitProps(benefit))
}

/**
 * Screen views always use the action "screen loaded"; the screen name and benefit map pass through
 * unchanged.
 */
private fun AnalyticsTracker.trackScreenViewEvent(
    screenName: String,
    map: MutableMap<String, Any?>? = null
) = trackWalletEvent(
    action = "screen loaded",
    screenName = screenName,
    extra = map
)

/**
 * Clicks always use the action "button clicked", so events with the same screen name are told
 * apart by detail and sub_detail.
 */
private fun AnalyticsTracker.trackButtonClickedEvent(
    screenName: String,
    map: MutableMap<String, Any?>? = null
) = trackWalletEvent(
    action = "button clicked",
    screenName = screenName,
    extra = map
)

/**
 * Assembles the final payload in order: screen_name, then product_area set to wallet, then extra
 * merged last, so a key in extra such as screen_name or product_area replaces the default. For a
 * cancel click the payload ends as screen_name, product_area, detail and the benefit keys.
 */
private fun AnalyticsTracker.trackWalletEvent(
    action: String,
    screenName: String,
    extra: Map<String, Any?>? = null
) = trackAnalyticsEvent(
    action,
    mutableMapOf<String, Any?>(
        "screen_name" to screenName
    ).apply {
        if (!containsKey("product_area")) {
            put("product_area", "wallet")
        }
        // The function reference merges extra only when it is non-null; a null extra leaves just
        // the two default keys.
        extra?.let(::putAll)
    } as Map<String, Any>
)
