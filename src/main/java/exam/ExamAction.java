/*
 * Names the two actions on an exam registration: register and unregister.
 */
package exam;

public enum ExamAction {
	REGISTER,
	UNREGISTER
}
