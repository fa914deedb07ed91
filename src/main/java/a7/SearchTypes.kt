package a7

/** The search screen's tab under its mangled name. */
typealias i_2 = app.ui4.SearchType
