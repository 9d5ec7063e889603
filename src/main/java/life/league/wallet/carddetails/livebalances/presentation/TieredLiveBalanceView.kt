/*
 * Renders live-balance provider tiers for in-network, out-of-network and no-network coverage, or
 * an error panel, inside an Epoxy list. Epoxy passes a NetworkProvidersData to setData, which
 * stores the tier lists in Compose state and rebuilds a per-tab map of which tier is expanded.
 * Content reads that state to choose one of four layouts: the error panel, a single-list view, or
 * a two-tab pill view. Accordion clicks go through onAccordionClick, which tells the listener and
 * rewrites that tab's map so that at most one tier is open. Tab switches update
 * selectedNetworkTabIndex and report a string resource id.
 */
package life.league.wallet.carddetails.livebalances.presentation

import android.content.Context
import android.util.AttributeSet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import life.league.genesis.commons.compose.component.pages.PillTabView
import life.league.genesis.commons.compose.component.widget.GenesisEmptySectionView
import life.league.genesis.core.theme.GenesisTheme
import life.league.wallet.R.string
import life.league.wallet.carddetails.livebalances.domain.model.ProviderTier
import life.league.wallet.coverage.presentation.DisplayEmpty
import life.league.wallet.model.TooltipDefinition

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TieredLiveBalanceView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * A null list and an empty list mean different things here: null decides which layout Content
     * picks, while an empty list shows the empty-state message.
     */
    data class NetworkProvidersData(
        val inNetwork: List<ProviderTier>? = null,
        val outOfNetwork: List<ProviderTier>? = null,
        val noNetwork: List<ProviderTier>? = null,
        val isLiveBalancesError: Boolean,
        val liveBalancesErrorCode: String?
    )

    /**
     * These indices are the pill-tab positions and also the keys of tabsTierExpandedSections; the
     * no-network index is used only as a map key.
     */
    private val inNetworkTabIndex = 0
    private val outOfNetworkTabIndex = 1
    private val noNetworkTabIndex = 2
    /**
     * Starts on the in-network tab and is not reset by setData, so the chosen tab is kept when
     * Epoxy rebinds new data.
     */
    private val selectedNetworkTabIndex = MutableStateFlow(inNetworkTabIndex)

    /**
     * Maps a tab index to its tierId-to-expanded map. Updates write into this same
     * SnapshotStateMap and return it, so Compose sees changes through the map's snapshot reads
     * rather than through new flow values.
     */
    private val tabsTierExpandedSections =
        MutableStateFlow(SnapshotStateMap<Int, Map<Int, Boolean>>())

    /**
     * Compose state, so each assignment in setData recomposes Content.
     */
    private var inNetworkTiers: List<ProviderTier>? by mutableStateOf(null)
    private var outOfNetworkTiers: List<ProviderTier>? by mutableStateOf(null)
    private var noNetworkTiers: List<ProviderTier>? by mutableStateOf(null)

    private var isLiveBalancesError by mutableStateOf(false)
    private var liveBalancesErrorCode by mutableStateOf<String?>(null)

    /**
     * Epoxy may pass null here to clear the callback; the listener receives the tier title and the
     * expanded flag reported by the accordion.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnAccordionClickListeners(onAccordionClickListeners: ((String, Boolean) -> Unit)? = null) {
        this.onAccordionClickListeners = onAccordionClickListeners
    }

    private var onAccordionClickListeners: ((String, Boolean) -> Unit)? = null

    /**
     * The listener receives a string resource id for the tab label, not the tab index.
     */
    @CallbackProp
    @JvmOverloads
    fun setOnNetworkTabChangeListeners(onNetworkTabChangeListeners: ((Int) -> Unit)? = null) {
        this.onNetworkTabChangeListeners = onNetworkTabChangeListeners
    }

    private var onNetworkTabChangeListeners: ((Int) -> Unit)? = null

    @CallbackProp
    @JvmOverloads
    fun setOnTooltipClickListeners(onTooltipClickListeners: ((TooltipDefinition) -> Unit)? = null) {
        this.onTooltipClickListeners = onTooltipClickListeners
    }

    private var onTooltipClickListeners: ((TooltipDefinition) -> Unit)? = null

    /**
     * Both member-id error codes pick the member-id title; any other code, including null, picks
     * the generic one.
     */
    private val liveBalancesErrorTitle: Int
        get() = when (liveBalancesErrorCode) {
            "MISSING_MEMBER_ID_LIVE_BALANCES_ERROR",
            "INVALID_MEMBER_ID_LIVE_BALANCES_ERROR" -> string.wallet_live_balance_member_id_error_title

            else -> string.wallet_live_balances_generic_error_title
        }

    private val liveBalancesErrorDescription: Int
        get() = when (liveBalancesErrorCode) {
            "MISSING_MEMBER_ID_LIVE_BALANCES_ERROR",
            "INVALID_MEMBER_ID_LIVE_BALANCES_ERROR" -> string.wallet_live_balance_member_id_error_description

            else -> string.wallet_live_balance_generic_error_description
        }

    /**
     * Expanded state is rebuilt from scratch on every call, so expansions the user made are
     * replaced by the tiers' isExpanded flags. Only the first expanded tier per list is recorded,
     * because find stops at the first match: tiers 5 and 7 both flagged give {5: true}.
     */
    @ModelProp
    fun setData(data: NetworkProvidersData) {
        val inNetworkSections: HashMap<Int, Boolean> = hashMapOf()
        val outOfNetworkSections: HashMap<Int, Boolean> = hashMapOf()
        val noNetworkSections: HashMap<Int, Boolean> = hashMapOf()

        this.inNetworkTiers = data.inNetwork
        this.inNetworkTiers?.find { it.isExpanded }?.let {
            inNetworkSections[it.id] = true
        }

        this.outOfNetworkTiers = data.outOfNetwork
        this.outOfNetworkTiers?.find { it.isExpanded }?.let {
            outOfNetworkSections[it.id] = true
        }

        this.noNetworkTiers = data.noNetwork
        this.noNetworkTiers?.find { it.isExpanded }?.let {
            noNetworkSections[it.id] = true
        }

        // The three maps replace the previous ones inside the existing map instance.
        tabsTierExpandedSections.update { tabsMap ->
            tabsMap[inNetworkTabIndex] = inNetworkSections
            tabsMap[outOfNetworkTabIndex] = outOfNetworkSections
            tabsMap[noNetworkTabIndex] = noNetworkSections
            tabsMap
        }

        isLiveBalancesError = data.isLiveBalancesError
        liveBalancesErrorCode = data.liveBalancesErrorCode
    }

    @Composable
    override fun Content() {
        GenesisTheme {
            // The error check comes first, so any tier lists are ignored while isLiveBalancesError
            // is true.
            if (isLiveBalancesError) {
                GenesisEmptySectionView(
                    title = stringResource(liveBalancesErrorTitle),
                    description = stringResource(liveBalancesErrorDescription)
                )
            } else {
                // A non-empty no-network list wins even when in- or out-of-network lists are also
                // present.
                if (isNoNetworkPresent) {
                    noNetworkTiers?.let {
                        // No networkTitle is passed, so this path never shows the empty-state
                        // message.
                        SingleNetworkTieredLiveBalanceSuccessView(it, tabIndex = noNetworkTabIndex)
                    }
                } else if (isJustInNetworkPresent) {
                    inNetworkTiers?.let {
                        SingleNetworkTieredLiveBalanceSuccessView(
                            it,
                            tabIndex = inNetworkTabIndex,
                            networkTitle = stringResource(string.wallet_live_balances_in_network_tab),
                            networkType = NetworkType.IN_NETWORK
                        )
                    }
                } else if (isJustOutOfNetworkPresent) {
                    outOfNetworkTiers?.let {
                        SingleNetworkTieredLiveBalanceSuccessView(
                            it,
                            tabIndex = outOfNetworkTabIndex,
                            networkTitle = stringResource(string.wallet_live_balances_out_of_network_tab),
                            networkType = NetworkType.OUT_OF_NETWORK
                        )
                    }
                } else {
                    // Reached when the in- and out-of-network lists are both non-null or both
                    // null; if both are null, each tab shows its empty message.
                    MultipleNetworkTieredLiveBalanceSuccessView()
                }
            }
        }
    }

    @Composable
    private fun MultipleNetworkTieredLiveBalanceSuccessView() {
        // remember keeps one flow instance across recompositions, and collection follows the
        // view's lifecycle.
        val selectedTabIndex by remember { selectedNetworkTabIndex.asStateFlow() }.collectAsStateWithLifecycle()
        val inNetworkList = inNetworkTiers.orEmpty()
        val outOfNetworkList = outOfNetworkTiers.orEmpty()
        PillTabView(
            selectedTabIndex = selectedTabIndex,
            tabs = listOf(
                stringResource(string.wallet_live_balances_in_network_tab),
                stringResource(string.wallet_live_balances_out_of_network_tab)
            ),
            tabSelection = { index ->
                if (index == inNetworkTabIndex) {
                    // An empty list shows the empty-state message named after the tab instead of
                    // an empty accordion.
                    if (inNetworkList.isEmpty()) {
                        DisplayEmpty(stringResource(string.wallet_live_balances_in_network_tab))
                    } else {
                        NetworkProvider(
                            providerTiers = inNetworkList,
                            expandedCategories = getNetworkSectionStatus(index = inNetworkTabIndex),
                            onExpandedOrCollapsed = { tier, expanded ->
                                onAccordionClick(
                                    tier = tier,
                                    expanded = expanded,
                                    index = inNetworkTabIndex
                                )
                            },
                            onTooltipClicked = onTooltipClickListeners,
                            networkType = NetworkType.IN_NETWORK
                        )
                    }
                } else if (index == outOfNetworkTabIndex) {
                    if (outOfNetworkList.isEmpty()) {
                        DisplayEmpty(stringResource(string.wallet_live_balances_out_of_network_tab))
                    } else {
                        NetworkProvider(
                            providerTiers = outOfNetworkList,
                            expandedCategories = getNetworkSectionStatus(index = outOfNetworkTabIndex),
                            onExpandedOrCollapsed = { tier, expanded ->
                                onAccordionClick(
                                    tier = tier,
                                    expanded = expanded,
                                    index = outOfNetworkTabIndex
                                )
                            },
                            onTooltipClicked = onTooltipClickListeners,
                            networkType = NetworkType.OUT_OF_NETWORK
                        )
                    }
                }
            },
            onPageChange = ::onPageChange
        )
    }

    @Composable
    private fun SingleNetworkTieredLiveBalanceSuccessView(
        providerTiers: List<ProviderTier>,
        tabIndex: Int,
        networkTitle: String? = null,
        networkType: NetworkType? = null
    ) {
        // The empty message needs a title. With a null title, an empty list still goes to
        // NetworkProvider.
        if (networkTitle != null && providerTiers.isEmpty()) {
           DisplayEmpty(networkTitle)
        } else {
            NetworkProvider(
                providerTiers = providerTiers,
                expandedCategories = getNetworkSectionStatus(index = tabIndex),
                onExpandedOrCollapsed = { tier, expanded ->
                    onAccordionClick(
                        tier = tier,
                        expanded = expanded,
                        index = tabIndex
                    )
                },
                onTooltipClicked = onTooltipClickListeners,
                networkType = networkType
            )
        }
    }

    /**
     * Only nullness is checked, so an empty in-network list with a null out-of-network list still
     * takes the single-list path and shows its empty message.
     */
    private val isJustInNetworkPresent: Boolean
        get() = inNetworkTiers != null && outOfNetworkTiers == null
    private val isJustOutOfNetworkPresent: Boolean
        get() = outOfNetworkTiers != null && inNetworkTiers == null
    /**
     * Unlike the two checks above, this one also needs the list to be non-empty.
     */
    private val isNoNetworkPresent: Boolean
        get() = !noNetworkTiers.isNullOrEmpty()

    /**
     * Reading from the SnapshotStateMap during composition subscribes the caller to later updates;
     * a missing tab gives an empty map, so every tier is shown collapsed.
     */
    private fun getNetworkSectionStatus(index: Int): Map<Int, Boolean> {
        return tabsTierExpandedSections.value[index] ?: emptyMap()
    }

    /**
     * The selection is stored for any index, but only the two pill-tab indices notify the
     * listener.
     */
    private fun onPageChange(index: Int) {
        selectedNetworkTabIndex.value = index
        if (index == inNetworkTabIndex) {
            onNetworkTabChangeListeners?.invoke(string.wallet_live_balances_in_network_tab)
        } else if (index == outOfNetworkTabIndex) {
            onNetworkTabChangeListeners?.invoke(string.wallet_live_balances_out_of_network_tab)
        }
    }

    // Collapses every other tier of the tab and toggles the given one.
    private fun getTabSingleExpandedState(
        networkTabState: HashMap<Int, Boolean>,
        tierId: Int
    ): Map<Int, Boolean> = networkTabState.apply {
        // Only existing keys are reassigned here, so the map's structure does not change while its
        // entries are iterated. The toggled key may be added afterwards.
        this.entries.forEach { entry ->
            if (entry.key != tierId) {
                this[entry.key] = false
            }
        }
        // Example: {3: true, 4: false} with tierId 4 becomes {3: false, 4: true}; clicking 4 again
        // gives {3: false, 4: false}.
        this[tierId] = switchSectionExpandState(this[tierId])
    }

    /**
     * A tier with no entry counts as collapsed, so its first click expands it.
     */
    private fun switchSectionExpandState(oldSectionState: Boolean?): Boolean =
        !(oldSectionState ?: false)

    /**
     * The expanded flag is only forwarded to the listener; the stored state is toggled from the
     * current map instead.
     */
    private fun onAccordionClick(tier: ProviderTier, expanded: Boolean, index: Int) {
        onAccordionClickListeners?.invoke(tier.title, expanded)
        // The tab's map is copied into a new HashMap before it is changed. Putting the new
        // instance back into the SnapshotStateMap is the write that triggers recomposition.
        tabsTierExpandedSections.update { map ->
            map[index] = getTabSingleExpandedState(
                HashMap(map[index].orEmpty()),
                tierId = tier.id
            )
            map
        }
    }
}
