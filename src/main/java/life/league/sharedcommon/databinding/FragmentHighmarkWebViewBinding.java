/*
 * View binding for the Highmark web view fragment layout. It inflates the layout, finds a
 * ComposeView and a WebView by id, and returns typed references together with the ConstraintLayout
 * root. Both inflate overloads delegate to bind, which throws when either child is absent.
 */
package life.league.sharedcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.sharedcommon.R;

public final class FragmentHighmarkWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final WebView webview;

  private FragmentHighmarkWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull WebView webview) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighmarkWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighmarkWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added to parent when requested, so parent's
    // layout parameters still apply. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_highmark_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighmarkWebViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The compose view is checked before the web view, so if both are missing, the error names
    // composeView.
    missingId: {
      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentHighmarkWebViewBinding((ConstraintLayout) rootView, composeView, webview);
    }
    // The id left over from the failed lookup is turned into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
