/*
 * Captures every argument needed to render a text input form field and replays them when invoked
 * as a two-argument function of a Composer and an Integer. invoke passes the renderer properties,
 * form field properties, status message style, label, focus requester, focus and value callbacks,
 * modifier and two int bitmasks, followed by the composer and change value, to
 * MasonryFormTextInputRendererKt.renderGenesisTextInputFormField and returns its result. All
 * fields are final and set once, so each invocation renders with the same captured values.
 */
package life.league.home.engine.node.textinput;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;
import life.league.masonry.ux.engine.node.forms.MasonryFormFieldProperties;

public final class MasonryTextInputFormContentLambda implements Function2 {
    public final String label;
    public final GenesisStatusMessageStyle statusMessageStyle;
    public final MasonryTextInputRendererProperties rendererProperties;
    public final Function0 onFocusChanged;
    public final FocusRequester focusRequester;
    public final Function1 onValueChange;
    public final MasonryFormFieldProperties formFieldProperties;
    public final Modifier modifier;
    /**
     * Passed on untouched as the renderer's two int arguments; this class never reads or alters
     * their bits.
     */
    public final int changedBits;
    public final int changedBits2;

    /**
     * Parameter order matches the order invoke passes values on; the two trailing ints share a
     * type, so swapping them would still compile but hand each bitmask to the wrong renderer
     * parameter.
     */
    public MasonryTextInputFormContentLambda(MasonryTextInputRendererProperties rendererProperties,
                                             MasonryFormFieldProperties formFieldProperties,
                                             GenesisStatusMessageStyle statusMessageStyle, String label,
                                             FocusRequester focusRequester, Function0 onFocusChanged,
                                             Function1 onValueChange, Modifier modifier, int changedBits,
                                             int changedBits2) {
        this.rendererProperties = rendererProperties;
        this.formFieldProperties = formFieldProperties;
        this.statusMessageStyle = statusMessageStyle;
        this.label = label;
        this.focusRequester = focusRequester;
        this.onFocusChanged = onFocusChanged;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts assume a Composer first and an Integer second; any other argument types throw
        // ClassCastException before rendering starts.
        return MasonryFormTextInputRendererKt.renderGenesisTextInputFormField(this.rendererProperties,
                                                                              this.formFieldProperties,
                                                                              this.statusMessageStyle, this.label,
                                                                              this.focusRequester,
                                                                              this.onFocusChanged, this.onValueChange,
                                                                              this.modifier, this.changedBits,
                                                                              this.changedBits2, (Composer) composer,
                                                                              (Integer) changed);
    }
}
