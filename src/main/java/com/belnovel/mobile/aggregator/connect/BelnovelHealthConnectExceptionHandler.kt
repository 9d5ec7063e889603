package com.belnovel.mobile.aggregator.connect

import com.belnovel.common.BelnovelLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A CoroutineExceptionHandler that logs exceptions and notifies the [BelnovelHealthConnect] instance.
 *
 * @property connect The associated [BelnovelHealthConnect] instance.
 */
public class BelnovelHealthConnectExceptionHandler internal constructor(
    key: CoroutineExceptionHandler.Key,
    private val connect: BelnovelHealthConnect
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Logged first, so the exception is recorded whether or not tryEmit delivers it.
        BelnovelLog.e(exception)
        // tryEmit does not suspend, which suits handleException as a plain function.
        connect._errors.tryEmit(exception)
    }
}
