/*
 * Serves masonry widget lists either from a JSON override string or from the real fetch use case.
 * When the list override holds a config string, getConfig parses it into a MasonryConfig inside a
 * cold flow and keeps only its widgets on success; otherwise the call passes straight through to
 * the wrapped implementation.
 */
package life.league.home.main.usecases.data.mock

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import life.league.core.json.MoshiJsonAdapter
import life.league.home.configuration.masonryComponent
import life.league.home.data.models.ConfigWidget
import life.league.home.data.models.MasonryConfig
import life.league.home.data.models.MasonryRemoteParameters
import life.league.home.main.usecases.MasonryListUseCase
import life.league.home.main.usecases.data.MasonryConfigFetchUseCase
import life.league.home.main.usecases.data.MasonryConfigFetchUseCaseImpl
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class MasonryConfigFetchUseCaseMock(
    private val masonryListOverride: MasonryListUseCase.MasonryListOverride,
    private val configFetchUseCase: MasonryConfigFetchUseCaseImpl,
) : MasonryConfigFetchUseCase {

    private val jsonAdapter: MoshiJsonAdapter = masonryComponent.masonryMoshiFactory

    private fun getMockConfig(jsonString: String): Flow<Outcome<MasonryConfig>> {
        return flow {
            val config = parseJson(jsonString, MasonryConfig::class.java)
            // A null parse result is emitted as a Failure, so collectors get an outcome rather
            // than an empty flow.
            if (config != null) emit(Success(config)) else emit(Failure("Unable to parse masonry config"))
        }
    }

    private fun <T : Any> parseJson(json: String, clazz: Class<T>): T? {
        return jsonAdapter.fromStandardJson(clazz, json)
    }

    //region MasonryConfigFetchUseCase
    override fun getConfig(
        userId: Int,
        configKey: String,
        remoteParams: MasonryRemoteParameters,
    ): Flow<Outcome<List<ConfigWidget>>> {

        // The override is read once per call, so a later change affects only later calls, not a
        // flow already returned.
        val configOverride = masonryListOverride.configOverride

        return if (configOverride != null) {
            getMockConfig(configOverride).map {
                // A Failure passes through unchanged, and only the widgets list is kept from a
                // successful parse.
                when (it) {
                    is Success -> Success(it.response.widgets)
                    is Failure -> it
                }
            }
        } else {
            configFetchUseCase.getConfig(userId, configKey, remoteParams)
        }
    }
    //endregion
}
