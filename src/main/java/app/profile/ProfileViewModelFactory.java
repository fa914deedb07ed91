/*
 * Gives the lifecycle library a way to build ProfileViewModel with five repositories and sources
 * supplied to the constructor. Both create overloads end in one constructor call that passes the
 * five fields in the order they were received.
 */
package app.profile;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.repository.AccountRepository;
import app.query.PostDaoImpl;
import app.contacts.ContactRepository;
import relay.RelayPool;
import app.flow.RelayListRepository;

/**
 * Factory for creating ProfileViewModel instances with injected dependencies.
 */
public final class ProfileViewModelFactory implements ViewModelProvider.Factory {
    public final ContactRepository dependencies;
    public final RelayPool source;
    public final RelayListRepository repository;
    public final PostDaoImpl dataSource;
    public final AccountRepository accountRepository;

    public ProfileViewModelFactory(
        ContactRepository dependencies,
        RelayPool source,
        AccountRepository accountRepository,
        PostDaoImpl dataSource,
        RelayListRepository repository
    ) {
        this.dependencies = dependencies;
        this.source = source;
        this.accountRepository = accountRepository;
        this.dataSource = dataSource;
        this.repository = repository;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        // Calls that carry CreationExtras are handed to create(modelClass).
        return create(modelClass);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // Builds a new ProfileViewModel on every call, whatever modelClass holds, passing the
        // fields in the factory constructor's order.
        return new ProfileViewModel(dependencies, source, accountRepository, dataSource, repository);
    }
}
