/*
 * Gives typed access to the fragment_web_browser layout: a WebView, a ProgressBar, and the root
 * LinearLayout, which is exposed both as the root and as mainContent. Inflation hands the tree to
 * bind. bind requires browser_webview and then progressBar, and throws naming the first one
 * absent.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.health.R;

public final class FragmentWebBrowserBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WebView browserWebview;

    @NonNull
    public final LinearLayout mainContent;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentWebBrowserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, only supplies layout params at inflation. Attaching is done by
        // addView afterwards and needs a non-null viewGroup when attachToParent is true.
        View view = layoutInflater.inflate(R.layout.fragment_web_browser, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * bind passes the same object for rootView and mainContent, so changes made through either
     * field affect one layout.
     */
    private FragmentWebBrowserBinding(@NonNull LinearLayout linearLayout, @NonNull WebView webView, @NonNull LinearLayout linearLayout2, @NonNull ProgressBar progressBar2) {
        this.rootView = linearLayout;
        this.browserWebview = webView;
        this.mainContent = linearLayout2;
        this.progressBar = progressBar2;
    }

    @NonNull
    public static FragmentWebBrowserBinding bind(@NonNull View view) {
        // id holds the last looked-up view id so a missing view can be reported by name
        int id = R.id.browser_webview;
        WebView webView = (WebView) ViewBindings.findChildViewById(view, id);
        // Once the WebView is found, the root is cast to LinearLayout before progressBar is
        // checked. A different root type therefore fails with a ClassCastException even if
        // progressBar is also missing.
        if (webView != null) {
            // the root layout doubles as the main content container
            LinearLayout linearLayout = (LinearLayout) view;
            id = R.id.progressBar;
            ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, id);
            if (progressBar2 != null) {
                return new FragmentWebBrowserBinding(linearLayout, webView, linearLayout, progressBar2);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
