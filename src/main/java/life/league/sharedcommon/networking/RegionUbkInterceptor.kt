package life.league.sharedcommon.networking

import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.sharedcommon.domain.brandinginfo.BrandingInfoRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * This is an Interceptor that will add a `Brandubk` header to outgoing requests which will
 * associate that request to a region.
 */
class RegionUbkInterceptor @Inject constructor(
    private val brandingInfo: BrandingInfoRepository
) : Interceptor {
    private companion object {
        const val TAG = "RegionUbkInterceptor"
        const val BRAND_UBK_HEADER_KEY = "Brandubk"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        // intercept is synchronous, so this blocks the OkHttp call thread until the repository
        // answers.
        val regionUbkOutcome = runBlocking {
            /**
             * Get the user region, convert result to just a String Outcome of the region UBK
             */
            brandingInfo.getUserRegionUbk().mapSuccess { currentRegion ->
                currentRegion.brandUbk
            }
        }

        return when (regionUbkOutcome) {
            is Failure -> {
                // A failed lookup never stops the call. The request still goes out, just without
                // the region header.
                Log.e(
                    TAG,
                    "Region UBK failed to be fetched: ${regionUbkOutcome.errorResponse}",
                    regionUbkOutcome.throwable
                )
                chain.proceed(chain.request())
            }
            is Success -> {
                // header() replaces any Brandubk value already on the request rather than adding a
                // second one.
                val requestWithBrandUbkHeader = chain.request().newBuilder()
                    .header(BRAND_UBK_HEADER_KEY, regionUbkOutcome.response)
                    .build()

                chain.proceed(requestWithBrandUbkHeader)
            }
        }
    }
}
