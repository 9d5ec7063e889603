package com.glia

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import java.util.concurrent.Phaser

/**
 * capture reuses one phaser, one offset array and one view list across calls, so overlapping calls
 * share that state.
 */
class SurfaceViewCapturer {
    /**
     * The phaser starts with one party, the capturing thread. Each pending pixel copy registers
     * another, so the wait ends only after every callback deregisters.
     */
    private val phaser = Phaser(1)
    private val locationOffset = IntArray(2)
    private val surfaceViews = ArrayList<SurfaceView>()

    fun capture(canvas: Canvas, view: View, handler: Handler, onErrorCallback: (Exception) -> Unit) {
        // First, capture the usual view content
        drawViewOnCanvas(canvas, view)

        // Then, find all instances of SurfaceView inside
        // and manually copy their content, because it's unreachable
        // by default
        copySurfaces(canvas, findSurfaceViews(view), handler, onErrorCallback)
    }

    private fun drawViewOnCanvas(canvas: Canvas, view: View) {
        if (!ViewCompat.isLaidOut(view)) {
            // The view has not yet been laid out, so we can't capture it
            return
        }

        // The copy callbacks also use locationOffset on the handler thread. The lock keeps the
        // offset from being overwritten mid-draw.
        synchronized(locationOffset) {
            view.getLocationOnScreen(locationOffset)
            canvas.translate(
                locationOffset[0].toFloat(),
                locationOffset[1].toFloat()
            )
            view.draw(canvas)
            // Translating back leaves the canvas as it was received, because the copied bitmaps
            // are drawn at absolute screen positions.
            canvas.translate(
                -locationOffset[0].toFloat(),
                -locationOffset[1].toFloat()
            )
        }
    }

    private fun copySurfaces(canvas: Canvas, views: List<SurfaceView>, handler: Handler, onErrorCallback: (Exception) -> Unit) {
        if (views.isEmpty()) {
            return
        }

        for (view in views) {
            val surface = view.holder.surface
            // Zero-size or invalid surfaces are skipped without registering, so the wait never
            // counts them. createBitmap would also reject zero dimensions.
            if ((view.width > 0) && (view.height > 0) && surface.isValid) {
                phaser.register()
                // The callback is posted to handler while this thread blocks below. The handler
                // must therefore run on another thread, or the wait never ends.
                requestPixelCopy(view, handler) { copyResult, bitmap ->
                    if (copyResult == PixelCopy.SUCCESS && bitmap != null) {
                        drawCopiedBitmap(canvas, bitmap, view)
                    } else if (copyResult != PixelCopy.ERROR_SOURCE_NO_DATA) {
                        // The source may contain no data if the view is e.g. invisible
                        // To avoid false alarms, we don't report such errors
                        // Other error are a problem though. Let's forward
                        // them.
                        onErrorCallback(RuntimeException("Failed to read SurfaceView content. Error code: $copyResult"))
                    }
                    // This runs for every result, failures included, so the waiting thread is
                    // always released.
                    phaser.arriveAndDeregister()
                }
            }
        }

        // Block current thread
        // until all the requested surface views can be drawn inside the canvas
        phaser.arriveAndAwaitAdvance()
    }

    private fun drawCopiedBitmap(canvas: Canvas, bitmap: Bitmap, view: View) {
        synchronized(locationOffset) {
            view.getLocationOnScreen(locationOffset)
            canvas.drawBitmap(
                bitmap,
                locationOffset[0].toFloat(),
                locationOffset[1].toFloat(),
                null
            )
            bitmap.recycle()
        }
    }

    private fun requestPixelCopy(view: SurfaceView, handler: Handler, function: (Int, Bitmap?) -> Unit) {
        val bitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val callback: PixelCopy.OnPixelCopyFinishedListener =
            PixelCopy.OnPixelCopyFinishedListener { copyResult -> function(copyResult, bitmap) }
        PixelCopy.request(view, bitmap, callback, handler)
    }

    /**
     * The returned list is the shared field, so it is valid only until the next call.
     */
    private fun findSurfaceViews(view: View): List<SurfaceView> {
        surfaceViews.clear()
        collectSurfaceViews(view, surfaceViews)
        return surfaceViews
    }

    /**
     * The search is depth-first in child order, and it does not descend below a SurfaceView.
     */
    private fun collectSurfaceViews(view: View, list: ArrayList<SurfaceView>) {
        if (view is SurfaceView) {
            list.add(view)
        } else if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                collectSurfaceViews(view.getChildAt(i), list)
            }
        }
    }
}
