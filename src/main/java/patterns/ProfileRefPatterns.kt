package patterns

import nostr.keys.MentionPatterns

/** MentionPatterns' profile pattern under the name the content parser reads it by. */
object ProfileRefPatterns {
    @JvmField val profileRefPattern = MentionPatterns.profileRefPattern
}
