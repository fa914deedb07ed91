package app.compose;

import androidx.lifecycle.u0_2;
import androidx.lifecycle.w0_2;

import app.contacts.ContactRepository;
import app.core.Publisher;
import provider.OnlineStatusProvider;
import app.data.ProfileProvider;
import app.repository.RelayRepository;
import app.repository.RelaySettings;
import remote.RemoteProfileSource;
import app.di.ServiceContainer;
import app.flow.ProfileFlow;
import app.profile.ProfileSource;
import app.profile.list.ProfileListViewModel;
import app.query.ThreadListQueries;
import app.relay.editor.RelayEditorViewModel;
import app.settings.SettingsViewModel;
import app.util.CursorUtils;

/**
 * Builds one of four view models chosen by kind. modelClass is only null-checked, never compared,
 * so the returned type depends on kind alone.
 */
public final class ViewModelFactory implements w0_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object extra;

    public ViewModelFactory(Object first, Object second, Object extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    /**
     * This fixes kind 1. Note that second holds the queries, which case 1 reads as
     * ThreadListQueries.
     */
    public ViewModelFactory(ProfileFlow profileFlow, ContactRepository contactRepository, ThreadListQueries threadListQueries) {
        this.kind = 1;
        this.first = profileFlow;
        this.extra = contactRepository;
        this.second = threadListQueries;
    }

    @Override
    public final u0_2 c(Class modelClass) {
        switch (this.kind) {
            case 0:
                CursorUtils.checkNotNullParameter("modelClass", modelClass);
                return new NozzleDrawerViewModel((ServiceContainer) this.first, (RemoteProfileSource) this.second, (ContactRepository) this.extra);
            case 1:
                CursorUtils.checkNotNullParameter("modelClass", modelClass);
                return new ProfileListViewModel((ProfileProvider) this.first, (ProfileSource) this.extra, (ThreadListQueries) this.second);
            case 2:
                CursorUtils.checkNotNullParameter("modelClass", modelClass);
                return new RelayEditorViewModel((RelayRepository) this.first, (OnlineStatusProvider) this.second, (Publisher) this.extra);
            default:
                CursorUtils.checkNotNullParameter("modelClass", modelClass);
                return new SettingsViewModel((RelaySettings) this.first, (RelayRepository) this.second, (Publisher) this.extra);
        }
    }

    @Override
    public final u0_2 j(Class modelClass, q3.d_2 extras) {
        switch (this.kind) {
            case 0:
                return a4.b_2.a(this, modelClass, extras);
            case 1:
                return a4.b_2.a(this, modelClass, extras);
            case 2:
                return a4.b_2.a(this, modelClass, extras);
            default:
                return a4.b_2.a(this, modelClass, extras);
        }
    }
}
