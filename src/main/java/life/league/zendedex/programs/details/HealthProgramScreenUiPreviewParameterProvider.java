/*
 * Supplies Compose previews with a fixed set of HealthProgramScreenUiPreviewInput values through
 * PreviewParameterProvider.getValues.
 */
package life.league.zendedex.programs.details;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

final class HealthProgramScreenUiPreviewParameterProvider
        implements PreviewParameterProvider<HealthProgramScreenUiPreviewInput> {
    public HealthProgramScreenUiPreviewParameterProvider() {}

    @Override
    @NotNull
    public Sequence<HealthProgramScreenUiPreviewInput> getValues() {
        return values;
    }

    /**
     * Four inputs in a fixed order. The first two use the five-argument constructor with
     * "available", false, 4 and null, and differ only in the leading boolean. The last two use the
     * three-argument form with "active" and "unavailable". The field is set once per provider, so
     * getValues returns the same sequence each time.
     */
    @NotNull
    private final Sequence<HealthProgramScreenUiPreviewInput> values = SequencesKt.sequenceOf(
        new HealthProgramScreenUiPreviewInput(
            false,
            "available",
            false,
            4,
            null
        ),
        new HealthProgramScreenUiPreviewInput(
            true,
            "available",
            false,
            4,
            null
        ),
        new HealthProgramScreenUiPreviewInput(
            true,
            "active",
            true
        ),
        new HealthProgramScreenUiPreviewInput(
            true,
            "unavailable",
            false
        )
    );
}
