/*
 * Names four study progress card kinds as plain enum constants.
 */
package studyprogress;

public enum StudyProgressCardType {
    DROP_DOWN,
    AVERAGE_RESULT,
    ACCOMPLISHED_PERCENTAGE,
    ACHIEVED_ECS
}
