/*
 * Loads one dependent's wallet card into a state stream and turns a share click into temporary
 * image files. On construction it first checks that both ids are non-empty and asks the screen to
 * go back if not. It then starts collecting the card from the wallet use cases on the injected
 * dispatcher, mapping each Success or Failure to Loaded or Failed. Sharing runs the bitmap-saving
 * use case and reports Loading, then the file URIs or a fixed error, on its own shared flow. Both
 * shared flows keep no replay, so screens see only values emitted while they are collecting.
 */
package life.league.wallet.dependentcard

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.presentation.aboutdatatype.component.UninitializedStateFlows
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.wallet.R
import life.league.wallet.carddetails.CardImageSides
import life.league.wallet.cardview.WalletCardView
import life.league.wallet.configuration.WalletLogger
import life.league.wallet.usecases.SaveTempBitmapCardsUseCase
import life.league.wallet.usecases.WalletUseCases

class DependentCardViewModel(
    private val walletUseCases: WalletUseCases,
    private val saveTempBitmapFileUseCase: SaveTempBitmapCardsUseCase,
    private val dependentId: String,
    private val cardId: String,
    private val walletLogger: WalletLogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * Holds the latest card state and is set to Loading before each fetch, so collectors always
     * get a current value.
     */
    private val _dependentCard: MutableStateFlow<State<WalletCardView.WalletCardData>> =
        UninitializedStateFlows.createUninitializedFlow()
    val dependentCard: StateFlow<State<WalletCardView.WalletCardData>> = _dependentCard.asStateFlow()

    /**
     * Created with the default of no replay and no buffer, so emit suspends only while a collector
     * is still handling an earlier value.
     */
    private val _bitmapFileUriState = MutableSharedFlow<State<List<Uri>>>()
    val bitmapFileUriState: SharedFlow<State<List<Uri>>> = _bitmapFileUriState.asSharedFlow()

    private val _viewAction = MutableSharedFlow<ViewAction>()
    val viewAction: SharedFlow<ViewAction> = _viewAction.asSharedFlow()

    /**
     * checkArguments does not stop the fetch, so the fetch still starts even when an id is empty.
     */
    init {
        checkArguments(dependentId, cardId)
        getDependentCardData()
    }

    private fun getDependentCardData() {
        _dependentCard.value = Loading()
        // Every emission of the use case's flow replaces the value, and collection stops only when
        // viewModelScope is cancelled.
        viewModelScope.launch(dispatcher) {
            walletUseCases.getDependentWalletCard(cardId, dependentId).collect { result ->
                _dependentCard.value = when (result) {
                    is Success -> Loaded(result())
                    is Failure -> Failed(result.errorResponse, result.throwable)
                }
            }
        }
    }

    /**
     * For example, dependentId "" and cardId "c1" give hasArguments false, which logs an error and
     * emits GoBack.
     */
    internal fun checkArguments(dependentId: String, cardId: String) {
        val hasArguments = dependentId.isNotEmpty() && cardId.isNotEmpty()
        if (!hasArguments) {
            viewModelScope.launch(dispatcher) {
                walletLogger.e(TAG, "Fragment called with no intent data")
                _viewAction.emit(ViewAction.GoBack)
            }
        }
    }

    fun onClickShare(context: Context, cardImageSides: CardImageSides) {
        viewModelScope.launch(dispatcher) {
            _bitmapFileUriState.emit(Loading())
            // The use case gets the caller's Context for writing the files, and the thrown
            // exception is dropped so only the string resource reaches the screen.
            runCatching { saveTempBitmapFileUseCase(context, cardImageSides) }
                .onSuccess { files -> _bitmapFileUriState.emit(Loaded(files)) }
                .onFailure { _bitmapFileUriState.emit(Failed(R.string.wallet_error_image_capture)) }
        }
    }

    private companion object {
        private const val TAG = "DependentCardViewModel"
    }
}
