/*
 * Supplies Compose preview data: getValues yields a sequence with one element, a list holding a
 * single OssLicense built from two fixed strings.
 */
package life.league.core.internal.osslicenses;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import app.collections.ListFactory;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class OSSLicensesProvider implements PreviewParameterProvider<List<? extends OssLicense>> {
    public static final int $stable = 0;

    @Override // androidx.compose.ui.tooling.preview.PreviewParameterProvider
    @NotNull
    public Sequence<List<? extends OssLicense>> getValues() {
        // Preview tooling renders one variant per sequence element, so a preview fed by this
        // provider appears exactly once.
        return SequencesKt.sequenceOf(ListFactory.listOf(new OssLicense("Retrofit", "Apache License")));
    }
}
