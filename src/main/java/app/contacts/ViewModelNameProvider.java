package app.contacts;

import naming.ClassNameDecoder;

import providers.ClassNameProvider;

/**
 * Resolves the view model name through ClassNameDecoder rather than using the constant directly.
 */
public final class ViewModelNameProvider implements ClassNameProvider {
    public static String getViewModelName() {
        return ClassNameDecoder.decode(ViewModelClassNames.getViewModelClassName());
    }
}
