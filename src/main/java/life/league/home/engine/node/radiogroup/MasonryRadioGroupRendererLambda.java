/*
 * Stores a radio group's properties, form field properties, a status message style, a focus
 * requester, a string, a one-argument callback, a modifier and two ints. When invoked with a
 * Composer and an Integer, it passes them in that order, followed by the two call arguments, to
 * MasonryRadioGroupRendererKt.forwardMasonryRadioGroupFormField$lambda$2.
 */
package life.league.home.engine.node.radiogroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties;

public final class MasonryRadioGroupRendererLambda implements Function2 {
    /**
     * Each field is set once in the constructor and only read by invoke; the field order matches
     * the delegate's parameter order, not the field names.
     */
    public final MasonryRadioGroupRendererProperties $text;
    public final MasonryFormFieldProperties $isNightModeEnabled;
    public final GenesisStatusMessageStyle $path;
    public final FocusRequester $value;
    public final String $onValueChange;
    public final Function1 $properties;
    public final Modifier $focusRequester;
    public final int $this_run;
    public final int $props;

    public MasonryRadioGroupRendererLambda(MasonryRadioGroupRendererProperties masonryRadioGroupRendererProperties, MasonryFormFieldProperties masonryFormFieldProperties, GenesisStatusMessageStyle genesisStatusMessageStyle, FocusRequester focusRequester, String str, Function1 function1, Modifier modifier, int i, int i2) {
        this.$text = masonryRadioGroupRendererProperties;
        this.$isNightModeEnabled = masonryFormFieldProperties;
        this.$path = genesisStatusMessageStyle;
        this.$value = focusRequester;
        this.$onValueChange = str;
        this.$properties = function1;
        this.$focusRequester = modifier;
        // Both ints are stored unchanged and passed on as the last captured arguments; this class
        // never reads them itself.
        this.$this_run = i;
        this.$props = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts the untyped arguments to Composer and Integer, so other argument types fail with
        // ClassCastException before any delegate work happens.
        return MasonryRadioGroupRendererKt.forwardMasonryRadioGroupFormField$lambda$2(this.$text, this.$isNightModeEnabled, this.$path, this.$value, this.$onValueChange, this.$properties, this.$focusRequester, this.$this_run, this.$props, (Composer) obj, (Integer) obj2);
    }
}
