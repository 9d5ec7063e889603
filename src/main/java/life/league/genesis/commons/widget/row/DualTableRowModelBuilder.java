/*
 * Declares the chainable setters used to configure a two-column table row model before it is added
 * to an Epoxy controller, and every method returns the same builder type so calls can be strung
 * together. Identity comes from one of the id overloads, and view lifecycle hooks attach through
 * the listener setters. The remaining setters fill the row's left and right text, colours,
 * divider, text appearance, margin and accessibility description. Each text can be given directly,
 * as a string resource with optional format arguments, or as a plural resource picked by quantity.
 * @EpoxyBuildScope limits the Kotlin builder lambda's scope so an inner builder cannot reach this
 * one's setters by accident.
 */
package life.league.genesis.commons.widget.row;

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

import life.league.genesis.commons.widget.model.SpacingAttrRes;

@EpoxyBuildScope
public interface DualTableRowModelBuilder {
    /**
     * Epoxy matches this row across list rebuilds by its id, so the id must be unique within a
     * controller and stay the same between builds of the same row.
     */
    DualTableRowModelBuilder id(long id);

    DualTableRowModelBuilder id(long id1, long id2);

    DualTableRowModelBuilder id(@Nullable CharSequence key);

    DualTableRowModelBuilder id(@Nullable CharSequence key, long id);

    DualTableRowModelBuilder id(@Nullable CharSequence key,
            @Nullable CharSequence... otherKeys);

    DualTableRowModelBuilder id(@Nullable Number... ids);

    DualTableRowModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DualTableRowModel_, DualTableRow> listener);

    DualTableRowModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DualTableRowModel_, DualTableRow> listener);

    DualTableRowModelBuilder onUnbind(
            OnModelUnboundListener<DualTableRowModel_, DualTableRow> listener);

    DualTableRowModelBuilder onBind(
            OnModelBoundListener<DualTableRowModel_, DualTableRow> listener);

    /**
     * The model-aware listener is handed the model, the bound view, the clicked view and the
     * adapter position, so one listener can serve many rows.
     */
    DualTableRowModelBuilder onClick(
            @Nullable OnModelClickListener<DualTableRowModel_, DualTableRow> listener);

    DualTableRowModelBuilder onClick(@Nullable View.OnClickListener listener);

    DualTableRowModelBuilder leftText(@NonNull CharSequence leftText);

    /**
     * The quantity picks the plural form and the format arguments fill its placeholders; for
     * example, quantity 3 with argument 3 selects the "other" form in English and inserts 3.
     */
    DualTableRowModelBuilder leftTextQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    DualTableRowModelBuilder leftText(@StringRes int leftTextRes, Object ...formatArgs);

    DualTableRowModelBuilder leftText(@StringRes int leftTextRes);

    DualTableRowModelBuilder rowBackgroundColor(int rowBackgroundColor);

    DualTableRowModelBuilder accessibilityDescription(
        @NonNull CharSequence accessibilityDescription);

    DualTableRowModelBuilder accessibilityDescriptionQuantityRes(@PluralsRes int pluralRes,
        int quantity,
        Object... formatArgs);

    DualTableRowModelBuilder accessibilityDescription(@StringRes int accessibilityDescription,
        Object ...formatArgs);

    DualTableRowModelBuilder accessibilityDescription(@StringRes int accessibilityDescription);

    DualTableRowModelBuilder leftTextColor(int leftTextColor);

    DualTableRowModelBuilder rightTextColor(int rightTextColor);

    DualTableRowModelBuilder rightText(@NonNull CharSequence rightText);

    DualTableRowModelBuilder rightTextQuantityRes(@PluralsRes int pluralRes, int quantity,
            Object... formatArgs);

    DualTableRowModelBuilder showDivider(boolean showDivider);

    DualTableRowModelBuilder rightText(@StringRes int rightTextRes, Object ...formatArgs);

    DualTableRowModelBuilder rightText(@StringRes int rightTextRes);

    DualTableRowModelBuilder textAppearanceFromAttr(@AttrRes int textAppearanceFromAttr);

    DualTableRowModelBuilder marginRes(@NonNull SpacingAttrRes spacingRes);

    /**
     * Passing null removes any override, so the model's default span size applies in a grid
     * layout.
     */
    DualTableRowModelBuilder spanSizeOverride(
            @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
