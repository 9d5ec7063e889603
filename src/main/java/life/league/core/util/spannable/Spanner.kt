/*
 * Builds immutable SpannedStrings where one piece of text is bold and the rest is plain. The first
 * two methods make that piece with MessageFormatter, swap the argument order for French, and place
 * it before or after the main text with the piece removed. The third instead splits the text at
 * boldString and passes both halves through formatCurrency.
 */
package life.league.core.util.spannable

import format.MessageFormatter
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StyleSpan
import java.util.Locale
import life.league.core.extension.formatCurrency

object Spanner {
    fun boldStartingString(string: String, boldString: String, currency: String = ""): SpannedString =
        with(SpannableStringBuilder()) {
            val currentLanguage = Locale.getDefault().language

            // Only the language code is checked, so fr-CA and fr-FR both take the boldString-first
            // order.
            val localeBoldString = if (currentLanguage.contentEquals("fr")) {
                MessageFormatter.format(boldString, currency)
            } else {
                MessageFormatter.format(currency, boldString)
            }

            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = this.length
            this.append(localeBoldString)
            // INCLUSIVE_EXCLUSIVE keeps the bold from spreading to the plain text appended right
            // after the span's end.
            this.setSpan(boldSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Every occurrence is removed, so the bold piece shows only once; if string lacks it,
            // string is appended whole.
            this.append(string.replace(localeBoldString, ""))
            return SpannedString(this)
        }

    fun boldTrailingString(string: String, boldString: String, currency: String = ""): SpannedString =
        with(SpannableStringBuilder()) {
            val currentLanguage = Locale.getDefault().language

            val localeBoldString = if (currentLanguage.contentEquals("fr")) {
                MessageFormatter.format(boldString, currency)
            } else {
                MessageFormatter.format(currency, boldString)
            }

            this.append(string.replace(localeBoldString, ""))
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = this.length
            this.append(localeBoldString)
            this.setSpan(boldSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            return SpannedString(this)
        }

    fun boldTrailingStringWithIndex(
        string: String,
        boldString: String,
        additionalTrailingText: String = "",
        additionalStartingText: String = "",
        currency: String = ""
    ): SpannedString =
        with(SpannableStringBuilder()) {
            // Splits at the first match of boldString. For "Total 50 CAD" with "50", the bold part
            // is "50 CAD" and the start is "Total ". A missing boldString gives index -1, and
            // substring then throws.
            val trailingString = string.substring(string.indexOf(boldString), string.length)
            val localeBoldString = trailingString.formatCurrency(currency)
            val startingString = string.substring(0, string.indexOf(boldString))
            val localeMainString = startingString.formatCurrency(currency)

            // The extra texts are appended as given, without formatCurrency, around the formatted
            // halves.
            this.append(additionalStartingText)
            this.append(localeMainString)
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = this.length
            this.append(localeBoldString)
            this.setSpan(boldSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            this.append(additionalTrailingText)
            return SpannedString(this)
        }
}
