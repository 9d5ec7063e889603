/*
 * Builds the Masonry REST service and chooses its repository. provideMasonryService needs both a
 * REST endpoint and an HTTP client. It copies the client with a query-encoding interceptor first
 * and a header interceptor last, then builds Retrofit with a JSON:API Moshi converter using the
 * polymorphic adapters and an Outcome call adapter typed on JsonApiError arrays.
 * provideMasonryRepositoryV2 picks a mock or real repository from a feature flag. Both
 * repositories receive a service from provideMasonryService, so a missing endpoint or client
 * throws in mock mode too.
 */
package life.league.home.injection

import android.content.Context
import app.http.util.InterceptorUtils
import app.http.util.RetrofitBuilderFactory
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.json.MoshiJsonAdapter
import life.league.core.util.EnvironmentUtils
import life.league.home.featureflags.MasonryFeatureFlags
import life.league.home.interceptor.MapQueryEncodingInterceptor
import life.league.home.logger.MasonryLogger
import life.league.home.v2data.api.MasonryService
import life.league.home.v2data.api.adapter.provideMasonryPolymorphicAdapters
import life.league.home.v2data.repository.MasonryRepository
import life.league.home.v2data.repository.MasonryRepositoryImpl
import life.league.home.v2data.repository.MockMasonryRepository
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.utils.RestAPIUtils
import okhttp3.Interceptor
import okhttp3.OkHttpClient

@Suppress("TooGenericExceptionThrown")
internal class MasonryDataModuleImpl(
    private val environmentUtils: EnvironmentUtils?,
    private val httpClient: OkHttpClient?,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val context: Context,
    private val jsonAdapter: MoshiJsonAdapter,
) : MasonryDataModule {

    override fun provideMasonryService(): MasonryService {
        // Inside run, this is the REST endpoint and serves as the Retrofit base URL. A null
        // environment or endpoint falls through to the elvis branch.
        environmentUtils?.restEndpoint?.run {
            // The caller's client is not changed, because an OkHttpClient is immutable and changes
            // go to a copy.
            val finalOkHttpClient = httpClient?.prependMapQueryEncodingInterceptor()

            if (finalOkHttpClient != null) {
                val moshi = RestAPIUtils.createMoshiInstance(jsonAdapters = provideMasonryPolymorphicAdapters(jsonAdapter = jsonAdapter))
                return RetrofitBuilderFactory.createBuilder(this).apply {
                    addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
                    addCallAdapterFactory(OutcomeAdapterFactory(Array<JsonApiError>::class.java, RestAPIUtils.logDelegate as life.league.networking.rest.log?, RestAPIUtils.breadcrumbDelegate as life.league.networking.rest.addBreadcrumb?))
                    // addInterceptor appends, so this header interceptor runs after the prepended
                    // query-encoding interceptor and any interceptors the client already had.
                    client(
                        finalOkHttpClient.newBuilder()
                            .addInterceptor(
                                Interceptor { chain -> InterceptorUtils.proceedWithHeader(chain, "chain", "Content-Type", " application/vnd.api+json") },
                            )
                            .build(),
                    )
                }.build().create(MasonryService::class.java)
            } else {
                // This path covers a null HTTP client; the elvis branch below covers a null
                // environment or endpoint. Both log and throw the same exception.
                MasonryLogger.e(message = "Core SDK has not been initialized.", tag = TAG)
                throw UninitializedPropertyAccessException("Core SDK has not been initialized. Please call Core.initialize method")
            }
        } ?: run {
            MasonryLogger.e(message = "Core SDK has not been initialized.", tag = TAG)
            throw UninitializedPropertyAccessException("Core SDK has not been initialized. Please call Core.initialize method")
        }
    }

    override fun provideMasonryRepositoryV2(): MasonryRepository {
        // The flag is read on every call, so a changed flag affects the next repository built.
        val isMockingRepo = featureFlagsRepository.getValue(MasonryFeatureFlags.enableMockMasonryRepository)
        return if (isMockingRepo) {
            val mockFileName = featureFlagsRepository.getValue(MasonryFeatureFlags.mockMasonryDataFile)
            // The mock repository still receives a real service, built from the same endpoint and
            // client checks.
            MockMasonryRepository(
                context = context,
                jsonFile = mockFileName,
                jsonAdapter = provideMasonryPolymorphicAdapters(jsonAdapter = jsonAdapter),
                service = provideMasonryService(),
            )
        } else {
            MasonryRepositoryImpl(service = provideMasonryService())
        }
    }

    companion object {
        private const val TAG = "MasonryDataModule"
    }

    @Suppress("TooGenericExceptionThrown")
    private fun OkHttpClient.prependMapQueryEncodingInterceptor(): OkHttpClient {
        val builder = newBuilder()
        // Index 0 places the interceptor ahead of existing ones, so a client with [A, B] becomes
        // [MapQueryEncodingInterceptor, A, B].
        builder.interceptors().add(0, MapQueryEncodingInterceptor())
        return builder.build()
    }
}
