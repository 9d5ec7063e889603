/*
 * Captures every argument of a message-row call at construction, then replays that call through
 * MessageRowKt.replayMessageRowView each time it is invoked with a Composer and an Integer. The
 * fifteen captured values are final and set once, so repeated invocations always pass the same row
 * data and change masks. Only the two invoke arguments vary between calls.
 */
package life.league.messaging.presentation.messageview.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.messaging.presentation.messagelist.model.AvatarUIList;

public final /* synthetic */ class MessageRowContentAdapter implements Function2 {
    public final AvatarUIList $avatars;
    public final String $body;
    public final int $changed;
    public final int $changed1;
    public final int $changed2;
    public final boolean $isEdited;
    public final boolean $isSelected;
    public final boolean $isSending;
    public final int $maxLines;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Date $sentDate;
    public final String $subtitle;
    public final String $title;
    public final long $timestamp;

    /**
     * The parameters must reach the replay call in this same order. Several share a type (three
     * Strings, three booleans, four ints), so a swap would still compile while silently mixing,
     * say, title with subtitle.
     */
    public MessageRowContentAdapter(AvatarUIList avatars, Modifier modifier, String title, String subtitle, String body, Date sentDate, int maxLines, boolean isSelected, long timestamp, boolean isEdited, boolean isSending, Function0 onClick, int changed, int changed1, int changed2) {
        this.$avatars = avatars;
        this.$modifier = modifier;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$body = body;
        this.$sentDate = sentDate;
        this.$maxLines = maxLines;
        this.$isSelected = isSelected;
        this.$timestamp = timestamp;
        this.$isEdited = isEdited;
        this.$isSending = isSending;
        this.$onClick = onClick;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$changed2 = changed2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // p0 is cast to Composer and p1 to Integer and appended after the captured values;
        // arguments of other types throw ClassCastException before the row code runs.
        return MessageRowKt.replayMessageRowView(this.$avatars, this.$modifier, this.$title, this.$subtitle, this.$body, this.$sentDate, this.$maxLines, this.$isSelected, this.$timestamp, this.$isEdited, this.$isSending, this.$onClick, this.$changed, this.$changed1, this.$changed2, (Composer) p0, (Integer) p1);
    }
}
