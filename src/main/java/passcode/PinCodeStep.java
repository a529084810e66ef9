/*
 * Enumerates PIN entry steps: new, repeat, enter and old code.
 */
package passcode;

public enum PinCodeStep {
   NEW_CODE,
   REPEAT_CODE,
   ENTER_CODE,
   OLD_CODE
}
