/*
 * Keeps a Store across recomposition in Compose. The two composableStore overloads also save its
 * state through rememberSaveable and rebuild the store from that state via init.
 * transientComposableStore keeps the store only while it stays in composition.
 */
package life.league.core.state

import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Remembers a store whose Parcelable state is saved and restored directly.
 */
@Composable
inline fun <reified State : Parcelable, Action> composableStore(
    initialAction: Action? = null,
    noinline init: (State?) -> Store<State, Action>
): Store<State, Action> {
    return rememberSaveable(
        saver = Saver<Store<State, Action>, State>(
            save = { it.state.value },
            restore = { parcelable -> init(parcelable) },
        ),
    ) {
        // Runs only when nothing was restored, so init receives null and initialAction is
        // dispatched once. After a restore, the saver calls init with the saved state instead, and
        // no action is dispatched.
        init(null).also { store ->
            if (initialAction != null) {
                store.dispatch(initialAction)
            }
        }
    }
}

/**
 * Variant for a State that is not Parcelable. save and restore convert it to and from a Parcelable
 * that the saver stores.
 */
@Composable
inline fun <reified State : Any, Action> composableStore(
    noinline save: (State) -> Parcelable,
    noinline restore: (Parcelable) -> State,
    initialAction: Action? = null,
    noinline init: (State?) -> Store<State, Action>,
): Store<State, Action> {
    return rememberSaveable(
        saver = Saver<Store<State, Action>, Parcelable>(
            save = { save(it.state.value) },
            restore = { parcelable -> init(restore(parcelable)) },
        ),
    ) {
        init(null).also { store ->
            if (initialAction != null) {
                store.dispatch(initialAction)
            }
        }
    }
}

@Composable
fun <State, Action> transientComposableStore(
    store: Store<State, Action>
): Store<State, Action> {
    // Only the store passed on the first composition is kept, and later arguments are ignored. It
    // is not saved, so it is lost when the composable leaves composition.
    return remember { store }
}
