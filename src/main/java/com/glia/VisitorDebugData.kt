/*
 * Gathers diagnostic data about the visitor's device, the host app and the current session ids.
 * Device and client values are read once, when the object is built. The visitor and engagement ids
 * change over time: VolatileInfo keeps the latest value emitted by each observable. Until
 * subscribeVolatileInfo is called and a value arrives, those ids read as "N/A".
 */
package com.glia

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import io.reactivex.rxjava3.core.Observable
import java.util.Optional
import java.util.concurrent.atomic.AtomicReference

class VisitorDebugData(
    val device: VisitorDevice = VisitorDevice(),
    val volatileInfo: VolatileInfo = VolatileInfo(),
    val client: ClientData
) {
    /**
     * Builds client data from the context and keeps the default device snapshot and an empty
     * VolatileInfo.
     */
    constructor(context: Context) : this(client = ClientData(context)) {

    }

    /**
     * Each call adds new subscriptions that write into the same volatile references.
     */
    fun subscribeVolatileInfo(
        visitorObservable: Observable<AuthToken>,
        engagementObservable: Observable<Optional<EngagementInfo>>,
        onError: (Throwable) -> Unit
    ) {
        volatileInfo.subscribeIds(visitorObservable, engagementObservable, onError)
    }

    /**
     * The defaults come from android.os.Build when the object is created; supportedAbis is
     * formatted like "[arm64-v8a, armeabi-v7a]".
     */
    data class VisitorDevice(
        val manufacturer: String? = Build.MANUFACTURER,
        val model: String? = Build.MODEL,
        val osVersion: String? = Build.VERSION.RELEASE,
        val apiLevel: String? = Build.VERSION.SDK_INT.toString(),
        val supportedAbis: String? = Build.SUPPORTED_ABIS.contentToString()
    ) {
        /**
         * A null part prints as "null", e.g. "null Pixel".
         */
        fun getDeviceName(): String = "$manufacturer $model"
    }

    data class ClientData(
        val packageName: String?,
        val appVersion: String?,
        val isAppDebuggable: String?,
        val gliaCoreSdkVersion: String?,
        val gliaWidgetsSdkVersion: String?,
        val countryCode: String?
    ) {
        /**
         * countryCode is null when the telephony service is not a TelephonyManager; the core SDK
         * version is a fixed string.
         */
        constructor(context: Context) : this(
            packageName = context.packageName,
            appVersion = with(AppInfo) { context.getVersionName() },
            isAppDebuggable = with(AppInfo) { context.isDebuggable() }.toString(),
            gliaCoreSdkVersion = "1.5.1",
            gliaWidgetsSdkVersion = WidgetsSdkVersion.getWidgetsSdkVersion(),
            countryCode = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkCountryIso
        )
    }

    class VolatileInfo {
        /**
         * Atomic references let subscription callbacks write an id while the getters read it from
         * another thread.
         */
        private val visitorIdRef: AtomicReference<String?> = AtomicReference()
        private val engagementIdRef: AtomicReference<String?> = AtomicReference()

        val visitorId: String
            get() = visitorIdRef.get() ?: "N/A"

        val engagementId: String
            get() = engagementIdRef.get() ?: "N/A"

        fun subscribeIds(
            visitorObservable: Observable<AuthToken>,
            engagementObservable: Observable<Optional<EngagementInfo>>,
            onError: (Throwable) -> Unit
        ) {
            visitorObservable
                .map { it.id }
                .retry(5)
                .subscribe(
                    visitorIdRef::set,
                    { onError.invoke(Exception("Visitor ID observable for debug data has crashed", it)) }
                )

            engagementObservable
                .retry(5)
                .subscribe(
                    { engagementIdRef.set(it.map(EngagementInfo::getEngagementId).orElse(null)) },
                    { onError.invoke(Exception("Engagement ID observable for debug data has crashed", it)) }
                )
        }
    }
}
