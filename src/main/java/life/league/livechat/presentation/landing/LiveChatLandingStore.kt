/*
 * Builds the landing screen's MVI store and keeps it across recreation through rememberSaveable.
 * Only the state is saved, as a Parcelable. The reducer and both side-effect factories are built
 * again from the LiveChat component on both the fresh and the restored path, using the
 * navController passed to the current call. The save cast requires LiveChatLandingState to
 * implement Parcelable, or saving throws ClassCastException.
 */
package life.league.livechat.presentation.landing

import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.navigation.NavController

import kotlinx.coroutines.CoroutineScope

import life.league.core.state.MVIStore
import life.league.core.state.Store
import life.league.livechat.configuration.LiveChat
import life.league.livechat.presentation.landing.store.LiveChatLandingActions
import life.league.livechat.presentation.landing.store.LiveChatLandingReducer
import life.league.livechat.presentation.landing.store.LiveChatLandingState

// Saves the current state and rebuilds the store with the landing side effects on restore
@Suppress("UNCHECKED_CAST")
@Composable
fun rememberLiveChatLandingStore(
    coroutineScope: CoroutineScope,
    navController: NavController?
): Store<LiveChatLandingState, LiveChatLandingActions> = rememberSaveable(saver = Saver(
    save = { store -> store.state.value as Parcelable },
    restore = { parcelable: Parcelable ->
        MVIStore(
            coroutineScope = coroutineScope,
            initialState = parcelable as LiveChatLandingState,
            reducer = LiveChatLandingReducer,
            sideEffects = listOf(
                LiveChat.liveChatComponent.createLandingLoadInitialDataSideEffects(navController),
                LiveChat.liveChatComponent.createLandingNavigationSideEffects(navController),
            )
        )
    }
)) {
    // On first composition the store starts with showError false, so the screen opens on the
    // loading view. The side effects are listed in the same order as in the restore branch, so
    // both paths behave alike.
    MVIStore(
        coroutineScope = coroutineScope,
        initialState = LiveChatLandingState(false),
        reducer = LiveChatLandingReducer,
        sideEffects = listOf(
            LiveChat.liveChatComponent.createLandingLoadInitialDataSideEffects(navController),
            LiveChat.liveChatComponent.createLandingNavigationSideEffects(navController),
        )
    )
}
