/*
 * Carries a domain-level result: Success with nullable data, or Error with a ThryveErrorState and
 * an optional message that defaults to null.
 */
package com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.state

import com.tellarel.thirdparty.capability.highmark.cpcicommonui.data.model.error.ThryveErrorState

sealed class DomainDataState<out T> {
    data class Success<out T>(
        val data: T?
    ) : DomainDataState<T>()
    data class Error<out T>(
        val thryveErrorState: ThryveErrorState,
        val message: String? = null
    ) : DomainDataState<T>()
}
