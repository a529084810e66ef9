package moremenu;

import classnames.ClassNameDecoder;

import keyproviders.ClassNameProvider;

public final class MoreMenuViewModelKey implements ClassNameProvider {

    public static String getKey() {
        // Key follows the name string, so a class rename needs this string updated.
        return ClassNameDecoder.decode(MoreMenuViewModelName.getClassName());
    }
}
