package live.league.livechat.valrevio;

/**
 * Access to application resources
 */
public final class R {

    /**
     * Application string resources
     */
    public static final class string {
        public static int live_chat_chat_closed_error_subtitle = 2131954715;
        public static int live_chat_chat_closed_error_title = 2131954716;
        public static int live_chat_chat_participant_default_agent_name = 2131954717;
        public static int live_chat_url_template = 2131954718;
    }
}
