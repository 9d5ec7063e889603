/*
 * Captures the thirty-one arguments of a welcome page header so the header can be re-run later
 * through Kotlin's two-argument function shape. These range from modifiers, colors and text to
 * callbacks and four changed ints. The constructor only stores values and invoke never changes
 * them, so each call passes the same snapshot. invoke casts its inputs to a Composer and an
 * Integer, forwards everything to WelcomePageHeaderKt.invokeWelcomePageHeader and returns its
 * result.
 */
package life.league.genesis.commons.compose.component.header;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class WelcomePageHeaderInvoker implements Function2 {
    public final Modifier modifier;
    public final Modifier titleModifier;
    public final long titleColor;
    /**
     * The resource ids are boxed Integers, so each may be null; they are stored and forwarded
     * without any check.
     */
    public final Integer titleResId;
    public final String title;
    public final Integer subtitleResId;
    public final String subtitle;
    public final Integer iconResId;
    public final String iconUrl;
    public final String description;
    public final long descriptionColor;
    public final long backgroundColor;
    public final String buttonLabel;
    public final TextStyle titleStyle;
    public final long buttonColor;
    public final String link;
    public final TextStyle linkStyle;
    public final long linkColor;
    public final String footer;
    public final String footerText;
    public final Integer footerResId;
    public final String footerLabel;
    /**
     * spacing, padding and elevation are plain floats passed through as is; no unit conversion
     * happens here.
     */
    public final float spacing;
    public final float padding;
    public final float elevation;
    /**
     * onClick and onDismiss are only stored and handed on; this class never invokes them.
     */
    public final Function0 onClick;
    public final Function0 onDismiss;
    /**
     * The four changed ints travel in order A to D and are never read or combined by this class.
     */
    public final int changedA;
    public final int changedB;
    public final int changedC;
    public final int changedD;

    public WelcomePageHeaderInvoker(Modifier modifier, Modifier titleModifier, long titleColor, Integer titleResId, String title, Integer subtitleResId, String subtitle, Integer iconResId, String iconUrl, String description, long descriptionColor, long backgroundColor, String buttonLabel, TextStyle titleStyle, long buttonColor, String link, TextStyle linkStyle, long linkColor, String footer, String footerText, Integer footerResId, String footerLabel, float spacing, float padding, float elevation, Function0 onClick, Function0 onDismiss, int changedA, int changedB, int changedC, int changedD) {
        this.modifier = modifier;
        this.titleModifier = titleModifier;
        this.titleColor = titleColor;
        this.titleResId = titleResId;
        this.title = title;
        this.subtitleResId = subtitleResId;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.iconUrl = iconUrl;
        this.description = description;
        this.descriptionColor = descriptionColor;
        this.backgroundColor = backgroundColor;
        this.buttonLabel = buttonLabel;
        this.titleStyle = titleStyle;
        this.buttonColor = buttonColor;
        this.link = link;
        this.linkStyle = linkStyle;
        this.linkColor = linkColor;
        this.footer = footer;
        this.footerText = footerText;
        this.footerResId = footerResId;
        this.footerLabel = footerLabel;
        this.spacing = spacing;
        this.padding = padding;
        this.elevation = elevation;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.changedA = changedA;
        this.changedB = changedB;
        this.changedC = changedC;
        this.changedD = changedD;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // An argument of any other type makes these casts throw ClassCastException.
        Composer composer = (Composer) composerArg;
        Integer changedValue = (Integer) changedArg;
        // Argument order must match the callee exactly: the 31 fields in constructor order, then
        // the composer, then the integer. Swapping same-typed fields, such as two long colors or
        // two String fields, would still compile but would pass wrong values.
        return WelcomePageHeaderKt.invokeWelcomePageHeader(this.modifier, this.titleModifier, this.titleColor, this.titleResId, this.title, this.subtitleResId, this.subtitle, this.iconResId, this.iconUrl, this.description, this.descriptionColor, this.backgroundColor, this.buttonLabel, this.titleStyle, this.buttonColor, this.link, this.linkStyle, this.linkColor, this.footer, this.footerText, this.footerResId, this.footerLabel, this.spacing, this.padding, this.elevation, this.onClick, this.onDismiss, this.changedA, this.changedB, this.changedC, this.changedD, composer, changedValue);
    }
}
