/*
 * Checks that Moshi reads a HealthPrograms body's disclaimer into a button with a label and image
 * URL plus an info heading, and that a disclaimer sent with only an id still gets a button with
 * empty text and no image URL.
 */
package life.league.zendedex.programs.models

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

/** The program library's disclaimer (co-branding) modal read through the first commit's adapters. */
class HealthProgramsJsonAdapterTest {

    /**
     * A plain Moshi builder with no custom adapters is used, so the JSON key
     * contentful_image_asset must land on button.imageAsset through the adapter Moshi finds for
     * HealthPrograms.
     */
    private val adapter = Moshi.Builder().build().adapter(HealthPrograms::class.java)

    @Test
    fun theDisclaimerButtonGivesTheBannerItsLabelAndLogo() {
        val programs = adapter.fromJson(
            """{"name":"Library","programs":[],"disclaimer":{"id":"d1",
               "button":{"text":"In partnership with","contentful_image_asset":{"fields":{"file":{"url":"https://cdn/logo.png"}}}},
               "info":{"heading":"About","content":"Details"}}}""",
        )!!

        val disclaimer = programs.disclaimer!!
        assertEquals("In partnership with", disclaimer.button.text)
        assertEquals("https://cdn/logo.png", disclaimer.button.imageAsset.fields.file?.url)
        assertEquals("About", disclaimer.info.heading)
    }

    @Test
    fun aModalWithoutAButtonKeepsAnEmptyOne() {
        // Only the id is sent, so the two assertions below hold only if button defaults to empty
        // text and an imageAsset with no file URL.
        val disclaimer = adapter.fromJson("""{"disclaimer":{"id":"d2"}}""")!!.disclaimer!!

        assertEquals("", disclaimer.button.text)
        assertEquals(null, disclaimer.button.imageAsset.fields.file?.url)
    }
}
