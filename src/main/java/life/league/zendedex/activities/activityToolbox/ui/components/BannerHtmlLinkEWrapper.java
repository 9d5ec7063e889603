/*
 * Exposes ActivityToolboxBannerComponentKt.ignoreActivityToolboxHtmlLink as a stateless Kotlin
 * Function1, so it can be passed wherever a one-argument callback object is expected.
 */
package life.league.zendedex.activities.activityToolbox.ui.components;

import kotlin.jvm.functions.Function1;

import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;

public final class BannerHtmlLinkEWrapper implements Function1 {
   public BannerHtmlLinkEWrapper() {
   }

   @Override
   public final Object invoke(Object value) {
      return ActivityToolboxBannerComponentKt.ignoreActivityToolboxHtmlLink((GenesisHtmlLink)value);
   }

   /**
    * The int argument is ignored; this builds the same stateless object as the no-arg constructor.
    */
   public BannerHtmlLinkEWrapper(int i) {
   }
}
