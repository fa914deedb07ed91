/*
 * A one-argument callback that behaves according to the captured action code, sharing the view
 * model's isUpdating flag and loadingState flow. Code 0 clears isUpdating. Code 1 switches the
 * profile UI to a pubkey, launches ProfileLoadCoroutine on the IO dispatcher, and chains a code-0
 * instance to run when it completes. Any other code writes a Boolean into loadingState.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Lambda;
import model.ProfileState;
import entities.ProfileEntity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import util.NostrReferences;

public final class ProfileUpdateLambda extends Lambda implements Function1 {
    public final int action;
    public final ProfileViewModel viewModel;

    public ProfileUpdateLambda(final ProfileViewModel viewModel, int action) {
        super(1);
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (this.action) {
            case 0: {
                // Load finished: allow the next update
                viewModel.isUpdating.set(false);
                return Unit.INSTANCE;
            }

            case 1: {
                String requested = (String) arg;
                // While isUpdating is true, the request is dropped, not queued.
                if (!viewModel.isUpdating.get()) {
                    final AtomicBoolean isUpdating = viewModel.isUpdating;
                    isUpdating.set(true);
                    String pubkey;
                    // A null request falls back to the account repository's active pubkey.
                    if (requested == null) {
                        pubkey = viewModel.accountRepository.activePubkey.getValue();
                    } else {
                        pubkey = requested;
                    }
                    ProfileEntity metadata = NostrReferences.getMetadata(pubkey);
                    String shownPubkey;
                    // The compared pubkey comes from the metadata when both the metadata and its
                    // pubkey exist, and otherwise from the resolved pubkey. The coroutine is still
                    // given the resolved pubkey.
                    if (metadata == null || (shownPubkey = metadata.getPubkey()) == null) {
                        shownPubkey = pubkey;
                    }
                    // This only logs. A null request has already fallen back to the active pubkey,
                    // and an empty one goes on as it is.
                    if (requested == null || requested.length() == 0) {
                        Log.w("ProfileViewModel", "Tried to set empty pubkey for UI");
                    }
                    // No coroutine is started on this path, so the flag has to be cleared here, or
                    // every later request would be dropped.
                    if (Intrinsics.areEqual(shownPubkey, ((ProfileState) viewModel.profileState.getValue()).pubkey)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Profile of ");
                        sb.append(shownPubkey);
                        sb.append(" is already set. Do nothing");
                        Log.i("ProfileViewModel", sb.toString());
                        isUpdating.set(false);
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Set UI for ");
                        sb2.append(shownPubkey);
                        Log.i("ProfileViewModel", sb2.toString());
                        // The code-0 handler clears isUpdating when the job ends, whether it
                        // completes, fails or is cancelled.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ProfileLoadCoroutine(viewModel, pubkey, null))
                                .invokeOnCompletion((kotlin.jvm.functions.Function1) new ProfileUpdateLambda(viewModel, 0));
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                // Unboxing needs a non-null Boolean argument; a null one throws a
                // NullPointerException.
                final boolean loading = (Boolean) arg;
                MutableStateFlow loadingState = viewModel.loadingState;
                // Retries until compareAndSet succeeds. The new value replaces whatever was there,
                // so the old value never changes the outcome.
                for (;;) {
                    Object value = loadingState.getValue();
                    if (loadingState.compareAndSet(value, loading)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
