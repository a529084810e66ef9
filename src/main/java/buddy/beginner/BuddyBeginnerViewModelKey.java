package buddy.beginner;

import classnames.ClassNameDecoder;

import keyproviders.ClassNameProvider;

public final class BuddyBeginnerViewModelKey implements ClassNameProvider {

    public static String getKey() {
        // The key is derived from the name string, so renaming the view model class needs this
        // string changed too.
        return ClassNameDecoder.decode(BuddyBeginnerViewModelName.getClassName());
    }
}
