/*
 * Custom View that draws an SVG string onto its canvas. Setting the source, pausing and resuming
 * each store state and then invalidate. The next onDraw therefore either renders the latest SVG or
 * leaves the view blank.
 */
package com.glia;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;

public class AnnotationOverlayView extends View {

    private String svgSource;
    private boolean paused = false;

    public AnnotationOverlayView(Context context) {
        super(context);
    }

    public void setSvgSource(String svgSource) {
        this.svgSource = svgSource;
        this.invalidate();
    }

    public void pause() {
        paused = true;
        this.invalidate();
    }

    public void resume() {
        paused = false;
        this.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (svgSource == null || paused) {
            return;
        }

        try {
            // The whole string is parsed again on every draw. A parse error is logged, and nothing
            // is drawn for that frame.
            SVG svg = SVG.getFromString(svgSource);
            svg.renderToCanvas(canvas);
        } catch (SVGParseException e) {
            LogDispatcher.a("Glia:AnnotationOverlay", e.getMessage(), e);
        }
    }
}
