/*
 * Holds the wallet landing screen's UI state in one StateFlow and fills it from two coroutine
 * pipelines started at construction. The landing pipeline reads a user feature flag and either
 * reports a masonry-enabled result directly or loads categories through the use case, then
 * decorates successes with a header badge drawable and user branding. When a benefitId is given, a
 * second pipeline resolves it through GetWalletItemIdIfNeededUseCase into benefitDeeplinkState.
 * Navigation requests are stored as nullable event fields that the UI clears through the navigated
 * methods once handled.
 */
package life.league.wallet.landing.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

import life.league.core.extension.mapSuccess
import life.league.core.extension.state
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.repository.UserRepository
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.wallet.R as WalletResources
import life.league.wallet.landing.domain.WalletCategoriesUseCase
import life.league.wallet.landing.ext.addUserBranding
import life.league.wallet.landing.ext.toWalletBenefit
import life.league.wallet.landing.presentation.WalletLandingEvents.NavigateToBenefitDeeplink
import life.league.wallet.landing.presentation.WalletLandingEvents.NavigateToBenefitDetail
import life.league.wallet.landing.presentation.model.WalletCategories
import life.league.wallet.model.WalletCard
import life.league.wallet.usecases.GetWalletItemIdIfNeededUseCase
import life.league.wallet.utils.ResourceProvider

/**
 * When benefitId is non-null, it triggers the deeplink lookup at startup. The dispatcher defaults
 * to Dispatchers.IO and is used for both launches and for flowOn in the landing flow, so tests can
 * pass a different one.
 */
class WalletLandingViewModel(
    private val benefitId: String?,
    private val getWalletItemIdIfNeededUseCase: GetWalletItemIdIfNeededUseCase,
    private val walletCategoriesUseCase: WalletCategoriesUseCase,
    private val userRepository: UserRepository,
    private val resourceProvider: ResourceProvider,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * Every write replaces one field via copy inside update, which retries if the value changed
     * concurrently. This way, writes from the IO-launched collectors and from UI calls don't
     * overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(WalletLandingUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Kept so a retry can cancel the running landing collection before starting a new one; it is
     * null until the first start.
     */
    private var landingJob: Job? = null

    init {
        startStates()
    }

    /**
     * A Failure reading the flag counts as disabled, so the screen falls back to the categories
     * use case instead of showing an error. flatMapConcat finishes the inner flow for one flag
     * value before handling the next.
     */
    private fun masonryLandingPageFlow(): Flow<Outcome<WalletCategories>> =
        userRepository
            .getUserFeatureFlag(WalletLandingViewModelKt.enableMasonryLandingKey)
            .flatMapConcat { walletLandingFFEnabled ->
                when (walletLandingFFEnabled) {
                    is Failure -> flowOf(false)
                    is Success -> flowOf(walletLandingFFEnabled.response)
                }
            }
            .flatMapConcat {
                // When the flag is enabled, a bare WalletCategories with only the masonry flag set
                // is emitted, and the use case is not called.
                if (it) {
                    flowOf(
                        Success(
                            WalletCategories(
                                isMasonryWalletLandingEnabled = true
                            )
                        )
                    )
                } else {
                    walletCategoriesUseCase()
                }
            }.flowOn(dispatcher)

    private fun startDeeplinkState(benefitId: String) {
        viewModelScope.launch(dispatcher) {
            updateBenefitDeeplinkState(Loading())
            // The resolved id becomes a StateFlow started eagerly in viewModelScope, so it is not
            // tied to landingJob and a retry leaves it running.
            getWalletItemIdIfNeededUseCase(benefitId)
                .state()
                .stateIn(
                    viewModelScope,
                    SharingStarted.Eagerly,
                    Uninitialized()
                ).collect {
                    updateBenefitDeeplinkState(it)
                }
        }
    }

    private fun startLandingState() {
        // Each call cancels the previous collection and starts a new one in viewModelScope. The
        // badge icon and user branding are applied only to successful results.
        landingJob?.cancel()
        // stateIn uses this launch's own scope, so cancelling landingJob also stops the shared
        // upstream rather than leaving it alive in viewModelScope.
        landingJob = viewModelScope.launch(dispatcher) {
            masonryLandingPageFlow()
                .state()
                .stateIn(
                    this,
                    SharingStarted.Eagerly,
                    Loading()
                ).mapSuccess { landingData ->
                    landingData.copy(
                        brandingLogoDrawable = resourceProvider.getAttrDrawableOrNull(
                            WalletResources.attr.drawable_page_header_top_badge_icon
                        )
                    ).addUserBranding(resourceProvider)
                }
                .collect { updateWalletCategoriesState(it) }
        }
    }

    /**
     * Landing starts first and unconditionally; the deeplink lookup runs alongside it only for a
     * non-null benefitId.
     */
    private fun startStates() {
        startLandingState()

        if (benefitId != null) {
            startDeeplinkState(benefitId)
        }
    }

    private fun updateBenefitDeeplinkState(state: State<String>) {
        _uiState.update { currentState ->
            currentState.copy(benefitDeeplinkState = state)
        }
    }

    private fun updateWalletCategoriesState(state: State<WalletCategories>) {
        _uiState.update { currentState ->
            currentState.copy(walletLandingState = state)
        }
    }

    private fun updateWalletLandingToLoadingState() {
        _uiState.update { currentState ->
            currentState.copy(walletLandingState = Loading())
        }
    }

    /**
     * Navigation is stored as state. The field stays set until navigatedToBenefitDeeplink clears
     * it, so a re-subscribing UI would see the same request again until then.
     */
    fun navigateToBenefitDeeplink(benefitId: String) {
        _uiState.update { currentState ->
            currentState.copy(
                navigateToBenefitDeeplink = NavigateToBenefitDeeplink(benefitId)
            )
        }
    }

    /**
     * The card is converted with its categoryId at request time, so the event carries a finished
     * benefit model.
     */
    fun navigateToBenefitDetail(categoryId: String, walletCard: WalletCard) {
        _uiState.update { currentState ->
            currentState.copy(
                navigateToBenefitDetail = NavigateToBenefitDetail(
                    walletCard.toWalletBenefit(categoryId)
                )
            )
        }
    }

    /**
     * Call this after handling the navigation so the event is consumed and not delivered again.
     */
    fun navigatedToBenefitDeeplink() {
        _uiState.update { currentState ->
            currentState.copy(
                navigateToBenefitDeeplink = null
            )
        }
    }

    fun navigatedToBenefitDetail() {
        _uiState.update { currentState ->
            currentState.copy(
                navigateToBenefitDetail = null
            )
        }
    }

    /**
     * Loading is set before restarting so the screen leaves its previous state immediately, before
     * the new collection emits.
     */
    fun onRetryButtonClicked() {
        updateWalletLandingToLoadingState()
        startLandingState()
    }

    /**
     * Stores the tab index as given, with no range check.
     */
    fun setSelectedTab(tab: Int) {
        _uiState.update { currentState ->
            currentState.copy(
                selectedTab = tab
            )
        }
    }
}
