package life.league.dashboard.presentation.aboutdatatype.component

import kotlinx.coroutines.flow.MutableStateFlow
import life.league.core.observable.State

// The top-level forms that Kotlin view models import; each returns a new flow from the Java holders.

fun <T> createLoadingFlow(): MutableStateFlow<State<T>> = LoadingStateFlows.createLoadingFlow()

fun <T : Any> createUninitializedFlow(): MutableStateFlow<State<T>> = UninitializedStateFlows.createUninitializedFlow()
