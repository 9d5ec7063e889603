/*
 * One-argument function object that casts its argument to ChipUIModel and forwards it to
 * onChipClick in the chips selection preview holder, returning that result; other types throw
 * ClassCastException.
 */
package life.league.livechat.presentation.component.chipscomponent;

import kotlin.jvm.functions.Function1;

import life.league.livechat.presentation.livechat.model.ChipUIModel;

public final class ChipsSelectionPreviewChipLambda implements Function1 {
    public ChipsSelectionPreviewChipLambda() {}

    @Override
    public final Object invoke(Object obj) {
        return ChipsSelectionComponentKt$ChipsSelectionComponentPreviews$1.onChipClick((ChipUIModel) obj);
    }

    public ChipsSelectionPreviewChipLambda(int i) {}
}
