/*
 * Declares the chained setters that configure an AgentTypingModel_: its identity through the id
 * overloads, the message as a literal, a string resource, a formatted resource or a plurals
 * resource, listeners for binding and visibility, and a span-size callback. Each setter returns
 * the builder so calls can be chained, and AgentTypingModel_ implements every method declared
 * here.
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
 * A builder for creating {@link AgentTypingModel_} models.
 */
@EpoxyBuildScope
public interface AgentTypingModelBuilder {

    /**
     * Combines a string key with a number into one model id, the identity Epoxy uses to match this
     * row between builds.
     */
    AgentTypingModelBuilder id(@Nullable CharSequence key, long firstSubsequentId);

    AgentTypingModelBuilder id(@Nullable CharSequence id, @Nullable CharSequence... idSuffixes);

    AgentTypingModelBuilder id(@Nullable CharSequence id);

    AgentTypingModelBuilder id(long id, long idSuffix);

    AgentTypingModelBuilder id(@Nullable Number... ids);

    AgentTypingModelBuilder id(long id);

    AgentTypingModelBuilder message(@NonNull CharSequence message);

    AgentTypingModelBuilder message(@StringRes int messageRes);

    /**
     * The resource is formatted with messageArgs only when the text is resolved against a Context
     * at bind time.
     */
    AgentTypingModelBuilder message(@StringRes int messageRes, Object... messageArgs);

    AgentTypingModelBuilder messageQuantityRes(@PluralsRes int messageRes, int quantity, Object... args);

    AgentTypingModelBuilder onBind(OnModelBoundListener<AgentTypingModel_, AgentTyping> listener);

    AgentTypingModelBuilder onUnbind(OnModelUnboundListener<AgentTypingModel_, AgentTyping> listener);

    AgentTypingModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AgentTypingModel_, AgentTyping> listener);

    AgentTypingModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AgentTypingModel_, AgentTyping> listener);

    AgentTypingModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
