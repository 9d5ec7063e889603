/*
 * Pairs a registered callback, either a Consumer or a Runnable, with the Rx Disposable of its
 * subscription, so the two can be tracked and released together.
 */
package com.glia

import androidx.annotation.VisibleForTesting

import io.reactivex.rxjava3.disposables.Disposable

import java.util.function.Consumer

@VisibleForTesting
internal sealed interface CallbackHandle<T> {
    val callback: T
    val disposable: Disposable

    /**
     * Disposes only the subscription; the callback object itself is left untouched.
     */
    fun dispose() {
        disposable.dispose()
    }

    data class WithConsumer(
        override val callback: Consumer<*>,
        override val disposable: Disposable,
    ) : CallbackHandle<Consumer<*>>

    data class WithRunnable(
        override val callback: Runnable,
        override val disposable: Disposable,
    ) : CallbackHandle<Runnable>
}
