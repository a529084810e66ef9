package talent.overview;

import classnames.ClassNameDecoder;

import keyproviders.ClassNameProvider;

public final class TalentOverviewViewModelKey implements ClassNameProvider {

    public static String getKey() {
        // The key is decoded from the class name, so both must change together.
        return ClassNameDecoder.decode(TalentOverviewViewModelName.getClassName());
    }
}
