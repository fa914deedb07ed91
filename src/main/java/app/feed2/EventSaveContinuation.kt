package app.feed2

suspend fun FeedViewModel.saveEvent(postState: PostViewModelState, content: String) {
        val event = buildEvent(postState = postState, content = content)
        // The id is recorded only after emit returns; if emit throws, nothing is added.
        eventSink.emit(listOf(event))
        contactLists.entries.addAll(listOf(event.id))
    }
