/*
 * Collects small helpers for the forms screens: a Fragment delegate for view models built by the
 * library's factory, assembly of mailing and email text from instruction entries, choice of REST
 * and PDF base URLs and an app type from environment and tenant names, a visual transformation
 * that formats phone digits as they are typed, and a shortcut to this app's system settings page.
 * The helpers share no state, and each works only on its own inputs.
 */
package com.tellarel.thirdparty.valrevio.forms.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import com.tellarel.thirdparty.valrevio.forms.FormsLibrary
import com.tellarel.thirdparty.valrevio.forms.model.Instructions

internal object Utils {

    /**
     * The delegate is lazy, so the factory is read from FormsLibrary.component on first access,
     * and the view model is scoped to this Fragment.
     */
    internal inline fun <reified VM : ViewModel> Fragment.formsLibraryComponentViewModel(): Lazy<VM> =
        viewModels { FormsLibrary.component.viewModelFactory }

    data class FormAddress(val address: String, val email: String)
    /**
     * Entries are joined in list order with a blank line between them, but email contents go to
     * the email field instead, so a later email entry replaces an earlier one. For example, a mail
     * entry with descriptor "Send to" and contents ["A", "B"] gives "Send to", a blank line, then
     * "A" and "B" on their own lines. An empty list, or an exception part way through, returns
     * whatever was built so far, which may be empty strings.
     */
    internal fun getAddressText(instructions: List<Instructions>): FormAddress {
        var address = ""
        var email = ""

        try {
            for (instructionItem in instructions) {
                when {
                    // This case and the default case put the contents straight after the
                    // descriptor with no newline between them, unlike fax, mail and email.
                    instructionItem.type.contentEquals("additional_info") -> {
                        if (address.isNotEmpty()) address += "\n\n"
                        address += instructionItem.descriptorText
                        address += instructionItem.contents.joinToString(separator = "\n")
                    }
                    instructionItem.type.contentEquals("fax") -> {
                        if (address.isNotEmpty()) address += "\n\n"
                        address += instructionItem.descriptorText
                        if (instructionItem.descriptorText.isNotEmpty()) address += "\n"
                        address += instructionItem.contents.joinToString(separator = "\n")
                    }
                    instructionItem.type.contentEquals("mail") -> {
                        if (address.isNotEmpty()) address += "\n\n"
                        address += instructionItem.descriptorText
                        // Mail separates a non-empty descriptor from its contents with a blank
                        // line, where fax and email use a single newline.
                        if (instructionItem.descriptorText.isNotEmpty()) address += "\n\n"
                        address += instructionItem.contents.joinToString(separator = "\n")
                    }
                    instructionItem.type.contentEquals("email") -> {
                        if (address.isNotEmpty()) address += "\n\n"
                        address += instructionItem.descriptorText
                        if (instructionItem.descriptorText.isNotEmpty()) address += "\n"
                        // The descriptor still goes into the address text; only the contents
                        // become the email.
                        email = instructionItem.contents.joinToString(separator = "\n")
                    }
                    else -> {
                        if (address.isNotEmpty()) address += "\n\n"
                        address += instructionItem.descriptorText
                        address += instructionItem.contents.joinToString(separator = "\n")
                    }
                }
            }
        } catch (ex: Exception) {
        }
        return FormAddress(address, email)
    }

    data class URLData(var restURL: String = "", var pdfURL: String = "", var appType: String = "")
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val urlData = URLData()
        /**
         * Matching ignores case. Every name gets the environment's REST endpoint; for the CDN, a name
         * containing both words counts as staging, and a name containing neither gets the test CDN.
         */
        val isStaging = friendlyName.contains("staging", true)
        val isProduction = friendlyName.contains("Production", true)
        val baseURL: String =
            if (isStaging || !isProduction) {
                restEndpoint
            } else {
                restEndpoint
            }
        urlData.restURL = baseURL
        /**
         * Tenant matching ignores case, and a tenant other than the four listed keeps this default
         * app type.
         */
        urlData.appType = "my-highmark-app"
        if (tenantId.equals("highmark-iel", true)) {
            urlData.appType = "my-highmark-app"
        } else if (tenantId.equals("highmark-beneficity", true)) {
            urlData.appType = "beneficity-app"
        } else if (tenantId.equals("highmark-allmyhealth", true)) {
            urlData.appType = "all-my-health-app"
        } else if (tenantId.equals("bcbs-wyoming", true)) {
            urlData.appType = "bcbswy-app"
        }

        val pdfURL: String =
            if (isStaging) {
                "https://test.cdn.health-plan.example"
            } else if (isProduction) {
                "https://cdn.health-plan.example"
            } else {
                // Sets the same REST endpoint already chosen above when the name is neither
                // staging nor production.
                urlData.restURL = restEndpoint
                "https://test.cdn.health-plan.example"
            }
        urlData.pdfURL = pdfURL
        return urlData
    }

    fun mobileNumberFilter(text: AnnotatedString): TransformedText {
        // Input past 14 characters is cut off before formatting, so extra typed characters never
        // show.
        val trimmedText = if (text.text.length >= 14) text.text.substring(0..13) else text.text
        var out = ""
        val numberOffsetTranslator = object : OffsetMapping {
            // Offsets past 5 gain all four formatting characters, capped at 18, the length of a
            // fully formatted 14-character input.
            override fun originalToTransformed(offset: Int): Int {
                if (offset <= 0) return offset
                if (offset <= 2) return offset + 1
                if (offset <= 5) return offset + 3
                // For example, with "4125551234", original offset 3 maps to 6, just past "(412) ",
                // and offset 6 maps to 10, just past the dash.
                return minOf(offset, 14) + 4
            }

            // Positions on the inserted characters snap to a digit position: 0 and 1 map to 0, 4
            // to 6 map to 3, 7 to 9 lose three characters, and 10 onward lose four.
            override fun transformedToOriginal(offset: Int): Int {
                if (offset <= 1) return 0
                if (offset <= 3) return offset - 1
                if (offset <= 6) return 3
                if (offset <= 9) return offset - 3
                return offset - 4
            }
        }
        // Digits "4125551234" become "(412) 555-1234": "(" goes before index 0, ") " after index
        // 2, and "-" after index 5.
        trimmedText.forEachIndexed { index, char ->
            // index 0 to 2
            if (index == 0) {
                out += '('
            }
            out += char
            if (index == 2) {
                out += ") "
            }

            // index 3 to 9
            if (index == 5) {
                out += "-"
            }
        }
        val styledTextBuilder = AnnotatedString.Builder(out)
        styledTextBuilder.pushStyle(
            SpanStyle(
                color = Color.LightGray
            )
        )
        val styledText = styledTextBuilder.toAnnotatedString()
        return TransformedText(styledText, numberOffsetTranslator)
    }

    internal fun openSettings(context: Context) {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", context.packageName, null)
        )
        // The new-task flag lets this start from a context that is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
