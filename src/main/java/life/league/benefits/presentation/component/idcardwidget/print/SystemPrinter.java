package life.league.benefits.presentation.component.idcardwidget.print;

import android.graphics.Bitmap;

import androidx.annotation.MainThread;

import org.jetbrains.annotations.NotNull;

public interface SystemPrinter {
   /**
    * Must run on the main thread, unlike PrintablePageCreator.create.
    */
   @MainThread
   void print(@NotNull Bitmap bitmap, @NotNull String jobName, int colorMode, int orientation, int scaleMode);
}
