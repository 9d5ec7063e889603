/*
 * Binds the wallet card view, whose layout is inflated straight into a caller's ViewGroup instead
 * of producing a root of its own. inflate adds the layout's children to the parent and then calls
 * bind on that parent, so getRoot() returns the parent. bind finds the front and back web views,
 * the front and back images and the web view frame, throwing on the first that is absent.
 */
package life.league.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.wallet.WalletResources;
import life.league.wallet.cardview.UnclickableFrameLayout;
import life.league.wallet.cardview.WalletWebView;

public final class ViewWalletCardBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the card layout was inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final WalletWebView htmlCardWebviewBack;

  @NonNull
  public final WalletWebView htmlCardWebviewFront;

  @NonNull
  public final AppCompatImageView imageCardBack;

  @NonNull
  public final AppCompatImageView imageCardFront;

  @NonNull
  public final UnclickableFrameLayout webviewFrame;

  private ViewWalletCardBinding(@NonNull View rootView,
      @NonNull WalletWebView htmlCardWebviewBack, @NonNull WalletWebView htmlCardWebviewFront,
      @NonNull AppCompatImageView imageCardBack, @NonNull AppCompatImageView imageCardFront,
      @NonNull UnclickableFrameLayout webviewFrame) {
    this.rootView = rootView;
    this.htmlCardWebviewBack = htmlCardWebviewBack;
    this.htmlCardWebviewFront = htmlCardWebviewFront;
    this.imageCardBack = imageCardBack;
    this.imageCardFront = imageCardFront;
    this.webviewFrame = webviewFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWalletCardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Web views are checked before the images and the frame, so a layout missing both
    // html_card_webview_back and webview_frame reports only the first.
    missingId: {
      id = WalletResources.id.html_card_webview_back;
      WalletWebView htmlCardWebviewBack = ViewBindings.findChildViewById(rootView, id);
      if (htmlCardWebviewBack == null) {
        break missingId;
      }

      id = WalletResources.id.html_card_webview_front;
      WalletWebView htmlCardWebviewFront = ViewBindings.findChildViewById(rootView, id);
      if (htmlCardWebviewFront == null) {
        break missingId;
      }

      id = WalletResources.id.image_card_back;
      AppCompatImageView imageCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imageCardBack == null) {
        break missingId;
      }

      id = WalletResources.id.image_card_front;
      AppCompatImageView imageCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imageCardFront == null) {
        break missingId;
      }

      id = WalletResources.id.webview_frame;
      UnclickableFrameLayout webviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (webviewFrame == null) {
        break missingId;
      }

      // rootView is passed uncast, so bind accepts any container as long as all five ids exist
      // below it.
      return new ViewWalletCardBinding(rootView, htmlCardWebviewBack, htmlCardWebviewFront,
          imageCardBack, imageCardFront, webviewFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop Java callers from passing null, so this check fails
    // early with a named error instead of one from inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent and returns parent, so the children
    // end up directly in it; bind then runs on parent to find them.
    inflater.inflate(WalletResources.layout.view_wallet_card, parent);
    return bind(parent);
  }
}
