package life.league.home.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class MapQueryEncodingInterceptor : Interceptor {
    /**
     * Replaces the Masonry ampersand and equals placeholders in the request URL with literal
     * '&' and '=' characters. Double-encoded placeholders ("%2526...", "%253D...") are first
     * reduced to their single-encoded form, then every single-encoded placeholder is replaced.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // Double-encoded forms must be reduced first; the single-encoded replacements do not match
        // them, so they would otherwise survive.
        val queryUrl = original.url.toString()
            .replace(
                oldValue = "%2526_MASONRY_AMPERSAND_%2526",
                newValue = "%26_MASONRY_AMPERSAND_%26",
            )
            .replace(
                oldValue = "%253D_MASONRY_EQUALS_%253D",
                newValue = "%3D_MASONRY_EQUALS_%3D",
            )
            .replace(
                oldValue = "%26_MASONRY_AMPERSAND_%26",
                newValue = "&",
            )
            .replace(
                oldValue = "%3D_MASONRY_EQUALS_%3D",
                newValue = "=",
            )

        // OkHttp re-parses this string, so the restored '&' and '=' now split query parameters.
        val newRequest = original.newBuilder().url(queryUrl).build()
        return chain.proceed(newRequest)
    }
}
