/*
 * A domain-level result: Success may hold null data, while Error always needs a ThryveErrorState
 * and may add a message.
 */
package com.tellarel.thirdparty.capability.highmark.disclaimers.state

sealed class DomainDataState<out T> {
    data class Success<out T>(
        val data: T?
    ) : DomainDataState<T>()

    data class Error<out T>(
        val thryveErrorState: ThryveErrorState,
        val message: String? = null
    ) : DomainDataState<T>()
}
