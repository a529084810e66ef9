/*
 * Declares the hook Hilt's component uses to inject StudentCardFragment.
 */
package studentcard.ui;

public interface StudentCardInjector {
    void injectStudentCardContainer(StudentCardFragment injectedFragment);
}
