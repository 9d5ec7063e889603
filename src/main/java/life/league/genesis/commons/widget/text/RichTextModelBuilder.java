/*
 * Declares the chained setter API for building a rich-text Epoxy model, where each call sets one
 * property and returns the same builder type so calls can be strung together. The properties cover
 * identity (the id overloads), layout (span size, margins, padding, gravity), HTML content in
 * three variants, styling (colors and text style), a link callback, a coroutine scope, and bind
 * and visibility hooks typed to RichTextModel_ and the RichText view.
 */
package life.league.genesis.commons.widget.text;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

@EpoxyBuildScope
public interface RichTextModelBuilder {
    RichTextModelBuilder lifecycleScope(@Nullable LifecycleCoroutineScope lifecycleScope);

    /**
     * The id overloads all set the model's Epoxy id, which Epoxy uses to match models between
     * diffs, so keys should stay stable and unique within one controller.
     */
    RichTextModelBuilder id(@Nullable CharSequence key, long id);

    RichTextModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    RichTextModelBuilder id(long id);

    RichTextModelBuilder id(long id, long id2);

    RichTextModelBuilder id(@Nullable CharSequence key);

    RichTextModelBuilder id(@Nullable Number... ids);

    RichTextModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    RichTextModelBuilder textGravity(@Nullable Integer textGravity);

    RichTextModelBuilder textFromHtml(@NonNull String textFromHtml);

    RichTextModelBuilder marginRes(@NonNull SpacingAttrRes marginRes);

    RichTextModelBuilder paddingRes(@NonNull SpacingAttrRes paddingRes);

    RichTextModelBuilder onLinkClickListener(@NonNull Function1<? super String, Unit> onLink);

    RichTextModelBuilder backgroundColor(@AttrRes int colorRes);

    RichTextModelBuilder textFromHtmlModeLegacy(@NonNull String textFromHtmlModeLegacy);

    RichTextModelBuilder textFromHtmlModeCompact(@NonNull String textFromHtmlModeCompact);

    RichTextModelBuilder spanColor(@AttrRes @Nullable Integer color);

    RichTextModelBuilder textStyle(int textStyle);

    /**
     * The listener setters take callbacks typed to both RichTextModel_ and RichText, so a callback
     * gets the model and its view when Epoxy binds, unbinds or reports visibility.
     */
    RichTextModelBuilder onBind(OnModelBoundListener<RichTextModel_, RichText> onModelBoundListener);

    RichTextModelBuilder onUnbind(OnModelUnboundListener<RichTextModel_, RichText> onModelUnboundListener);

    RichTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RichTextModel_, RichText> onModelVisibilityStateChangedListener
    );

    RichTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RichTextModel_, RichText> onModelVisibilityChangedListener);
}
