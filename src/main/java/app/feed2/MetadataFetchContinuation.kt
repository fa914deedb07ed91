package app.feed2

import app.model.MetadataRecord

suspend fun FeedViewModel.fetchMetadata(request: MetadataRecord) {
        val profile = fetchProfile(request.pubkey)
        val showNsfw = request.showNsfw
        // showNsfw comes from the request, not from current UI state.
        applyProfile(profile = profile, showNsfw = showNsfw)
    }
