package life.league.core.content.api

import app.http.util.RetrofitBuilderFactory
import life.league.core.content.ContentAPIEnvironmentProvider
import life.league.networking.RequestError
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.addBreadcrumb
import life.league.networking.rest.log
import life.league.networking.utils.RestAPIUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Base URL is the read endpoint, so every relative path resolves against that host. Routing writes
 * to another host is left to contentApiClient's interceptors.
 */
fun createContentApiInstance(
    environmentProvider: ContentAPIEnvironmentProvider,
    contentApiClient: OkHttpClient
): ContentAPI {
    // 1) Define the base URL that all Content APIs endpoints will rest.
    val contentAPIBaseURL = environmentProvider.contentReadEndpoint

    // 2) Register Types if any (e.g: CustomConverterFactory, CustomConverterFactory, else)
    val contentConverterFactories: List<Nothing> = emptyList()

    // 3) Register AdaptersFactory if any for the given endpoints
    val contentMoshiInstance = RestAPIUtils.createMoshiInstance(contentConverterFactories)

    // 4) Create the Retrofit builder with the right OkHttpClient and
    val builder: Retrofit.Builder = RetrofitBuilderFactory
        .createRetrofitBuilder(contentAPIBaseURL)
        .addConverterFactory(MoshiConverterFactory.create(contentMoshiInstance))
        .addCallAdapterFactory(
            OutcomeAdapterFactory(
                RequestError::class.java,
                RestAPIUtils.logDelegate as log?,
                RestAPIUtils.breadcrumbDelegate as addBreadcrumb?
            )
        ).client(contentApiClient)

    // 5) Create a concrete API Retrofit instance based on the API interface previously created
    return builder.build().create(ContentAPI::class.java)
}
