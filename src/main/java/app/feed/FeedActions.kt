package app.feed

import settings.SharedFeedSettingsPreferences

/** The feed's choices: each action switches one, keeps it, and loads the feed again. */
class FeedActions(
    val onTogglePosts: () -> Unit,
    val onToggleReplies: () -> Unit,
    val onSelectFriends: () -> Unit,
    val onSelectFriendCircle: () -> Unit,
    val onSelectGlobal: () -> Unit,
    val onSelectAutopilot: () -> Unit,
    val onSelectReadRelays: () -> Unit,
)

/** The feed view model's actions; [index] picks one (0 to 6 the choices of FeedActions, 7 load more, 8 refresh). */
class FeedAction(private val viewModel: FeedViewModel, private val index: Int) : () -> Unit {
    override fun invoke() {
        val current = viewModel.state.value
        val next = when (index) {
            // Posts and replies can't both be off: switching one off when the other is off turns that one on.
            0 -> FeedViewModelState.copy(current, false, !current.isPosts, current.isReplies || current.isPosts, false, false, false, false, false, 249)
            1 -> FeedViewModelState.copy(current, false, current.isPosts || current.isReplies, !current.isReplies, false, false, false, false, false, 249)
            2, 3, 4 -> FeedViewModelState.copy(current, false, false, false, index == 2, index == 3, index == 4, false, false, 199)
            5, 6 -> FeedViewModelState.copy(current, false, false, false, false, false, false, index == 5, index == 6, 63)
            7 -> return viewModel.pager.reload()
            else -> return viewModel.pager.restart(true, true)
        }
        if (next == current) return
        viewModel.state.value = next
        (viewModel.feedSettings as SharedFeedSettingsPreferences).save(next)
        viewModel.pager.restart(true, false)
    }
}

/** The active pubkey as the feed shows it: "" when there is none. */
class PubkeyTransform(private val viewModel: FeedViewModel, private val completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(pubkey: Any?): Any? = pubkey ?: ""
}
