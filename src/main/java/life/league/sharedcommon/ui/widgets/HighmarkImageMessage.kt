/*
 * Builds a full-height message screen with an image, a centered title and description, and footer
 * buttons below them. The outer column fills the space it is given. The inner column takes all
 * height left over after the footer through weight, so the footer sits at the bottom and the image
 * message is centered above it. Test tags go on the title and description only when tags are
 * passed, through a private modifier helper. A preview renders the screen with each theme that
 * HighmarkThemeProvider supplies.
 */
package life.league.sharedcommon.ui.widgets

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.sharedcommon.R
import life.league.sharedcommon.theme.HighmarkThemeProvider

/**
 * The secondary button text and handler default to null and are passed unchanged to FooterButtons.
 * The link annotations and their click handler reach only the description paragraph, and the link
 * list defaults to empty.
 */
@Composable
fun HighmarkImageMessage(
 @DrawableRes imageResource: Int,
 title: String,
 description: String,
 primaryButtonText: String,
 onPrimaryButtonClick: () -> Unit,
 modifier: Modifier = Modifier,
 headerStyle: GenesisHeadingTextStyle = GenesisHeadingTextStyle.X_LARGE,
 descriptionStyle: GenesisParagraphTextStyle = GenesisParagraphTextStyle.BASE_SUBTLE,
 titleTestTag: String? = null,
 descriptionTestTag: String? = null,
 secondaryButtonText: String? = null,
 onSecondaryButtonClick: (() -> Unit)? = null,
 imageContentDescription: String? = null,
 linkAnnotation:ImmutableList<LinkAnnotation> = persistentListOf(),
 onAnnotationClick: ((String?) -> Unit)? = null,
) {
   // Top arrangement matters little here because the weighted inner column absorbs all spare
   // height.
   Column(
      modifier = modifier.fillMaxSize(),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
   ) {
      // weight(1f) sizes this column to whatever height the footer leaves, which keeps the footer
      // pinned to the bottom. The top padding uses spacing.two and the other sides use
      // spacing.oneAndHalf.
      Column(
         modifier = Modifier
            .fillMaxWidth()
            .weight(1f)
            .padding(
               start = GenesisTheme.spacing.oneAndHalf,
               top = GenesisTheme.spacing.two,
               end = GenesisTheme.spacing.oneAndHalf,
               bottom = GenesisTheme.spacing.oneAndHalf
            ),
         verticalArrangement = Arrangement.Center,
         horizontalAlignment = Alignment.CenterHorizontally,
      ){
         // The image and the text block are both stretched to full width, so the centered text
         // alignment spans the whole row.
         GenesisImageMessage(
            image = imageResource,
            contentDescription = imageContentDescription,
            modifier = Modifier.fillMaxWidth(),
            mainContent = {
               Column(
                  modifier = Modifier.fillMaxWidth(),
                  verticalArrangement = Arrangement.Center,
                  horizontalAlignment = Alignment.CenterHorizontally
               ) {
                  // TextAlign.Center also centers each wrapped line of a long title, not just the
                  // block as a whole.
                  GenesisHeadingText(
                     text = title,
                     style = headerStyle,
                     modifier = Modifier.applyDescriptionTestTag(testTag = titleTestTag),
                     textStyle = TextStyle(textAlign = TextAlign.Center)
                  )
                  // Puts a half-step vertical gap between the title and the description.
                  HalfVerticalSpacer()
                  // Link annotations are rendered inside the description, and clicks on them call
                  // onAnnotationClick, which may be null.
                  GenesisParagraphText(
                     text = description,
                     modifier  = Modifier.applyDescriptionTestTag(testTag = descriptionTestTag),
                     style = descriptionStyle,
                     textStyle = TextStyle(textAlign = TextAlign.Center),
                     links = linkAnnotation,
                     onLinkClick = onAnnotationClick
                  )
               }
            }
         )
      }
      // The footer sits outside the weighted column, so it keeps its own measured height. Its
      // bottom padding is spacing.one, less than the content's oneAndHalf.
      FooterButtons(
         primaryButtonText = primaryButtonText,
         onPrimaryButtonClick = onPrimaryButtonClick,
         modifier = Modifier
            .padding(
               start = GenesisTheme.spacing.oneAndHalf,
               end = GenesisTheme.spacing.oneAndHalf,
               bottom = GenesisTheme.spacing.one
            ),
         secondaryButtonText = secondaryButtonText,
         onSecondaryButtonClick = onSecondaryButtonClick
      )
   }
   
}

/**
 * HighmarkThemeProvider feeds the themes, so one preview is drawn per theme it yields.
 */
@Preview
@Composable
private fun HighmarkImageMessagePreview(
   @PreviewParameter(HighmarkThemeProvider::class) theme: GDSTheme
) {
   GenesisTheme(theme) {
      // Both button texts are set here, so the preview shows the footer with a secondary button as
      // well.
      HighmarkImageMessage(
         imageResource = R.drawable.img_3,
         title = "Title",
         description = "Description",
         primaryButtonText = "Primary",
         onPrimaryButtonClick = {},
         secondaryButtonText = "Secondary",
         onSecondaryButtonClick = {}
      )
   }
}

// Applies the test tag, exposed as a resource id, only when one is given
private fun Modifier.applyDescriptionTestTag(testTag: String?): Modifier {
   // A null tag adds no semantics at all, so untagged text stays out of test lookups.
   return  if (testTag != null) {
      this.semantics {
         // Exposing tags as resource ids lets UI Automator tests find these nodes by resource id.
         testTagsAsResourceId = true
      }.testTag(testTag)
   } else {
      // The helper returns the empty Modifier rather than the receiver, and every caller here
      // passes a plain Modifier.
      Modifier
   }
}
