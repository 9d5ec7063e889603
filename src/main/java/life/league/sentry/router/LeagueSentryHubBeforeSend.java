/*
 * Works the same way as LeagueSentryBeforeSend but delegates to
 * LeagueSentryHub.applyEventFingerprints. Whatever that returns, including null, which drops the
 * event, goes back to Sentry.
 */
package life.league.sentry.router;

import io.sentry.Hint;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;

public final class LeagueSentryHubBeforeSend implements SentryOptions.BeforeSendCallback {
    public LeagueSentryHubBeforeSend() {}

    @Override
    public final SentryEvent execute(SentryEvent sentryEvent, Hint hint) {
        return LeagueSentryHub.applyEventFingerprints(sentryEvent, hint);
    }

    public LeagueSentryHubBeforeSend(int i) {}
}
