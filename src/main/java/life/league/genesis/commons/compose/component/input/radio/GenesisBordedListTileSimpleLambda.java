/*
 * Captures a bordered list tile's Modifier, checked flag, click callback, icon Painter, corner
 * radius, title, subtitle, description and two integers. It forwards them, with a Composer and an
 * Integer, to GenesisBordedListTileKt.restartGenesisBorderedListTileGHTll3U on every call and
 * returns that result. All fields are final, so only the two call arguments change between calls.
 */
package life.league.genesis.commons.compose.component.input.radio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GenesisBordedListTileSimpleLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final int changed;
    public final int changed1;
    public final float cornerRadius;
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    public final Painter icon;
    public final String description;

    /**
     * The values reach the target in this constructor order, not in field declaration order. Keep
     * both aligned with the target's parameter list.
     */
    public GenesisBordedListTileSimpleLambda(Modifier modifier,
                                             boolean checked,
                                             Function0 onClick,
                                             Painter icon,
                                             float cornerRadius,
                                             String title,
                                             String subtitle,
                                             String description,
                                             int changed,
                                             int changed1) {
        this.modifier = modifier;
        this.checked = checked;
        this.onClick = onClick;
        this.icon = icon;
        this.cornerRadius = cornerRadius;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The first argument is cast to Composer and the second to Integer. A mismatched type throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GenesisBordedListTileKt.restartGenesisBorderedListTileGHTll3U(
                modifier,
                checked,
                onClick,
                icon,
                cornerRadius,
                title,
                subtitle,
                description,
                changed,
                changed1,
                (Composer) obj,
                (Integer) obj2
        );
    }
}
