/*
 * Adapts a two-argument callback to IdCardWidgetMasonryRenderer.onCardBitmapsReady. The
 * constructor captures scope, renderer, controller, node action, node, props and context. invoke
 * then appends its two arguments to these values and delegates. Because every field is final, one
 * instance always forwards the same captured values.
 */
package life.league.benefits.presentation.masonry.renderers;

import android.content.Context;

import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import life.league.benefits.data.idcardwidget.IdCardWidgetProps;
import life.league.masonry.ux.engine.controller.MasonryEngineController;
import life.league.masonry.ux.engine.node.MasonryEngineNode;
import life.league.masonry.ux.engine.node.actions.MasonryEngineNodeAction;

// Forwards the front and back card bitmaps, together with the captured state, to the renderer.
public final class IdCardWidgetBitmapsReadyFunction implements Function2 {
   public final CoroutineScope scope;
   public final IdCardWidgetMasonryRenderer renderer;
   public final MasonryEngineController controller;
   public final MasonryEngineNodeAction nodeAction;
   public final MasonryEngineNode node;
   public final IdCardWidgetProps props;
   public final Context context;

   /**
    * The parameter order matches the leading arguments of onCardBitmapsReady, which invoke passes
    * through in this order.
    */
   public IdCardWidgetBitmapsReadyFunction(CoroutineScope scope, IdCardWidgetMasonryRenderer renderer, MasonryEngineController controller, MasonryEngineNodeAction nodeAction, MasonryEngineNode node, IdCardWidgetProps props, Context context) {
      this.scope = scope;
      this.renderer = renderer;
      this.controller = controller;
      this.nodeAction = nodeAction;
      this.node = node;
      this.props = props;
      this.context = context;
   }

   @Override
   public final Object invoke(Object front, Object back) {
      // The first argument becomes the front bitmap and the second the back. A non-null argument
      // of another type throws ClassCastException. The delegate's result is returned unchanged.
      return IdCardWidgetMasonryRenderer.onCardBitmapsReady(scope, renderer, controller, nodeAction, node, props, context, (ImageBitmap) front, (ImageBitmap) back);
   }
}
