/*
 * Three regexes match references starting "nostr:" or "@": any listed kind, profiles only, or
 * events only; matching stops at non-alphanumerics.
 */
package nostr.keys;

import kotlin.text.Regex;

public abstract class MentionPatterns {
    public static final Regex anyRefPattern =
            new Regex("(nostr:|@)(npub1|note1|nevent1|nprofile1)[a-zA-Z0-9]+");
    public static final Regex profileRefPattern =
            new Regex("(nostr:|@)(npub1|nprofile1)[a-zA-Z0-9]+");
    public static final Regex eventRefPattern =
            new Regex("(nostr:|@)(note1|nevent1)[a-zA-Z0-9]+");
}
