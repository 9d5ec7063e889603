/*
 * Builds the rewards-program data layer and hands out either the network-backed repository or the
 * mock. Both repositories sit behind lazy properties, so each is created at most once per module
 * instance. The Retrofit stack is built only when the real repository is first requested. Requests
 * pass from DefaultRewardsProgramRepository through RewardsProgramDataSourceImpl to the Retrofit
 * service.
 */
package life.league.zendedex.rewardsprogram.di

import app.http.util.RetrofitBuilderFactory

import life.league.core.commonservices.LeagueCommonServices
import life.league.zendedex.rewardsprogram.data.api.RewardsProgramRetrofitService
import life.league.zendedex.rewardsprogram.data.api.createRewardsProgramHttpClient
import life.league.zendedex.rewardsprogram.data.datasource.RewardsProgramDataSource
import life.league.zendedex.rewardsprogram.data.datasource.RewardsProgramDataSourceImpl
import life.league.zendedex.rewardsprogram.data.repository.DefaultRewardsProgramRepository
import life.league.zendedex.rewardsprogram.data.repository.MockRewardsProgramRepository
import life.league.zendedex.rewardsprogram.domain.repository.RewardsProgramRepository
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.addBreadcrumb
import life.league.networking.rest.log
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils

class DefaultRewardsProgramDataModule(
    private val leagueCommonServices: LeagueCommonServices
) : RewardsProgramDataModule {

    /**
     * First access calls provideRewardsProgramDataSource and, through it, provideRetrofitService.
     * So the base URL comes from the environment that is current at that moment, not from the one
     * current at construction.
     */
    private val defaultRewardsProgramRepository: RewardsProgramRepository by lazy {
        DefaultRewardsProgramRepository(provideRewardsProgramDataSource())
    }

    private val mockRewardsProgramRepository: RewardsProgramRepository by lazy {
        createMockRewardsProgramRepository()
    }

    override fun provideRewardsProgramRepository(useMock: Boolean): RewardsProgramRepository {
        return if (useMock) mockRewardsProgramRepository else defaultRewardsProgramRepository
    }

    /**
     * Assembles Retrofit with the JSON:API converter and the Outcome call adapter. The HTTP client
     * is copied from the shared one with the content-type interceptor added; newBuilder leaves the
     * shared client itself unchanged.
     */
    private fun provideRetrofitService(): RewardsProgramRetrofitService {
        val baseUrl = leagueCommonServices.environmentUtils.currentEnvironment.restEndpoint
        val client = leagueCommonServices.httpClient.createRewardsProgramHttpClient()
        val moshi = RestAPIUtils.createMoshiInstance(emptyList())

        return RetrofitBuilderFactory.createBuilder(
            baseUrl
        )
            .addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            .addCallAdapterFactory(
                OutcomeAdapterFactory(
                    JsonApiError::class.java,
                    RestAPIUtils.logDelegate as log?,
                    RestAPIUtils.breadcrumbDelegate as addBreadcrumb?
                )
            )
            .client(
                client.newBuilder()
                    .addInterceptor(JsonApiContentTypeInterceptor())
                    .build()
            )
            .build()
            .create(RewardsProgramRetrofitService::class.java)
    }

    /**
     * Each call builds a new Retrofit service; only the lazy default repository calls this method,
     * so that happens once.
     */
    private fun provideRewardsProgramDataSource(): RewardsProgramDataSource {
        return RewardsProgramDataSourceImpl(
            retrofitService = provideRetrofitService(),
        )
    }

    companion object {

        fun createMockRewardsProgramRepository(): MockRewardsProgramRepository {
            return MockRewardsProgramRepository()
        }
    }
}
