package repos

/** The content source the content parser keeps (it calls nothing on it). */
interface ContentSource
