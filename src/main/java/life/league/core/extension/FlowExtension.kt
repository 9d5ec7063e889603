/*
 * Extension operators for flows of Outcome and State values: they turn network outcomes into
 * Loaded or Failed states, combine outcome flows so a result appears only when all succeed, chain
 * dependent requests, and launch or share collection in a coroutine scope. Conversion follows one
 * rule throughout: Success is unwrapped by invoking it, and Failure keeps its error response and
 * throwable. Operators that switch on new upstream values use transformLatest, so an inner flow
 * still running is cancelled when the next value arrives.
 */
package life.league.core.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.*
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.utils.Logger
import kotlin.coroutines.CoroutineContext

/**
 * Launches collection in scope and returns its Job for cancelling; a call with only a scope and a
 * block picks this overload, since Kotlin prefers the candidate needing no default arguments.
 */
fun <T> Flow<T>.collectAsync(scope: CoroutineScope, block: (T) -> Unit): Job =
    scope.launch {
        collect(BlockCollector(block))
    }

/**
 * Hot StateFlow that starts at Loading, begins collecting on its first subscriber and keeps going
 * for the life of scope; each Success goes through onSuccess before being wrapped in Loaded.
 */
inline fun <reified T, R> Flow<Outcome<T>>.asStateIn(
    scope: CoroutineScope,
    crossinline onSuccess: (T) -> R
): StateFlow<State<R>> = map<Outcome<T>, State<R>> { outcome ->
    when (outcome) {
        is Success -> Loaded(onSuccess(outcome()))
        is Failure -> Failed(outcome.errorResponse, outcome.throwable)
    }
}.stateIn(scope, SharingStarted.Lazily, Loading())

/**
 * Maps each [Success] to its value and each [Failure] to null
 */
fun <T> Flow<Outcome<T>>.foldNull(): Flow<T?> = map {
    when (it) {
        is Success -> it()
        is Failure -> null
    }
}

fun <T : Any> Flow<Outcome<T>>.onSuccess(action: suspend (value: T) -> Unit): Flow<Outcome<T>> =
    onEach { outcome ->
        if (outcome is Success) action(outcome())
    }

fun <T : Any> Flow<Outcome<T>>.onFailure(action: suspend (failure: Failure) -> Unit): Flow<Outcome<T>> =
    onEach { outcome ->
        if (outcome is Failure) action(outcome)
    }

/**
 * Combining [Flow]s, applying [transform] when both are [Success]; otherwise emits the first [Failure]
 */
fun <T1 : Any, T2 : Any, R : Any> combineSuccess(
    flow1: Flow<Outcome<T1>>,
    flow2: Flow<Outcome<T2>>,
    transform: suspend (a: T1, b: T2) -> R
): Flow<Outcome<R>> = combine(flow1, flow2) { outcome1, outcome2 ->
    when {
        // combine runs this only after both flows have emitted at least once, then again on every
        // later value from either.
        outcome1 is Success && outcome2 is Success -> {
            Success(
                transform(outcome1(), outcome2())
            )
        }
        // Failures are checked in argument order, so when both fail the first flow's Failure is
        // the one emitted.
        outcome1 is Failure -> {
            outcome1 as Failure
        }
        outcome2 is Failure -> {
            outcome2 as Failure
        }
        else -> Failure("Unknown and impossible branch")
    }
}

/**
 * Combining [Flow]s, applying [transform] when all are [Success]; otherwise emits a copy of the first [Failure]
 */
fun <T1 : Any, T2 : Any, T3 : Any, R : Any> combineSuccess(
    flow1: Flow<Outcome<T1>>,
    flow2: Flow<Outcome<T2>>,
    flow3: Flow<Outcome<T3>>,
    transform: suspend (T1, T2, T3) -> R
): Flow<Outcome<R>> =
    combine(flow1, flow2, flow3) { outcome1, outcome2, outcome3 ->
        when {
            outcome1 is Success && outcome2 is Success && outcome3 is Success -> {
                Success(
                    transform(outcome1(), outcome2(), outcome3())
                )
            }
            // As in the two-flow form, flow1's failure is reported even if the other flows also
            // fail.
            outcome1 is Failure -> {
                outcome1.copy()
            }
            outcome2 is Failure -> {
                outcome2.copy()
            }
            outcome3 is Failure -> {
                outcome3.copy()
            }
            else -> Failure("Unknown and impossible branch")
        }
    }

/**
 * Combine flows, using null as onStart value for each flow
 */
fun <T1, T2, R> combineWithDefaults(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    transform: suspend (T1?, T2?) -> R
): Flow<R> = combine(
    flow1.onStart<T1?> { emit(null) },
    flow2.onStart<T2?> { emit(null) },
) { data1, data2 -> transform(data1, data2) }

/**
 * Combine flows, using null as onStart value for each flow
 */
fun <T1, T2, T3, R> combineWithDefaults(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    transform: suspend (T1?, T2?, T3?) -> R,
): Flow<R> = combine(
    flow1.onStart<T1?> { emit(null) },
    flow2.onStart<T2?> { emit(null) },
    flow3.onStart<T3?> { emit(null) },
) { data1, data2, data3 -> transform(data1, data2, data3) }

/**
 * Combine flows, using null as onStart value for each flow
 */
fun <T1, T2, T3, T4, R> combineWithDefaults(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    transform: suspend (T1?, T2?, T3?, T4?) -> R
): Flow<R> = combine(
    flow1.onStart<T1?> { emit(null) },
    flow2.onStart<T2?> { emit(null) },
    flow3.onStart<T3?> { emit(null) },
    flow4.onStart<T4?> { emit(null) },
) { data1, data2, data3, data4 ->
    transform(data1, data2, data3, data4)
}

/**
 * Chains a dependent request: each Success starts the flow from transform, a Failure is re-emitted
 * as is, and a new upstream value cancels the inner flow still running.
 */
fun <T : Any, R : Any> Flow<Outcome<T>>.flatMapSuccess(transform: (T) -> Flow<Outcome<R>>): Flow<Outcome<R>> =
    transformLatest {
        emitAll(
            when (it) {
                is Success -> transform(it())
                is Failure -> flowOf(it)
            }
        )
    }

/**
 * Runs the callback for every Loaded state and passes all states through unchanged.
 */
fun <R> Flow<State<R>>.onLoaded(onLoaded: () -> Unit) = onEach {
    if (it is Loaded) onLoaded()
}

fun <R> Flow<State<R>>.onFailed(onFailed: () -> Unit) = onEach {
    if (it is Failed) onFailed()
}

/**
 * Maps the data of each [Loaded] state, passing other states through
 */
@Suppress("UNCHECKED_CAST")
inline fun <reified T, R> Flow<State<T>>.mapSuccess(crossinline onSuccess: (T) -> R): Flow<State<R>> =
    map { state ->
        if (state is Loaded) Loaded(onSuccess(state())) else state as State<R>
    }

inline fun <reified T : Any> Flow<Outcome<T>>.asStateIn(
    scope: CoroutineScope,
): StateFlow<State<T>> = asStateIn(scope) { it }

fun <T : Any> Flow<Outcome<T>>.failOnException(message: String) =
    catch {
        // catch sees only upstream exceptions; it emits one Failure carrying the exception, using
        // message when the exception has none, and the flow then completes.
        emit(Failure(it.message ?: message, throwable = it))
    }

/**
 * Logs values, empty completion, start, completion and errors under tag through a Logger built
 * from logDelegate.
 */
fun <T : Any> Flow<T>.debug(
    tag: String = "FlowDebug",
    logDelegate: (
        level: Int,
        tag: String,
        msg: String,
        tr: Throwable?,
        printStack: Boolean,
        tags: Map<String, String>,
        fileName: String,
        methodName: String?,
    ) -> Unit = Log.logDelegate,
) = Logger(logDelegate).run {
    // catch is last so it also covers exceptions from the logging operators above; it logs and
    // does not rethrow, so downstream sees normal completion.
    this@debug
        .onEach { d(tag, "onEach: $it") }
        .onEmpty { d(tag, "onEmpty") }
        .onStart { d(tag, "onStart") }
        .onCompletion { d(tag, "onCompletion") }
        .catch { e(tag, "FlowError", it) }
}

/**
 * Drives a busy flag: true when collection starts, false on each value, so it stays false once the
 * first value arrives.
 */
fun <T> Flow<T>.bindLifecycle(
    stateFlow: MutableStateFlow<Boolean>
) = this
    .onStart { stateFlow.emit(true) }
    .onEach { stateFlow.emit(false) }

fun <T : Any> Flow<Outcome<T>>.state(): Flow<State<T>> = map {
    when (it) {
        is Success -> Loaded(it())
        is Failure -> Failed(it.errorResponse, it.throwable)
    }
}

/**
 * For each upstream value, emits [Loading] and then the states of the flow returned by [transform]
 */
inline fun <reified T : Any, reified R : Any> Flow<T>.flatMapState(
    crossinline transform: suspend (value: T) -> Flow<Outcome<R>>
): Flow<State<R>> = transformLatest { value ->
    emitAll(channelFlow<State<R>> {
        // Loading is sent before transform runs, so each new upstream value first shows a loading
        // state.
        send(Loading())
        // transformLatest cancels this block when the next upstream value arrives, dropping any
        // result of the earlier request.
        transform(value).state().collect { send(it) }
    })
}

/**
 * Shares one upstream with a replay of one; the upstream stops as soon as the last subscriber
 * leaves and the replayed value is dropped at once, so a returning subscriber never sees a stale
 * value.
 */
fun <T> Flow<T>.shareWhileSubscribed(
    scope: CoroutineScope,
) = this.shareIn(
    scope,
    SharingStarted.WhileSubscribed(replayExpirationMillis = 0),
    1
)

/**
 * flowOn moves only the upstream to workDispatcher; block still runs in scope's own context
 * through launchIn, which returns the Job.
 */
fun <T> Flow<T>.launchInAsync(
    scope: CoroutineScope,
    workDispatcher: CoroutineContext = scope.coroutineContext,
    block: (T) -> Unit,
) = flowOn(workDispatcher)
    .onEach { block(it) }
    .launchIn(scope)

/**
 * Like the first collectAsync, but lets the caller choose the context of the launched coroutine,
 * where block also runs.
 */
fun <T> Flow<T>.collectAsync(
    scope: CoroutineScope,
    context: CoroutineContext = scope.coroutineContext,
    block: (T) -> Unit,
) = scope.launch(
    context = context
) {
    this@collectAsync.collect { block(it) }
}
