package life.league.messaging.presentation.messageview.model;

import androidx.compose.material3.j_2;

import org.jetbrains.annotations.NotNull;

public final class SelectionKt {
    private static final float KBYTE = 1000.0F;
    private static final float MEGABYTE = 1E06F;

    @NotNull
    public static final String getFormattedFileSize(long $this$formattedFileSize) {
        float fileSize = (float) $this$formattedFileSize;
        float megaByte = fileSize / MEGABYTE;
        // Units are decimal. 999,999 bytes stays in the KB branch as 999.999, which two decimals
        // show as 1,000.00. 1,500,000 bytes shows 1.50 MB.
        return megaByte < (float) 1
                ? j_2.a(new Object[]{Float.valueOf(fileSize / KBYTE)}, 1, "%,.2f KB", "format(...)")
                : j_2.a(new Object[]{Float.valueOf(megaByte)}, 1, "%,.2f MB", "format(...)");
    }

    @NotNull
    public static final String getRoundedFormattedFileSize(long $this$roundedFormattedFileSize) {
        float fileSize = (float) $this$roundedFormattedFileSize;
        float megaByte = fileSize / MEGABYTE;
        // The thresholds match the method above, with no decimals. 1,500 bytes becomes 1.5 KB,
        // which rounds half-up to 2 KB.
        return megaByte < (float) 1
                ? j_2.a(new Object[]{Float.valueOf(fileSize / KBYTE)}, 1, "%,.0f KB", "format(...)")
                : j_2.a(new Object[]{Float.valueOf(megaByte)}, 1, "%,.0f MB", "format(...)");
    }
}
