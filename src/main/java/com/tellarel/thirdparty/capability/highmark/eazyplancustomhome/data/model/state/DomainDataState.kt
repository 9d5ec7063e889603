/*
 * Models a domain result as one of two cases: Success with possibly null data, or Error with a
 * ThryveErrorState and an optional message.
 */
package com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.data.model.state

import com.tellarel.thirdparty.capability.highmark.eazyplancustomhome.network.error.ThryveErrorState

sealed class DomainDataState<out T> {
    data class Success<out T>(val data: T?) : DomainDataState<T>()
    data class Error<out T>(val thryveErrorState: ThryveErrorState, val message: String? = null) : DomainDataState<T>()
}
