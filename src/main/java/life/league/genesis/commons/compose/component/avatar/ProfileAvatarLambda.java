/*
 * Captures eleven avatar settings at construction and, when invoked with a Composer and an
 * integer, forwards them unchanged to ProfileAvatarKt.renderProfileAvatar, returning its result.
 */
package life.league.genesis.commons.compose.component.avatar;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function2;

public final class ProfileAvatarLambda implements Function2 {
    public final String text;
    public final TextStyle textStyle;
    public final Modifier modifier;
    public final String contentDescription;
    public final Shape shape;
    /**
     * Both colors are carried as raw long values and passed on without conversion.
     */
    public final long backgroundColor;
    public final long borderColor;
    public final String label;
    public final boolean enabled;
    /**
     * widthDp and heightDp are plain ints handed straight to the render call, and no range is
     * checked here.
     */
    public final int widthDp;
    public final int heightDp;

    public ProfileAvatarLambda(String text, TextStyle textStyle, Modifier modifier, String contentDescription, Shape shape, long backgroundColor, long borderColor, String label, boolean enabled, int widthDp, int heightDp) {
        this.text = text;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        this.label = label;
        this.enabled = enabled;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /**
     * p0 must be a Composer and p1 a non-null Integer. Any other type throws ClassCastException,
     * and a null p1 throws NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        return ProfileAvatarKt.renderProfileAvatar(this.text, this.textStyle, this.modifier, this.contentDescription, this.shape, this.backgroundColor, this.borderColor, this.label, this.enabled, this.widthDp, this.heightDp, (Composer)p0, ((Integer)p1).intValue());
    }
}
