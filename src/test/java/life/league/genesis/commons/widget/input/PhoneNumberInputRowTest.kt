/*
 * Puts a PhoneNumberInputRow in an activity, sets a country code, and types a number into its
 * field, then checks what the row's getters return. It then switches the invalid state on and off,
 * checking the error text's visibility and the input's error background.
 */
package life.league.genesis.commons.widget.input

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import life.league.genesis.commons.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneNumberInputRowTest {

    @Test
    fun handsOnTheEnteredNumberAndCountryAndShowsTheErrorOnlyWhileInvalid() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = PhoneNumberInputRow(activity)
        activity.setContentView(row)

        row.setCountryCode(44)
        row.findViewById<EditText>(R.id.phone_number)!!.setText("7700900123")
        // countryCode reads back as a String even though it was set from the Int 44.
        assertEquals("44", row.countryCode)
        // Only the digits are compared, so any formatting the row adds to the number does not
        // break the check.
        assertEquals("7700900123", row.phoneNumber?.filter { it.isDigit() })

        val error = row.findViewById<TextView>(R.id.error_text)!!
        row.setInvalidText("Enter a valid phone number")
        row.isInvalid(true)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals("Enter a valid phone number", error.text.toString())
        // shadowOf on the drawable exposes createdFromResId, which proves which drawable resource
        // was loaded.
        assertEquals(R.drawable.background_input_error, shadowOf(row.findViewById<View>(R.id.phone_number_input)!!.background).createdFromResId)
        row.isInvalid(false)
        // Turning invalid off must hide the error text again.
        assertEquals(View.GONE, error.visibility)
    }
}
