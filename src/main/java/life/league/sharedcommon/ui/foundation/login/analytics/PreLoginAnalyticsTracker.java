package life.league.sharedcommon.ui.foundation.login.analytics;

import life.league.networking.callback.Failure;

import org.jetbrains.annotations.NotNull;

/**
 * Analytics events for the login flow and the loading screen after login.
 */
public interface PreLoginAnalyticsTracker {

    /**
     * Track Post-Login loading screen
     */
    void trackPostLoginLoading();


    /**
     * When user is sent to the login screen with biometrics
     */
    void trackLoginScreenViewedWithBiometrics();

    /**
     * When user is sent to the login screen without biometrics
     */
    void trackLoginScreenViewedWithoutBiometrics();

    /**
     * Reports the given failure under the cover-expired event; failure must not be null.
     */
    void trackCoverExpired(@NotNull Failure failure);

    /**
     * When Application Eligibility fails.
     */
    void trackApplicationEligibility(@NotNull Failure failure);

    /**
     * Like trackApplicationEligibility, takes a non-null failure.
     */
    void trackWrongApplicationEligibility(@NotNull Failure failure);

    /**
     * Reports a backend failure; failure must not be null.
     */
    void trackBackendError(@NotNull Failure failure);


    /**
     * When login with biometrics is clicked
     */
    void trackLoginWithBiometricsClicked();

    /**
     * When login clicked without biometrics
     */
    void trackLoginClickedWithoutBiometrics();

    /**
     * When login with username is pressed while biometrics are enabled
     */
    void trackLoginWithUsernameClickedWhileBiometricsEnabled();
}
