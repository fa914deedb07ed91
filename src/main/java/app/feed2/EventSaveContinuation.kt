/*
 * Builds an event, hands it to the sink, then adds its id to contactLists.
 */
package app.feed2

suspend fun PostViewModel.saveEvent(postState: PostViewModelState, content: String) {
        val event = buildEvent(postState = postState, content = content)
        eventSink.parseEvents(listOf(event), null)
        contactLists.entries.addAll(listOf(event.id))
    }
