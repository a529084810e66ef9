/*
 * Builds two ResultColorRange objects by hand, one with an inclusive upper bound and text results
 * and one with an exclusive upper bound and none. It then checks matches on marks at, inside and
 * just outside the bounds.
 */
package app.results;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Job 12: a mark takes the colour of the config range it falls in ("[min-max>", '[' ']' inclusive,
 * '<' '>' exclusive, a decimal comma allowed) or of the range's valid text results (any case).
 */
public class ResultColorRangeTest {
    @Test
    public void marksMatchTheirRangeBoundsAndTextResults() {
        ResultColorRange sufficient = new ResultColorRange();
        sufficient.setNumberRange("[5,5-10]");
        sufficient.setValidResults(new String[] {"V", "G"});
        ResultColorRange insufficient = new ResultColorRange();
        insufficient.setNumberRange("[1-5,5>");

        assertTrue(sufficient.matches("5,5"));
        assertTrue(sufficient.matches("10"));
        assertTrue(sufficient.matches("g"));
        // 5.4 falls just below the inclusive lower bound 5,5, and an empty mark matches neither a
        // number nor a text result.
        assertFalse(sufficient.matches("5.4"));
        assertFalse(sufficient.matches(""));
        assertTrue(insufficient.matches("5,4"));
        assertFalse(insufficient.matches("5.5"));
        assertFalse(insufficient.matches("V"));
    }
}
