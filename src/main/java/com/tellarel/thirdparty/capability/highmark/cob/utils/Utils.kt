/*
 * Holds stateless helpers that the library's screens call directly. They resolve view models from
 * the library component, derive URL data from the tenant, mask phone input in Compose text fields,
 * and open this app's system settings page.
 */
package com.tellarel.thirdparty.capability.highmark.cob.utils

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
import com.tellarel.thirdparty.capability.highmark.cob.COBLibrary

object Utils {
    /**
     * Both fields start empty, and getBaseURLs overwrites each one before returning it.
     */
    internal data class URLData(var restURL: String = "", var appType: String = "")

    /**
     * The factory lambda runs only when the view model is first accessed, so COBLibrary.component
     * must be set by then.
     */
    internal inline fun <reified VM : ViewModel> Fragment.cobLibraryComponentViewModel() = viewModels<VM> { COBLibrary.component.viewModelFactory }
    internal fun getBaseURLs(tenantId: String, friendlyName: String, restEndpoint: String): URLData {
        val urlData = URLData()
        // Staging, production and any unmatched name all get the environment's REST endpoint.
        if (friendlyName.contains("staging", true)) {
            urlData.restURL = restEndpoint
        } else if (friendlyName.contains("Production", true)) {
            urlData.restURL = restEndpoint
        } else {
            urlData.restURL = restEndpoint
        }
        // Tenant ids match case-insensitively, e.g. "HIGHMARK-BENEFICITY" gives "beneficity-app",
        // and any unknown tenant falls back to "my-highmark-app".
        if (tenantId.equals("highmark-iel", true)) {
            urlData.appType = "my-highmark-app"
        } else if (tenantId.equals("highmark-beneficity", true)) {
            urlData.appType = "beneficity-app"
        } else if (tenantId.equals("highmark-allmyhealth", true)) {
            urlData.appType = "all-my-health-app"
        } else if (tenantId.equals("bcbs-wyoming", true)) {
            urlData.appType = "bcbswy-app"
        } else {
            urlData.appType = "my-highmark-app"
        }
        return urlData
    }

    // Formats the entered digits as "(XXX) XXX-XXXX"
    fun mobileNumberFilter(text: AnnotatedString): TransformedText {
        // Keeps at most 14 characters of the raw text before formatting.
        val trimmed = if (text.text.length >= 14) text.text.substring(0..13) else text.text

        val builder = AnnotatedString.Builder()
        for (i in trimmed.indices) {
            val c = trimmed[i]
            // For input "4125551234" the loop emits "(412) 555-1234": "(" before index 0, ") "
            // after index 2 and "-" after index 5.
            if (i == 0) builder.append("($c") else builder.append(c)
            if (i == 2) builder.append(") ")
            if (i == 5) builder.append("-")
        }
        builder.pushStyle(SpanStyle(Color.LightGray))

        val translator = object : OffsetMapping {
            // Adds the number of separator characters before the cursor: 1 for "(", 3 once ") " is
            // passed and 4 past the dash, e.g. offset 4 maps to 7, right after "(412) 5".
            override fun originalToTransformed(offset: Int): Int {
                val o = offset.coerceAtMost(trimmed.length)
                if (o <= 0) return o
                if (o <= 2) return o + 1
                if (o <= 5) return o + 3
                return o + 4
            }

            // Offsets inside inserted separators snap to a digit boundary, e.g. 5 or 6 (within ")
            // ") give 3, and no result exceeds the entered length.
            override fun transformedToOriginal(offset: Int): Int {
                if (offset <= 1) return 0
                if (offset <= 4) return (offset - 1).coerceAtMost(trimmed.length)
                if (offset <= 6) return 3.coerceAtMost(trimmed.length)
                if (offset <= 9) return (offset - 3).coerceAtMost(trimmed.length)
                return (offset - 4).coerceAtMost(trimmed.length)
            }
        }
        return TransformedText(builder.toAnnotatedString(), translator)
    }

    internal fun openSettings(context: Context) {
        val intent = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
            // Lets startActivity work from a non-Activity context such as the application context.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
