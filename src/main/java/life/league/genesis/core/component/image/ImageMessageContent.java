/*
 * Snapshots the fifteen arguments of one GenesisImageMessageKt.invokeGenesisImageMessage call in
 * final fields. Each time invoke runs with a Composer and an Integer, it replays them unchanged
 * and in constructor order. Nothing is changed after construction, so repeated invokes forward the
 * same captured references, and only the two invoke arguments vary between calls. invoke returns
 * whatever invokeGenesisImageMessage returns.
 */
package life.league.genesis.core.component.image;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.DpSize;

import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.commons.GenesisHorizontalAlignment;
import life.league.genesis.core.component.commons.GenesisImagePosition;
import life.league.genesis.core.component.commons.GenesisVerticalAlignment;

public final class ImageMessageContent implements Function2 {
    /**
     * $changed, $changed1 and $default are opaque ints here: this class never reads or alters them
     * and only hands them back to invokeGenesisImageMessage.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;
    public final float alpha;
    public final Alignment $alignment;
    public final ColorFilter $colorFilter;
    public final ContentScale $contentScale;
    public final String $contentDescription;
    public final Function2 $content;
    public final int $imageResId;
    public final GenesisHorizontalAlignment $horizontalAlignment;
    public final GenesisImagePosition $imagePosition;
    public final DpSize size;
    public final GenesisVerticalAlignment $verticalAlignment;
    public final Modifier $modifier;

    /**
     * The parameters $size and $alpha are stored in fields named size and alpha, without the
     * dollar sign. Every other parameter keeps its own name as a field.
     */
    public ImageMessageContent(int $imageResId, final String $contentDescription, final Modifier $modifier, final DpSize $size, final float $alpha, final GenesisImagePosition $imagePosition, final ColorFilter $colorFilter, final ContentScale $contentScale, final Alignment $alignment, final GenesisVerticalAlignment $verticalAlignment, final GenesisHorizontalAlignment $horizontalAlignment, final Function2 $content, final int $changed, final int $changed1, final int $default) {
        this.$imageResId = $imageResId;
        this.$contentDescription = $contentDescription;
        this.$modifier = $modifier;
        this.size = $size;
        this.alpha = $alpha;
        this.$imagePosition = $imagePosition;
        this.$colorFilter = $colorFilter;
        this.$contentScale = $contentScale;
        this.$alignment = $alignment;
        this.$verticalAlignment = $verticalAlignment;
        this.$horizontalAlignment = $horizontalAlignment;
        this.$content = $content;
        this.$changed = $changed;
        this.$changed1 = $changed1;
        this.$default = $default;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return GenesisImageMessageKt.invokeGenesisImageMessage(this.$imageResId, this.$contentDescription, this.$modifier, this.size, this.alpha, this.$imagePosition, this.$colorFilter, this.$contentScale, this.$alignment, this.$verticalAlignment, this.$horizontalAlignment, this.$content, this.$changed, this.$changed1, this.$default, (Composer) obj, (Integer) obj2);
    }
}
