package app.profile;

import kotlin.jvm.internal.Intrinsics;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

import app.repository.AccountRepository;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function1;
import helpers.DbUtils;
import kotlin.jvm.internal.Lambda;
import model.ProfileState;
import entities.ProfileEntity;
import support.DispatcherPool;
import support.RuntimeSupport;
import util.CursorUtils;

/**
 * Action 0 clears the update flag, action 1 sets the profile pubkey, and any other value stores a
 * loading flag.
 */
public final class ProfileUpdateLambda extends Lambda implements Function1 {
    public final int action;
    public final ProfileViewModel viewModel;

    public ProfileUpdateLambda(final ProfileViewModel viewModel, int action) {
        super(1);
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o_) {
        final ProfileViewModel kt = this.viewModel;
        switch (this.action) {
            case 0: {
                // Load finished: allow the next update
                AtomicBoolean bl = kt.isUpdating;
                bl.set(false);
                kotlin.Unit b = Unit.INSTANCE;
                return b;
            }

            case 1: {
                String requested = (String) o_;
                // While an update is in flight, a new request is dropped rather than queued.
                if (!kt.isUpdating.get()) {
                    final AtomicBoolean bl3 = kt.isUpdating;
                    bl3.set(true);
                    String pubkey;
                    // A null request falls back to the current account's pubkey.
                    if (requested == null) {
                        pubkey = ((AccountRepository) kt.accountRepository).activePubkey.getValue();
                    } else {
                        pubkey = requested;
                    }
                    ProfileEntity u = CursorUtils.getMetadata(pubkey);
                    String str;
                    // The metadata's pubkeyHex is used for the comparison and the log when
                    // present. The launch itself always receives pubkey.
                    if (u == null || (str = u.getPubkey()) == null) {
                        str = pubkey;
                    }
                    // Null and empty requests both log a warning. An empty string is not replaced
                    // and goes on to load.
                    if (requested == null || requested.length() == 0) {
                        Log.w("ProfileViewModel", "Tried to set empty pubkey for UI");
                    }
                    if (Intrinsics.areEqual(str, ((ProfileState) kt.profileState.getValue()).pubkey)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Profile of ");
                        sb.append(str);
                        sb.append(" is already set. Do nothing");
                        Log.i("ProfileViewModel", sb.toString());
                        // Nothing was launched, so the flag has to be cleared here.
                        bl3.set(false);
                    } else {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("Set UI for ");
                        sb2.append(str);
                        Log.i("ProfileViewModel", sb2.toString());
                        // The completion handler with action 0 clears isUpdating once the load
                        // ends.
                        RuntimeSupport.launch(DbUtils.viewModelScope(kt), DispatcherPool.background, 0, new ProfileLoadCoroutine(kt, pubkey, null), 2)
                                .invokeOnCompletion((kotlin.jvm.functions.Function1) new ProfileUpdateLambda(kt, 0));
                    }
                }
                kotlin.Unit b4 = Unit.INSTANCE;
                return b4;
            }

            default: {
                // The unboxing throws if the argument is null or not a Boolean.
                final boolean loading = (Boolean) o_;
                MutableStateFlow loadingState = kt.loadingState;
                // The write is retried until compareAndSet succeeds against concurrent writers.
                for (;;) {
                    Object value = loadingState.getValue();
                    if (loadingState.compareAndSet(value, loading)) {
                        break;
                    }
                }
                kotlin.Unit o1 = Unit.INSTANCE;
                return o1;
            }
        }
    }
}
