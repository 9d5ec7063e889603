/*
 * Kotlin no-argument function whose invoke returns the result of primaryPreviewAction() on
 * PreviewGenesisTopAppBarKt$PreviewGenesisTopAppBarTitlePlacement$1 on every call.
 */
package life.league.genesis.core.component.bar.preview;

import kotlin.jvm.functions.Function0;

public final class PreviewTitlePlacementPrimaryProvider implements Function0 {

    public PreviewTitlePlacementPrimaryProvider() {}

    @Override
    public final Object invoke() {
        return PreviewGenesisTopAppBarKt$PreviewGenesisTopAppBarTitlePlacement$1.primaryPreviewAction();
    }

    public PreviewTitlePlacementPrimaryProvider(int unused) {}
}
