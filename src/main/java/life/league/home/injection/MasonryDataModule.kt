/*
 * Contract for the Masonry network data layer, exposing the REST service and the repository built
 * on it. create returns MasonryDataModuleImpl. Unlike MasonryComponent.create, it needs a non-null
 * Context. A missing environment or HTTP client is accepted here and only fails when the service
 * is requested.
 */
package life.league.home.injection

import android.content.Context
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.util.EnvironmentUtils
import life.league.home.v2data.api.MasonryService
import life.league.home.v2data.repository.MasonryRepository
import okhttp3.OkHttpClient

interface MasonryDataModule {

    fun provideMasonryService(): MasonryService

    fun provideMasonryRepositoryV2(): MasonryRepository

    companion object {
        fun create(
            environmentUtils: EnvironmentUtils?,
            httpClient: OkHttpClient?,
            featureFlagsRepository: FeatureFlagsRepository,
            context: Context,
            jsonAdapter: MoshiJsonAdapter,
        ): MasonryDataModule {
            return MasonryDataModuleImpl(
                environmentUtils = environmentUtils,
                httpClient = httpClient,
                featureFlagsRepository = featureFlagsRepository,
                context = context,
                jsonAdapter = jsonAdapter,
            )
        }
    }
}
