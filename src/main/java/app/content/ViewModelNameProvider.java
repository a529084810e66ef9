package app.content;

import inject.ClassNameDecoder;

import provide.ClassNameProvider;

/**
 * Passes the class name through ClassNameDecoder before returning it.
 */
public final class ViewModelNameProvider implements ClassNameProvider {
    public static String getViewModelName() {
        return ClassNameDecoder.decode(ViewModelNames.getClassName());
    }
}
