/*
 * Records a name with a starting index and byte count.
 */
package life.league.core.internal.osslicenses

internal data class OssLicenseMetadata(
  val name: String,
  val beginIndex: Int,
  val byteCount: Int
)
