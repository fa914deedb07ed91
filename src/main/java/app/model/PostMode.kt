package app.model

/** A card's place in a thread: alone, or a parent whose thread line runs on to the next card. */
enum class PostMode { SINGLE, PARENT }
