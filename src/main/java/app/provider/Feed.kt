package app.provider

import app.model.Entry
import kotlinx.coroutines.flow.Flow

/** A feed of posts ready to show, as the feed provider builds it: its items, kept current, and their count. */
interface Feed {
    val results: Flow<List<Entry>>
    val totalCount: Flow<Int>
}
