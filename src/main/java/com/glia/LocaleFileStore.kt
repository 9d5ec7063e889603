/*
 * Persists each locale's ParameterMap as a Java-serialized file in cacheDir, exposing writes,
 * reads and deletes as deferred Rx operations for OperatorRequestApi. File streams go through
 * Sentry's instrumentation factories. After a write completes, the Completable from
 * cachedLocaleNames.markDelivered for that code is subscribed, so a failed write skips it. Reads
 * fail the Single when the file is missing or holds a non-ParameterMap object.
 */
package com.glia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.sentry.instrumentation.file.SentryFileInputStream
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Objects

internal class LocaleFileStore(
    private val cachedLocaleNames: SharedPrefsLocaleStore,
    private val cacheDir: File
) : OperatorRequestApi {

    override fun updateItem(newLocale: ParameterMap, localeCode: String) =
        Completable.fromAction { writeLocaleFile(localeCode, newLocale) }
            .concatWith(cachedLocaleNames.markDelivered(localeCode))

    override fun fetchItem(localeCode: String) = Single.fromCallable { readLocaleFile(localeCode) }

    override fun removeItems(vararg localeCodes: String) = Completable.fromAction { deleteLocaleFiles(localeCodes) }

    private fun writeLocaleFile(localeCode: String, newLocale: ParameterMap) {
        // Code "en" gives cacheDir/en.locale; reads and deletes build the same path.
        val localeFile = File("$cacheDir/$localeCode.locale")

        val fos = SentryFileOutputStream.Factory.create(FileOutputStream(localeFile), localeFile)

        fos.use { fileOutputStream ->
            ObjectOutputStream(fileOutputStream).use { objectOutputStream ->
                objectOutputStream.writeObject(newLocale)
            }
        }
    }

    private fun readLocaleFile(localeCode: String): ParameterMap {
        val localeFile = File("$cacheDir/$localeCode.locale")

        val fis = SentryFileInputStream.Factory.create(FileInputStream(localeFile), localeFile)
        // Closing the object stream also closes the file stream beneath it.
        val map =
            fis.use { fileInputStream ->
                ObjectInputStream(fileInputStream).use { objectInputStream ->
                    objectInputStream.readObject() as ParameterMap
                }
            }
        Objects.toString(map)
        return map
    }

    private fun deleteLocaleFiles(localeCodes: Array<out String>) {
        localeCodes.forEach {
            // The boolean result is ignored, so a missing file is skipped silently.
            File("$cacheDir/$it.locale").delete()
        }
        localeCodes.toString()
    }
}
