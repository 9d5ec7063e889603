/*
 * Holds composable lambdas as fields, so each block of sample content is built once and reused.
 * Three of them, lambda4, lambda9 and lambda14, lay out columns of GenesisAccordion calls. Each
 * accordion's content parameter points at another field of this object that draws its body.
 * lambda4 varies the expanded flag, lambda9 varies singleLine and mixes plain text with an image
 * message, and lambda14 passes each GenesisAccordionDividerPosition value in turn. Only those
 * three and lambda8 nest other fields; the rest draw text only.
 */
package life.league.genesis.core.alpha.component.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Suppress("ktlint")
object ComposableSingletons_GenesisAccordionKt {
  /**
   * Content for the first accordion in lambda4; lambda10 repeats this text under its own field.
   */
  internal val lambda1: @Composable () -> Unit = @Composable {
    GenesisText(
      "This is the content of Accordion 1."
    )
  }

  internal val lambda2: @Composable () -> Unit = @Composable {
    GenesisText("This is the content of Accordion 2. It has more text.")
  }

  /**
   * The text is long enough to wrap over several lines, so this accordion body is taller than
   * those from lambda1 and lambda2.
   */
  internal val lambda3: @Composable () -> Unit = @Composable {
    GenesisText("This is the content of Accordion 3. Even more text here to test dynamic height. This is a very long text, that will show how the scrollview will function with many accordions. I am adding more text to test the scrollview functionality.")
  }

  /**
   * The fields lambda1 to lambda3 are read when this lambda runs, not when it is created, so their
   * declaration order does not matter to it. The accordions pass expanded as true, false, true,
   * showing both values side by side.
   */
  internal val lambda4: @Composable () -> Unit = @Composable {
    Column(
      modifier = Modifier.padding(horizontal = 10.dp),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start
    ) {
      GenesisAccordion(
        title = "Accordion 1",
        expanded = true,
        content = lambda1,
      )
      // The long title is paired with expanded = false.
      GenesisAccordion(
        title = "This is a long heading for an accordion.",
        expanded = false,
        content = lambda2,
      )
      GenesisAccordion(
        title = "Accordion 3",
        expanded = true,
        content = lambda3,
      )
    }
  }

  internal val lambda5: @Composable () -> Unit = @Composable {
    GenesisText("This is the content of Accordion 4")
  }

  internal val lambda6: @Composable () -> Unit = @Composable {
    GenesisText("This is the content of Accordion 5")
  }

  /**
   * Text block handed to GenesisImageMessage in lambda8 as its trailing content: a
   * SMALL_EMPHASIZED label above SMALL body text, with a half spacer between them.
   */
  internal val lambda7: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      GenesisText(
        text = "Registered Nurse",
        style = GenesisTextStyle.SMALL_EMPHASIZED
      )
      HalfVerticalSpacer()
      GenesisText(
        text = "Get answers and support for health and well-being topics.",
        style = GenesisTextStyle.SMALL,
      )
    }
  }

  /**
   * Stacks two text rows and an image message. The second text has bottom padding of spacing.one
   * and the image message adds top padding of spacing.one, so the gap above the image is two
   * spacing.one steps.
   */
  internal val lambda8: @Composable () -> Unit = @Composable {
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Text without style
      GenesisText(
        "This is a text component inside accordion.",
        modifier = Modifier.padding(bottom = GenesisTheme.spacing.one)
      )

      GenesisText(
        "This is another component inside accordion.",
        modifier = Modifier.padding(bottom = GenesisTheme.spacing.one)
      )

      GenesisImageMessage(
        resourceId = R.drawable.preview_img_placeholder,
        contentDescription = "Content Description",
        modifier = Modifier.padding(top = GenesisTheme.spacing.one),
        sizeImage = DpSize(
          width = 64.dp,
          height = Dp.Infinity,
        ),
        imagePosition = GenesisImagePosition.END
      ) {
        lambda7()
      }
    }
  }

  /**
   * These accordions vary singleLine. The first and third omit expanded, so they take
   * GenesisAccordion's default for that parameter.
   */
  internal val lambda9: @Composable () -> Unit = @Composable {
    Column(
      modifier = Modifier.padding(horizontal = 10.dp),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start
    ) {
      // The title is long enough to exceed one line and is combined with singleLine = true.
      GenesisAccordion(
        title = "This is a long heading for an accordion. Extra long long long",
        singleLine = true,
        content = lambda5,
      )
      GenesisAccordion(
        title = "Accordion 5",
        singleLine = false,
        expanded = true,
        content = lambda6,
      )
      GenesisAccordion(
        title = "A more complex accordion content",
        singleLine = false,
        content = lambda8,
      )
    }
  }

  internal val lambda10: @Composable () -> Unit = @Composable {
    GenesisText(
      "This is the content of Accordion 1."
    )
  }

  internal val lambda11: @Composable () -> Unit = @Composable {
    GenesisText("This is the content of Accordion 2. It has more text.")
  }

  internal val lambda12: @Composable () -> Unit = @Composable {
    GenesisText("This is the content of Accordion 3. Even more text here to test dynamic height. This is a very long text, that will show how the scrollview will function with many accordions. I am adding more text to test the scrollview functionality.")
  }

  internal val lambda13: @Composable () -> Unit = @Composable {
    GenesisText("This is the content of Accordion 3. Even more text here to test dynamic height. This is a very long text, that will show how the scrollview will function with many accordions. I am adding more text to test the scrollview functionality.")
  }

  /**
   * A TwoVerticalSpacer precedes every accordion, separating the four divider variants. Each
   * accordion gets its own content lambda, even though lambda12 and lambda13 draw the same text.
   */
  internal val lambda14: @Composable () -> Unit = @Composable {
    Column(
      modifier = Modifier.padding(horizontal = 10.dp),
      verticalArrangement = Arrangement.SpaceBetween,
      horizontalAlignment = Alignment.Start
    ) {
      TwoVerticalSpacer()
      GenesisAccordion(
        title = "Both divider position",
        expanded = true,
        dividerPosition = GenesisAccordionDividerPosition.BOTH,
        content = lambda10,
      )
      TwoVerticalSpacer()
      GenesisAccordion(
        title = "Bottom divider position",
        expanded = false,
        dividerPosition = GenesisAccordionDividerPosition.BOTTOM,
        content = lambda11,
      )
      TwoVerticalSpacer()
      GenesisAccordion(
        title = "None divider position",
        expanded = true,
        dividerPosition = GenesisAccordionDividerPosition.NONE,
        content = lambda12,
      )
      TwoVerticalSpacer()
      GenesisAccordion(
        title = "Top divider position",
        expanded = true,
        dividerPosition = GenesisAccordionDividerPosition.TOP,
        content = lambda13,
      )
    }
  }
}
