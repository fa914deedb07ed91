package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.lanberel.nozzle.R
import support.composed

/** The add-account screen's state: whether the entered private key was rejected. */
class AddAccountUiState(@JvmField val isInvalid: Boolean)

/** The add-account screen's content (kind 0): a new key, or the entered private key to log in with. */
class AddAccountContent(
    private val uiState: AddAccountUiState,
    private val onGenerateNew: () -> Unit,
    private val onLogin: (String) -> Unit,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composed(composer) {
        Column {
            IconButton(onClick = onGenerateNew) { Icon(Icons.Filled.Add, stringResource(R.string.add_account)) }
            inputWithAddButton(Modifier.fillMaxWidth().height(IntrinsicSize.Min), stringResource(R.string.private_key), uiState.isInvalid, onLogin, androidx.compose.runtime.currentComposer, 0, 0)
        }
    }
}

/** The input's add button (kind 4): adds the typed text. */
class AddTextAction(@JvmField val kind: Int, private val text: MutableState<Any?>, private val onAdd: (String) -> Unit) : () -> Unit {
    override fun invoke() = onAdd((text.value as TextFieldValue).text)
}

/**
 * The add-account view model: [loginAction] logs in with a private key (hex or nsec) and answers whether it
 * was taken (the screen then goes back); a refused key marks the state invalid.
 */
class AddAccountViewModel(private val accounts: app.repository.AccountRepository) : androidx.lifecycle.ViewModel() {
    @JvmField val uiState = kotlinx.coroutines.flow.MutableStateFlow(AddAccountUiState(false))
    @JvmField val loginAction: (Any?) -> Boolean = { login(it as String) }

    fun login(key: String): Boolean {
        val hex = relay.Nip19.decode(key.trim())?.takeIf { it.type == "nsec" }?.hex ?: key.trim().lowercase()
        val valid = nostr.keys.KeyUtils.isHexKey(hex) && runCatching { nostr.keys.KeyUtils.derivePubkey(hex) }.isSuccess
        uiState.value = AddAccountUiState(!valid)
        if (valid) viewModelScope.launch { accounts.login(hex) }
        return valid
    }

    /** Makes a new private key and logs in with it. */
    fun generateNew() {
        login(nostr.keys.KeyUtils.toHex(ByteArray(32).also { nostr.keys.KeyUtils.random.nextBytes(it) }))
    }
}
