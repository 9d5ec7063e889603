/*
 * Checks, under Robolectric, the plain rules that wallet code rests on: which dependent form
 * fields count as missing, how query params are appended, how card image strings become image
 * sources, and how banner and live-balance JSON decode through Moshi. Each test builds its own
 * inputs and shares no state with the others.
 */
package life.league.wallet

import androidx.compose.runtime.mutableStateMapOf
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import life.league.wallet.model.UserLiveBalancesData
import life.league.genesis.commons.widget.imagepager.ImageSource
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import life.league.wallet.model.BannersResponse
import life.league.wallet.model.DependentFormField
import life.league.wallet.model.ImageSourceType
import life.league.wallet.model.toImageSource
import life.league.wallet.usecases.ValidateDependentFormFieldsUseCase
import life.league.wallet.utils.addParamToQuery
import org.junit.Assert.assertEquals
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the dependent form, the card links and the card images rest on. */
@RunWith(RobolectricTestRunner::class)
class WalletRulesTest {

    @Test
    fun dependentFormFailsOnAMissingRequiredFieldAndClearsEarlierErrorsOnceItIsGiven() {
        val fields = listOf(
            DependentFormField(key = "first_name", required = true),
            DependentFormField(key = "nickname"),
            DependentFormField(key = "last_name", required = true),
        )
        // Keyed by field index, with true marking an error; the same map goes to both calls below,
        // so the second call must overwrite entries the first one set.
        val errors = mutableStateMapOf<Int, Boolean>()
        val validate = ValidateDependentFormFieldsUseCase()

        // Only last_name is flagged; nickname is absent as well but not required, so it stays
        // false.
        assertFalse(validate(mapOf("first_name" to "Ada"), fields, errors))
        assertEquals(mapOf(0 to false, 1 to false, 2 to true), errors.toMap())

        // A key that is present counts even when its value is null.
        assertTrue(validate(mapOf("first_name" to "Ada", "last_name" to null), fields, errors))
        // Index 2 goes back to false rather than keeping the earlier true.
        assertEquals(mapOf(0 to false, 1 to false, 2 to false), errors.toMap())
    }

    @Test
    fun queryParamsSkipEmptyValuesAndJoinWithAmpersandAfterTheFirst() {
        // Starts empty, so the first param written takes the question mark.
        val query = StringBuilder()
        query.addParamToQuery("card_id", "c1")
        // Empty and null values write nothing, so locale still follows card_id with an ampersand.
        query.addParamToQuery("dependent_id", "")
        query.addParamToQuery("user_id", null)
        query.addParamToQuery("locale", "en")
        assertEquals("?card_id=c1&locale=en", query.toString())
    }

    @Test
    fun cardImagesDecodeBase64WithOrWithoutADataUriAndRejectBadBase64() {
        val url = ImageSourceType.URL.toImageSource("https://cards/front.png")
        assertEquals("https://cards/front.png", (url as ImageSource.UrlSource).url)

        // The same payload must yield identical bytes with and without the data-URI prefix, so the
        // prefix is stripped before decoding.
        val dataUri = ImageSourceType.BASE64.toImageSource("data:image/png;base64,aGk=")
        assertArrayEquals("hi".toByteArray(), (dataUri as ImageSource.ByteArraySource).bytes)
        val bare = ImageSourceType.BASE64.toImageSource("aGk=")
        assertArrayEquals("hi".toByteArray(), (bare as ImageSource.ByteArraySource).bytes)

        // Undecodable Base64 gives null rather than an exception.
        assertNull(ImageSourceType.BASE64.toImageSource("data:image/png;base64,%%%"))
    }

    @Test
    fun aCardActionsBannersWithoutAStatusDecodeEachTime() {
        // The second decode goes through the adapter's cached defaults constructor; the app's
        // Moshi falls back to reflection for the banner's link, as here.
        val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(BannersResponse::class.java)
        // An absent status decodes to null; decoding twice covers the cached path as well as the
        // first decode.
        repeat(2) { assertNull(adapter.fromJson("{}")!!.status) }
    }

    @Test
    fun liveBalancesDecodeMissingKeysToDefaultsAndRejectAnExplicitNull() {
        // Only a Date adapter is registered; last_updated needs it to parse RFC 3339 text.
        val adapter = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
            .adapter(UserLiveBalancesData::class.java)

        val full = adapter.fromJson(
            """{"user_benefit_live_balances":{"last_updated":"2026-01-02T00:00:00Z","carrier_name":"Acme",""" +
                """"balances":[{"balance_name":"Deductible"}]}}"""
        )!!.userLiveBalancesData
        // The Z suffix means UTC, so the expected millisecond value holds in any test time zone.
        assertEquals(Date(1767312000000L), full.lastUpdated)
        assertEquals(listOf("Deductible"), full.balances.map { it.name })

        // With last_updated and balances left out, those keys take their defaults and balances
        // becomes an empty list.
        val partial = adapter.fromJson("""{"user_benefit_live_balances":{"carrier_name":"Acme"}}""")!!
        assertEquals("Acme", partial.userLiveBalancesData.carrierName)
        assertTrue(partial.userLiveBalancesData.balances.isEmpty())

        // A key given as explicit null is not treated as missing, and a non-null property rejects
        // it.
        assertThrows(JsonDataException::class.java) {
            adapter.fromJson("""{"user_benefit_live_balances":{"carrier_name":null}}""")
        }
    }
}
