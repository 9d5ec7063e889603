/*
 * A Sentry before-send callback that hands each event and hint to
 * LeagueSentryAndroid.applyEventFingerprints and returns its result; in Sentry, a null return
 * drops the event.
 */
package life.league.sentry.router;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

public final class LeagueSentryBeforeSend implements SentryOptions.BeforeSendCallback {
    public LeagueSentryBeforeSend() {}

    @Override
    public final SentryEvent execute(SentryEvent sentryEvent, Hint hint) {
        return LeagueSentryAndroid.applyEventFingerprints(sentryEvent, hint);
    }

    public LeagueSentryBeforeSend(int i) {}
}
