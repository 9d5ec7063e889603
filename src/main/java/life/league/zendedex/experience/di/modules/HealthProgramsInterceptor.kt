/*
 * Adds a JSON:API Content-Type header to each request passing through the client it is installed
 * on.
 */
package life.league.zendedex.experience.di.modules

import okhttp3.Interceptor
import okhttp3.Response

class HealthProgramsInterceptor : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
      chain.request().newBuilder()
          .addHeader("Content-Type", " application/vnd.api+json")
          .build()
  )
}
