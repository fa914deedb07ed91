package model

/** The thread screen's state under the name the screens use. */
typealias ThreadUI = app.thread.ThreadState
