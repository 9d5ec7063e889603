package life.league.genesis.commons.widget.input;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.DropDown;
import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface to set attributes for a
 * <p>
 * The {@link DropDownInputRow DropDownInputRow}
 * via {@link DropDownInputRowModel_ DropDownInputRowModel_}
 */

@com.airbnb.epoxy.EpoxyBuildScope
public interface DropDownInputRowModelBuilder {

    /**
     * Sets the Epoxy model id as given. It must be unique within one controller build and stable
     * across builds. With a stable id, a new selected value or option list is diffed as a change
     * to the same drop-down row. A new id makes Epoxy remove the row and insert a fresh one. Set
     * the id and all other attributes before the model is added to the controller, since Epoxy
     * reports later changes as an error.
     */
    DropDownInputRowModelBuilder id(long id);

    /**
     * Hashes the two values into one 64-bit id. Argument order is significant: id(3, 7) and id(7,
     * 3) are different ids. Because the result is a hash, distinct pairs can in rare cases
     * collide.
     */
    DropDownInputRowModelBuilder id(long id, long secondId);

    /**
     * Hashes all the numbers, in argument order, into one id. Use it for composite keys longer
     * than two parts. The array parameter is marked nullable.
     */
    DropDownInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    /**
     * Derives a 64-bit id by hashing the text, so a stable string key can name the row. The hashed
     * id of "3" is not the id 3 set through id(long). Mixing the two styles for the same row
     * between builds therefore gives it a new identity.
     */
    DropDownInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    /**
     * Joins a text key and a number into one id, for example a question key plus the position of a
     * repeated drop-down. Either part changing produces a different model as far as diffing is
     * concerned.
     */
    DropDownInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
            long secondKey);

    /**
     * Combines the first key with all further keys, in order, into a single hashed id. Swapping
     * any two keys changes the id, so the drop-down row must pass them in a fixed order on each
     * build.
     */
    DropDownInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
            @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

    /**
     * Current label text of this Input Row.
     * This function invokes {@link DropDownInputRowModel_#captionText(CharSequence) captionText} after conversion.
     *
     * @param stringRes string resource id
     */
    DropDownInputRowModelBuilder captionText(@androidx.annotation.StringRes int stringRes);

    /**
     * Current label text of this Input Row.
     * This function invokes {@link DropDownInputRowModel_#captionText(CharSequence) captionText} after conversion.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DropDownInputRowModelBuilder captionText(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Get resolved current label text of this Input Row
     * This function invokes {@link DropDownInputRowModel_#captionText(CharSequence) captionText} after conversion.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */
    DropDownInputRowModelBuilder captionTextQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count, java.lang.Object... formatArgs);

    /**
     * Current text label text of this Input Row.
     *
     * @param captionText not null
     */
    DropDownInputRowModelBuilder captionText(@androidx.annotation.NonNull java.lang.CharSequence captionText);

    /**
     * Selected value text of this input row.
     * This function invokes {@link DropDownInputRowModel_#selectedValue(CharSequence) selectedValue} after conversion.
     *
     * @param stringRes string resource id
     */
    DropDownInputRowModelBuilder selectedValue(@androidx.annotation.StringRes int stringRes);

    /**
     * Selected value text of this input row.
     * This function invokes {@link DropDownInputRowModel_#selectedValue(CharSequence) selectedValue} after conversion.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DropDownInputRowModelBuilder selectedValue(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Get resolved selected value text of this input row
     * This function invokes {@link DropDownInputRowModel_#selectedValue(CharSequence) selectedValue} after conversion.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */

    DropDownInputRowModelBuilder selectedValueQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count, java.lang.Object... formatArgs);

    /**
     * Text value displayed for a selected entry in case of drop-down.
     * @param charSequence may be null
     */
    DropDownInputRowModelBuilder selectedValue(@androidx.annotation.Nullable java.lang.CharSequence charSequence);

    /**
     * Validation sof the field or missing user interactions with have resulted in invalid state.
     * This is a computed field. Should not be directly set, unless you want to override the internal behavior.
     *
     * @param invalid value of new state
     */
    DropDownInputRowModelBuilder isInvalid(boolean invalid);

    /**
     * Callback to provide new selection after user made a new choice.
     * The value and label changes happen internally, so this is only done if additional reaction is needed on the user level.
     */
    DropDownInputRowModelBuilder onSelectionChanged(
            @androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super life.league.genesis.commons.widget.DropDown.Option, kotlin.Unit> change);

    /**
     * Option list for this drop-down.
     *
     * @param options not null list of options to be rendered - this is a shorthand function for injecting data for DropDownView
     * @see DropDown
     */
    DropDownInputRowModelBuilder options(@androidx.annotation.NonNull life.league.genesis.commons.widget.input.DropDownInputRow.Options options);

    /**
     * Define text as a resource to display when no option is selected.
     * This function invokes {@link DropDownInputRowModel_#placeholderText(CharSequence) placeholderText} with conversion.
     *
     * @param stringRes string resource id
     */

    DropDownInputRowModelBuilder placeholderText(
            @androidx.annotation.StringRes int stringRes);

    /**
     * Define text as a resource to display when no option is selected.
     * This function invokes {@link DropDownInputRowModel_#placeholderText(CharSequence) placeholderText} with conversion.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DropDownInputRowModelBuilder placeholderText(
            @androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Define text to display when no option is selected.
     *
     * @param placeholderText not null
     */

    DropDownInputRowModelBuilder placeholderText(
            @androidx.annotation.NonNull java.lang.CharSequence placeholderText);

    /**
     * Get resolved text to display when no option is selected.
     * This function invokes {@link DropDownInputRowModel_#placeholderText(CharSequence) placeholderText} with conversion.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */
    DropDownInputRowModelBuilder placeholderTextQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count, java.lang.Object... formatArgs);

    /**
     * View used in ExpandView for listener - to enable additional information for the user when needed.
     * If the text is empty the view will be removed. To avoid this behavior, ensure the text values are properly set.
     *
     * @param stringRes string resource id
     */

    DropDownInputRowModelBuilder questionText(@androidx.annotation.StringRes int stringRes);

    /**
     * View used in ExpandView for listener - to enable additional information for the user when needed.
     * If the text is empty the view will be removed. To avoid this behavior, ensure the text values are properly set.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DropDownInputRowModelBuilder questionText(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * View used in ExpandView for listener - to enable additional information for the user when needed.
     * If the text is empty the view will be removed. To avoid this behavior, ensure the text values are properly set.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */
    DropDownInputRowModelBuilder questionTextQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count, java.lang.Object... formatArgs);
    /**
     * View used in ExpandView for listener - to enable additional information for the user when needed.
     * If the text is empty the view will be removed. To avoid this behavior, ensure the text values are properly set.
     *
     * @param questionText not null
     */
    DropDownInputRowModelBuilder questionText(@androidx.annotation.NonNull java.lang.CharSequence questionText);

    /**
     * Helper function to fast enabling help/tooltip on this row.
     * NOTE: if you provide your own {@link DropDownInputRowModel_#questionTextOnClick(OnModelClickListener) questionTextOnClick} callback,
     * visibility of the {@link DropDownInputRowModel_#showTooltipIcon(boolean) showTooltipIcon} will be ignored.
     * Onus of understanding whether tooltip icon is displayed / hidden will be on consumer.
     */
    DropDownInputRowModelBuilder questionTextOnClick(
            @androidx.annotation.Nullable View.OnClickListener listener);

    /**
    * View used in ExpandView for listener - to enable additional information for the user when needed.
    * If the text is empty the view will be removed. To avoid this behavior, ensure the text values are properly set.
    *
    * @param listener click listener for the question text, may be null
    */
    DropDownInputRowModelBuilder questionTextOnClick(@Nullable
            OnModelClickListener<DropDownInputRowModel_, DropDownInputRow> listener);

    /**
     * Help text for second section of this Input Row.
     * If not defined (literally set to null or empty string), the view is removed completely.
     *
     * @param stringRes string resource id
     */

    DropDownInputRowModelBuilder helpText(@androidx.annotation.StringRes int stringRes);

    /**
     * Help text for second section of this Input Row.
     * If not defined (literally set to null or empty string), the view is removed completely.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DropDownInputRowModelBuilder helpText(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Help text for second section of this Input Row.
     * If not defined (literally set to null or empty string), the view is removed completely.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */

    DropDownInputRowModelBuilder helpTextQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
            int count, java.lang.Object... formatArgs);
    /**
     * Help text for second section of this Input Row.
     * If not defined (literally set to null or empty string), the view is removed completely.
     *
     * @param helpText not null
     */
    DropDownInputRowModelBuilder helpText(@androidx.annotation.NonNull java.lang.CharSequence helpText);

    /**
     * Define text as a resource to display when user made invalid selection.
     *
     * @param stringRes string resource id
     */

    DropDownInputRowModelBuilder invalidText(
            @androidx.annotation.StringRes int stringRes);

    /**
     * Define text as a resource to display when user made invalid selection.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DropDownInputRowModelBuilder invalidText(
            @androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Define text to display when user made invalid selection.
     *
     * @param invalidText not null
     */

    DropDownInputRowModelBuilder invalidText(
            @androidx.annotation.NonNull java.lang.CharSequence invalidText);

    /**
     * Define text as a resource to display when user made invalid selection.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */
    DropDownInputRowModelBuilder invalidTextQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count, java.lang.Object... formatArgs);

    /**
     * Styling attribute for easier margins support.
     *
     * @param margin margin style definition
     */
    DropDownInputRowModelBuilder marginRes(@androidx.annotation.NonNull
            SpacingAttrRes margin);

    /**
     * This is a styling attribute to distinguish the tooltip view indicator.
     */
    DropDownInputRowModelBuilder showTooltipIcon(boolean show);

    /**
     * A modifier to enable custom clickable behaviour
     */
    DropDownInputRowModelBuilder dropDownClickable(boolean clickable);

    /**
     * Add a {@link OnModelBoundListener OnModelBoundListener} that will be called when the model is bound.
     */
    DropDownInputRowModelBuilder onBind(OnModelBoundListener<DropDownInputRowModel_, DropDownInputRow> onModelBoundListener);

    /**
     * Add a {@link OnModelUnboundListener OnModelUnboundListener} that will be called when the model is unbound.
     */
    DropDownInputRowModelBuilder onUnbind(OnModelUnboundListener<DropDownInputRowModel_, DropDownInputRow> onModelUnboundListener);

    /**
     * Add a {@link OnModelVisibilityStateChangedListener OnModelVisibilityStateChangedListener} that will be called when
     * the model's visibility state changes.
     */
    DropDownInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DropDownInputRowModel_, DropDownInputRow> onModelVisibilityStateChangedListener);

    /**
     * Add a {@link OnModelVisibilityChangedListener OnModelVisibilityChangedListener} that will be called when
     * the model's visibility state changes.
     */
    DropDownInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DropDownInputRowModel_, DropDownInputRow> onModelVisibilityChangedListener);

    /**
     * Allows configuring the span size of this model if it is spanned as a grid item.
     *
     * @param spanSizeCallback A callback to compute the span size based on the total span count of the grid.
     */
    DropDownInputRowModelBuilder spanSizeOverride(@androidx.annotation.Nullable
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
