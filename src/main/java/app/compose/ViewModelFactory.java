/*
 * Builds a view model chosen by kind from three stored dependencies: 0 NozzleDrawerViewModel, 1
 * ProfileListViewModel, 2 RelayEditorViewModel, anything else SettingsViewModel. The class the
 * provider asks for is only checked for null, not matched against the model returned. The
 * two-argument create ignores its CreationExtras and calls the one-argument create.
 */
package app.compose;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.contacts.ContactRepository;
import app.core.Publisher;
import provider.OnlineStatusProvider;
import app.repository.RelayRepository;
import app.repository.RelaySettings;
import remote.RemoteProfileSource;
import app.di.ServiceContainer;
import app.provider.SimpleProfileProvider;
import app.subscription.ProfileSource;
import app.profile.list.ProfileListViewModel;
import app.query.ContactDao;
import app.relay.editor.RelayEditorViewModel;
import app.settings.SettingsViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object extra;

    /**
     * Stores first, second and extra as given; create casts them per kind, so their order must
     * match the view model constructor that kind calls.
     */
    public ViewModelFactory(Object first, Object second, Object extra, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    /**
     * This fixes kind 1. Note that second holds the queries, which case 1 reads as
     * ContactDao.
     */
    public ViewModelFactory(SimpleProfileProvider profileFlow, ContactRepository contactRepository, ContactDao threadListQueries) {
        this.kind = 1;
        this.first = profileFlow;
        this.extra = contactRepository;
        this.second = threadListQueries;
    }

    /**
     * Each call builds a new view model from the same stored dependencies. A null modelClass
     * throws from checkNotNullParameter before any model is built.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return new NozzleDrawerViewModel((ServiceContainer) this.first, (RemoteProfileSource) this.second, (ContactRepository) this.extra);
            case 1:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return new ProfileListViewModel((SimpleProfileProvider) this.first, (ProfileSource) this.extra, (ContactDao) this.second);
            case 2:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return new RelayEditorViewModel((RelayRepository) this.first, (OnlineStatusProvider) this.second, (Publisher) this.extra);
            // Kind 3 and any value outside 0 to 2 build SettingsViewModel.
            default:
                Intrinsics.checkNotNullParameter(modelClass, "modelClass");
                return new SettingsViewModel((RelaySettings) this.first, (RelayRepository) this.second, (Publisher) this.extra);
        }
    }

    /**
     * extras is never read, so values passed through CreationExtras do not reach the view models.
     */
    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        switch (this.kind) {
            case 0:
                return create(modelClass);
            case 1:
                return create(modelClass);
            case 2:
                return create(modelClass);
            default:
                return create(modelClass);
        }
    }
}
