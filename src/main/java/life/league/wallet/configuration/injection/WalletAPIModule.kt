/*
 * Registers Koin factories for the wallet's network clients: a providers API that wraps the shared
 * socket API, and a Retrofit order-new-card service. The service is assembled from the wallet base
 * URL, the shared OkHttp client, a JSON:API converter and an outcome call adapter, all set on the
 * builder before build() and create().
 */
package life.league.wallet.configuration.injection

import app.http.util.InterceptorUtils
import app.http.util.RetrofitBuilderFactory
import com.squareup.moshi.Moshi
import life.league.networking.rest.OutcomeAdapterFactory
import life.league.networking.rest.addBreadcrumb
import life.league.networking.rest.log
import life.league.networking.rest.jsonapi.JsonApiMoshiAdapterFactory
import life.league.networking.rest.jsonapi.model.JsonApiError
import life.league.networking.socket.API
import life.league.networking.utils.RestAPIUtils
import life.league.wallet.coverage.data.api.DefaultProvidersApi
import life.league.wallet.coverage.data.api.ProvidersApi
import life.league.wallet.ordernewcard.summary.data.api.OrderNewCardService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.core.qualifier.named
import org.koin.dsl.module

@Suppress("MagicNumber")
object WalletAPIModule {
    val module = module {
        factory<ProvidersApi> {
            DefaultProvidersApi(api = get<API>())
        }

        // Being a factory rather than a single, every injection builds a new Retrofit instance and
        // derived HTTP client.
        factory<OrderNewCardService> {
            val appUrl = get<String>(named("WALLET_APP_BASE_URL"))
            val okHttpClient = get<OkHttpClient>()
            val moshi: Moshi = RestAPIUtils.createMoshiInstance(emptyList())
            val builder = RetrofitBuilderFactory.createBuilder(appUrl)
            builder.addConverterFactory(JsonApiMoshiAdapterFactory(moshi))
            // Wraps each call's result in the outcome adapter, which reads error bodies as
            // JsonApiError arrays and reports through the shared log and breadcrumb delegates.
            builder.addCallAdapterFactory(
                OutcomeAdapterFactory(
                    Array<JsonApiError>::class.java,
                    RestAPIUtils.logDelegate as log?,
                    RestAPIUtils.breadcrumbDelegate as addBreadcrumb?
                )
            )
            // newBuilder derives a client that keeps the injected client's setup, so the added
            // interceptor stays off the shared OkHttpClient.
            builder.client(
                okHttpClient.newBuilder()
                    // Sends every request with the JSON:API content type
                    .addInterceptor(Interceptor { chain ->
                        InterceptorUtils.proceedWithHeader(
                            chain,
                            "chain",
                            "Content-Type",
                            " application/vnd.api+json",
                        )
                    })
                    .build()
            )
            builder.build().create(OrderNewCardService::class.java)
        }
    }
}
