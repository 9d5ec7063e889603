/*
 * Domain-level result: Success holds nullable data, and Error holds a ThryveErrorState with an
 * optional message.
 */
package com.tellarel.thirdparty.capability.highmark.newsletter.state

sealed class DomainDataState<out T> {
    data class Success<out T>(val data: T?) : DomainDataState<T>()

    data class Error<out T>(
        val thryveErrorState: ThryveErrorState,
        val message: String? = null
    ) : DomainDataState<T>()

}
