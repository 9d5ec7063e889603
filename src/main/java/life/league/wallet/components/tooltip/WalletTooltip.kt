/*
 * Shows a tooltip as a bottom sheet from inside a Fragment. displayTooltipBottomSheet converts the
 * HTML description into coloured text and configures the close icon and primary button. It
 * attaches a ContentProviderInfo body only when there is text, then shows the dialog through the
 * fragment's child fragment manager.
 */
package life.league.wallet.components.tooltip

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.getStyleFromAttr
import life.league.genesis.commons.widget.dialog.BottomSheetDialog
import life.league.genesis.commons.widget.dialog.ContentProviderInfo
import life.league.wallet.R

fun Fragment.displayTooltipBottomSheet(heading: String, description: String) {
    val descriptionSpannable = handleHtmlDescription(requireContext(), description)

    val dialog = BottomSheetDialog.Builder()
        .setCloseIconConfig(
            closeIconResource = R.drawable.ic_close_tooltip,
        )
        .setPrimaryButtonVisibility(true)

    // When both heading and description are empty, no content view is set. The sheet is still
    // shown, with only its close icon and primary button.
    if (heading.isNotEmpty() || description.isNotEmpty()) {
        ContentProviderInfo(requireContext()).apply {
            setHeadingStyle(requireContext().getStyleFromAttr(R.attr.typography_heading_two))
            setHeadingColor(requireContext().getColorFromAttr(R.attr.color_on_surface_text_primary))
            if (heading.isNotEmpty()) {
                setHeading(heading)
            } else {
                // With an empty heading but a non-empty description, the heading view is hidden so
                // only the description appears.
                setIsHeadingVisible(false)
            }

            setDescription(descriptionSpannable)
        }.also { contentView ->
            dialog.setContentView(contentView)
        }
    }
    dialog.show(
        this@displayTooltipBottomSheet.childFragmentManager,
        "LiveBalanceTooltipDialog",
    )
}

private fun handleHtmlDescription(context: Context, html: String): Spannable {
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannable = SpannableString.valueOf(spanned)
    // Spanning from 0 to the full length colours every character. For an empty description the
    // span is simply zero-length.
    spannable.setSpan(
        ForegroundColorSpan(context.getColorFromAttr(R.attr.color_on_surface_text_primary)),
        0,
        spannable.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
    )
    return spannable
}
