/*
 * Pairs a library name with its license text for display.
 */
package life.league.core.internal.osslicenses

data class OssLicense(
        val libraryName: String,
        val license: String
)
