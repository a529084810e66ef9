/*
 * Declares the hook used by HiltFragmentBase to inject StudentCardPropertiesFragment.
 */
package studentcard.ui;

public interface StudentCardPropertiesInjector {
    void injectPropertiesFragment(StudentCardPropertiesFragment injectedFragment);
}
