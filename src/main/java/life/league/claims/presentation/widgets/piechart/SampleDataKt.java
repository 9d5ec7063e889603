/*
 * Builds fixed sample data for the pie chart. One method returns a ClaimDetailAttrTotalUiModel
 * holding five hard-coded amounts. A composable method returns four CostPieDataPoint entries, each
 * coloured from the GenesisTheme data-visualization palette of the current composer.
 */
package life.league.claims.presentation.widgets.piechart;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import kotlin.collections.CollectionsKt__CollectionsKt;

import life.league.claims.presentation.claimdetails.models.ClaimDetailAttrTotalUiModel;
import life.league.claims.presentation.claimdetails.models.ClaimUiAmount;
import life.league.claims.presentation.model.UserText;
import life.league.genesis.core.theme.GenesisTheme;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SampleDataKt {
    @NotNull
    public static final ClaimDetailAttrTotalUiModel claimDetailAttrTotal() {
        // Each ClaimUiAmount pairs a numeric value with its preformatted text and an empty third
        // string, and the arguments are passed in constructor order.
        return new ClaimDetailAttrTotalUiModel(new ClaimUiAmount(154.0d, "$154.00", ""), new ClaimUiAmount(15.0d, "$15.00", ""), new ClaimUiAmount(14.0d, "$14.00", ""), new ClaimUiAmount(15.0d, "$15.00", ""), new ClaimUiAmount(10.0d, "$10.00", ""));
    }

    @Composable
    @NotNull
    public static final List<CostPieDataPoint> costPieDataPoints(@Nullable Composer composer, int i) {
        // This group key matches the trace key below, and the group must be closed by
        // endReplaceGroup before returning, or the composer's group stack is left unbalanced.
        composer.startReplaceGroup(610599283);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(610599283, i, -1, "life.league.claims.presentation.widgets.piechart.costPieDataPoints (SampleData.kt:11)");
        }
        // Each point takes a palette colour, a fixed non-translated label and an amount, followed
        // by null and a flag; only the last point, "Your Cost", passes true, and it passes 8
        // rather than 24 in the following argument.
        List listOf = CollectionsKt__CollectionsKt.listOf(new CostPieDataPoint(GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getDataVisualization().getCategoricalThree_0d7_KjU(), new UserText.NonTranslatable("Your Member Discount"), new ClaimUiAmount(1.5E7d, "$150000.00", ""), null, false, 24, null), new CostPieDataPoint(GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getDataVisualization().getCategoricalOne_0d7_KjU(), new UserText.NonTranslatable("You Plan Paid on April 12, 2030 longer text to wrap"), new ClaimUiAmount(5.0E7d, "$500000.00", ""), null, false, 24, null), new CostPieDataPoint(GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getDataVisualization().getCategoricalFour_0d7_KjU(), new UserText.NonTranslatable("Other Insurance Paid"), new ClaimUiAmount(2.5E7d, "$250000.00", ""), null, false, 24, null), new CostPieDataPoint(GenesisTheme.INSTANCE.getColors(composer, GenesisTheme.$stable).getDataVisualization().getCategoricalSix_0d7_KjU(), new UserText.NonTranslatable("Your Cost"), new ClaimUiAmount(1.75E7d, "$1750000.00", ""), null, true, 8, null));
        // Tracing is checked again here because it may have started or stopped during the body, so
        // the start and end calls stay paired only while tracing is on.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return listOf;
    }
}
