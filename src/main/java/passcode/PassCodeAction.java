/*
 * Enumerates the pass code operations: new, edit and remove.
 */
package passcode;

public enum PassCodeAction {
   NEW_PASS_CODE,
   EDIT_PASS_CODE,
   REMOVE_PASS_CODE
}
