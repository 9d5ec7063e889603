/*
 * Wraps a domain result as Success or as Error, which carries a ThryveErrorState and an optional
 * message.
 */
package com.tellarel.thirdparty.capability.highmark.faq.data.model.state

import com.tellarel.thirdparty.capability.highmark.faq.data.model.error.ThryveErrorState

sealed class DomainDataState<out T> {
    /**
     * data is nullable, so a Success may hold no value.
     */
    data class Success<out T>(
        val data: T?,
    ) : DomainDataState<T>()

    data class Error<out T>(
        val thryveErrorState: ThryveErrorState,
        val message: String? = null,
    ) : DomainDataState<T>()
}
