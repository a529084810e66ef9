package app.resources;

import com.velsazo.mijnstucommapp.data.services.MessagingServiceInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Service component (Hilt's generated ServiceC) with the members injectors of the Hilt services.
 */
public abstract class ServiceComponentBase implements ServiceComponent,
    MessagingServiceInjector,
    GeneratedComponent {
}
