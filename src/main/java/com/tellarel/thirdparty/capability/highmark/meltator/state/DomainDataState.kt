/*
 * Wraps a result as a nullable success value or a typed error with optional message.
 */
package com.tellarel.thirdparty.capability.highmark.meltator.state

sealed class DomainDataState<out T> {
    data class Success<T>(val data:T?): DomainDataState<T>()
    data class Error<T>(val thryveErrorState: ThryveErrorState, val message : String? = null): DomainDataState<T>()
}
