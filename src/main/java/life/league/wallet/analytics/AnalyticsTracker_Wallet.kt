package life.league.wallet.analytics

import life.league.core.analytics.AnalyticsTracker
import life.league.core.util.StringProvider
import life.league.genesis.commons.widget.sticker.DependentInviteStatus
import life.league.wallet.R
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.model.WalletCardAction

/**
 * Track a click on a [WalletCardAction] of a [WalletBenefit].
 *
 * @param isPrimaryAction `true` if the clicked action is the benefit's primary call to action
 */
fun AnalyticsTracker.onActionClicked(
    isPrimaryAction: Boolean = false,
    benefit: WalletBenefit?,
    action: WalletCardAction,
) {
    // A primary action is always logged as a primary call to action, whatever its type or
    // systemType. The return keeps the list-action and content branches below from also firing for
    // the same click.
    if (isPrimaryAction) {
        trackBenefitPrimaryActionClicked(benefit, action)
        return
    }
    // Both conditions must hold to log a resource click. An action whose type is "content", or
    // whose systemType is "view_provider_services", falls through to the content tracker below and
    // is logged as a navigation tab click instead.
    if (action.type != "content" && action.systemType != "view_provider_services") {
        // This event matches the primary action event except that detail is "list action" instead
        // of "primary call to action".
        trackResourceClickedEvent(
            analyticsScreenName = "benefit page",
            properties = mutableMapOf<String, Any?>(
                "detail" to "list action",
                "sub_detail" to action.name,
                "resource_type" to action.systemType,
                "resource_id" to action.url,
            ).apply { putAll(benefit.getBenefitProps()) },
        )
        // The return stops the same click from also being logged as a content action click.
        return
    }
    // Reached only when the action's type is "content" or its systemType is
    // "view_provider_services".
    trackBenefitContentActionClicked(benefit, action)
}

/**
 * The option is identified by systemType, not by name, and the screen is "card actions" rather
 * than "benefit page".
 */
fun AnalyticsTracker.onCardMenuActionClicked(
    benefit: WalletBenefit?,
    action: WalletCardAction,
) {
    // Benefit properties are merged after detail and sub_detail. None of the benefit keys share
    // those names, so both values are kept.
    trackButtonClickedEvent(
        "card actions",
        mutableMapOf<String, Any?>(
            "detail" to "select option",
            "sub_detail" to action.systemType,
        ).apply { putAll(benefit.getBenefitProps()) },
    )
}


/**
 * Get [Map] of the given [benefit] properties.
 *
 * @param isListItem `true` for adding the `benefit_category` property if available. Default `false`
 *
 * @return [Map] containing the given [benefit]'s properties if not `null`.
 */
private fun WalletBenefit?.getBenefitProps(isListItem: Boolean = false): Map<String, Any?> {
    // The four keys are always present, even when the benefit is null. A null benefit gives a map
    // with benefit_name, benefit_id, benefit_product_type and vendor_id all set to null, rather
    // than an empty map.
    return mutableMapOf<String, Any?>(
        "benefit_name" to this?.benefitName,
        "benefit_id" to this?.walletCardId,
        "benefit_product_type" to this?.type,
        "vendor_id" to this?.vendorId,
    ).apply {
        // Unlike the keys above, benefit_source is left out entirely when it is null or empty,
        // instead of being sent as a null value.
        if (!this@getBenefitProps?.benefitSource.isNullOrEmpty()) put("benefit_source", this@getBenefitProps?.benefitSource)
        // Within this file, only trackBenefitClicked passes isListItem = true. The category is put
        // even when categoryId is null, so the key is then present with a null value.
        if (isListItem) put("benefit_category", this@getBenefitProps?.categoryId)
    }
}

/**
 * Track a screen view for the given screen name with the [benefit] properties.
 */
fun AnalyticsTracker.trackScreenViewWithBenefitProps(
    benefit: WalletBenefit?,
    analyticsScreenName: String,
) = trackScreenViewEvent(
    analyticsScreenName = analyticsScreenName,
    properties = mutableMapOf<String, Any?>().apply {
        // The benefit properties are copied into a fresh mutable map. A null benefit still
        // contributes the four null-valued keys.
        putAll(benefit.getBenefitProps())
    },
)

/**
 * Track a screen view for viewing the [WalletBenefit] detail screen.
 */
fun AnalyticsTracker.viewWalletBenefit(
    benefit: WalletBenefit?,
) = trackScreenViewEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>().apply {
        put("title", "benefit page")
        // A null benefit is rendered by the string template as the text "null", giving the path
        // "benefits/null".
        put("path", "benefits/${benefit?.walletCardId}")
        // Benefit properties are added after title and path. None of the benefit keys collide with
        // those two, so both survive.
        putAll(benefit.getBenefitProps())
    },
)

/**
 * Track a screen view for viewing the Wallet Benefit Custom Individual Spend.
 */
fun AnalyticsTracker.viewWalletBenefitIndividualSpend(
    benefit: WalletBenefit?,
) = trackScreenViewWithBenefitProps(
    benefit,
    "individual spend page",
)

/**
 * Track a screen view for viewing the [WalletBenefit] detail card's coverage summary screen.
 *
 * @param benefitId Benefit ID associated with the coverage summary
 */
fun AnalyticsTracker.trackViewCoverage(
    benefit: WalletBenefit?,
    benefitId: String,
) = trackScreenViewEvent(
    analyticsScreenName = "coverage summary",
    properties = mutableMapOf<String, Any?>(
        "benefit_id" to benefitId,
    ).apply { if (benefit != null) putAll(benefit.getBenefitProps()) },
)

/**
 * Track a screen view for the Wallet Landing screen (main screen for the Wallet product).
 */
fun AnalyticsTracker.viewWallet() = trackScreenViewEvent(
    analyticsScreenName = "home page",
)

/**
 * Track a screen view for the user transaction history overview screen.
 */
fun AnalyticsTracker.viewTransactionHistory() = trackScreenViewEvent(
    analyticsScreenName = "Transaction History",
)

/**
 * Track a screen view when a coverage summary is viewed.
 */
fun AnalyticsTracker.viewCoverageSummary(
    formName: String?,
) = trackScreenViewEvent(
    analyticsScreenName = "Coverage Summary - $formName",
)

/**
 * Track a screen view when a coverage summary is viewed from search.
 */
fun AnalyticsTracker.trackCoverageSearch(
    leagueId: String?,
    term: String?,
) = trackScreenViewEvent(
    analyticsScreenName = "Wallet",
    properties = mapOf(
        "detail" to "Coverage Search - %1\$s".format(leagueId),
        "sub_detail" to term,
    ),
)

/**
 * Track a screen view when a coverage contact is viewed.
 */
fun AnalyticsTracker.trackCoverageContactCustCare(
    detail: String?,
    subDetail: String?,
) = trackScreenViewEvent(
    analyticsScreenName = "Wallet",
    properties = mapOf(
        "detail" to "Coverage Contact - %1\$s".format(detail),
        "sub_detail" to subDetail,
    ),
)

/**
 * Track a button click for browsing a [WalletBenefit] coverage category.
 */
fun AnalyticsTracker.trackViewCoverageCategory(
    flowId: String?,
    category: String?,
) = trackButtonClickedEvent(
    analyticsScreenName = "Wallet",
    properties = mapOf(
        "detail" to "Coverage Browse - %1\$s".format(flowId),
        "sub_detail" to category,
    ),
)

/**
 * Track a screen view for navigating to the [WalletBenefit] insurance policy information screen.
 */
fun AnalyticsTracker.trackViewPolicyInfo(
    benefit: WalletBenefit?,
) = trackScreenViewEvent(
    analyticsScreenName = "benefit policy information",
    properties = mutableMapOf<String, Any?>().apply {
        // As with the other screen views, a null benefit still produces null-valued benefit keys
        // instead of dropping them.
        putAll(benefit.getBenefitProps())
    },
)

/**
 * Track a screen view for navigating to the [WalletBenefit] Order New Card flow select members screen.
 */
fun AnalyticsTracker.trackViewSelectMembersScreen(
    benefit: WalletBenefit?,
) = trackScreenViewEvent(
    analyticsScreenName = "order a new card",
    properties = benefit.getBenefitProps(),
)

/**
 * Track a screen view for navigating to the [WalletBenefit] Order New Card flow select a delivery address screen.
 */
fun AnalyticsTracker.trackViewSelectAddressScreen(
    benefit: WalletBenefit?,
) = trackScreenViewEvent(
    analyticsScreenName = "order a new card enter delivery address",
    properties = benefit.getBenefitProps(),
)

/**
 * Track a screen view for navigating to the [WalletBenefit] Order New Card flow enter new address screen.
 */
fun AnalyticsTracker.trackViewNewAddressScreen(
    benefit: WalletBenefit?,
) = trackScreenViewEvent(
    analyticsScreenName = "order a new card enter new address",
    properties = benefit.getBenefitProps(),
)


/**
 * Track a screen view for navigating to the [WalletBenefit] Order New Card flow order summary screen.
 */
fun AnalyticsTracker.trackViewSummaryScreen(
    benefit: WalletBenefit?,
) = trackScreenViewEvent(
    analyticsScreenName = "order a new card confirmation screen",
    properties = benefit.getBenefitProps(),
)

/**
 * Track a screen view for navigating to the [WalletBenefit] Order New Card flow order submission confirmation screen.
 */
fun AnalyticsTracker.trackViewOrderNewCardSuccessScreen(
    benefit: WalletBenefit?,
) = trackScreenViewEvent(
    analyticsScreenName = "order a new card success screen",
    properties = benefit.getBenefitProps(),
)

/**
 * Track a button click for `Back` button clicked when a [WalletBenefit] modal is displayed.
 *
 */
fun AnalyticsTracker.trackWalletBenefitDetailBackPressed(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to "go back",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a navigation tab click on the Wallet home page.
 *
 * @param tab Navigation tab item title
 */
fun AnalyticsTracker.trackBenefitTabChange(
    tab: String,
    stringProvider: StringProvider,
) = trackNavigationTabClickedEvent(
    analyticsScreenName = "home page",
    properties = mapOf(
        "detail" to "%1\$s benefit tab".format(getTabEngText(tab, stringProvider)),
    ),
)

/**
 * Maps a localized tab title to its English analytics label, or an empty string if unknown.
 */
private fun getTabEngText(
    tabItemTitle: CharSequence?,
    stringProvider: StringProvider,
) = when {
    // Titles are compared with the string for the current locale, so the label sent stays in
    // English whatever the display language. The first matching branch wins. A null or unmatched
    // title maps to "", which trackBenefitTabChange formats as " benefit tab" and the live balance
    // trackers send as an empty detail.
    tabItemTitle == stringProvider.getString(R.string.wallet_live_balances_out_of_network_tab) -> "out of network"
    tabItemTitle == stringProvider.getString(R.string.wallet_live_balances_in_network_tab) -> "in network"
    tabItemTitle == stringProvider.getString(R.string.wallet_landing_tab_card_status_active) -> "active"
    tabItemTitle == stringProvider.getString(R.string.wallet_landing_tab_card_status_past) -> "past"
    tabItemTitle == stringProvider.getString(R.string.wallet_landing_tab_card_status_pending) -> "pending"
    else -> ""
}

/**
 * Track a navigation tab click when a [WalletBenefit] Custom Individual Spend is displayed.
 *
 * @param benefit The [WalletBenefit] to show the live balance for
 * @param tabItemTitle Navigation tab item title
 */
fun AnalyticsTracker.trackBenefitLiveBalanceTabChange(
    tabItemTitle: CharSequence?,
    benefit: WalletBenefit?,
    stringProvider: StringProvider,
) = trackNavigationTabClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to getTabEngText(tabItemTitle, stringProvider),
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a navigation tab click when a [WalletBenefit] Live Balance item is displayed.
 *
 * @param benefit The [WalletBenefit] to show the live balance for
 * @param benefitId The Wallet Benefit Id.
 * @param tabItemTitle Navigation tab item title
 */
fun AnalyticsTracker.trackCoverageLiveBalanceTabChange(
    benefit: WalletBenefit?,
    tabItemTitle: CharSequence?,
    benefitId: String,
    stringProvider: StringProvider,
) = trackNavigationTabClickedEvent(
    analyticsScreenName = "coverage summary",
    properties = mutableMapOf<String, Any?>(
        "detail" to getTabEngText(tabItemTitle, stringProvider),
        "benefit_id" to benefitId,
    ).apply { if (benefit != null) putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for selecting a benefit on the Wallet home page.
 *
 * @param walletBenefit The selected [WalletBenefit]
 */
fun AnalyticsTracker.trackBenefitClicked(
    walletBenefit: WalletBenefit,
) = trackButtonClickedEvent(
    analyticsScreenName = "home page",
    properties = mutableMapOf<String, Any?>(
        "detail" to "select benefit",
    ).apply { putAll(walletBenefit.getBenefitProps(isListItem = true)) },
)

/**
 * Track a button click for benefit accordion button clicked to expand/collapse content section(s).
 *
 * @param accordion The clicked accordion's title
 * @param isExpanding We are expanding if `true`, otherwise we're collapsing.
 */
fun AnalyticsTracker.trackBenefitAccordionClicked(
    benefit: WalletBenefit?,
    accordion: String,
    isExpanding: Boolean,
) = trackButtonClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to "toggle %s accordion".format(accordion),
        "sub_detail" to if (isExpanding) "expand" else "collapse",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for coverage summary accordion buttons clicked to expand/collapse content section(s).
 *
 * @param benefitId The Wallet Benefit Id.
 * @param accordion The clicked accordion's title
 * @param isExpanding `true` if expanding content, `false` if collapsing
 */
fun AnalyticsTracker.trackCoverageAccordionClicked(
    benefit: WalletBenefit?,
    benefitId: String,
    accordion: String,
    isExpanding: Boolean,
) = trackButtonClickedEvent(
    analyticsScreenName = "coverage summary",
    properties = mutableMapOf<String, Any?>(
        "detail" to "toggle %s accordion".format(accordion),
        "sub_detail" to if (isExpanding) "expand" else "collapse",
        "benefit_id" to benefitId,
    ).apply { if (benefit != null) putAll(benefit.getBenefitProps()) },
)

/**
 * Track a navigation tab click for a [WalletBenefit]'s content action item.
 *
 * @param action The clicked [WalletCardAction].
 */
fun AnalyticsTracker.trackBenefitContentActionClicked(
    benefit: WalletBenefit?,
    action: WalletCardAction,
) = trackNavigationTabClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to action.name,
        "is_notification_dot" to action.indicator,
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a resource click for a [WalletBenefit]'s primary call to action.
 *
 * @param action The clicked [WalletCardAction].
 */
fun AnalyticsTracker.trackBenefitPrimaryActionClicked(
    benefit: WalletBenefit?,
    action: WalletCardAction,
) = trackResourceClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to "primary call to action",
        "sub_detail" to action.name,
        "resource_type" to action.systemType,
        "resource_id" to action.url,
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for clicking the card actions menu button.
 *
 */
fun AnalyticsTracker.trackCardActionsMenuButtonClick(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to "select card actions",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a screen view for viewing card actions bottom sheet.
 */
fun AnalyticsTracker.trackViewCardActionsMenu(
    benefit: WalletBenefit?,
) = trackScreenViewEvent(
    analyticsScreenName = "card actions",
    properties = mutableMapOf<String, Any?>().apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for clicking the cancel button in cancel order bottom sheet modal.
 *
 */
fun AnalyticsTracker.trackCancelOrderCancelButtonClicked(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "order a new card cancel",
    properties = mutableMapOf<String, Any?>(
        "detail" to "cancel order",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a screen view for viewing the cancel order bottom sheet.
 */
fun AnalyticsTracker.trackViewCancelOrderBottomSheet(
    benefit: WalletBenefit?,
) = trackScreenViewEvent(
    analyticsScreenName = "order a new card cancel",
    properties = benefit.getBenefitProps(),
)

/**
 * Track a button click for confirming the details in the enter new address screen.
 */
fun AnalyticsTracker.trackNewAddressGoToNextScreenClicked(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "order a new card enter new address",
    properties = mutableMapOf<String, Any?>(
        "detail" to "confirm your details",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for continuing without selecting a delivery address.
 */
fun AnalyticsTracker.trackSelectAddressError(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "order a new card",
    properties = mutableMapOf<String, Any?>(
        "detail" to "select a delivery address",
        "sub_detail" to "delivery address not selected error",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for clicking next button in select address screen.
 */
fun AnalyticsTracker.trackSelectAddressNextButtonClicked(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "order a new card",
    properties = mutableMapOf<String, Any?>(
        "detail" to "select a delivery address",
        "sub_detail" to "continue",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for clicking next button without selecting a member.
 */
fun AnalyticsTracker.trackSelectMemberError(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "order a new card",
    properties = mutableMapOf<String, Any?>(
        "detail" to "select user",
        "sub_detail" to "error no users selected",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for clicking next button in select member screen.
 */
fun AnalyticsTracker.trackSelectMemberGoToNextScreenClicked(
    selectedMemberCount: Int,
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "order a new card",
    properties = mutableMapOf<String, Any?>(
        "detail" to "select user",
        "sub_detail" to selectedMemberCount,
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for clicking the order card button in the order summary screen.
 */
fun AnalyticsTracker.trackSummaryScreenOrderCardButtonClicked(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "order a new card confirmation screen",
    properties = mutableMapOf<String, Any?>(
        "detail" to "select order card",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click when a user clicks a likert scale button response
 *
 * @param benefit The benefit associated with this survey response
 * @param rate The selected response
 * @param surveyName Form id of the survey
 */
fun AnalyticsTracker.trackSurveyRate(
    benefit: WalletBenefit?,
    rate: String,
    surveyName: String?,
) = trackButtonClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to "likert scale response",
        "form_id" to surveyName,
        "sub_detail" to rate,
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click for clicking the [WalletBenefit] detail card's back of card button.
 *
 * @param benefit [WalletBenefit] of the clicked card
 */
fun AnalyticsTracker.trackViewBackOfCardClick(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to "view back of card",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click when a [WalletBenefit] detail card dropdown option is selected.
 *
 * @param benefit [WalletBenefit] modal the selected option is from
 * @param isPrimary `true` if primary item is selected, `false` if dependent item is selected
 */
fun AnalyticsTracker.trackDependentDropdownItemSelected(
    benefit: WalletBenefit?,
    isPrimary: Boolean,
) = trackButtonClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>().apply {
        // Benefit properties go in first, and detail is added after. A benefit key can therefore
        // never replace the selection label.
        putAll(benefit.getBenefitProps())
        // A single flag picks between the two detail labels. The caller must pass false for any
        // dependent selection, because there is no third state.
        if (isPrimary) {
            put("detail", "select primary")
        } else {
            put("detail", "select dependent")
        }
    },
)

/**
 * Track a button click for contacting customer support about a dependent card.
 *
 * @param cardType Type of the dependent card
 */
fun AnalyticsTracker.trackContactCustCareDependent(
    cardType: String,
) = trackButtonClickedEvent(
    analyticsScreenName = "Wallet",
    properties = mapOf(
        "detail" to "Contact Customer Support",
        "sub_detail" to "Dependent $cardType",
    ),
)

/**
 * Track a button click for clicking a dependent option in the dropdown.
 *
 * @param selectionCardName Name of selected dependent plan
 */
fun AnalyticsTracker.trackViewDependentWalletCard(
    selectionCardName: String?,
) = trackButtonClickedEvent(
    analyticsScreenName = "Wallet",
    properties = mapOf(
        "detail" to "View Dependent Wallet Card",
        "sub_detail" to selectionCardName,
    ),
)

/**
 * Track a button click for adding a promo code.
 */
fun AnalyticsTracker.trackWalletAddPromoCode(
    promoCode: String?,
) = trackButtonClickedEvent(
    analyticsScreenName = "Wallet",
    properties = mapOf(
        "detail" to "Add Promo Code",
        "sub_detail" to "$promoCode -EF",
    ),
)

/**
 * Track a screen view for viewing the add dependent form, shown after user selects relationship.
 */
fun AnalyticsTracker.trackAddDependentFormScreenView() = trackScreenViewEvent(
    analyticsScreenName = "add dependent details modal",
)

/**
 * Track a button click for clicking the add dependent button of the add dependent form.
 */
fun AnalyticsTracker.trackAddDependentFormNextButtonClick() = trackButtonClickedEvent(
    analyticsScreenName = "add dependent details modal",
    properties = mapOf("detail" to "add dependent"),
)

/**
 * Track a button click for clicking the cancel link of the add dependent form.
 */
fun AnalyticsTracker.trackAddDependentFormCancelButtonClick() = trackButtonClickedEvent(
    analyticsScreenName = "add dependent details modal",
    properties = mapOf("detail" to "cancel changes"),
)

/**
 * Track a button click for clicking the tooltip link of the add dependent form.
 */
fun AnalyticsTracker.trackAddDependentFormTooltipClick() = trackButtonClickedEvent(
    analyticsScreenName = "add dependent details modal",
    properties = mapOf("detail" to "why do you ask?"),
)

/**
 * Track a screen view for viewing the add dependent relationship screen.
 */
fun AnalyticsTracker.trackAddDependentRelationshipScreenView() = trackScreenViewEvent(
    analyticsScreenName = "add dependent relationship modal",
)

/**
 * Track a button click for clicking the Next button of the add dependent relationship screen.
 */
fun AnalyticsTracker.trackAddDependentRelationshipNextButtonClick() = trackButtonClickedEvent(
    analyticsScreenName = "add dependent relationship modal",
    properties = mapOf("detail" to "Next: Profile Information"),
)

/**
 * Track a button click for clicking the cancel link of the add dependent relationship screen.
 */
fun AnalyticsTracker.trackAddDependentRelationshipCancelButtonClick() = trackButtonClickedEvent(
    analyticsScreenName = "add dependent relationship modal",
    properties = mapOf("detail" to "cancel changes"),
)

/**
 * Track a button click for clicking the tooltip link of the add dependent relationship screen.
 */
fun AnalyticsTracker.trackAddDependentRelationshipTooltipClick() = trackButtonClickedEvent(
    analyticsScreenName = "add dependent relationship modal",
    properties = mapOf("detail" to "why do you ask?"),
)

/**
 * Track a screen view for viewing the add dependent success screen.
 */
fun AnalyticsTracker.trackAddDependentSuccessScreenView() = trackScreenViewEvent(
    analyticsScreenName = "successful dependent added modal",
)

/**
 * Track a button click for clicking the confirm button on the add dependent success screen.
 */
fun AnalyticsTracker.trackAddDependentSuccessScreenConfirmBtnClick() = trackButtonClickedEvent(
    analyticsScreenName = "successful dependent added modal",
    properties = mapOf("detail" to "confirm"),
)

/**
 * Track a button click for clicking the add dependent button in the dependents settings screen.
 */
fun AnalyticsTracker.trackManageDependentAddDependentBtnClick() = trackButtonClickedEvent(
    analyticsScreenName = "dependents settings",
    properties = mapOf("detail" to "add dependent"),
)

/**
 * Track a screen view for viewing the dependents settings screen.
 */
fun AnalyticsTracker.trackManageDependentScreenView() = trackScreenViewEvent(
    analyticsScreenName = "dependents settings",
)

/**
 * Track a button click for clicking the QLE Banner
 */
fun AnalyticsTracker.trackQLeBannerClick() = trackButtonClickedEvent(
    analyticsScreenName = "dependents settings",
    properties = mapOf(
        "detail" to "QLE - learn more",
        "text_detail" to "QLE",
    ),
)

/**
 * Track a button click for clicking the send/resend dependent invite button.
 *
 * @param isResend `true` if the invite action is `resend`, `false` if the invite action is `send`
 *
 */
fun AnalyticsTracker.trackManageDependentInviteBtnClick(
    isResend: Boolean,
) = trackButtonClickedEvent(
    analyticsScreenName = "dependents settings",
    properties = mapOf(
        "detail" to "manage invitation",
        "sub_detail" to if (isResend) "resend" else "send",
    ),
)

/**
 * Track a button click for clicking the insurance claims button.
 */
fun AnalyticsTracker.trackInsuranceClaimClicked() = trackButtonClickedEvent(
    analyticsScreenName = "home page",
    properties = mapOf(
        "sub_product_area" to "claims",
        "detail" to "view insurance claims",
    ),
)

/**
 * Track a button click for clicking the submit dependent invite button.
 *
 * @param isResend `true` if the invite action is `resend`, `false` if the invite action is `send`
 */
fun AnalyticsTracker.trackSubmitDependentInvitationBtnClick(
    isResend: Boolean,
) = trackButtonClickedEvent(
    analyticsScreenName = "send invitation modal",
    properties = mapOf("detail" to if (isResend) "resend" else "send"),
)

/**
 * Track a screen view for sending dependent invites.
 */
fun AnalyticsTracker.trackDependentInviteScreenView() = trackScreenViewEvent(
    analyticsScreenName = "send invitation modal",
)

/**
 * Track a screen view for the dependent invitation success screen.
 */
fun AnalyticsTracker.trackDependentInviteSuccessScreenView() = trackScreenViewEvent(
    analyticsScreenName = "successful dependent invite sent modal",
)

/**
 * Track a button click for clicking the Confirm button in the dependent invitation success screen.
 */
fun AnalyticsTracker.trackDependentInviteSuccessCloseBtnClick() = trackButtonClickedEvent(
    analyticsScreenName = "successful dependent invite sent modal",
    properties = mapOf("detail" to "confirm"),
)

/**
 * Track a button click for clicking consent to send the invite in the dependent invitation modal
 */
fun AnalyticsTracker.trackDependentInviteConsentClick() = trackButtonClickedEvent(
    analyticsScreenName = "send invitation modal",
    properties = mapOf("detail" to "consent to send dependent invitation"),
)

/**
 * Track a button click for clicking the privacy policy in the dependent invitation modal
 */
fun AnalyticsTracker.trackDependentInvitePrivacyPolicyClick() = trackButtonClickedEvent(
    analyticsScreenName = "send invitation modal",
    properties = mapOf(
        "detail" to "privacy policy",
        "text_detail" to "privacy policy",
    ),
)

/**
 * Track a button click for clicking a dependent item in the dependents settings screen.
 *
 * @param status The [DependentInviteStatus] emitted by the item (can be `null`)
 */
fun AnalyticsTracker.trackDependentItemClick(
    status: DependentInviteStatus?,
) = trackButtonClickedEvent(
    analyticsScreenName = "dependents settings",
    properties = mapOf(
        "detail" to "choose option",
        "sub_detail" to "view",
        "dependent_invite_status" to status.getAnalyticsInvitationStatus(),
    ),
)

/**
 * Track a button click for saving the edit dependent form.
 */
fun AnalyticsTracker.trackEditDependentFormSaveButtonClick() = trackButtonClickedEvent(
    analyticsScreenName = "add dependent details modal",
    properties = mapOf("detail" to "save changes"),
)

/**
 * Track a button click for expanding/collapsing the policy information.
 */
fun AnalyticsTracker.trackPolicyInfoButtonClick(
    benefit: WalletBenefit?,
    isPolicyInfoOpening: Boolean,
) = trackButtonClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to if (isPolicyInfoOpening) "+ expand" else "- collapse",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button click when an incorrectly entered address is rejected in the enter new address screen.
 */
fun AnalyticsTracker.trackNewAddressInvalidAddress(
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "order a new card enter new address",
    properties = mutableMapOf<String, Any?>(
        "detail" to "error address entered incorrectly",
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a resource clicked event.
 *
 * @param analyticsScreenName Name of screen the event is triggered from
 * @param properties Optional properties that are associated with the event
 */
private fun AnalyticsTracker.trackResourceClickedEvent(
    analyticsScreenName: String,
    properties: Map<String, Any?>? = null,
) = trackWalletEvent(
    eventName = "resource clicked",
    analyticsScreenName = analyticsScreenName,
    properties = properties,
)

/**
 * Track member click tooltip.
 *
 * @param title Title of the clicked tooltip
 */
fun AnalyticsTracker.trackBenefitTooltip(
    title: String,
    benefit: WalletBenefit?,
) = trackButtonClickedEvent(
    analyticsScreenName = "benefit page",
    properties = mutableMapOf<String, Any?>(
        "detail" to "clicked on tooltip for more info",
        "sub_detail" to title,
    ).apply { putAll(benefit.getBenefitProps()) },
)

/**
 * Track a button clicked event.
 *
 * @param analyticsScreenName Name of screen the event is triggered from
 * @param properties Optional properties that are associated with the event
 *
 * @see trackBenefitTooltip
 */
private fun AnalyticsTracker.trackButtonClickedEvent(
    analyticsScreenName: String,
    properties: Map<String, Any?>? = null,
) = trackWalletEvent(
    eventName = "button clicked",
    analyticsScreenName = analyticsScreenName,
    properties = properties,
)

/**
 * Track a navigation tab clicked event.
 *
 * @param analyticsScreenName Name of screen the event is triggered from
 * @param properties Optional properties that are associated with the event
 *
 * @see trackBenefitLiveBalanceTabChange
 * @see trackBenefitTabChange
 * @see trackCoverageLiveBalanceTabChange
 */
private fun AnalyticsTracker.trackNavigationTabClickedEvent(
    analyticsScreenName: String,
    properties: Map<String, Any?>? = null,
) = trackWalletEvent(
    eventName = "navigation tab clicked",
    analyticsScreenName = analyticsScreenName,
    properties = properties,
)

/**
 * Track a screen loaded event.
 *
 * @param analyticsScreenName Name of screen the event is triggered from
 * @param properties Optional properties that are associated with the event
 *
 * @see viewTransactionHistory
 * @see trackViewCoverage
 * @see trackCoverageSearch
 */
private fun AnalyticsTracker.trackScreenViewEvent(
    analyticsScreenName: String,
    properties: Map<String, Any?>? = null,
) = trackWalletEvent(
    eventName = "screen loaded",
    analyticsScreenName = analyticsScreenName,
    properties = properties,
)

/**
 * Track a Wallet analytics event.
 *
 * @param eventName Name of the event
 * @param analyticsScreenName Name of screen the event is triggered from
 * @param properties Optional properties that are associated with the event
 */
private fun AnalyticsTracker.trackWalletEvent(
    eventName: String,
    analyticsScreenName: String,
    properties: Map<String, Any?>? = null,
) = trackAnalyticsEvent(
    eventName,
    mutableMapOf<String, Any?>().apply {
        put("screen_name", analyticsScreenName)
        // The map is newly created here, so "wallet" is the product area written at this point,
        // and properties added on the next line can still replace it.
        if (!contains("product_area")) put("product_area", "wallet")
        // Caller properties are added last, so a caller key such as "screen_name" or
        // "product_area" overwrites the value set above. A null or empty properties map sends only
        // those two base keys.
        if (!properties.isNullOrEmpty()) putAll(properties)
    } as Map<String, Any>,
)

/**
 * The analytics string for the dependent invitation status
 *
 * @see DependentInviteStatus
 */
private fun DependentInviteStatus?.getAnalyticsInvitationStatus(): String? = when (this) {
    // This when is used as an expression, so it must cover every constant. Adding a
    // DependentInviteStatus value stops this from compiling until it is mapped here. SEND is
    // reported in the past tense as "sent".
    DependentInviteStatus.SEND -> "sent"
    DependentInviteStatus.JOINED -> "joined"
    DependentInviteStatus.EXPIRED -> "expired"
    // A missing status is sent as a null dependent_invite_status value, not left out.
    null -> null
}
