package enrollment;

import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;

import java.util.List;

import java9.util.function.BiFunction;

/**
 * Passes the enrollment progress list and the offline flag on to the view model, which picks the
 * placeholder text.
 */
public final class PlaceholderTextResFunction implements BiFunction {
    public final RegistrationViewModel viewModel;

    public PlaceholderTextResFunction(RegistrationViewModel registrationViewModel) {
        this.viewModel = registrationViewModel;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return RegistrationViewModel.getPlaceholderTextRes(this.viewModel, (List) obj, (Boolean) obj2);
    }
}
