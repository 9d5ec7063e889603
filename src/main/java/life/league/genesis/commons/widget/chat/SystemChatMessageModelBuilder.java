/*
 * Declares the chained setters that configure a SystemChatMessageModel_: the id overloads that set
 * its identity, the message as a literal, a string resource, a formatted resource or a plurals
 * resource, listeners for binding, unbinding and visibility, and a span-size callback. Each method
 * returns the builder, so calls can be chained in one expression.
 */
package life.league.genesis.commons.widget.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder for creating {@link SystemChatMessageModel_} models.
 */
@EpoxyBuildScope
public interface SystemChatMessageModelBuilder {

    /**
     * Joins a string key and a number into a single id, letting rows that share a key prefix stay
     * distinct between builds.
     */
    SystemChatMessageModelBuilder id(@Nullable CharSequence key, long firstSubsequentId);

    SystemChatMessageModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    SystemChatMessageModelBuilder id(@Nullable CharSequence id);

    SystemChatMessageModelBuilder id(long id, long idSuffix);

    SystemChatMessageModelBuilder id(@Nullable Number... ids);

    SystemChatMessageModelBuilder id(long id);

    SystemChatMessageModelBuilder message(@NonNull CharSequence message);

    SystemChatMessageModelBuilder message(@StringRes int messageRes);

    SystemChatMessageModelBuilder message(@StringRes int messageRes, Object... messageArgs);

    /**
     * The plural wording is picked from quantity and then formatted with args, e.g. quantity 1 and
     * quantity 4 can select different strings.
     */
    SystemChatMessageModelBuilder messageQuantityRes(@PluralsRes int messageRes,
        int quantity, Object... args);

    /**
     * Listeners are typed to SystemChatMessageModel_ and SystemChatMessage, so callbacks receive
     * the concrete model and view without casting.
     */
    SystemChatMessageModelBuilder onBind(OnModelBoundListener<SystemChatMessageModel_, SystemChatMessage> listener);

    SystemChatMessageModelBuilder onUnbind(OnModelUnboundListener<SystemChatMessageModel_, SystemChatMessage> listener);

    SystemChatMessageModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SystemChatMessageModel_, SystemChatMessage> listener);

    SystemChatMessageModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SystemChatMessageModel_, SystemChatMessage> listener);

    SystemChatMessageModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
