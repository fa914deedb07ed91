package app.notes

import app.thread.ResolveNameJob
import app.thread.ThreadViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The note a hex id names is loaded by the thread's view model. */
typealias NoteSource = ThreadViewModel
typealias NoteRepository = ThreadViewModel

val NoteRepository.scope get() = viewModelScope

/** Loads the note (and its thread) of [hex] into [repo]. */
fun LoadNote(repo: NoteRepository, hex: String): suspend CoroutineScope.() -> Unit = { ResolveNameJob(repo, hex).run() }
