/*
 * Supplies BadgeComponent.StyleModifiers samples to Compose previews through
 * PreviewParameterProvider; the samples are built once per provider instance and handed out as a
 * fixed Sequence.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import life.league.zendedex.activities.activityToolbox.domain.models.components.BadgeComponent;

import org.jetbrains.annotations.NotNull;

final class StyleProvider implements PreviewParameterProvider<BadgeComponent.StyleModifiers> {
   @NotNull
   private final Sequence<BadgeComponent.StyleModifiers> values;

   public StyleProvider() {
      // Five entries in preview order: the no-arg default, then START/PILL/PRIMARY,
      // CENTER/MEDIUM/SECONDARY, END/PILL/TERTIARY, and CENTER/MEDIUM with a HEX background built
      // from a literal string; adding or reordering here changes the previews.
      this.values = SequencesKt.sequenceOf(new BadgeComponent.StyleModifiers[]{new BadgeComponent.StyleModifiers(), new BadgeComponent.StyleModifiers(BadgeComponent.HorizontalAlignment.START, BadgeComponent.BorderRadius.PILL, BadgeComponent.BackgroundColor.PRIMARY.INSTANCE), new BadgeComponent.StyleModifiers(BadgeComponent.HorizontalAlignment.CENTER, BadgeComponent.BorderRadius.MEDIUM, BadgeComponent.BackgroundColor.SECONDARY.INSTANCE), new BadgeComponent.StyleModifiers(BadgeComponent.HorizontalAlignment.END, BadgeComponent.BorderRadius.PILL, BadgeComponent.BackgroundColor.TERTIARY.INSTANCE), new BadgeComponent.StyleModifiers(BadgeComponent.HorizontalAlignment.CENTER, BadgeComponent.BorderRadius.MEDIUM, new BadgeComponent.BackgroundColor.HEX("#ffcc00"))});
   }

   @Override
   @NotNull
   public Sequence<BadgeComponent.StyleModifiers> getValues() {
      // Returns the same Sequence object on every call rather than building a new one.
      return this.values;
   }
}
