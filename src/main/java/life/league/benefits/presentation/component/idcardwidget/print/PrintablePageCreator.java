/*
 * Turns a non-null list of bitmaps and a landscape flag into one Bitmap, which may be null; the
 * method is marked for worker threads.
 */
package life.league.benefits.presentation.component.idcardwidget.print;

import android.graphics.Bitmap;

import androidx.annotation.WorkerThread;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PrintablePageCreator {
   @WorkerThread
   @Nullable
   Bitmap create(@NotNull List<Bitmap> bitmaps, boolean landscape);
}
