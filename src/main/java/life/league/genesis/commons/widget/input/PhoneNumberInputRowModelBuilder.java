/*
 * Declares the chained setters an Epoxy controller uses to configure a phone number input row. The
 * listener types tie each callback to PhoneNumberInputRowModel_ and the PhoneNumberInputRow view.
 * Every method returns the builder, so calls chain in any order inside a Kotlin build lambda.
 * @EpoxyBuildScope marks that lambda as a DSL scope, so outer builders are not reachable by
 * accident. Each text property takes one of four forms: a literal CharSequence, a string resource,
 * a resource with format arguments, or a plurals resource with a quantity.
 */
package life.league.genesis.commons.widget.input;

import android.view.View;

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

@EpoxyBuildScope
public interface PhoneNumberInputRowModelBuilder {

    /**
     * Epoxy reduces every id overload to one long that identifies the model during diffing, so
     * each row in a controller needs a distinct id. The overloads differ only in what is combined
     * into that long.
     */
    PhoneNumberInputRowModelBuilder id(long id);

    PhoneNumberInputRowModelBuilder id(long id1, long id2);

    PhoneNumberInputRowModelBuilder id(@Nullable CharSequence key);

    PhoneNumberInputRowModelBuilder id(@Nullable CharSequence key, long id);

    PhoneNumberInputRowModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

    PhoneNumberInputRowModelBuilder id(@Nullable Number... other);

    /**
     * Bind and unbind callbacks receive both the model and the PhoneNumberInputRow view, so
     * callers can read or adjust the view around each binding.
     */
    PhoneNumberInputRowModelBuilder onBind(
            OnModelBoundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onBind);

    PhoneNumberInputRowModelBuilder onUnbind(
            OnModelUnboundListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onUnbind);

    PhoneNumberInputRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow>
                    onVisibilityStateChanged);

    PhoneNumberInputRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<PhoneNumberInputRowModel_, PhoneNumberInputRow>
                    onVisibilityChanged);

    PhoneNumberInputRowModelBuilder captionText(@NonNull CharSequence captionText);

    PhoneNumberInputRowModelBuilder captionText(@StringRes int captionTextRes);

    PhoneNumberInputRowModelBuilder captionText(@StringRes int captionTextRes,
            Object... formatArgs);

    /**
     * The quantity picks the plural form and formatArgs fill its placeholders. For example,
     * quantity 1 and quantity 5 can resolve to different strings from the same pluralsRes.
     */
    PhoneNumberInputRowModelBuilder captionTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
            Object... formatArgs);

    PhoneNumberInputRowModelBuilder phoneNumber(@NonNull CharSequence phoneNumber);

    PhoneNumberInputRowModelBuilder phoneNumber(@StringRes int phoneNumberRes);

    PhoneNumberInputRowModelBuilder phoneNumber(@StringRes int phoneNumberRes, Object... formatArgs);

    PhoneNumberInputRowModelBuilder phoneNumberQuantityRes(@PluralsRes int pluralsRes, int quantity,
            Object... formatArgs);

    /**
     * The country code is a plain int with no resource lookup, unlike the text properties around
     * it.
     */
    PhoneNumberInputRowModelBuilder countryCode(int countryCode);

    PhoneNumberInputRowModelBuilder helpText(@NonNull CharSequence helpText);

    PhoneNumberInputRowModelBuilder helpText(@StringRes int helpTextRes);

    PhoneNumberInputRowModelBuilder helpText(@StringRes int helpTextRes, Object... formatArgs);

    PhoneNumberInputRowModelBuilder helpTextQuantityRes(@PluralsRes int pluralsRes, int quantity,
            Object... formatArgs);

    /**
     * When this callback is null, the span size comes from the model's own getSpanSize.
     */
    PhoneNumberInputRowModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    PhoneNumberInputRowModelBuilder placeholderText(@NonNull CharSequence placeholderText);

    PhoneNumberInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes);

    PhoneNumberInputRowModelBuilder placeholderText(@StringRes int placeholderTextRes,
            Object... formatArgs);

    PhoneNumberInputRowModelBuilder placeholderTextQuantityRes(@PluralsRes int pluralsRes,
            int quantity, Object... formatArgs);

    /**
     * There are two click setters. The plain View.OnClickListener receives only the clicked view,
     * while the OnModelClickListener form also receives the bound model and its adapter position.
     */
    PhoneNumberInputRowModelBuilder onClickListener(@Nullable View.OnClickListener onClickListener);

    PhoneNumberInputRowModelBuilder onClickListener(
            @Nullable OnModelClickListener<PhoneNumberInputRowModel_, PhoneNumberInputRow> onClickListener);
}
