/*
 * Declares four result fields as constants, in this fixed order.
 */
package app.results.overview;

public enum ResultsSortField {
    SHORT_NAME,
    COURSE_CODE,
    MUTATION_DATE,
    TYPE
}
