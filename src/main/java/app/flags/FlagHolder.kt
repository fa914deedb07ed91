package app.flags

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds a boolean flag flow (e.g. refreshing) that a job's completion sets. */
interface FlagHolder {
    val flow: MutableStateFlow<Boolean>
}
