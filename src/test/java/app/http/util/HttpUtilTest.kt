/*
 * Exercises two helpers without a server. An interceptor built with
 * InterceptorUtils.proceedWithHeader runs ahead of a second interceptor, which captures the
 * request that would be sent and answers it with an empty 200 response.
 * MoshiAdapters.createJsonAdapter is checked both when Moshi can read the value and when it
 * cannot.
 */
package app.http.util

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class HttpUtilTest {

    @Test
    fun jsonApiInterceptorAddsContentTypeBesideAnExistingOne() {
        var sent: Request? = null
        // Set up as the JSON:API modules do; the last interceptor answers instead of a server.
        val client = OkHttpClient.Builder()
            .addInterceptor { InterceptorUtils.proceedWithHeader(it, "chain", "Content-Type", " application/vnd.api+json") }
            .addInterceptor { chain ->
                sent = chain.request()
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{}".toResponseBody()).build()
            }
            .build()

        client.newCall(Request.Builder().url("http://localhost/v1/").header("Content-Type", "text/plain").build())
            .execute().close()

        // The helper adds the header beside the caller's, so both values are sent in that order,
        // and the leading space of the passed value does not appear in what is sent.
        assertEquals(listOf("text/plain", "application/vnd.api+json"), sent!!.headers("Content-Type"))
    }

    @Test
    fun generatedAdapterFieldAdaptersReadValuesAndNameTheirFieldOnFailure() {
        val moshi = Moshi.Builder().build()
        val stringAdapter = MoshiAdapters.createJsonAdapter<String>(moshi, String::class.java, "id", "adapter(...)")
        assertEquals("abc", stringAdapter.fromJson("\"abc\""))

        // Moshi builds no adapter for an interface such as Runnable, so the call fails. The test
        // requires an IllegalArgumentException whose message contains the field name that was
        // passed in, here "callback".
        val error = runCatching {
            MoshiAdapters.createJsonAdapter<Runnable>(moshi, Runnable::class.java, "callback", "adapter(...)")
        }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException && error.message!!.contains("callback"))
    }
}
