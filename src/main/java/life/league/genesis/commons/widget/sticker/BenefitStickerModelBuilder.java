/*
 * Chained setter contract for building a BenefitStickerModel_, which implements it. Each call sets
 * one attribute and returns the builder, so ids, texts, status, listeners and a span override can
 * all be set in one expression before the model is added to a controller.
 */
package life.league.genesis.commons.widget.sticker;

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
 * A builder interface to generate {@link BenefitStickerModel_} instances.
 */
@EpoxyBuildScope
public interface BenefitStickerModelBuilder {

  /**
   * The id overloads give the model its identity. BenefitStickerModel_ passes each one to the
   * matching EpoxyModel.id overload, which accepts numbers, text keys or a mix of both.
   */
  BenefitStickerModelBuilder id(long id);

  BenefitStickerModelBuilder id(long id1, long id2);

  BenefitStickerModelBuilder id(@Nullable CharSequence key);

  BenefitStickerModelBuilder id(@Nullable CharSequence key1, long id2);

  BenefitStickerModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2);

  BenefitStickerModelBuilder id(@Nullable Number... ids);

  /**
   * Each text attribute takes one of three forms: a literal CharSequence, a string resource
   * (optionally with format args), or a plurals resource chosen by quantity. In the
   * implementation, the last call for an attribute decides what is shown.
   */
  BenefitStickerModelBuilder detailsText(@Nullable CharSequence detailsText);

  /**
   * Plain integer status, 0 unless set, which the model passes to BenefitSticker.handleStatus
   * during bind.
   */
  BenefitStickerModelBuilder handleStatus(int status);

  BenefitStickerModelBuilder subtitleText(@Nullable CharSequence subtitleText);

  BenefitStickerModelBuilder titleText(@Nullable CharSequence titleText);

  BenefitStickerModelBuilder detailsText(@StringRes int detailsTextRes);

  BenefitStickerModelBuilder detailsText(@StringRes int detailsTextRes, Object... detailsTextFormatArgs);

  BenefitStickerModelBuilder detailsTextQuantityRes(@PluralsRes int detailsTextRes, int quantity, Object... detailsTextFormatArgs);

  BenefitStickerModelBuilder subtitleText(@StringRes int subtitleTextRes);

  BenefitStickerModelBuilder subtitleText(@StringRes int subtitleTextRes, Object... subtitleTextFormatArgs);

  BenefitStickerModelBuilder subtitleTextQuantityRes(@PluralsRes int subtitleTextRes, int quantity, Object... subtitleTextFormatArgs);

  BenefitStickerModelBuilder titleText(@StringRes int titleTextRes);

  BenefitStickerModelBuilder titleText(@StringRes int titleTextRes, Object... titleTextFormatArgs);

  BenefitStickerModelBuilder titleTextQuantityRes(@PluralsRes int titleTextRes, int quantity, Object... titleTextFormatArgs);

  /**
   * Listeners are stored on the model and run from its bind, unbind and visibility callbacks.
   */
  BenefitStickerModelBuilder onBind(OnModelBoundListener<BenefitStickerModel_, BenefitSticker> listener);

  BenefitStickerModelBuilder onUnbind(OnModelUnboundListener<BenefitStickerModel_, BenefitSticker> listener);

  BenefitStickerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BenefitStickerModel_, BenefitSticker> listener);

  BenefitStickerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BenefitStickerModel_, BenefitSticker> listener);

  /**
   * Forwarded to EpoxyModel.spanSizeOverride; null is accepted.
   */
  BenefitStickerModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
