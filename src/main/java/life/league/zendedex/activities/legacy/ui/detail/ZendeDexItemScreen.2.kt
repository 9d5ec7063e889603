package life.league.zendedex.activities.legacy.ui.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleCoroutineScope
import life.league.genesis.commons.widget.text.RichText
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.zendedex.R
import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail

@Composable
internal fun ActivityDescription(
    detail: ZendeDexItemDetail,
    scope: LifecycleCoroutineScope,
    onClick: (text: String, url: String, details: ZendeDexItemDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null or empty rich description falls back to the plain description text. The elvis branch
    // runs only when takeIf yields null, because AndroidView returns Unit rather than null.
    detail.richTextDescription.takeIf { it.isNullOrEmpty().not() }?.run {
        // The factory builds the RichText view once. The update block runs again on recomposition,
        // so the HTML and the link listener always reflect the current detail and onClick.
        AndroidView(factory = { RichText(it, scope) },
            modifier = modifier,
            update = { descriptionTextView ->
                descriptionTextView.setTextFromHtmlModeLegacy(this)

                descriptionTextView.setOnLinkClickListener({ description: String, url: String -> onClick(description, url, detail) })
            })
    } ?: run {
        Text(
            text = detail.description,
            modifier = modifier
        )
    }
}

@Composable
internal fun ActivityReferences(
    detail: ZendeDexItemDetail,
    scope: LifecycleCoroutineScope,
    onClick: (text: String, url: String, details: ZendeDexItemDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    // With null or empty references, nothing is drawn, including the heading.
    detail.references.takeIf { it.isNullOrEmpty().not() }
        ?.run {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                GenesisHeadingText(
                    text = stringResource(R.string.zendedex_references),
                    style = GenesisHeadingTextStyle.MEDIUM,
                    textStyle = GenesisTheme.typography.subtitleTwo
                )
                // The caller's modifier is applied to the enclosing Column, so this view gets a
                // plain Modifier.
                AndroidView(
                    modifier = Modifier,
                    factory = { RichText(it, scope) },
                    update = { referenceTextView ->
                        referenceTextView.setTextFromHtml(detail.references.orEmpty())

                        referenceTextView.setOnLinkClickListener({ description: String, url: String -> onClick(description, url, detail) })
                    }
                )
            }
        }
}
