package buddy;

import classnames.ClassNameDecoder;

import providers.ClassNameProvider;

/**
 * Resolves the buddy profile view model name through the shared decoder.
 */
public final class BuddyViewModelLookup implements ClassNameProvider {
  public static String lookupViewModelName() {
    return ClassNameDecoder.decode(BuddyViewModelNames.viewModelName());
  }
}
