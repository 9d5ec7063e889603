/*
 * Kotlin no-argument function whose invoke returns the result of secondaryPreviewAction() on
 * PreviewGenesisTopAppBarKt$PreviewGenesisTopAppBarTitlePlacement$1 on every call.
 */
package life.league.genesis.core.component.bar.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewTitlePlacementSecondaryProvider implements Function0 {

    public PreviewTitlePlacementSecondaryProvider() {}

    @Override
    public final Object invoke() {
        return PreviewGenesisTopAppBarKt$PreviewGenesisTopAppBarTitlePlacement$1.secondaryPreviewAction();
    }

    public PreviewTitlePlacementSecondaryProvider(int unused) {}
}
