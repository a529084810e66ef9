package app.di.provider;

import app.repository.NewsRepository;
import dagger.internal.Preconditions;

/**
 * Static provider for a new NewsRepository, with no dependencies.
 */
public final class ClockSourceFactory {
    public static NewsRepository provideClockSource() {
        // The module's createClockSource builds this type.
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.createClockSource());
    }
}
