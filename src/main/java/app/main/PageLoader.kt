/*
 * Loads one page of a profile list as a Feed. invoke runs load inside the caller's coroutine,
 * using the third argument as its continuation. load reads the view model's current list type and
 * pubkey on each call.
 */
package app.main

import app.profile.list.ProfileListViewModel
import app.profile.list.ProfileListViewModelState
import app.provider.Feed
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The follower list's page loader: up to 100 profiles after the pubkey [p1], kept current. */
class PageLoader(private val viewModel: ProfileListViewModel, completion: Any?, kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The second argument is never read; the first is the pubkey to start after.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        suspend { load(p1 as String) }.startCoroutineUninterceptedOrReturn(p3 as Continuation<Any?>)

    private fun load(after: String): Feed {
        val state = viewModel.state.value as ProfileListViewModelState
        val profiles = viewModel.simpleProfileProvider.observeProfiles(state.type, state.pubkey, after, 100)
        return object : Feed {
            override val results = profiles
            override val totalCount = profiles.map { it.size }
        }
    }
}
