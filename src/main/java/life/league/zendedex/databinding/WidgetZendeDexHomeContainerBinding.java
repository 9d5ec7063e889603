/*
 * View binding for a layout whose root is a ConstraintLayout holding one ComposeView. inflate
 * builds the layout, adds it to the parent only when asked, and passes the root to bind; bind
 * looks the child up by id and either returns the binding or throws a NullPointerException naming
 * the missing id. The one-argument inflate uses no parent and does not attach.
 */
package life.league.zendedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.zendedex.ZendeDexResources;

public final class WidgetZendeDexHomeContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private WidgetZendeDexHomeContainerBinding(@NonNull ConstraintLayout rootView,
                                                    @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WidgetZendeDexHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WidgetZendeDexHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the parent only supplies layout parameters; addView below
        // does the attaching, so a null parent with attachToParent true fails there.
        View root = inflater.inflate(ZendeDexResources.layout.widget_health_journey_home_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WidgetZendeDexHomeContainerBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a missing view breaks out with id still set to the id that failed.
        missingId:
        {
            id = ZendeDexResources.id.compose_view;
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            // The cast requires the root view itself to be a ConstraintLayout.
            return new WidgetZendeDexHomeContainerBinding((ConstraintLayout) rootView, composeView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
