/*
 * Declares the chained setters for configuring a text input row bound to the TextInputRow view,
 * with listeners typed to TextInputRowModel_. Every setter returns the builder, so calls chain
 * inside an @EpoxyBuildScope lambda. Accessibility, caption, value, help, placeholder and invalid
 * text each come in literal, string resource, formatted resource and plurals forms. The flags,
 * margin, input type and caption colour take a single form each. Both click callbacks accept
 * either listener type.
 */
package life.league.genesis.commons.widget.input;

import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

@EpoxyBuildScope
public interface TextInputRowModelBuilder {

    /**
     * Every id overload is reduced to one long used for diffing, so rows within one controller
     * need distinct ids.
     */
    TextInputRowModelBuilder id(long id);

    TextInputRowModelBuilder id(long id1, long id2);

    TextInputRowModelBuilder id(@Nullable CharSequence key);

    TextInputRowModelBuilder id(@Nullable CharSequence key, long id);

    TextInputRowModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    TextInputRowModelBuilder id(@Nullable Number... other);

    /**
     * Listener generics name TextInputRowModel_ and TextInputRow, so callbacks receive the
     * concrete model and view without casting.
     */
    TextInputRowModelBuilder onBind(
            OnModelBoundListener<TextInputRowModel_, TextInputRow> onBind);

    TextInputRowModelBuilder onUnbind(
            OnModelUnboundListener<TextInputRowModel_, TextInputRow> onUnbind);

    TextInputRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TextInputRowModel_, TextInputRow>
                    onVisibilityStateChanged);

    TextInputRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<TextInputRowModel_, TextInputRow>
                    onVisibilityChanged);

    TextInputRowModelBuilder accessibilityText(@NonNull CharSequence accessibilityText);

    TextInputRowModelBuilder accessibilityText(@StringRes int accessibilityTextRes);

    TextInputRowModelBuilder accessibilityText(@StringRes int accessibilityTextRes,
            Object... formatArgs);

    TextInputRowModelBuilder accessibilityTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
            Object... formatArgs);

    TextInputRowModelBuilder captionText(@NonNull CharSequence captionText);

    TextInputRowModelBuilder captionText(@StringRes int captionTextRes);

    TextInputRowModelBuilder captionText(@StringRes int captionTextRes, Object... formatArgs);

    /**
     * The quantity selects the plural form and formatArgs fill it. For example, quantity 1 and
     * quantity 3 can yield different strings from one pluralsRes.
     */
    TextInputRowModelBuilder captionTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
            Object... formatArgs);

    TextInputRowModelBuilder textValue(@NonNull CharSequence textValue);

    TextInputRowModelBuilder textValue(@StringRes int textValueRes);

    TextInputRowModelBuilder textValue(@StringRes int textValueRes, Object... formatArgs);

    TextInputRowModelBuilder textValueQuantityRes(@PluralsRes int pluralsRes, int quantity,
            Object... formatArgs);

    TextInputRowModelBuilder helpText(@NonNull CharSequence helpText);

    TextInputRowModelBuilder helpText(@StringRes int helpTextRes);

    TextInputRowModelBuilder helpText(@StringRes int helpTextRes, Object... formatArgs);

    TextInputRowModelBuilder helpTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
            Object... formatArgs);

    /**
     * A null callback leaves the span size to the model's own getSpanSize.
     */
    TextInputRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TextInputRowModelBuilder placeholderText(@NonNull CharSequence placeholderText);

    TextInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes);

    TextInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes,
            Object... formatArgs);

    TextInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
            Object... formatArgs);

    TextInputRowModelBuilder isPassword(boolean isPassword);

    TextInputRowModelBuilder tooltipIcon(boolean showTooltipIcon);

    TextInputRowModelBuilder textEnabled(boolean textEnabled);

    /**
     * marginRes takes a SpacingAttrRes rather than a raw dimension and is marked non-null.
     */
    TextInputRowModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    /**
     * onClick and onClickTooltip each have two forms. This form is an OnModelClickListener that
     * also gets the model and position. The View.OnClickListener overloads are declared at the end
     * of the interface. Both forms are marked nullable.
     */
    TextInputRowModelBuilder onClick(@Nullable OnModelClickListener<TextInputRowModel_, TextInputRow> onClick);

    TextInputRowModelBuilder onClickTooltip(@Nullable OnModelClickListener<TextInputRowModel_, TextInputRow> onClickTooltip);

    /**
     * onTextChanged takes a Kotlin function of the text as a String. Because its return type is
     * Unit, Java lambdas passed here must return Unit.INSTANCE.
     */
    TextInputRowModelBuilder onTextChanged(@Nullable Function1<? super String, Unit> onTextChanged);

    /**
     * inputType is a raw int with no annotation, so nothing at compile time restricts which values
     * are passed.
     */
    TextInputRowModelBuilder inputType(int inputType);

    /**
     * captionTextColor is a boxed Integer holding an attribute resource id, so null is a valid
     * value distinct from any attribute.
     */
    TextInputRowModelBuilder captionTextColor(@AttrRes @Nullable Integer captionTextColorAttr);

    /**
     * isInvalid is a separate flag from the invalidText setters below. This interface sets the two
     * independently.
     */
    TextInputRowModelBuilder isInvalid(boolean isInvalid);

    TextInputRowModelBuilder invalidText(@StringRes int invalidTextRes);

    TextInputRowModelBuilder invalidText(@StringRes int invalidTextRes, Object... formatArgs);

    TextInputRowModelBuilder invalidTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
            Object... formatArgs);

    TextInputRowModelBuilder invalidText(@NonNull CharSequence invalidText);

    TextInputRowModelBuilder onClick(@Nullable View.OnClickListener onClick);

    TextInputRowModelBuilder onClickTooltip(@Nullable View.OnClickListener onClickTooltip);
}
