/*
 * Small extensions for building query strings, lenient enum parsing by name, nullable Boolean
 * checks, and running one callback per State variant.
 */
package life.league.wallet.utils

import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.extension.isNotNullOrEmpty

/**
 * Null or empty values add nothing. Example: with an empty builder, (a,"1"), (b,null), (c,"2")
 * gives "?a=1&c=2". '?' is used only when the builder is empty, so a builder already holding text gets '&'
 * first.
 */
fun StringBuilder.addParamToQuery(key: String, value: String?) {
    if (value.isNotNullOrEmpty()) {
        append(if (isEmpty()) "?" else "&")
        append("$key=$value")
    }
}

/**
 * Gives null instead of throwing when no constant has this exact name; matching is case-sensitive,
 * so "a" does not parse to A.
 */
inline fun <reified T> String.getEnumFromString(): T? where T : Enum<T> {
    return try {
        enumValueOf<T>(this)
    } catch (e: IllegalArgumentException) {
        null
    } catch (e: Exception) {
        null
    }
}

/**
 * Same lookup as getEnumFromString, but an unknown name yields the given default instead of null.
 */
inline fun <reified T> String.asEnumOrDefault(default: T): T where T : Enum<T> {
    return try {
        enumValueOf<T>(this)
    } catch (e: IllegalArgumentException) {
        default
    } catch (e: Exception) {
        default
    }
}

/**
 * Like asEnumOrDefault, except the fallback may be null and is null when omitted.
 */
inline fun <reified T> String.asEnumOrNullableDefault(default: T? = null): T? where T : Enum<T> {
    return try {
        enumValueOf<T>(this)
    } catch (e: IllegalArgumentException) {
        default
    } catch (e: Exception) {
        default
    }
}

/**
 * Null counts as false.
 */
fun Boolean?.isTrue(): Boolean = this == true

fun <T> State<T>.handleState(
    onLoaded: (() -> Unit)? = null,
    onFailed: (() -> Unit)? = null,
    onLoading: (() -> Unit)? = null,
    onUninitialized: (() -> Unit)? = null
) {
    // Each variant runs only its own callback, and a missing callback makes that state a no-op.
    when (this) {
        is Loaded -> onLoaded?.invoke()
        is Failed -> onFailed?.invoke()
        is Loading -> onLoading?.invoke()
        is Uninitialized -> onUninitialized?.invoke()
    }
}
