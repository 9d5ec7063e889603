/*
 * Holds all settings of an image banner: four texts, two modifiers, a visibility flag, a content
 * scale, the image size, a painter, a color, an elevation, two text styles, a content Function3, a
 * click Function1, a dismiss Function0 and three int flag words. On invoke it passes every field,
 * then the Composer cast from p0 and the int unboxed from p1, to ImageBannerKt.renderImageBanner
 * and returns its result.
 */
package life.league.genesis.commons.compose.component.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ImageBannerContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String buttonText;
    public final String description;
    public final Modifier modifier;
    public final Modifier iconModifier;
    public final boolean visible;
    public final ContentScale contentScale;
    /**
     * imageWidth and imageHeight are plain ints passed through as they are, with no unit or range
     * applied here.
     */
    public final int imageWidth;
    public final int imageHeight;
    public final Painter painter;
    public final long color;
    public final float elevation;
    public final TextStyle titleStyle;
    public final TextStyle subtitleStyle;
    public final Function3 content;
    /**
     * onClick is a one-argument Function1 and onDismiss is a no-argument Function0, so the two
     * cannot be swapped at construction without a type error.
     */
    public final Function1 onClick;
    public final Function0 onDismiss;
    /**
     * flagsA, flagsB and flagsC follow onDismiss in the render call, in that order.
     */
    public final int flagsA;
    public final int flagsB;
    public final int flagsC;

    public ImageBannerContent(String title, String subtitle, String buttonText, String description, Modifier modifier, Modifier iconModifier, boolean visible, ContentScale contentScale, int imageWidth, int imageHeight, Painter painter, long color, float elevation, TextStyle titleStyle, TextStyle subtitleStyle, Function3 content, Function1 onClick, Function0 onDismiss, int flagsA, int flagsB, int flagsC) {
        this.title = title;
        this.subtitle = subtitle;
        this.buttonText = buttonText;
        this.description = description;
        this.modifier = modifier;
        this.iconModifier = iconModifier;
        this.visible = visible;
        this.contentScale = contentScale;
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        this.painter = painter;
        this.color = color;
        this.elevation = elevation;
        this.titleStyle = titleStyle;
        this.subtitleStyle = subtitleStyle;
        this.content = content;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.flagsC = flagsC;
    }

    /**
     * A null p1 throws NullPointerException on unboxing, and a p0 that is not a Composer throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return ImageBannerKt.renderImageBanner(title, subtitle, buttonText, description, modifier, iconModifier, visible, contentScale, imageWidth, imageHeight, painter, color, elevation, titleStyle, subtitleStyle, content, onClick, onDismiss, flagsA, flagsB, flagsC, (Composer)p0, ((Integer)p1).intValue());
    }
}
