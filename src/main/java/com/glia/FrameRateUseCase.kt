/*
 * Emits the frame rate for live observation. It recomputes the rate whenever the network state or
 * the auth-token fetch result changes. It uses the metered or unlimited FPS setting, or a default
 * of 10.
 */
package com.glia

import androidx.annotation.VisibleForTesting
import com.glia.androidsdk.internal.NetworkStateMonitor.NetworkState
import io.reactivex.rxjava3.core.Observable
import kotlin.Result

class FrameRateUseCase(
    private val siteRepository: AuthService,
    private val networkState: Observable<NetworkState>
) {

    /**
     * combineLatest emits nothing until both the network state and the converted token fetch have
     * each emitted at least once.
     */
    fun observeFrameRate(): Observable<Int> =
        siteRepository.fetchAuthToken()
            .toObservable()
            .let { siteInfoObservable ->
                Observable.combineLatest(networkState, siteInfoObservable, ::getFrameRate)
            }

    @VisibleForTesting
    fun getFrameRate(
        state: NetworkState,
        siteInfo: Result<SiteInfoImpl>
    ): Int = siteInfo.getOrNull()
        ?.observationFpsSettings
        .let { observationFpsSettings ->
            when {
                observationFpsSettings == null -> {
                    Logger.log("Glia:LiveObservationFrameRateUseCase", "ObservationFpsSettings are not provided... Applying default FPS")
                    10
                }
                // This check runs only after the null check, so the settings are known to exist
                // when it picks the metered rate.
                state.isMetered() -> {
                    Logger.log("Glia:LiveObservationFrameRateUseCase", "Applying FPS settings for metered network")
                    observationFpsSettings.forMeteredInternet()
                }
                else -> {
                    Logger.log("Glia:LiveObservationFrameRateUseCase", "Applying FPS settings for unlimited network")
                    observationFpsSettings.forUnlimitedInternet()
                }
            }
        }
}
