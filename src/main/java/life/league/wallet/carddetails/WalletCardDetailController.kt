/*
 * Builds the scrolling list for a wallet benefit's detail screen from state that callers push into
 * the controller. Callers store card data, live balances, coverage state, run-out dates, banners,
 * dependents and status flags through setters, then call requestRebuildCollection. buildModels
 * always emits the card banners and the dependents dropdown first, then either the error banner or
 * the benefit content. Each content section reads the shared fields only while models are being
 * built, and the order of the calls sets the order of the sections on screen. Clicks inside the
 * built views go back to the injected listeners, the coverage controller and the analytics
 * tracker.
 */
package life.league.wallet.carddetails

import android.content.Context
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.compose.ui.graphics.toArgb
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.announceForAccessibility
import life.league.core.observable.State
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.genesis.commons.compose.component.input.DropdownItem
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.widget.banner.normalImageBanner
import life.league.genesis.commons.widget.button.stickyButtonFooter
import life.league.genesis.commons.widget.error.errorBanner
import life.league.genesis.commons.widget.feedbackView
import life.league.genesis.commons.widget.header.header
import life.league.genesis.commons.widget.header.pageHeader
import life.league.genesis.commons.widget.input.dropDownSectionedInputRow
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.sticker.benefitSticker
import life.league.genesis.commons.widget.text.richText
import life.league.wallet.R
import life.league.wallet.R.attr
import life.league.wallet.R.drawable
import life.league.wallet.R.string
import life.league.wallet.analytics.onActionClicked
import life.league.wallet.analytics.trackCardActionsMenuButtonClick
import life.league.wallet.analytics.trackCoverageAccordionClicked
import life.league.wallet.analytics.trackCoverageLiveBalanceTabChange
import life.league.wallet.analytics.trackPolicyInfoButtonClick
import life.league.wallet.analytics.trackViewBackOfCardClick
import life.league.wallet.analytics.trackViewPolicyInfo
import life.league.wallet.carddetails.domain.toBenefitAction
import life.league.wallet.cardview.filterListableActions
import life.league.wallet.carddetails.domain.toBenefitActionCategory
import life.league.wallet.carddetails.domain.model.BenefitActionCategory
import life.league.wallet.carddetails.domain.model.BenefitAction
import life.league.wallet.carddetails.domain.toPolicyActions
import life.league.wallet.carddetails.domain.toPolicyInfoList
import life.league.wallet.carddetails.domain.toWalletCardAction
import life.league.wallet.carddetails.domain.model.PolicyInfo
import life.league.wallet.carddetails.ext.getPolicyDateText
import life.league.wallet.carddetails.livebalances.domain.model.BalanceDates
import life.league.wallet.carddetails.livebalances.domain.model.LiveBalancesViewData
import life.league.wallet.carddetails.livebalances.presentation.TieredLiveBalanceClickListener
import life.league.wallet.carddetails.livebalances.presentation.TieredLiveBalanceView
import life.league.wallet.carddetails.livebalances.presentation.tieredLiveBalanceView
import life.league.wallet.carddetails.policycard.policyCardView
import life.league.wallet.carddetails.policydetailscard.policyDetailsCardView
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.cardview.walletCardItemView
import life.league.wallet.components.actions.benefitActionsView
import life.league.wallet.components.banner.cardBannerView
import life.league.wallet.components.epoxyTextView
import life.league.wallet.components.planProgressSectionHeader
import life.league.wallet.components.runoutdates.runOutDatesView
import life.league.wallet.configuration.PolicyDetailsInfo
import life.league.wallet.configuration.PolicyInformationDetailsConfiguration
import life.league.wallet.configuration.Wallet
import life.league.wallet.coverage.domain.model.CoverageProviders
import life.league.wallet.coverage.presentation.CoverageController
import life.league.wallet.coverage.presentation.coverageView
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.model.ActionCategoryResponse
import life.league.wallet.model.CardBanner
import life.league.wallet.model.GenericCard
import life.league.wallet.model.ImageContent
import life.league.wallet.model.RunOutDates
import life.league.wallet.model.TooltipDefinition
import life.league.wallet.model.WalletCardAction
import life.league.wallet.model.toImageSource
import life.league.wallet.utils.addParamToQuery
import java.util.Date
import java.util.Locale

/**
 * The setters below only overwrite fields and never rebuild, so after changing any of them the
 * caller must call requestRebuildCollection for the list to reflect the new values. Inside each
 * Epoxy builder lambda the receiver is the model builder, which is why controller members are
 * reached through this@WalletCardDetailController; names such as cardBanners, onRetryClick and
 * onTooltipClicked also exist on the models and would otherwise resolve to them.
 */
internal class WalletCardDetailController(
    private val detailUiListener: WalletDetailClickListener,
    private val tieredLiveBalanceListener: TieredLiveBalanceClickListener,
    private val coverageController: CoverageController,
    private val onRetryClick: () -> Unit,
    private val onTooltipClicked: (tooltipDefinition: TooltipDefinition) -> Unit,
    private val onDependentsDropDownItemSelected: (selectedItem: DropdownItem) -> Unit,
    private val walletBenefit: WalletBenefit?,
    private val benefitId: String,
    private val analyticsTracker: AnalyticsTracker,
    private val stringProvider: StringProvider,
    private val locale: Locale,
    private val context: Context,
    private val onDescriptionLinkClick: (String) -> Unit,
    private val lifecycleOwner: LifecycleOwner,
    private val policyInformationDetailsConfiguration: PolicyInformationDetailsConfiguration,
) : EpoxyController() {
    /**
     * Gates the title and description section; while false, handleTitleAndDescription adds nothing
     * even when the card has a description.
     */
    private var isClinicalProgramsEnabled: Boolean = false
    /**
     * When true, buildModels shows the error banner instead of any benefit content; banners and
     * the dropdown are still shown.
     */
    private var isErrorState: Boolean = false
    /**
     * Invoked by the error banner's action button; when null, the button click does nothing.
     */
    private var onClickErrorButton: (() -> Unit)? = null

    /**
     * While null, showBenefitContent adds nothing, so only banners, the dropdown or the error
     * banner can appear.
     */
    private var walletCardData: WalletCardView.WalletCardData? = null
    /**
     * When null, the live balance section falls back to the error view, but only if
     * liveBalancesErrorCode is non-empty.
     */
    private var liveBalancesViewData: LiveBalancesViewData? = null
    /**
     * When null, no coverage section is added at all; otherwise the whole load state, including
     * loading and failure, is handed to the coverage view.
     */
    private var coverageProvidersState: State<CoverageProviders>? = null
    /**
     * A run-out section is drawn only when both of its dates are set, so the empty default shows
     * nothing.
     */
    private var runOutDatesData: RunOutDates = RunOutDates()
    /**
     * An empty string means there is no live balance error; it is also forwarded to the network
     * view on the success path.
     */
    private var liveBalancesErrorCode: String = ""
    private var feedbackWidgetData: FeedbackWidgetData = FeedbackWidgetData()

    /**
     * Together with the pending flag, this is required for the pending sticker; the expired flag
     * alone controls the grace period sticker.
     */
    private var showBenefitStatusBannerCreated: Boolean = false
    private var showBenefitStatusBannerPending: Boolean = false
    private var showBenefitStatusBannerExpired: Boolean = false

    private var dependentsDropdownItems: List<DropdownItem> = emptyList()
    private var cardBanners: List<CardBanner> = emptyList()

    /**
     * Read lazily from the global Wallet configuration on first use, then kept for the
     * controller's lifetime.
     */
    private val walletSettings by lazy {
        Wallet.configuration.settings
    }

    // Set once the error has been shown, so later displays are announced for accessibility
    private var isErrorAlreadyShown = false

    // True when the benefit title has to be shown in the body instead of the toolbar
    private var isSecondTitleRequired = false

    /**
     * Stores the card that drives the toolbar, header, card view, actions and feedback sections;
     * takes effect on the next rebuild.
     */
    fun updateHtmlCard(walletCardData: WalletCardView.WalletCardData) {
        this.walletCardData = walletCardData
    }

    fun updateLiveBalancesViewData(liveBalancesViewData: LiveBalancesViewData) {
        this.liveBalancesViewData = liveBalancesViewData
    }

    fun updateCoverageData(coverageProvidersState: State<CoverageProviders>) {
        this.coverageProvidersState = coverageProvidersState
    }

    fun setLiveBalancesErrorCode(error: String) {
        this.liveBalancesErrorCode = error
    }

    fun setupClinicalProgramsFlag(isClinicalProgramsEnabled: Boolean) {
        this.isClinicalProgramsEnabled = isClinicalProgramsEnabled
    }

    fun setupBenefitRunOutDates(runOutDates: RunOutDates) {
        this.runOutDatesData = runOutDates
    }

    fun setupBenefitStatusBannerCreatedFlag(showBenefitStatusBannerCreated: Boolean) {
        this.showBenefitStatusBannerCreated = showBenefitStatusBannerCreated
    }

    fun setupBenefitStatusBannerPendingFlag(showBenefitStatusBannerPending: Boolean) {
        this.showBenefitStatusBannerPending = showBenefitStatusBannerPending
    }

    fun setupBenefitStatusBannerExpiredFlag(showBenefitStatusBannerExpired: Boolean) {
        this.showBenefitStatusBannerExpired = showBenefitStatusBannerExpired
    }

    fun setFeedbackWidgetData(feedbackWidgetData: FeedbackWidgetData) {
        this.feedbackWidgetData = feedbackWidgetData
    }

    fun setDependentsDropdownItems(dependentsDropdownItems: List<DropdownItem>) {
        this.dependentsDropdownItems = dependentsDropdownItems
    }

    fun setCardBanners(cardBanners: List<CardBanner>) {
        this.cardBanners = cardBanners
    }

    /**
     * Triggers Epoxy to call buildModels again with the current field values; this is the step
     * that makes every setter above visible.
     */
    fun requestRebuildCollection() = requestModelBuild()

    /**
     * The callback is replaced on every call, so calling this without one clears any earlier retry
     * handler.
     */
    fun setupError(isErrorState: Boolean, onClickErrorButton: (() -> Unit)? = null) {
        this.isErrorState = isErrorState
        this.onClickErrorButton = onClickErrorButton
    }

    private fun showError() {
        // On the first error build nothing is announced, since the banner itself is shown; each
        // later build in the error state also announces the message. The flag is not reset
        // anywhere in the shown code.
        if (isErrorAlreadyShown) {
            context.announceForAccessibility(stringProvider.getString(string.wallet_generic_loading_error))
        }
        isErrorAlreadyShown = true

        errorBanner {
            id("errorBanner")
            titleText(string.wallet_generic_loading_error)
            // Style 1 is passed to the banner unchanged; its meaning lives in the banner
            // component.
            actionButtonStyle(1)
            actionButtonText(string.wallet_generic_error_button_text)
            // The callback field is read at click time, so a later setupError call changes what an
            // already built button does.
            actionButtonOnClick { _, _, _, _ ->
                this@WalletCardDetailController.onClickErrorButton?.invoke()
            }
        }
    }

    /**
     * The order of these calls is the top-to-bottom order on screen, and handleToolbar must run
     * before handleTitleAndDescription because it sets isSecondTitleRequired, which
     * getBenefitBodyTitle reads.
     */
    private fun showBenefitContent() {
        walletCardData?.let { walletCardData ->
            handleToolbar(walletCardData)
            handleFeaturedImage(image = walletCardData.card.featuredImage)
            handleBenefitCard(walletCardData = walletCardData)
            handleRunOutDate(runOutDates = runOutDatesData)
            setupPolicyCardView(
                card = walletCardData.card
            )
            // When no body title is required, an empty string is passed, so only the description
            // (if enabled) is rendered.
            handleTitleAndDescription(getBenefitBodyTitle() ?: "", walletCardData.card.description)
            setupSticker(walletCardData.card)
            handleTieredLiveBalances()
            handleCoverage()
            // Missing action lists are treated as empty, so displayActions still adds its view,
            // just with no actions.
            displayActions(
                actions = walletCardData.card.actions.orEmpty(),
                contentActions = walletCardData.card.contentActions.orEmpty(),
                categorizedActions = walletCardData.card.categorizedActions.orEmpty()
            )
            displayFeedbackView(walletCardData)
            // The sticky footer is added last, and only when the card has a primary action.
            handlePrimaryAction(walletCardData.card)
        }
    }

    private fun handlePrimaryAction(card: GenericCard) {
        card.primaryAction?.let { showStickyButton(counterActionItem = it) }
    }

    private fun handleDependentsDropdown() {
        // With no dependents the dropdown row is omitted entirely rather than shown empty.
        if (dependentsDropdownItems.isEmpty()) return

        dropDownSectionedInputRow {
            id("dropDownSectionedInputRow")
            label(this@WalletCardDetailController.stringProvider.getString(string.wallet_select_member_label))
            items(this@WalletCardDetailController.dependentsDropdownItems)
            // Margins are theme attributes in start, top, end, bottom order as SpacingAttrRes
            // takes them.
            marginRes(
                SpacingAttrRes(
                    attr.spacing_one,
                    attr.spacing_three_quarters,
                    attr.spacing_one,
                    attr.spacing_one
                )
            )
            onSelectionChanged { selectedItem -> this@WalletCardDetailController.onDependentsDropDownItemSelected(selectedItem) }
        }
    }

    /**
     * Banners come before all other content and appear in both the normal and the error state.
     */
    private fun handleCardBanners() {
        if (cardBanners.isEmpty()) {
            return
        }
        cardBannerView {
            id("cardBannerView")
            cardBanners(this@WalletCardDetailController.cardBanners)
            // A banner link is turned into a bare WalletCardAction carrying only the URL, so it
            // goes through the same action handling as card actions.
            onCardBannerLinkClick { link ->
                this@WalletCardDetailController.detailUiListener.onActionClicked(
                    WalletCardAction(
                        url = link
                    )
                )
            }
        }
    }

    /**
     * Picks one of three title layouts and records in isSecondTitleRequired whether the title must
     * also appear in the body. With a swoop, the toolbar shows the subtitle and the title goes
     * into a swooped page header. With a featured image, the toolbar is blank and the title moves
     * into the body. Otherwise the toolbar shows both title and subtitle.
     */
    private fun handleToolbar(walletCardData: WalletCardView.WalletCardData) {
        val isFeaturedImage = walletCardData.card.featuredImage != null
        val benefitTitle =
            walletCardData.card.benefitTitle
        when {
            // The swoop check runs first, but shouldDisplaySwoop is false whenever a featured
            // image exists, so the two branches never compete for the same card.
            walletCardData.shouldDisplaySwoop() -> {
                detailUiListener.setToolbarInfo(walletCardData.card.subtitle)
                isSecondTitleRequired = false
                displaySwoopedHeader(benefitTitle)
            }
            isFeaturedImage -> {
                detailUiListener.setToolbarInfo("")
                isSecondTitleRequired = true
            }
            else -> {
                detailUiListener.setToolbarInfo(benefitTitle, walletCardData.card.subtitle)
                isSecondTitleRequired = false
            }
        }
    }

    /**
     * Non-null only in the featured image layout; every other layout already shows the title in
     * the toolbar or the swooped header.
     */
    private fun getBenefitBodyTitle(): String? =
        if (isSecondTitleRequired) {
            walletCardData?.card?.benefitTitle
        } else {
            null
        }

    /**
     * The toolbar and the header swoop get the same colour so they join into one continuous band.
     */
    private fun displaySwoopedHeader(title: String) {
        val toolbarColor = getHeroBackgroundColor()
        detailUiListener.setToolbarColor(toolbarColor)
        pageHeader {
            id("page header")
            headerText(title)
            headerStyle(2)
            swoopColor(toolbarColor)
        }
    }

    private fun handleFeaturedImage(image: ImageContent?) {
        // The image is shown only when its type and source map to a non-null image source;
        // otherwise nothing is added.
        image?.let { it.type.toImageSource(it.src) }?.let {
            normalImageBanner {
                id("normalImageBanner")
                externalImageSourceWithSkeletonEffect(it)
                showBottomSwoopArc(true)
                containerBackground(drawable.background_card_white_without_border)
            }
        }
    }

    /**
     * Both dates must be present; with only one of them set, the run-out view is skipped instead
     * of being shown half-filled.
     */
    private fun handleRunOutDate(runOutDates: RunOutDates) {
        if (runOutDates.lastDayToSubmitClaims != null && runOutDates.lastDayToUseBalance != null) {
            val benefitBalanceEndDate = DateUtils.formatDatePolicy(locale, runOutDates.lastDayToUseBalance, true)
            val claimSubmissionEndDate = DateUtils.formatDatePolicy(locale, runOutDates.lastDayToSubmitClaims, true)
            runOutDatesView {
                id("runOutDates")
                lastDayToUseBalanceDate(benefitBalanceEndDate)
                lastDayToSubmitClaimsDate(claimSubmissionEndDate)
            }
        }
    }

    private fun handleBenefitCard(walletCardData: WalletCardView.WalletCardData) {
        // A card with images or a rendered template is drawn as a card view keyed by its own id.
        // Any other card is reduced to an optional policy date line.
        if (walletCardData.card.cardImages != null || walletCardData.card.renderedTemplate != null) {
            walletCardItemView {
                id(walletCardData.card.id)
                walletCardData(walletCardData)
                // The listener is called before the analytics event, so the menu opens even if
                // tracking is slow.
                onActionsMenuClicked { actions, anchorView ->
                    this@WalletCardDetailController.detailUiListener.onActionsMenuClicked(actions, anchorView)
                    this@WalletCardDetailController.analyticsTracker.trackCardActionsMenuButtonClick(this@WalletCardDetailController.walletBenefit)
                }
                onSingleActionClicked { action, anchorView ->
                    this@WalletCardDetailController.detailUiListener.onActionClicked(action, anchorView)
                }
                onFlipCardsClicked { this@WalletCardDetailController.analyticsTracker.trackViewBackOfCardClick(this@WalletCardDetailController.walletBenefit) }
            }
        } else {
            val policyDateText = walletCardData.card.getPolicyDateText(context)
            // When no policy date text can be built for the card, no text row is added.
            if (policyDateText != null) {
                epoxyTextView {
                    id("policy_date_text")
                    val spacingOne = attr.spacing_one
                    // Zero start margin with spacing_one on top, end and bottom.
                    marginRes(SpacingAttrRes(0, spacingOne, spacingOne, spacingOne))
                    epoxyText(policyDateText)
                }
            }
        }
    }

    private fun handleTitleAndDescription(title: String, description: String) {
        // Both conditions are required: an empty description hides the title as well, even when a
        // body title exists.
        if (description.isNotEmpty() && isClinicalProgramsEnabled) {
            if (title.isNotEmpty()) {
                header {
                    id("title")
                    headerText(title)
                    headerStyle(1)
                    val spacingOne = attr.spacing_one
                    marginRes(SpacingAttrRes(spacingOne, 0, spacingOne, spacingOne))
                }
            }
            richText {
                id("description")
                textFromHtml(description)
                // The rich text view gets the owner's lifecycle scope, so any work it starts there
                // is tied to that lifecycle.
                lifecycleScope(this@WalletCardDetailController.lifecycleOwner.lifecycleScope)
                spanColor(attr.color_on_surface_text_subdued)
                textStyle(1)
                onLinkClickListener(this@WalletCardDetailController.onDescriptionLinkClick)
                val defaultPadding = attr.spacing_one
                val sidePadding = attr.spacing_half
                marginRes(SpacingAttrRes(sidePadding, sidePadding, defaultPadding, defaultPadding))
            }
        }
    }

    /**
     * Three outcomes: with data, the accumulation header and networks are shown; without data but
     * with an error code, only the error view; with neither, nothing at all.
     */
    private fun handleTieredLiveBalances() {
        liveBalancesViewData?.let {
            setupTieredLiveBalances(liveBalancesViewData = it)
        } ?: run {
            if (liveBalancesErrorCode.isNotEmpty()) {
                showLiveBalancesError()
            }
        }
    }

    /**
     * The analytics event is recorded before the action is dispatched to the listener, and it is
     * flagged as a primary action.
     */
    private fun showStickyButton(counterActionItem: WalletCardAction) {
        stickyButtonFooter {
            id("stickyButtonFooter")
            titleText(counterActionItem.title)
            descriptionText(counterActionItem.description)
            buttonText(counterActionItem.name)
            // Icon URL and alt text are both null when the action has no nav icon.
            buttonImage(counterActionItem.navIconResponse?.url)
            buttonImageContentDescription(counterActionItem.navIconResponse?.alt)
            buttonOnClickListener { _, _, _, _ ->
                this@WalletCardDetailController.analyticsTracker.onActionClicked(
                    isPrimaryAction = true,
                    benefit = this@WalletCardDetailController.walletBenefit,
                    action = counterActionItem
                )
                this@WalletCardDetailController.detailUiListener.onActionClicked(counterActionItem)
            }
        }
    }

    private fun handleCoverage() {
        coverageProvidersState?.let {
            displayCoverage(coverageProviderState = it)
        }
    }

    /**
     * Banners and the dropdown are added before the error check, so they stay visible in both
     * states; the early return keeps content and error from appearing together.
     */
    override fun buildModels() {
        handleCardBanners()
        handleDependentsDropdown()
        if (!isErrorState) {
            showBenefitContent()
            return
        }

        showError()
    }

    private fun displayFeedbackView(walletCardData: WalletCardView.WalletCardData) {
        // A configuration switch hides the whole feedback section, whatever the card holds.
        if (!walletSettings.showBenefitDetailFeedbackComponent) return
        val benefitName = walletCardData.card.benefitTitle

        feedbackView {
            id("benefits_feedback")
            title(string.wallet_benefit_feedback_title)
            description(
                string.wallet_benefit_feedback_description,
                if (benefitName.isNotBlank()) "\"$benefitName\"" else ""
            )
            // position is the chosen rating; it becomes the prefilled answer in the URL and is
            // also passed as a string to the listener, along with the form id.
            ratingsOnClick { position ->
                val typeFormId = this@WalletCardDetailController.getFeedbackFormId()
                val modifiedUrl = this@WalletCardDetailController.getFeedbackUrl(benefitName, position.toString())
                this@WalletCardDetailController.detailUiListener.feedbackWidgetClicked(modifiedUrl, position.toString(), typeFormId)
            }
            descriptionEllipsize(null)
            descriptionMaxLines(Integer.MAX_VALUE)
            background(attr.color_surface_background_secondary)
        }
    }

    /**
     * The form id is the last path segment of the same configured URL that getFeedbackUrl builds
     * on.
     */
    private fun getFeedbackFormId() = getTypeFormIdFromUrl(
        stringProvider.getString(
            string.wallet_benefit_feedback_typeform_url
        )
    )

    /**
     * The query string built from the member, group, platform, benefit name and rating is appended
     * directly to the configured URL template.
     */
    private fun getFeedbackUrl(benefitName: String, prefilledAnswer: String): String {
        val urlTemplate =
            stringProvider.getString(string.wallet_benefit_feedback_typeform_url)
        val url =
            urlTemplate + getFeedbackUrlParams(feedbackWidgetData, benefitName, prefilledAnswer)
        return url
    }

    private fun getFeedbackUrlParams(
        data: FeedbackWidgetData,
        benefitName: String,
        prefilledAnswer: String
    ): String {
        // Parameters are added in a fixed order: member_id, group_id, platform, benefit_name,
        // prefilled_answer. How separators and values are written is left to addParamToQuery.
        val queryBuilder = StringBuilder()
        queryBuilder.addParamToQuery("member_id", data.memberId)
        queryBuilder.addParamToQuery("group_id", data.groupId)
        queryBuilder.addParamToQuery("platform", "android")
        queryBuilder.addParamToQuery("benefit_name", benefitName)
        queryBuilder.addParamToQuery("prefilled_answer", prefilledAnswer)

        return queryBuilder.toString()
    }

    private fun displayActions(
        actions: List<WalletCardAction>,
        contentActions: List<WalletCardAction>,
        categorizedActions: List<ActionCategoryResponse>,
    ) {
        // With categories, content actions are listed as they are and the categories carry the
        // remaining actions, so the flat actions list is not shown. Without categories, content
        // actions are joined with the listable plain actions.
        benefitActionsView {
            id("benefitActions")
            if (categorizedActions.isNotEmpty()) {
                actionsList(contentActions.map { it.toBenefitAction() })
                actionCategoryList(getFilteredBenefitActionCategories(categorizedActions))
            } else {
                actionsList(joinBenefitActionsList(contentActions, actions))
            }
            // The domain action is mapped back to a WalletCardAction so the listener receives the
            // same type as the other click paths.
            onActionClicked { action -> this@WalletCardDetailController.detailUiListener.onActionClicked(action.toWalletCardAction()) }
        }
    }

    private fun setupSticker(card: GenericCard) {
        // Pending is checked first, so a card flagged both pending and past shows only the pending
        // sticker; a null flag counts as false.
        when {
            card.isPending == true -> {
                setupPendingSticker(card)
            }
            card.isPast == true -> {
                setupGracePeriodSticker(card)
            }
        }
    }

    /**
     * Shows a grace period sticker only while the final deactivation date is still ahead; each
     * missing or past date is reported as a debug event instead of being shown.
     */
    private fun setupGracePeriodSticker(card: GenericCard) {
        if (!showBenefitStatusBannerExpired) return

        // Pairs the policy end date (first) with the final deactivation date (second); if either
        // is null the pair is null.
        val gracePeriodDate = card.policyEndDate?.let { policyEndDate ->
            card.finalDeactivationDate?.let { gracePeriodEndDate ->
                policyEndDate to gracePeriodEndDate
            }
        }

        if (gracePeriodDate != null) {
            val currentDate = Date()
            // Remaining days are counted from now to the final deactivation date. For example, 3
            // days left draws the sticker, while 0 or fewer takes the debug path.
            val remainingTime = DateUtils.dayDiff(currentDate, gracePeriodDate.second)

            if (remainingTime > 0) {
                val policyDateString = DateUtils.formatDatePolicy(locale, gracePeriodDate.first, true)
                val finalDateString = DateUtils.formatDatePolicy(locale, gracePeriodDate.second, true)

                benefitSticker {
                    id("sticker grace")
                    // Status 2 marks the grace style and status 1 marks the pending style in
                    // benefitSticker.
                    handleStatus(2)
                    titleText(string.wallet_benefit_grace_title, finalDateString)
                    subtitleText(this@WalletCardDetailController.extractGracePeriodSubtitle(remainingTime))
                    detailsText(this@WalletCardDetailController.extractGracePeriodDetails(finalDateString, policyDateString))
                }
            } else {
                analyticsTracker.trackDebugEvent(
                    "Grace period already past",
                )
            }
        } else {
            analyticsTracker.trackDebugEvent(
                "Expected not null but null endDate: ${card.policyEndDate} - grace period end date: ${card.finalDeactivationDate}",
            )
        }
    }

    /**
     * Exactly 1 remaining day selects the _today subtitle resource, while any other count, such as
     * 4, uses the general subtitle. Both are filled with the plural day phrase for that count.
     */
    private fun extractGracePeriodSubtitle(gracePeriodRemainingTime: Int): CharSequence {
        val remainingTime =
            stringProvider.getQuantityString(R.plurals.wallet_day_days, gracePeriodRemainingTime)

        val remainingTimeMessage =
            when (gracePeriodRemainingTime) {
                1 -> string.wallet_benefit_grace_subtitle_today
                else -> string.wallet_benefit_grace_subtitle
            }

        return stringProvider.getString(remainingTimeMessage, remainingTime)
    }

    /**
     * The deactivation date and the policy end date are passed in that order to the HTML string
     * resource.
     */
    private fun extractGracePeriodDetails(
        finalDeactivationDate: String,
        policyEndDate: String
    ) = stringProvider.getStringFromHtml(
        string.wallet_benefit_grace_details,
        finalDeactivationDate,
        policyEndDate
    )

    /**
     * Both the created and the pending flags must be on; either one off suppresses the pending
     * sticker without a debug event.
     */
    private fun setupPendingSticker(card: GenericCard) {
        if (!showBenefitStatusBannerCreated || !showBenefitStatusBannerPending) return

        // The pair holds the policy end date first and the start date second, the reverse of the
        // grace pair's meaning, so second is the date counted toward.
        val pendingDate = card.policyEndDate?.let { policyEndDate ->
            card.policyStartDate?.let { policyStartDate ->
                policyEndDate to policyStartDate
            }
        }

        if (pendingDate != null) {
            val currentDate = Date()
            // Days left until the policy starts; a start date today or earlier means the benefit
            // is not pending and only a debug event is sent.
            val remainingTime = DateUtils.dayDiff(currentDate, pendingDate.second)

            if (remainingTime > 0) {
                val policyDateString = DateUtils.formatDatePolicy(locale, pendingDate.first, true)
                val startDateString = DateUtils.formatDatePolicy(locale, pendingDate.second, true)

                benefitSticker {
                    id("sticker pending")
                    handleStatus(1)
                    titleText(string.wallet_benefit_pending_title, startDateString)
                    subtitleText(this@WalletCardDetailController.extractPendingSubtitle(remainingTime))
                    detailsText(this@WalletCardDetailController.extractPendingDetails(startDateString, policyDateString))
                }
            } else {
                analyticsTracker.trackDebugEvent(
                    "Can't be pending because benefit already started startDate: ${card.policyStartDate}",
                )
            }
        } else {
            analyticsTracker.trackDebugEvent(
                "Expected not null but null startDate: ${card.policyStartDate} - endDate: ${card.policyEndDate}",
            )
        }
    }

    private fun extractPendingSubtitle(gracePeriodRemainingTime: Int) =
        stringProvider.getString(
            string.wallet_benefit_pending_subtitle,
            stringProvider.getQuantityString(R.plurals.wallet_day_days, gracePeriodRemainingTime)
        )

    /**
     * Builds the range string as the start date, a dash, then the end date, before it is inserted
     * into the HTML details string.
     */
    private fun extractPendingDetails(startDate: String, endDate: String) =
        stringProvider.getStringFromHtml(
            string.wallet_benefit_pending_details,
            "$startDate - $endDate"
        )

    /**
     * The accumulation period header is only shown on this success path; the error path shows the
     * networks view without it.
     */
    private fun setupTieredLiveBalances(liveBalancesViewData: LiveBalancesViewData) {
        displayAccumulationPeriod(liveBalancesViewData.balanceDates)
        displayLiveBalanceNetworks(
            data = liveBalancesViewData,
            isError = false,
            errorRetrievingFromServer = liveBalancesErrorCode
        )
    }

    /**
     * An empty data object with isError set is passed in, so the view shows the error alone.
     */
    private fun showLiveBalancesError() {
        displayLiveBalanceNetworks(
            data = LiveBalancesViewData(),
            isError = true,
            errorRetrievingFromServer = liveBalancesErrorCode
        )
    }

    /**
     * The period text, start and end dates joined with a dash, is inserted into the plan progress
     * string and placed under the section title.
     */
    private fun displayAccumulationPeriod(balanceDates: BalanceDates) {
        val accumulationDate = getAccumulationPeriodDates(balanceDates)
        val planProgress =
            stringProvider.getString(
                string.wallet_accumulation_period,
                accumulationDate
            )
        val sectionTitle = stringProvider.getString(string.wallet_plan_progress)

        planProgressSectionHeader {
            id("planProgressSectionHeader")
            title(sectionTitle)
            subtitle(planProgress)
        }
    }

    private fun getAccumulationPeriodDates(balanceDates: BalanceDates): String {
        // Both ends use the same locale-aware policy date format as the other dates on this
        // screen.
        val startDate = DateUtils.formatDatePolicy(locale, balanceDates.accumulationPeriodStart, true)
        val endDate = DateUtils.formatDatePolicy(locale, balanceDates.accumulationPeriodEnd, true)

        return "$startDate - $endDate"
    }

    /**
     * Expanded sections and the selected tab are read from the coverage controller at build time,
     * so changes there only appear after the next rebuild.
     */
    private fun displayCoverage(coverageProviderState: State<CoverageProviders>) {
        coverageView {
            id("coverageView")
            coverageProvidersLoadState(coverageProviderState)
            providerServicesExpandedSectionsMap(this@WalletCardDetailController.coverageController.expandedSections.value)
            selectedServiceTabIndex(this@WalletCardDetailController.coverageController.selectedCoverageTabIndex)
            onRetryClick(this@WalletCardDetailController.onRetryClick)
            setonNetworkTabChange {
                this@WalletCardDetailController.analyticsTracker.trackCoverageLiveBalanceTabChange(
                    this@WalletCardDetailController.walletBenefit,
                    this@WalletCardDetailController.stringProvider.getString(it),
                    this@WalletCardDetailController.benefitId,
                    this@WalletCardDetailController.stringProvider
                )
            }
            // Once providers load, the grouped result is handed to the coverage controller so it
            // can set its first categories.
            setonLoaded { groupedProviders ->
                this@WalletCardDetailController.coverageController.updateFirstCategories(groupedProviders)
            }
            // isExpanded is the state before the click, so isExpanding = !isExpanded records the
            // direction the accordion is moving. The controller then toggles the section keyed by
            // the provider service id.
            setonExpandedOrCollapsed { isExpanded, providerService, coverageTabIndex ->
                this@WalletCardDetailController.analyticsTracker.trackCoverageAccordionClicked(
                    benefit = this@WalletCardDetailController.walletBenefit,
                    benefitId = this@WalletCardDetailController.benefitId,
                    accordion = providerService.name,
                    isExpanding = !isExpanded
                )

                this@WalletCardDetailController.coverageController.onExpandedOrCollapsed(
                    key = providerService.id,
                    categoryId = coverageTabIndex
                )
            }
            setonCoverageTabChange { coverageTabIndex ->
                this@WalletCardDetailController.coverageController.onCoverageTabChange(index = coverageTabIndex)
            }
            onTooltipClicked { this@WalletCardDetailController.onTooltipClicked(it) }
        }
    }

    private fun displayLiveBalanceNetworks(
        data: LiveBalancesViewData,
        isError: Boolean = false,
        errorRetrievingFromServer: String? = null
    ) {
        // The error path always draws the view; the success path skips it when no network is
        // present, so an empty balance never shows an empty widget.
        if (!isError && data.areNetworksNotPresent) return

        tieredLiveBalanceView {
            id("tieredLiveBalanceView")
            data(
                TieredLiveBalanceView.NetworkProvidersData(
                    inNetwork = data.inNetworkTiers,
                    outOfNetwork = data.outOfNetworkTiers,
                    noNetwork = data.noNetworkTiers,
                    isLiveBalancesError = isError,
                    liveBalancesErrorCode = errorRetrievingFromServer
                )
            )
            onAccordionClickListeners { serviceId, isExpanded ->
                this@WalletCardDetailController.tieredLiveBalanceListener.onAccordionClicked(serviceId, isExpanded)
            }
            onNetworkTabChangeListeners {
                this@WalletCardDetailController.tieredLiveBalanceListener.onNetworkTabChange(it)
            }
            onTooltipClickListeners { this@WalletCardDetailController.onTooltipClicked(it) }
        }
    }

    /**
     * Nothing is added unless the card says its policy card is visible; the privacy details card
     * is only ever added alongside it.
     */
    private fun setupPolicyCardView(card: GenericCard) {
        if (card.isPolicyCardVisible()) {
            policyCardView {
                id("policyCardView")
                // The policy info list is set only when non-empty, so an empty or null list leaves
                // the model's data unset.
                this@WalletCardDetailController.getPolicyInfoList(card)?.takeIf { it.isNotEmpty() }?.let { data(it) }
                policyDetailsInfo(
                    PolicyDetailsInfo(
                        productType = card.productType,
                        contentActions = card.contentActions.orEmpty().toPolicyActions()
                    )
                )
                onExpandCollapseButtonClicked {
                    // Opening the policy info records an extra view event; every toggle, open or
                    // closed, records the button click with its new state.
                    if (it) this@WalletCardDetailController.analyticsTracker.trackViewPolicyInfo(this@WalletCardDetailController.walletBenefit)
                    this@WalletCardDetailController.analyticsTracker.trackPolicyInfoButtonClick(this@WalletCardDetailController.walletBenefit, it)
                }
            }

            // The details are kept only when the configuration asks for Card display; with any
            // other display type, or with null details, no details card is added.
            val privacyInformationDetails = card.privacyInformationDetails.takeIf {
                policyInformationDetailsConfiguration.displayType ==
                    PolicyInformationDetailsConfiguration.DisplayType.Card
            }

            if (privacyInformationDetails != null) {
                policyDetailsCardView {
                    id("policyDetailCardView")
                    data(privacyInformationDetails)
                }
            }
        }
    }

    /**
     * The response list wins when it has items; an empty or null list falls back to the insurance
     * data, which may itself be null.
     */
    private fun getPolicyInfoList(card: GenericCard): List<PolicyInfo>? =
        if (card.policyInfoResponseList.isNullOrEmpty()) {
            card.insuranceData?.toPolicyInfoList(stringProvider = stringProvider)
        } else {
            card.policyInfoResponseList?.toPolicyInfoList()
        }

    /**
     * The configured landing hero colour, when present, is converted to an ARGB int; otherwise the
     * theme's brand pastel attribute is resolved from the context.
     */
    @ColorInt
    private fun getHeroBackgroundColor(): Int {
        val defaultBackgroundResId = attr.color_decorative_brand_primary_pastel

        return walletSettings.walletStyles?.walletLandingHeroBackground?.toArgb()
            ?: context.getColorFromAttr(defaultBackgroundResId)
    }
}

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
    // Filtering happens before mapping, so non-listable actions never reach BenefitActionCategory.
    // For example, a category whose three actions are all non-listable maps to an empty category
    // and is then dropped.
    val mappedList = categories.map { category -> category.copy(actions = category.actions.filterListableActions()) }.map { it.toBenefitActionCategory() }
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
    // For a path "/a/b" the last segment is "b"; query and fragment are not part of it, and a URL
    // without a path gives null.
    val parsedUri = Uri.parse(feedbackUrl)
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
    // The order is kept: all content actions first, then the listable persisted ones, with no
    // duplicate removal between the two lists.
    val contentBasedActions = contentActions.map { action -> action.toBenefitAction() }
    val persistedActions = actions.filterListableActions().map { action -> action.toBenefitAction() }
    return contentBasedActions + persistedActions
}

/**
 * Determines whether the Swoop Logo should be displayed to the user.
 * If any of the renderedTemplate, cardImages, featuredImage or banners fields are
 * present, or the productType is "medical", a swoop logo will not be shown.
 */
internal fun WalletCardView.WalletCardData.shouldDisplaySwoop(): Boolean = with(card) {
    // All three image sources must be missing; any one of them blocks the swoop.
    val hasNoImages = renderedTemplate == null && cardImages == null && featuredImage == null
    val hasNoBanners = banners.isEmpty()
    // The product type match is exact and case-sensitive, so only the lowercase value suppresses
    // the swoop.
    val isMedical = productType == "medical"
    hasNoImages && hasNoBanners && !isMedical
}
