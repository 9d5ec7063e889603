package life.league.genesis.commons.widget.input;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * A builder interface to set attributes for a
 * <p>
 * The {@link DateInputRow DateInputRow}
 * via {@link DateInputRowModel_ DateInputRowModel_}
 */

@com.airbnb.epoxy.EpoxyBuildScope
public interface DateInputRowModelBuilder {

    /**
     * Sets the Epoxy model id directly. The id must be unique among the models built in one
     * controller pass. It must also stay the same across rebuilds for the same date row. Epoxy
     * matches models by id when diffing, so a new id for the same row is handled as a removal plus
     * an insertion rather than an update. Call this, like every setter here, before the model is
     * added to the controller, because Epoxy treats a change to an added model as an error.
     */
    DateInputRowModelBuilder id(long id);

    /**
     * Hashes both values into one 64-bit id, so a pair such as a section number and a row number
     * can act as a composite key. The order of the two values matters: id(1, 2) and id(2, 1) name
     * different models. The result is a hash rather than a packing of both values, so two distinct
     * pairs can collide, though rarely.
     */
    DateInputRowModelBuilder id(long id, long secondId);

    /**
     * Folds every number into one hashed id, in argument order. Use it for keys with more than two
     * numeric parts. The array itself is marked nullable.
     */
    DateInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    /**
     * Hashes the text into a 64-bit id, so a readable key such as a field name can identify the
     * row. A text key and a numeric id are not interchangeable: id("5") and id(5) name different
     * models. Keep one style for a given row across rebuilds.
     */
    DateInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    /**
     * Combines a text key with a number, for example a field name plus an index when several date
     * rows share that name. A change to either part yields a new id, so the number must stay tied
     * to the same row between builds.
     */
    DateInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
            long secondKey);

    /**
     * Folds the first key and every further key, in argument order, into one hashed id. Reordering
     * the keys produces a different id, so the same row must pass them in the same order on every
     * build.
     */
    DateInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
            @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

    /**
     * Current date label text of this Date Input Row.
     * This function invokes {@link DateInputRowModel_#captionText(CharSequence) captionText} after conversion.
     *
     * @param stringRes string resource id
     */
    DateInputRowModelBuilder captionText(@androidx.annotation.StringRes int stringRes);

    /**
     * Current date label text of this Date Input Row.
     * This function invokes {@link DateInputRowModel_#captionText(CharSequence) captionText} after conversion.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder captionText(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Get resolved current date label text of this Date Input Row
     * This function invokes {@link DateInputRowModel_#captionText(CharSequence) captionText} after conversion.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */
    DateInputRowModelBuilder captionTextQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
            int count, java.lang.Object... formatArgs);

    /**
     * Current date label text of this Date Input Row.
     *
     * @param captionText not null
     */
    DateInputRowModelBuilder captionText(@androidx.annotation.NonNull java.lang.CharSequence captionText);

    /**
     * Validation sof the date field or missing user interactions with have resulted in invalid state.
     * This is a computed field. Should not be directly set, unless you want to override the internal behavior.
     *
     * @param invalid value of new state
     */
    DateInputRowModelBuilder isInvalid(boolean invalid);

    /**
     * Minimum allowed date limit for date picker.
     * This will be used as preselection and restriction for date age.
     */
    DateInputRowModelBuilder minDate(@androidx.annotation.Nullable java.util.Date minDate);

    /**
     * Maximum allowed date limit for date picker.
     * This will be used as preselection and restriction for date age.
     */
    DateInputRowModelBuilder maxDate(@androidx.annotation.Nullable java.util.Date maxDate);

    /**
     * Current selected date for this Date Input Row.
     * Using the date obtained here provides convenience for binding the Date Input Row value against View Model (Repository or Data Model Layer).
     *
     * @param date date in milliseconds
     */
    DateInputRowModelBuilder date(long date);

    /**
     * Current selected date for this Date Input Row.
     * Using the date obtained here provides convenience for binding the Date Input Row value against View Model (Repository or Data Model Layer).
     *
     * @param date may be null
     */
    DateInputRowModelBuilder date(@androidx.annotation.Nullable java.util.Date date);

    /**
     * Default selectedDate for this widget.
     * Warning: Make sure it's between min and max date - otherwise it will not work!
     */
    DateInputRowModelBuilder defaultDate(@androidx.annotation.NonNull java.util.Date selectedDate);

    /**
     * Default selectedDate (in milliseconds) for this widget.
     * Warning: Make sure it's between min and max date - otherwise it will not work!
     */
    DateInputRowModelBuilder defaultDate(long selectedDate);

    /**
     * Provide a callback for obtaining selected date after a successful date selection in an implicitly provided date picker.
     *
     * @param onDateChangedListener receives the new date
     */
    DateInputRowModelBuilder onDateChangedListener(
            @androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super java.util.Date, kotlin.Unit> onDateChangedListener);

    /**
     * Provide custom title message for displaying in date picker. This is used only when validation of the date field has failed.
     *
     * @param stringRes string resource id
     */
    DateInputRowModelBuilder invalidText(@androidx.annotation.StringRes int stringRes);

    /**
     * Provide custom title message for displaying in date picker. This is used only when validation of the date field has failed.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */
    DateInputRowModelBuilder invalidText(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Provide custom title message for displaying in date picker. This is used only when validation of the date field has failed.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */
    DateInputRowModelBuilder invalidTextQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count,
            java.lang.Object... formatArgs);

    /**
     * Provide custom title message for displaying in date picker. This is used only when validation of the date field has failed.
     *
     * @param invalidText not null
     */
    DateInputRowModelBuilder invalidText(@androidx.annotation.NonNull java.lang.CharSequence invalidText);

    /**
     * Custom title during fake input field label.
     *
     * @param stringRes string resource id
     */

    DateInputRowModelBuilder placeholderText(
            @androidx.annotation.StringRes int stringRes);

    /**
     * Custom title during fake input field label.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder placeholderText(
            @androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Custom title during fake input field label.
     *
     * @param placeholderText not null
     */

    DateInputRowModelBuilder placeholderText(
            @androidx.annotation.NonNull java.lang.CharSequence placeholderText);

    /**
     * Custom title during fake input field label.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder placeholderTextQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count,
            java.lang.Object... formatArgs);
    /**
     * Get resolved a label text for the datePicker.
     * Could be used i.e. for defining Date interval being selected
     *
     * @param stringRes string resource id
     */

    DateInputRowModelBuilder datePickerTitle(@androidx.annotation.StringRes int stringRes);

    /**
     * Get resolved a label text for the datePicker.
     * Could be used i.e. for defining Date interval being selected
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder datePickerTitle(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Get resolved a label text for the datePicker.
     * Could be used i.e. for defining Date interval being selected
     *
     * @param charSequence the title text
     */

    DateInputRowModelBuilder datePickerTitle(@androidx.annotation.Nullable java.lang.CharSequence charSequence);

    /**
     * Get resolved a label text for the datePicker.
     * Could be used i.e. for defining Date interval being selected
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder datePickerTitleQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count,
            java.lang.Object... formatArgs);
    /**
     * Get resolved a text message to use in datePicker widget.
     * Could be used i.e. for defining the information reason for providing the date.
     *
     * @param stringRes string resource id
     */

    DateInputRowModelBuilder datePickerMessage(@androidx.annotation.StringRes int stringRes);

    /**
     * Get resolved a text message to use in datePicker widget.
     * Could be used i.e. for defining the information reason for providing the date.
     *
     * @param stringRes stringRes
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder datePickerMessage(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Get resolved a text message to use in datePicker widget.
     * Could be used i.e. for defining the information reason for providing the date.
     *
     * @param text the text message to use
     */
    DateInputRowModelBuilder datePickerMessage(@androidx.annotation.Nullable java.lang.CharSequence text);

    /**
     * Get resolved a text message to use in datePicker widget.
     * Could be used i.e. for defining the information reason for providing the date.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder datePickerMessageQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count,
            java.lang.Object... formatArgs);
    /**
     * Help text for second section of this Input Row.
     * If not defined (literally set to null or empty string), the view is removed completely.
     *
     * @param stringRes string resource id
     */

    DateInputRowModelBuilder helpText(@androidx.annotation.StringRes int stringRes);

    /**
     * Help text for second section of this Input Row.
     * If not defined (literally set to null or empty string), the view is removed completely.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder helpText(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Help text for second section of this Input Row.
     * If not defined (literally set to null or empty string), the view is removed completely.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder helpTextQuantityRes(@androidx.annotation.PluralsRes int pluralRes,
            int count, java.lang.Object... formatArgs);
    /**
     * Help text for second section of this Input Row.
     * If not defined (literally set to null or empty string), the view is removed completely.
     *
     * @param helpText not null
     */
    DateInputRowModelBuilder helpText(@androidx.annotation.NonNull java.lang.CharSequence helpText);

    /**
     * Accessibility text for the View.
     * In case the Accessibility label cannot be inferred from View's hierarchy, this is handy to set a custom text.
     *
     * @param stringRes string resource id
     */

    DateInputRowModelBuilder accessibilityText(@androidx.annotation.StringRes int stringRes);

    /**
     * Accessibility text for the View.
     * In case the Accessibility label cannot be inferred from View's hierarchy, this is handy to set a custom text.
     *
     * @param stringRes string resource id
     * @param formatArgs arguments to resolve the string resource with
     */

    DateInputRowModelBuilder accessibilityText(@androidx.annotation.StringRes int stringRes,
            java.lang.Object... formatArgs);

    /**
     * Accessibility text for the View.
     * In case the Accessibility label cannot be inferred from View's hierarchy, this is handy to set a custom text.
     *
     * @param pluralRes string resource id
     * @param count count to resolve the plural string resource with
     * @param formatArgs arguments to resolve the string resource with
     */
    DateInputRowModelBuilder accessibilityTextQuantityRes(
            @androidx.annotation.PluralsRes int pluralRes, int count,
            java.lang.Object... formatArgs);
    /**
     * Accessibility text for the View.
     * In case the Accessibility label cannot be inferred from View's hierarchy, this is handy to set a custom text.
     *
     * @param accessibilityText not null
     */
    DateInputRowModelBuilder accessibilityText(@androidx.annotation.NonNull java.lang.CharSequence accessibilityText);

    /**
     * Styling attribute for easier margins support.
     *
     * @param margin margin style definition
     */
    DateInputRowModelBuilder marginRes(@androidx.annotation.NonNull
            SpacingAttrRes margin);

    /**
     * Add a {@link OnModelBoundListener OnModelBoundListener} that will be called when the model is bound.
     */
    DateInputRowModelBuilder onBind(OnModelBoundListener<DateInputRowModel_, DateInputRow> onModelBoundListener);

    /**
     * Add a {@link OnModelUnboundListener OnModelUnboundListener} that will be called when the model is unbound.
     */
    DateInputRowModelBuilder onUnbind(OnModelUnboundListener<DateInputRowModel_, DateInputRow> onModelUnboundListener);

    /**
     * Add a {@link OnModelVisibilityStateChangedListener OnModelVisibilityStateChangedListener} that will be called when
     * the model's visibility state changes.
     */
    DateInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityStateChangedListener);

    /**
     * Add a {@link OnModelVisibilityChangedListener OnModelVisibilityChangedListener} that will be called when
     * the model's visibility state changes.
     */
    DateInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DateInputRowModel_, DateInputRow> onModelVisibilityChangedListener);

    /**
     * Allows configuring the span size of this model if it is spanned as a grid item.
     *
     * @param spanSizeCallback A callback to compute the span size based on the total span count of the grid.
     */
    DateInputRowModelBuilder spanSizeOverride(@androidx.annotation.Nullable
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
