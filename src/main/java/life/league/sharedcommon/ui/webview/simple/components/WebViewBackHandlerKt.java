/*
 * Exposes a composable back handler that takes a WebView and a String. It is read once from the
 * shared singleton-lambdas holder into a static field when the class loads. The trailing Composer
 * and Integer parameters are the ones Compose passes to every composable call.
 */
package life.league.sharedcommon.ui.webview.simple.components;

import android.webkit.WebView;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;

public final class WebViewBackHandlerKt {
   @NotNull
   private static final Function4<WebView, String, Composer, Integer, Unit> basicWebViewBackHandler;

   @NotNull
   public static final Function4<WebView, String, Composer, Integer, Unit> getBasicWebViewBackHandler() {
      return basicWebViewBackHandler;
   }

   static {
      basicWebViewBackHandler = ComposableSingletons$WebViewBackHandlerKt.INSTANCE.getLambda_1$highmark_prodRelease();
   }
}
