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
 * The {@link DropDownSectionedInputRow DropDownSectionedInputRow}
 * via {@link DropDownSectionedInputRowModel_ DropDownSectionedInputRowModel_}
 */

@com.airbnb.epoxy.EpoxyBuildScope
public interface DropDownSectionedInputRowModelBuilder {

    /**
     * Sets the model id directly. It must be unique within a controller build and kept stable
     * across builds, so that a new label or item list updates this row instead of replacing it.
     * Attributes must be set before the model is added to the controller.
     */
    DropDownSectionedInputRowModelBuilder id(long id);

    /**
     * Hashes the two values, in order, into one id. Swapping them gives a different id, and
     * distinct pairs may rarely collide.
     */
    DropDownSectionedInputRowModelBuilder id(long id, long secondId);

    DropDownSectionedInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.Number... ids);

    DropDownSectionedInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key);

    /**
     * Combines a text key with a number. A change to either part gives the row a new identity when
     * Epoxy diffs.
     */
    DropDownSectionedInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
            long secondKey);

    /**
     * Hashes the first key and all further keys, in order, into one id. Reordering them changes
     * the id.
     */
    DropDownSectionedInputRowModelBuilder id(@androidx.annotation.Nullable java.lang.CharSequence key,
            @androidx.annotation.Nullable java.lang.CharSequence... otherKeys);

    /**
     * Text value displayed for current selection.
     */
    DropDownSectionedInputRowModelBuilder label(@androidx.annotation.NonNull java.lang.String label);

    /**
     * Option list for this drop-down.
     *
     * @param items not null list of items to be rendered
     */
    DropDownSectionedInputRowModelBuilder items(@androidx.annotation.NonNull java.util.List<? extends life.league.genesis.commons.compose.component.input.DropdownItem> items);

    /**
     * Callback to provide new selection after user made a new choice.
     * The value and label changes happen internally, so this is only done if additional reaction is needed on the user level.
     */
    DropDownSectionedInputRowModelBuilder onSelectionChanged(
            @androidx.annotation.Nullable kotlin.jvm.functions.Function1<? super life.league.genesis.commons.compose.component.input.DropdownItem, kotlin.Unit> change);

    /**
     * Styling attribute for easier margins support.
     *
     * @param margin margin style definition
     */
    DropDownSectionedInputRowModelBuilder marginRes(@androidx.annotation.NonNull
            SpacingAttrRes margin);

    /**
     * Add a {@link OnModelBoundListener OnModelBoundListener} that will be called when the model is bound.
     */
    DropDownSectionedInputRowModelBuilder onBind(OnModelBoundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelBoundListener);

    /**
     * Add a {@link OnModelUnboundListener OnModelUnboundListener} that will be called when the model is unbound.
     */
    DropDownSectionedInputRowModelBuilder onUnbind(OnModelUnboundListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelUnboundListener);

    /**
     * Add a {@link OnModelVisibilityStateChangedListener OnModelVisibilityStateChangedListener} that will be called when
     * the model's visibility state changes.
     */
    DropDownSectionedInputRowModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelVisibilityStateChangedListener);

    /**
     * Add a {@link OnModelVisibilityChangedListener OnModelVisibilityChangedListener} that will be called when
     * the model's visibility state changes.
     */
    DropDownSectionedInputRowModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DropDownSectionedInputRowModel_, DropDownSectionedInputRow> onModelVisibilityChangedListener);

    /**
     * Allows configuring the span size of this model if it is spanned as a grid item.
     *
     * @param spanSizeCallback A callback to compute the span size based on the total span count of the grid.
     */
    DropDownSectionedInputRowModelBuilder spanSizeOverride(@androidx.annotation.Nullable
            EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
