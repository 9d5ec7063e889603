/*
 * Holds a result as either Success, whose data may still be null, or Error, which carries a
 * ThryveErrorState and an optional message.
 */
package com.tellarel.thirdparty.capability.highmark.melbevel.data.model.state

import com.tellarel.thirdparty.capability.highmark.melbevel.data.model.error.ThryveErrorState

sealed class DomainDataState<T : Any> {
    data class Success<T: Any>(val data: T?) : DomainDataState<T>()
    data class Error<T: Any>(val thryveErrorState: ThryveErrorState, val message: String? = null) :
        DomainDataState<T>()
}
