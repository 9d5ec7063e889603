package life.league.server.storage

import android.content.Context
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import life.league.server.data.JsonTransformer

internal class LeagueSDKConfigurationStorageSeededImpl @Throws(IOException::class) constructor(
    context: Context,
    jsonDataProvider: () -> String,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    environmentName: String
) : LeagueSDKConfigurationStorageMockImpl(
    context = context,
    environmentName = environmentName
) {
    /**
     * The parent init clears storage first, so seeded values are never mixed with older ones.
     */
    init {
        // Get the raw JSON data from the provider
        val rawData = jsonDataProvider()

        // Convert JSON to key/value map
        val keyValuesMap = JsonTransformer.convertKeyValuesToMap(rawData)

        // Populate the storage values in a fresh coroutine scope
        CoroutineScope(dispatcher).launch {
            // The save runs asynchronously, so values may be absent right after construction.
            saveToLocalStorage(keyValuesMap)
        }
    }
}
