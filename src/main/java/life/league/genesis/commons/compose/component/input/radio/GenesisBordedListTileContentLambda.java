/*
 * Captures a bordered list tile's Modifier, checked flag, click callback, icon Painter, corner
 * radius, title, subtitle, description, a three-argument content function and two integers. On
 * each call it forwards them, with a Composer and an Integer, to
 * GenesisBordedListTileKt.restartGenesisBorderedListTilegNPyAyM and returns that result. It
 * differs from GenesisBordedListTileSimpleLambda only by carrying the content function, which it
 * passes between the description and the integers.
 */
package life.league.genesis.commons.compose.component.input.radio;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class GenesisBordedListTileContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean checked;
    public final Function3 content;
    public final int changed;
    public final int changed1;
    public final float cornerRadius;
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    public final Painter icon;
    public final String description;

    /**
     * The field declaration order does not match this one. invoke passes the values in this
     * constructor order, which must line up with the target method's parameters.
     */
    public GenesisBordedListTileContentLambda(Modifier modifier,
                                              boolean checked,
                                              Function0 onClick,
                                              Painter icon,
                                              float cornerRadius,
                                              String title,
                                              String subtitle,
                                              String description,
                                              Function3 content,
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
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * obj and obj2 are cast to Composer and Integer. Other types throw ClassCastException, and
     * null passes the casts unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return GenesisBordedListTileKt.restartGenesisBorderedListTilegNPyAyM(
                modifier,
                checked,
                onClick,
                icon,
                cornerRadius,
                title,
                subtitle,
                description,
                content,
                changed,
                changed1,
                (Composer) obj,
                (Integer) obj2
        );
    }
}
