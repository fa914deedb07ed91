package nostr.keys;

import zb.g_2;

public abstract class MentionPatterns {
    /**
     * Requires a nostr: or @ prefix; the alphanumeric tail has no length limit.
     */
    public static final g_2 anyRefPattern =
            new g_2("(nostr:|@)(npub1|note1|nevent1|nprofile1)[a-zA-Z0-9]+");
    public static final g_2 profileRefPattern =
            new g_2("(nostr:|@)(npub1|nprofile1)[a-zA-Z0-9]+");
    public static final g_2 eventRefPattern =
            new g_2("(nostr:|@)(note1|nevent1)[a-zA-Z0-9]+");
}
