/*
 * Names the two directions for moving between cards: previous and next.
 */
package timetable;

public enum CardDirection {
   PREVIOUS_CARD,
   NEXT_CARD
}
