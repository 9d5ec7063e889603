/*
 * After updateItem completes for the map and locale, this calls markDelivered for that locale; the
 * chain is subscribed without callbacks, so its outcome is not observed here.
 */
package com.glia

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.disposables.Disposable

class LocaleUpdater(
    private val cacheFiles: OperatorRequestApi,
    private val cachedLocaleNames: MessageReceiptTracker,
) {

    fun updateLocale(newLocale: ParameterMap, locale: String) {
        newLocale.toString()
        cacheFiles.updateItem(newLocale, locale).andThen(
            CompletableSource { observer -> storeLocale(locale, observer) }
        ).subscribe()
    }

    private fun storeLocale(locale: String, observer: CompletableObserver) {
        // An observer must receive onSubscribe before onComplete.
        observer.onSubscribe(Disposable.empty())
        cachedLocaleNames.markDelivered(locale)
        observer.onComplete()
    }
}
