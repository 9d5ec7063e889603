package life.league.core.internal.osslicenses

import android.content.Context

/**
 * Both names are private constants, so only this file can read them.
 */
private const val RES_LICENSES = "third_party_licenses"
private const val RES_LICENSES_METADATA = "third_party_license_metadata"

/**
 * Reads the open-source licenses the app ships as raw resources: the metadata lists one library a
 * line as "begin:count name", and begin and count address the library's license, in bytes, in the
 * licenses resource.
 */
internal object OssLicenseParser {

    fun getOssLicenses(context: Context): List<OssLicense> {
        val resources = context.resources
        val licensesId = resources.getIdentifier(RES_LICENSES, "raw", context.packageName)
        val metadataId = resources.getIdentifier(RES_LICENSES_METADATA, "raw", context.packageName)
        if (licensesId == 0 || metadataId == 0) return emptyList()
        val licenses = resources.openRawResource(licensesId).use { it.readBytes() }
        return resources.openRawResource(metadataId).bufferedReader().useLines { lines ->
            lines.mapNotNull(::parseMetadata)
                .filter { it.beginIndex >= 0 && it.byteCount >= 0 && it.beginIndex + it.byteCount <= licenses.size }
                .map { OssLicense(it.name, String(licenses, it.beginIndex, it.byteCount, Charsets.UTF_8)) }
                .toList()
        }
    }

    private fun parseMetadata(line: String): OssLicenseMetadata? {
        val parts = line.split(' ', limit = 2)
        val range = parts[0].split(':').mapNotNull { it.toIntOrNull() }
        if (parts.size != 2 || range.size != 2) return null
        return OssLicenseMetadata(parts[1].trim(), range[0], range[1])
    }
}
