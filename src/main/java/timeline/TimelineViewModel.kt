package timeline

import androidx.lifecycle.ViewModel
import app.provider.FeedProvider

/** The newest posts of everyone, paged through FeedPageLoader kind 3. */
class TimelineViewModel(val feedProvider: FeedProvider) : ViewModel()
