/*
 * Builds a CareHomeService from two lambdas: one loads chat providers over the socket API, the
 * other loads a landing URL over REST. The provider lambda keeps only the first result and turns
 * any error thrown while getting it into a logged Failure. The landing lambda reduces a Success to
 * its URL and passes a Failure through unchanged.
 */
package life.league.carehome.data.api

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import life.league.carecore.CareLogger
import life.league.carecore.extensions.logFailure
import life.league.carehome.data.service.CareHomeRemoteService
import life.league.carehome.data.service.CareHomeService
import life.league.core.extension.failOnException
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API

private const val TAG = "CareHomeApiService"
/**
 * In milliseconds, so 30 seconds.
 */
private const val PROVIDERS_TIMEOUT = 30000L
private const val DISCOVER_SERVER_ERROR = "Failed to getting data Discover Socket Chat Providers"
private const val DISCOVER_PARSE_ERROR = "Failed to parse Discover API response"
private const val LANDING_URLS_PARSE_ERROR = "Failed to parse landing urls API response"

fun CareHomeRestService(
  api: API,
  restApi: CareHomeRemoteService,
  tenantIdToken: () -> String?
) = CareHomeService(
  { flow {
      withTimeout(PROVIDERS_TIMEOUT) {
        // first() takes a single result and stops collecting; withTimeout throws if it takes
        // longer than 30 seconds.
        emit(api.getChatProviderList().failOnException(DISCOVER_PARSE_ERROR).first())
      }
    }.catch { e ->
      CareLogger.e(TAG, e.message.toString(), module = "carehome")
      // Callers get this fixed message, while the exception's own message only goes to the log.
      emit(Failure(DISCOVER_SERVER_ERROR))
    }
  },
  { partnerOrgId, urlType, urlParams ->
    flow { emit(restApi.getLandingUrls(tenantIdToken(), partnerOrgId, urlType,urlParams)) }
      .map { response -> when (response) {
        is Success -> Success(response().data.url)
        is Failure -> response
      }
    }
      .failOnException(LANDING_URLS_PARSE_ERROR)
      .logFailure("CareHomeService",
        "GET /v1/landing-urls", ":care:service-booking")
  }
)
