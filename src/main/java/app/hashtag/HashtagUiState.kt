package app.hashtag

/** The hashtag screen's state: the shown hashtag, without its '#'. */
class HashtagUiState(val hashtag: String)
