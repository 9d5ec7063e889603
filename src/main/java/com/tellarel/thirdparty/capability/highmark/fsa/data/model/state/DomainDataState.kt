/*
 * Wraps a domain result as either Success, whose data may be null, or Error, which holds an error
 * kind and an optional message.
 */
package com.tellarel.thirdparty.capability.highmark.fsa.data.model.state

import com.tellarel.thirdparty.capability.highmark.fsa.data.model.error.ThryveErrorState

sealed class DomainDataState<out T> {
    data class Success<out T>(val data: T?) : DomainDataState<T>()

    data class Error<out T>(
        val thryveErrorState: ThryveErrorState,
        val message: String? = null
    ) : DomainDataState<T>()
}
