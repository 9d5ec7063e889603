/*
 * Exposes ActivityToolboxBannerComponentKt.ignoreBannerHtmlLink as a stateless Kotlin Function1
 * that takes one GenesisHtmlLink.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;

public final class BannerHtmlLinkFWrapper implements Function1 {
   public BannerHtmlLinkFWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      // An argument that is neither a GenesisHtmlLink nor null fails the cast with
      // ClassCastException before the call is made.
      return ActivityToolboxBannerComponentKt.ignoreBannerHtmlLink((GenesisHtmlLink)value);
   }

   public BannerHtmlLinkFWrapper(int i) {
   }
}
