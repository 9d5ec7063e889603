/*
 * Loads mock configuration JSON as text from an Android raw resource by id, from a file under
 * src/main/res/raw, or from a classpath resource. In each case use closes the reader after
 * readText. ASSET and ENVIRONMENT hold mock file names and environment labels, and AssetDetails
 * pairs a file name with a resource id.
 */
package life.league.server.data

import android.content.Context
import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.FileInputStream
import java.nio.file.Paths

object MockConfigDataProvider {

    fun getJsonRawResource(context: Context, resourceId: Int): String {
        return context.resources.openRawResource(resourceId).bufferedReader().use { it.readText() }
    }

    fun getJsonRawResource(filename: String): String {
        // The relative path resolves against the process working directory, so the file is found
        // only when running from the module root.
        val basePath = Paths.get("src", "main", "res", "raw")
        val path = "${basePath.toAbsolutePath()}/$filename"
        // Sentry's factory wraps the stream for instrumentation, and a missing file throws
        // FileNotFoundException.
        val fileInputStream = SentryFileInputStream.Factory.create(FileInputStream(path), path)

        return fileInputStream.bufferedReader().use { it.readText() }
    }

    /**
     * Returns an empty string rather than throwing when the class loader or the named resource is
     * absent.
     */
    fun getJsonResource(filename: String): String {
        return MockConfigDataProvider::class.java
            .classLoader
            ?.getResourceAsStream(filename)
            ?.bufferedReader()
            ?.use { it.readText() }
            ?: ""
    }

    data class AssetDetails(val filename: String, val resourceId: Int)
    object ASSET {
        const val HAPPY_PATH = "config_mock_data_happy_path"
        const val HAPPY_PATH_UPDATED = "config_mock_data_happy_path_update"
        const val KEY_CHANGES = "config_mock_data_key_changes"
        const val SCHEMA_CHANGE = "config_mock_data_schema_change"
        const val EMPTY = "config_mock_data_empty"
        const val ERROR_RESPONSE = "config_mock_data_error_response"
    }

    object ENVIRONMENT {
        const val PROD = "prod"
        const val STAGE = "stage"
    }
}
