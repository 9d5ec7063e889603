package life.league.health.init

/**
 * Data related to PCH only.
 */
data class PchSpecificData(
    val skipMyMetricsScreenAndTransferAllLogicFromItToMyHealthLandingScreen: Boolean,
    val navigateToQrGenerationActionId: Int,
    val navigateToQrScannerActionId: Int
)
