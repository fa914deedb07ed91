package androidx.compose.ui.input.key

/** Key and KeyEvent.type under a mangled holder name: a = Key(nativeKeyCode).keyCode, b = the type as its int value (KeyUp 1, KeyDown 2). */
object a_2 {
    @JvmStatic fun a(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
    @JvmStatic fun b(keyEvent: android.view.KeyEvent): Int = when (KeyEvent(keyEvent).type) {
        KeyEventType.KeyUp -> 1
        KeyEventType.KeyDown -> 2
        else -> 0
    }
}
