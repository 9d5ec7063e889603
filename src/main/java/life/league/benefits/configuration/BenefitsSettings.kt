/*
 * Keys for the landing and detail masonry configs and a print-action switch, off by default.
 */
package life.league.benefits.configuration

data class BenefitsSettings(
    val benefitsLandingMasonryConfigKey: String = "core\$benefits\$landingPage\$root",
    val benefitsDetailsMasonryConfigKey: String = "core\$benefits\$detailPage\$root",
    val enablePrintAction: Boolean = false
)
