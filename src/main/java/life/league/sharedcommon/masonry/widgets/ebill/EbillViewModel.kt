/*
 * Loads the pay-your-premium tile once, when the view model is created, and turns it into the UI
 * state for the eBill home card. The init block writes the use case result into premiumTileState.
 * The public state flow maps each tile into a Loaded EbillState that also carries the eBill
 * drawable. onEBillClick only records an analytics event and does not change any state.
 */
package life.league.sharedcommon.masonry.widgets.ebill

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import life.league.core.analytics.AnalyticsTracker
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.healthservices.api.models.HealthServiceModel
import life.league.healthservices.api.models.HealthServicesConstants
import life.league.healthservices.api.models.findService
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.application.HighmarkCommonDrawables
import life.league.sharedcommon.domain.usecase.GetPayYourPremiumTileUseCase

@HiltViewModel
internal class EbillViewModel @Inject constructor(
    private val getPayYourPremiumTileUseCase: GetPayYourPremiumTileUseCase,
    private val highmarkCommonDrawables: HighmarkCommonDrawables,
    private val analyticsTracker: AnalyticsTracker
) : ViewModel() {
    /**
     * Holds the latest tile. Because it starts with a default tile, collectors get a Loaded state
     * built from that default before the fetch finishes.
     */
    private val premiumTileState: MutableStateFlow<GetPayYourPremiumTileUseCase.PayYourPremiumTile> =
        MutableStateFlow(GetPayYourPremiumTileUseCase.PayYourPremiumTile())

    init {
        viewModelScope.launch {
            // Runs once per view model instance. On Failure, a tile built from false and an empty
            // list replaces the current one. On Success, the cast throws if the response is not a
            // PayYourPremiumTile.
            premiumTileState.value = when (val outcome = getPayYourPremiumTileUseCase()) {
                is Success<*> -> outcome.response as GetPayYourPremiumTileUseCase.PayYourPremiumTile
                is Failure -> GetPayYourPremiumTileUseCase.PayYourPremiumTile(false, emptyList())
            }
        }
    }

    /**
     * Uses WhileSubscribed, so the map runs only while something collects the flow. The Loading
     * initial value is replaced as soon as the first collector receives the current tile.
     */
    val state: StateFlow<State<EbillState>> = premiumTileState.map {
        Loaded(
            EbillState(
                showEbill = it.isVisible,
                imageRes = highmarkCommonDrawables.highmarkHomeDrawables.eBillPayments,
                it.healthServices
            )
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), Loading())

    /**
     * The caller passes the card's title and body text, which are sent as text_detail and
     * text_sub_detail next to fixed home screen attributes.
     */
    internal fun onEBillClick(title: String, body: String) {
        analyticsTracker.trackAnalyticsEvent(
            "button clicked",
            mapOf(
                "product_area" to "home screen",
                "screen_name" to "home screen",
                "detail" to "text_with_small_image",
                "text_detail" to title,
                "text_sub_detail" to body
            )
        )
    }

    /**
     * Marked immutable for Compose. imageRes has no default, so every construction must supply a
     * drawable.
     */
    @Immutable
    data class EbillState(
        val showEbill: Boolean = false,
        @DrawableRes val imageRes: Int,
        val healthServices: List<HealthServiceModel> = emptyList(),
    ) {
        /**
         * Recomputed on every read by searching healthServices for the service whose name matches
         * the EBILL constant.
         */
        val eBillService
            get() = healthServices.findService(HealthServicesConstants.Name.EBILL.value)
    }
}
