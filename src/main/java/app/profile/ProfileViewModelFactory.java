package app.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import account.AccountSettings;
import app.flow.DefaultDataSource;
import app.flow.DefaultDependencies;
import app.flow.DefaultSource;
import contracts.DataSource;
import contracts.Dependencies;
import contracts.SettingsStore;
import contracts.Source;
import factories.FactoryDefaults;
import repository.Repository;
import storage.DefaultRepository;

/**
 * Factory for creating ProfileViewModel instances with injected dependencies.
 */
public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public final Dependencies dependencies;
    public final Source source;
    public final Repository repository;
    public final DataSource dataSource;
    public final SettingsStore settings;

    /**
     * Takes concrete default implementations but stores them under their interface types.
     */
    public ProfileViewModelFactory(
        DefaultDependencies dependencies,
        DefaultSource source,
        AccountSettings settings,
        DefaultDataSource dataSource,
        DefaultRepository repository
    ) {
        this.dependencies = dependencies;
        this.source = source;
        this.settings = settings;
        this.dataSource = dataSource;
        this.repository = repository;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Calls that carry CreationExtras are handed to FactoryDefaults.
        return FactoryDefaults.create(this, modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // A new ProfileViewModel is built on every call, and modelClass is not consulted.
        ViewModel vm = new ProfileViewModel(dependencies, source, settings, dataSource, repository);
        return vm;
    }
}
