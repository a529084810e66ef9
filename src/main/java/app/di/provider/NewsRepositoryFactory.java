/*
 * Supplies a NewsRepository from the RepositoryModule singleton, rejecting a null result.
 */
package app.di.provider;

import app.repository.NewsRepository;
import dagger.internal.Preconditions;

/**
 * Static provider for a new NewsRepository, with no dependencies.
 */
public final class NewsRepositoryFactory {
    /**
     * Takes no arguments; every call goes to the module again.
     */
    public static NewsRepository provideNewsRepository() {
        // The module's createNewsRepository builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createNewsRepository());
    }
}
