package dashboard;

import names.ClassNameDecoder;

import providers.ClassNameProvider;

public final class DashboardViewModelDecodedNames implements ClassNameProvider {
    public static String getDecodedViewModelName() {
        // The result depends entirely on ClassNameDecoder applied to that qualified name.
        return ClassNameDecoder.decode(DashboardViewModelNames.getViewModelClassName());
    }
}
