/*
 * Backs a wallet card detail screen. It loads a card together with two per-user feature flags and
 * the user, builds a BenefitDetailsViewData from them, and publishes it as LiveData, with banners
 * and a dependents dropdown as StateFlows. Choosing a dependent stores the option and reloads the
 * card for that dependent id; live-balance requests use the same selection. The current user,
 * dependent list and cached actions are written only by a successful card load and read later, so
 * the order-new-card member list depends on a card having loaded first. Apart from
 * getMemberAndGroupIds, each operation launches a coroutine on the injected dispatcher and posts
 * Loading, then Loaded or Failed.
 */
package life.league.wallet.carddetails

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardAddress
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardData
import life.league.benefits.presentation.ordernewcard.model.OrderNewCardMember
import life.league.core.analytics.AnalyticsTracker
import life.league.core.base.SingleLiveEvent
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.model.user.Location
import life.league.core.model.user.User
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.core.repository.UserRepository
import life.league.core.util.StringProvider
import life.league.genesis.commons.compose.component.input.DropdownItem
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.callback.success
import life.league.wallet.R
import life.league.wallet.WalletResources
import life.league.wallet.analytics.trackDependentDropdownItemSelected
import life.league.wallet.analytics.trackLiveBalanceRequested
import life.league.wallet.carddetails.livebalances.domain.GetLiveBalancesUseCase
import life.league.wallet.carddetails.livebalances.domain.model.LiveBalancesViewData
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.coverage.domain.GetProviderServicesUseCase
import life.league.wallet.coverage.domain.model.CoverageProviders
import life.league.wallet.coverage.presentation.CoverageController
import life.league.wallet.featureflags.WalletFeatureFlags
import life.league.wallet.featureflags.WalletFeatureFlags.UserFeatureFlag.ENABLE_CLINICAL_PROGRAM
import life.league.wallet.featureflags.WalletFeatureFlags.UserFeatureFlag.ENABLE_DEPENDENTS_DROPDOWN
import life.league.wallet.landing.model.WalletBenefit
import life.league.wallet.model.BenefitDetailsViewData
import life.league.wallet.model.CardBanner
import life.league.wallet.model.GenericCard
import life.league.wallet.model.RunOutDates
import life.league.wallet.model.WalletCardAction
import life.league.wallet.repository.database.table.Dependent
import life.league.wallet.usecases.SaveTempBitmapCardsUseCase
import life.league.wallet.usecases.UserUseCase
import life.league.wallet.usecases.WalletUseCases

/**
 * Used by buildOrderNewCardMemberList to list each stored dependent under its dependentId, with
 * first and last name joined by a space.
 */
internal fun Dependent.toOrderNewCardMember() = OrderNewCardMember(
    id = dependentId,
    name = "$firstName $lastName"
)

/**
 * The signed-in user as an order-new-card member, keyed by userId; buildOrderNewCardMemberList
 * puts this entry ahead of the dependents.
 */
internal fun User.toOrderNewCardMember() = OrderNewCardMember(
    id = userId,
    name = "$firstName $lastName"
)

private fun formatFullName(firstName: String, lastName: String): String =
    "$firstName $lastName"

/**
 * Each dependent becomes an option whose value is its dependentId; null name parts turn into empty
 * strings, so firstName "A" with a null lastName gives the text "A " with a trailing space. The
 * content description wraps the same full name in a localized string.
 */
internal fun List<Dependent>.toDropDownOptions(provider: StringProvider): List<DropdownItem.Option> {
    return map {
        val firstName = it.firstName ?: ""
        val lastName = it.lastName ?: ""
        DropdownItem.Option(
            text = formatFullName(firstName, lastName),
            value = it.dependentId,
            contentDescription = provider.getString(
                WalletResources.string.wallet_dependent_content_description,
                formatFullName(firstName, lastName)
            )
        )
    }
}

/**
 * A null address2 becomes an empty string; every other location field is copied unchanged.
 */
internal fun Location.toOrderNewCardAddress() = OrderNewCardAddress(
    address1 = address1,
    address2 = address2 ?: "",
    city = city,
    state = state,
    postalCode = postalCode
)


/**
 * The dispatcher defaults to Dispatchers.IO and runs the card, coverage, balance, order, print and
 * share coroutines.
 */
internal class WalletCardDetailViewModel(
    private val userRepository: UserRepository,
    private val walletUseCases: WalletUseCases,
    private val getProviderServicesUseCase: GetProviderServicesUseCase,
    private val getLiveBalancesUseCase: GetLiveBalancesUseCase,
    private val userUseCase: UserUseCase,
    val coverageController: CoverageController,
    private val analyticsTracker: AnalyticsTracker,
    private val saveTempBitmapFileUseCase: SaveTempBitmapCardsUseCase,
    private val printableCardTransformation: PrintableCardTransformation,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val stringProvider: StringProvider,
    private val featureFlags: FeatureFlagsRepository,
    private val walletLogger: WalletLogger,
) : ViewModel() {

    // Set to Loading at the start of getCard and to Loaded or Failed by handleBenefitResponse;
    // observed through selectedCard.
    private val mutableSelectedCard = MutableLiveData<State<BenefitDetailsViewData>>()
    private val mutableLiveBalancesData = MutableLiveData<State<LiveBalancesViewData>>()
    internal val mutableProviderServicesData = MutableLiveData<State<CoverageProviders>>()
    internal val mutableFeedbackWidgetData = MutableLiveData<FeedbackWidgetData>()
    private val mutableBitmapFileUriState = SingleLiveEvent<State<List<Uri>>>()
    private val mutablePrintCardState = SingleLiveEvent<State<Bitmap>>()
    // Set by onDependentSelected; while it is null, getCard and getLiveBalancesData send an empty
    // dependent id.
    private var selectedDependent: DropdownItem.Option? = null
    // Stays null until a card with dependents loads while the dependents flag is on; setupDropdown
    // replaces it, and nothing here clears it afterwards.
    private val mutableDropDownStateFlow = MutableStateFlow<List<DropdownItem>?>(null)
    // Reassigned on every successful card emission, and becomes null when that emission's user
    // outcome failed.
    private var currentUser: User? = null
    // Kept so that a new getCard call can cancel the previous combined collection.
    private var getCardJob: Job? = null
    internal val mutableOrderNewCardState = MutableLiveData<State<OrderNewCardData>>()
    private val _cardBanners = MutableStateFlow<List<CardBanner>>(emptyList())
    private var cachedActions: List<WalletCardAction> = emptyList()

    val dropdownStateFlow: StateFlow<List<DropdownItem>?>
        get() = mutableDropDownStateFlow

    val orderNewCardStateFlow: LiveData<State<OrderNewCardData>> get() = mutableOrderNewCardState

    val cardBanners: StateFlow<List<CardBanner>> = _cardBanners.asStateFlow()

    // Actions are only refreshed while no dependent is selected; otherwise the last cached ones are kept.
    private fun getUpdatedActions(cachedActions: List<WalletCardAction>): List<WalletCardAction> {
        // Example: with no dependent selected, a card with actions [A, B] stores and returns [A,
        // B]; after a dependent is chosen, a card carrying [C] still gets [A, B].
        if (selectedDependent?.value.isNullOrEmpty()) {
            this.cachedActions = cachedActions
        }
        return this.cachedActions
    }

    fun getCard(
        walletCardId: String = "",
        cardId: String = "",
        isRetryButtonClicked: Boolean = false,
    ) {
        // Loading is posted before the new job starts, so observers see the reload at once.
        mutableSelectedCard.postValue(Loading())
        // Without this cancel the old combine would keep collecting and could post a card for the
        // previously selected dependent after the new one.
        getCardJob?.cancel()
        getCardJob = viewModelScope.launch(dispatcher) {
            // combine emits again whenever any of the four flows emits, so handleBenefitResponse
            // can run several times per call; collect() only keeps the combined flow running until
            // the scope ends or getCard is called again.
            val dependentsFF = userRepository.getUserFeatureFlag(ENABLE_DEPENDENTS_DROPDOWN.key)
            val clinicalFF = userRepository.getUserFeatureFlag(ENABLE_CLINICAL_PROGRAM.key)
            // The dependent id is read once here, when the flow is built, so a changed selection
            // takes effect only through a new getCard call, which onDependentSelected makes.
            combine(
                dependentsFF,
                clinicalFF,
                walletUseCases.getWalletCard(
                    walletCardId = walletCardId,
                    cardId = cardId,
                    dependentId = selectedDependent?.value.orEmpty(),
                ),
                userRepository.getUser(),
            ) { dependentsFeatureFlagResult, clinicalFeatureFlagResult, benefitResult, userResult ->
                handleBenefitResponse(
                    cardResult = benefitResult,
                    dependentsFeatureFlagResult = dependentsFeatureFlagResult,
                    clinicalFeatureFlagResult = clinicalFeatureFlagResult,
                    userResult = userResult,
                    shouldFetchWallet = isRetryButtonClicked
                )
            }.collect()
        }
    }


    // Only the card outcome decides success or failure; a failed flag lookup counts as false and a
    // failed user lookup as null inside onWalletSuccess.
    internal fun handleBenefitResponse(
        cardResult: Outcome<GenericCard>,
        dependentsFeatureFlagResult: Outcome<Boolean>,
        clinicalFeatureFlagResult: Outcome<Boolean>,
        userResult: Outcome<User>,
        shouldFetchWallet: Boolean,
    ) {
        when (cardResult) {
            is Success -> onWalletSuccess(
                cardResult,
                dependentsFeatureFlagResult,
                clinicalFeatureFlagResult,
                userResult,
                shouldFetchWallet,
            )

            is Failure -> onWalletError(cardResult)
        }
    }

    // A failed lookup counts as disabled.
    private fun isUserFeatureFlagEnabled(featureFlag: Outcome<Boolean>) =
        when (featureFlag) {
            is Success -> featureFlag.response
            is Failure -> false
        }

    // Every error body other than the exact "CARD_NOT_FOUND" is reported as "CARD_FETCH_ERROR", so
    // the UI tells only two cases apart; the throwable is kept either way.
    private fun onWalletError(walletFailure: Failure) {
        walletLogger.e(TAG, "Failed to getWallet ${walletFailure.errorResponse}", walletFailure.throwable)
        mutableSelectedCard.postValue(
            Failed(
                when (walletFailure.errorResponse) {
                    "CARD_NOT_FOUND" -> "CARD_NOT_FOUND"
                    else -> "CARD_FETCH_ERROR"
                },
                walletFailure.throwable
            )
        )
    }

    // Builds the signed-in user's own option, then a dependents section header, then one option
    // per dependent, and pushes the list into the dropdown flow before returning it.
    private fun setupDropdown(dependent: List<Dependent>, userName: String) = mutableListOf<DropdownItem>().also {
        it.addAll(
            listOf(
                DropdownItem.Option(userName, "", userName),
                DropdownItem.Section(stringProvider.getString(R.string.wallet_dependents))
            )
        )
        it.addAll(dependent.toDropDownOptions(stringProvider))
        mutableDropDownStateFlow.value = it
    }

    private fun onWalletSuccess(
        walletSuccess: Success<GenericCard>,
        dependentsFeatureFlagResult: Outcome<Boolean>,
        clinicalFeatureFlagResult: Outcome<Boolean>,
        userResult: Outcome<User>,
        shouldFetchWallet: Boolean,
    ) {
        val card = walletSuccess.response
        // Writes the result back into the card, so the GenericCard itself carries the cached
        // actions while a dependent is selected.
        val cachedActions = getUpdatedActions(card.actions.orEmpty())
        card.actions = cachedActions

        // Banners are replaced on every successful emission, including cards loaded for a
        // dependent.
        _cardBanners.value = card.banners

        val clinicalFlagValue = isUserFeatureFlagEnabled(clinicalFeatureFlagResult)
        // These three banner flags come from the app-wide FeatureFlagsRepository, while the
        // clinical and dependents flags are per-user flags from userRepository.
        val createdFlagValue = featureFlags.getValue(WalletFeatureFlags.INSTANCE.showBenefitStatusBannerCreated)
        val pendingFlagValue = featureFlags.getValue(WalletFeatureFlags.INSTANCE.showBenefitStatusBannerPending)
        val expiredFlagValue = featureFlags.getValue(WalletFeatureFlags.INSTANCE.showBenefitStatusBannerExpired)
        val submitClaimsEndDate: Date? = card.submitClaimsEndDate
        val useBannerEndDate: Date? = card.useBannerEndDate
        // useBannerEndDate becomes lastDayToUseBalance and submitClaimsEndDate becomes
        // lastDayToSubmitClaims; either may be null.
        val runOutDates = RunOutDates(
            lastDayToUseBalance = useBannerEndDate,
            lastDayToSubmitClaims = submitClaimsEndDate
        )
        val cardDetails = BenefitDetailsViewData(
            genericCard = card,
            isClinicalProgramsEnabled = clinicalFlagValue,
            showBenefitStatusBannerCreated = createdFlagValue,
            showBenefitStatusBannerPending = pendingFlagValue,
            showBenefitStatusBannerExpired = expiredFlagValue,
            isRetryButtonClicked = shouldFetchWallet,
            runOutDates = runOutDates
        )
        // The card is posted before the user and dependents are processed, so the dropdown can
        // update after the card is shown.
        mutableSelectedCard.postValue(Loaded(cardDetails))
        currentUser = getUserFromResult(outcome = userResult)
        currentUser?.let { user ->
            if (card.dependents.isNotEmpty()) {
                dependentList.clear()
                dependentList.addAll(card.dependents)
            }

            val dependentFlagValue = isUserFeatureFlagEnabled(dependentsFeatureFlagResult)
            // The dropdown needs both dependents and the enabled flag, and it is not removed when
            // a later card lacks either.
            if (card.dependents.isNotEmpty() && dependentFlagValue)
                setupDropdown(card.dependents, formatFullName(user.firstName, user.lastName))
        }
    }

    // Exposed read-only through dependents as the same list instance, so readers see later
    // replacements.
    private val dependentList: MutableList<Dependent> = mutableListOf()
    val dependents: List<Dependent>
        get() = dependentList

    // Each of these getters exposes its mutable holder under a read-only LiveData type.
    val bitmapFileUriState
        get() = mutableBitmapFileUriState as LiveData<State<List<Uri>>>

    val feedbackWidgetData
        get() = mutableFeedbackWidgetData as LiveData<FeedbackWidgetData>

    val liveBalancesData
        get() = mutableLiveBalancesData as LiveData<State<LiveBalancesViewData>>

    val printCardState
        get() = mutablePrintCardState as LiveData<State<Bitmap>>

    val providerServicesData
        get() = mutableProviderServicesData as LiveData<State<CoverageProviders>>

    val selectedCard
        get() = mutableSelectedCard as LiveData<State<BenefitDetailsViewData>>

    // Loading is posted from inside the coroutine, then one Loaded or Failed per emission; unlike
    // getCard, repeated calls start separate collections with nothing cancelled.
    fun getCostAndCoverage(benefitId: String) {
        viewModelScope.launch(dispatcher) {
            mutableProviderServicesData.postValue(Loading())
            getProviderServicesUseCase(benefitId).collect { response ->
                when (response) {
                    is Success -> mutableProviderServicesData.postValue(
                        Loaded(
                            response.response
                        )
                    )

                    is Failure -> mutableProviderServicesData.postValue(
                        Failed(response.errorResponse, response.throwable)
                    )
                }
            }
        }
    }

    // Analytics records a successful request before the data is published.
    internal fun onLiveBalanceSuccess(data: LiveBalancesViewData, cardName: String) {
        analyticsTracker.trackLiveBalanceRequested(true, cardName)
        mutableLiveBalancesData.postValue(Loaded(data))
    }

    internal fun onLiveBalancesFailure(error: Failure, cardName: String) {
        analyticsTracker.trackLiveBalanceRequested(false, cardName)
        walletLogger.e(TAG, "Card Live Balance: ${error.errorResponse}", error.throwable)
        mutableLiveBalancesData.postValue(
            Failed(
                when {
                    // The raw error body is searched for these code fragments in order, so a body
                    // containing both reports the missing-member-id case; the enum constant's name
                    // becomes the failure message.
                    error.errorResponse.contains("\"code\":\"missing_member_id\"") ->
                        LiveBalanceFetchErrorType.MISSING_MEMBER_ID_LIVE_BALANCES_ERROR.name

                    error.errorResponse.contains("\"code\":\"invalid_member_id\"") ->
                        LiveBalanceFetchErrorType.INVALID_MEMBER_ID_LIVE_BALANCES_ERROR.name

                    else ->
                        LiveBalanceFetchErrorType.GENERIC_LIVE_BALANCES_ERROR.name
                },
                error.throwable
            )
        )
    }

    // Sends the selected dependent's id, or an empty id for the user, plus the option text, which
    // is null while nothing is selected.
    internal fun getLiveBalancesData(cardId: String, cardName: String) {
        viewModelScope.launch(dispatcher) {
            mutableLiveBalancesData.postValue(Loading())
            getLiveBalancesUseCase(cardId, selectedDependent?.value.orEmpty(), selectedDependent?.text)
                .collect { response ->
                    when (response) {
                        is Success -> onLiveBalanceSuccess(response.response, cardName)
                        is Failure -> onLiveBalancesFailure(response, cardName)
                    }
                }
        }
    }

    // A failed outcome becomes null.
    private fun getUserFromResult(outcome: Outcome<User>): User? {
        return when (outcome) {
            is Success -> outcome.response
            is Failure -> null
        }
    }

    // Example: a known user and two stored dependents give three members, user first; if the last
    // user lookup failed, only the two dependents are returned.
    internal fun buildOrderNewCardMemberList(): List<OrderNewCardMember> {
        val memberList = mutableListOf<OrderNewCardMember>().apply {
            currentUser?.let {
                add(it.toOrderNewCardMember())
            }
        }

        val dependentList = dependentList.map { it.toOrderNewCardMember() }
        memberList.addAll(dependentList)

        return memberList
    }

    // The address comes from the freshly fetched user's defaultLocation, but the member list comes
    // from state cached by the last card load.
    internal fun onOrderNewCardAction(benefitId: String) {
        mutableOrderNewCardState.postValue(Loading())
        viewModelScope.launch(dispatcher) {
            userUseCase.invoke().collect { outcome ->
                when (outcome) {
                    is Success -> {
                        val memberList = buildOrderNewCardMemberList()
                        val orderNewCardAddress = outcome.response!!.defaultLocation.toOrderNewCardAddress()
                        mutableOrderNewCardState.postValue(
                            Loaded(
                                OrderNewCardData(
                                    benefitId = benefitId,
                                    mainAddress = orderNewCardAddress,
                                    members = memberList,
                                )
                            )
                        )
                    }

                    is Failure -> mutableOrderNewCardState.postValue(Failed(""))
                }
            }
        }
    }

    // Resets the state after navigation so a retained Loaded value is not delivered again to a new
    // observer.
    internal fun onNavigatedToOrderNewCard() {
        mutableOrderNewCardState.postValue(Uninitialized())
    }

    // Only successful user emissions reach the collector; assigning value directly is possible
    // because viewModelScope runs on the main dispatcher by default.
    fun getMemberAndGroupIds() {
        viewModelScope.launch {
            userRepository.getUser().success()
                .collect {
                    mutableFeedbackWidgetData.value =
                        FeedbackWidgetData(memberId = it.userId, groupId = it.employerGroupId)
                }
        }
    }

    // Any exception from the transformation is caught and reported as a string resource id rather
    // than an error message.
    fun onClickPrintMedicalCard(cardImageSides: CardImageSides) {
        mutablePrintCardState.postValue(Loading())
        viewModelScope.launch(dispatcher) {
            runCatching {
                printableCardTransformation(cardImageSides)
            }.fold(
                onSuccess = { bitmap ->
                    mutablePrintCardState.postValue(Loaded(bitmap))
                },
                onFailure = {
                    mutablePrintCardState.postValue(Failed(R.string.wallet_error_image_print))
                }
            )
        }
    }

    fun onClickShare(context: Context, cardImageSides: CardImageSides) {
        // Assigned with value rather than postValue, so this must be called on the main thread.
        mutableBitmapFileUriState.value = Loading()
        viewModelScope.launch(dispatcher) {
            runCatching {
                saveTempBitmapFileUseCase.invoke(context, cardImageSides)
            }.fold(
                onSuccess = ::onBitmapFileSuccess,
                onFailure = { onBitmapFileError() },
            )
        }
    }

    private fun onBitmapFileSuccess(files: List<Uri>) {
        mutableBitmapFileUriState.postValue(Loaded(files))
    }

    private fun onBitmapFileError() {
        mutableBitmapFileUriState.postValue(Failed(R.string.wallet_error_image_capture))
    }

    // The option is stored before getCard runs, because getCard reads selectedDependent when it
    // builds the card flow; the retry flag stays false.
    internal fun onDependentSelected(
        walletBenefit: WalletBenefit?,
        walletCardId: String,
        cardId: String,
        option: DropdownItem.Option,
    ) {
        selectedDependent = option
        trackDropdownItemSelected(walletBenefit, option)
        getCard(
            walletCardId = walletCardId,
            cardId = cardId,
        )
    }

    // An option with an empty value counts as the current user.
    internal fun trackDropdownItemSelected(walletBenefit: WalletBenefit?, option: DropdownItem.Option) {
        val isCurrentUserSelected = option.value.isEmpty()
        analyticsTracker.trackDependentDropdownItemSelected(walletBenefit, isCurrentUserSelected)
    }

    // TAG labels every walletLogger error from this class.
    private companion object {
      private const val TAG = "WalletCardDetailViewModel"
    }
}
