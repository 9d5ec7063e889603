/*
 * Renders the chat-provider section of the care home triage screen as Epoxy models built from a
 * TriageMenuState. Assigning state schedules a rebuild, and buildModels picks what to draw from
 * the provider list's load status. It shows a spinner while uninitialized or loading, a header and
 * an unavailable notice on failure, or a header, one card per provider and an optional show-all
 * button once loaded. Provider taps and the show-all button each record an analytics event before
 * handing off to the host's Listener.
 */
package life.league.carehome.presentation.carehome.controller

import com.airbnb.epoxy.EpoxyController
import life.league.care_home.R as AppResources
import life.league.carehome.analytics.trackSelectQuickActionSubDetail
import life.league.carehome.analytics.trackShowAllProviders
import life.league.carehome.presentation.carehome.TriageMenuState
import life.league.carehome.presentation.model.ProviderUIModel
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.carehome.presentation.model.QuickActionMenuItemUIModel
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.util.StringProvider
import life.league.genesis.commons.widget.banner.AssetBanner
import life.league.genesis.commons.widget.banner.AssetBannerModel_
import life.league.genesis.commons.widget.banner.NoticeBannerModel_
import life.league.genesis.commons.widget.button.ButtonModel_
import life.league.genesis.commons.widget.header.HeaderModel_
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.genesis.commons.widget.progress.LoadingStateProgressBarModel_

class TriageMenuController(
    private val listener: Listener,
    private val stringProvider: StringProvider,
    private val analyticsTracker: AnalyticsTracker
) : EpoxyController() {

    /**
     * Callbacks implemented by the host screen; the controller does no navigation itself and only
     * forwards taps through these.
     */
    interface Listener {
        fun navigateToAppointmentList()
        fun navigateToDeeplink(url: String)
        fun navigateToSubMenu(subMenu: QuickActionDetailUIModel)
        fun navigateToSeparatedSubMenu(menuItem: QuickActionMenuItemUIModel)
        fun toggleShowAllProviders()
    }

    private companion object {
        const val SUB_MENU_NAVIGATION = "/submenu"

        const val ID_HEADER_HOW_CAN_WE_HELP = "how_can_we_help"

        const val ID_BOOK_APPOINTMENT = "book_appointment"

        const val ID_BUTTON_SHOW_MORE = "show more"
        const val ID_UNAVAILABLE_BANNER = "id_unavailable_banner"

        const val ID_BOOK_FLU_APPOINTMENT = "book_flu_appointment"
        const val ID_LOADING_CHAT = "loadingchat"
        const val ID_CHAT_HEADER = "chat_header"

    }

    /**
     * Any assignment, null included, calls requestModelBuild so Epoxy reruns buildModels; a null
     * state leaves the rebuilt list empty.
     */
    var state: TriageMenuState? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Logs the selection with the provider's title, agent type and id first, then asks the host to
     * open that provider's deeplink.
     */
    private fun chatProviderClick(model: ProviderUIModel) {
        analyticsTracker.trackSelectQuickActionSubDetail(
            subDetail = model.title,
            resourceType = model.agentType,
            resourceId = model.id
        )
        listener.navigateToDeeplink(model.deeplinkUrl)
    }

    /**
     * Shared by the loaded and failed branches, so the section keeps the same title above either
     * the provider cards or the unavailable notice.
     */
    private fun showChatProviderHeader() {
        add(
            HeaderModel_().apply {
                id(ID_CHAT_HEADER)
                headerStyle(2)
                headerText(AppResources.string.care_home_chat_with_care_team)
                marginRes(
                    SpacingAttrRes(
                        AppResources.attr.spacing_two_and_half,
                        AppResources.attr.spacing_one
                    )
                )
            }
        )
    }

    /**
     * Adds one card per provider in list order. Ids come from the position, so the first provider
     * is chat_0 and the third is chat_2, and Epoxy matches cards across rebuilds by position
     * rather than by provider.
     */
    private fun showChatProviderList(providers: List<ProviderUIModel>) {
        providers.forEachIndexed { index, model ->
            add(
                AssetBannerModel_().apply {
                    id("chat_${index}")
                    onClick { _ -> this@TriageMenuController.chatProviderClick(model) }
                    iconUrl(model.imageUrl)
                    style(AssetBanner.Style.PADDED)
                    // Only cards without pricing get the bordered card background.
                    if (model.pricing == null) {
                        backgroundImageResource(AppResources.drawable.background_card_with_border)
                    }
                    iconUrl(model.imageUrl)
                    adjustBounds(true)
                    titleText(model.title)
                    descriptionText(model.description)
                    val pricing = model.pricing
                    val isFree = model.isFree
                    val hasCoverage = model.hasCoverage
                    val availability = model.availability
                    // The bottom corner texts appear only when both pricing and availability are
                    // present; if either is null, the card shows just its icon, title and
                    // description.
                    if (pricing != null && availability != null) {
                        // A free provider gets a highlighted badge whose visible text is the free
                        // string uppercased, while the accessibility text keeps the string's
                        // normal case.
                        if (isFree) {
                            bottomLeftAccessibilityText(
                                    this@TriageMenuController.stringProvider.getString(AppResources.string.care_home_appointment_free)
                            )
                            bottomLeftText(this@TriageMenuController.stringProvider.getString(AppResources.string.care_home_appointment_free).uppercase())
                            bottomLeftTextBackground(AppResources.drawable.background_highlight_icon_rounded)
                            bottomLeftTextStyle(AppResources.attr.overline_text)
                            bottomLeftTextColor(AppResources.attr.color_on_surface_text_reversed)
                        } else {
                            // For a provider that isn't free, coverage shows the plain free string
                            // without badge styling or uppercasing; without coverage, the price
                            // comes from pricing.formatPrice called with true and the string
                            // provider.
                            bottomLeftText(if (hasCoverage) this@TriageMenuController.stringProvider.getString(AppResources.string.care_home_appointment_free) else pricing.formatPrice(true, this@TriageMenuController.stringProvider))
                        }
                        // Availability is shown on the right for both free and paid providers.
                        bottomRightText(availability)
                    }
                    marginRes(SpacingAttrRes(0, AppResources.attr.spacing_two))
                }
            )

        }
    }

    private fun showLoadingChatProviders() {
        add(
            LoadingStateProgressBarModel_().apply {
                id(ID_LOADING_CHAT)
                colorFromAttribute(AppResources.attr.color_interactive_action_primary)
            }
        )
    }

    private fun showProviderShowAllButton() {
        add(
            ButtonModel_().apply {
                id(ID_BUTTON_SHOW_MORE)
                text(AppResources.string.care_home_show_all_providers)
                // Records the event and then asks the host to toggle; the controller changes
                // nothing itself, so the list only changes once the host assigns a new state.
                onClick { _ ->
                    this@TriageMenuController.analyticsTracker.trackShowAllProviders()
                    this@TriageMenuController.listener.toggleShowAllProviders()
                }
                buttonStyle(0)
                marginRes(
                    SpacingAttrRes(
                        0,
                        AppResources.attr.spacing_one,
                        AppResources.attr.spacing_one,
                        AppResources.attr.spacing_one
                    )
                )
            }
        )
    }

    /**
     * Compact notice with a warning icon, added under the chat header when loading the providers
     * failed.
     */
    private fun showUnAvailableComponent() {
        add(
            NoticeBannerModel_().apply {
                id(ID_UNAVAILABLE_BANNER)
                title(AppResources.string.care_home_triage_chat_providers_unavailable_title)
                description(AppResources.string.care_home_riage_chat_providers_unavailable_description)
                imageResourceId(AppResources.drawable.ic_warning_icon)
                isCompact(true)
                noticeBannerStyle(1)
            }
        )
    }

    override fun buildModels() {
        // With no state assigned, returning here produces an empty model list.
        val state = state ?: return

        // Chooses the section from the provider list's load status; Uninitialized and Loading
        // share the same spinner.
        when (val provider = state.providerListState) {
            is Loaded -> {
                val data = provider.data
                // A successful load with zero providers adds no models at all, not even the
                // header.
                if (data.providers.isNotEmpty()) {
                    showChatProviderHeader()
                    showChatProviderList(data.providers)
                    // The show-all button is added only below a non-empty list, and only when the
                    // loaded data sets showAllButton.
                    if (data.showAllButton) {
                        showProviderShowAllButton()
                    }
                }
            }
            is Failed -> {
                showChatProviderHeader()
                showUnAvailableComponent()
            }
            is Uninitialized, is Loading ->
                showLoadingChatProviders()
        }
    }
}
