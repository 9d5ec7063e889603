package life.league.livechat.presentation.livechat.store.sideeffect

/**
 * A side effect of the live chat store, as its side effects implement it (written from them): it is
 * handed the store's dispatch, the state after the action and the action, and is one of the
 * suspend functions MVIStore runs after each action.
 */
typealias StoreSideEffect<State, Action> = suspend ((Action) -> Unit, State, Action) -> Unit
