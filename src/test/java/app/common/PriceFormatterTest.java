/*
 * Checks PriceFormatter's string rules: how yuan amounts and two-decimal values print, which typed
 * amounts are valid, how issue numbers are padded, and what comes back for text that is not a
 * number. All the calls are static and need no Android.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The price rules that the order and product screens print with. */
public class PriceFormatterTest {

    @Test
    public void yuanDropsAZeroFractionOnlyAndKeepsTwoDecimalsOtherwise() {
        // "12.00" has a zero fraction, so it prints as "￥12", while "12.5" is padded to "￥12.50";
        // "3.456" rounds to "3.46".
        assertEquals("￥12", PriceFormatter.formatYuan("12.00"));
        assertEquals("￥12.50", PriceFormatter.formatYuan("12.5"));
        assertEquals("3.46", PriceFormatter.formatTwoDecimals("3.456"));
        // Empty and non-numeric input come back unchanged instead of throwing.
        assertEquals("", PriceFormatter.formatYuan(""));
        assertEquals("abc", PriceFormatter.formatTwoDecimals("abc"));
    }

    @Test
    public void amountsWithMoreThanTwoDecimalsOrALeadingZeroAreRefused() {
        assertTrue(PriceFormatter.isValidAmount("0"));
        assertTrue(PriceFormatter.isValidAmount("12.34"));
        // A leading zero is refused, though a lone "0" is accepted; three decimals and a minus
        // sign are refused too.
        assertFalse(PriceFormatter.isValidAmount("012"));
        assertFalse(PriceFormatter.isValidAmount("1.234"));
        assertFalse(PriceFormatter.isValidAmount("-1"));
    }

    @Test
    public void issueNumbersArePaddedToThreeDigits() {
        // "3" becomes "VOL.003" and "45" becomes "VOL.045"; "x" is returned as it is.
        assertEquals("VOL.003", PriceFormatter.formatIssueNumber("3"));
        assertEquals("VOL.045", PriceFormatter.formatIssueNumber("45"));
        assertEquals("x", PriceFormatter.formatIssueNumber("x"));
    }

    @Test
    public void unparseableNumbersFallBack() {
        // parseIntOr returns the caller's default, and parseBigDecimal falls back to zero.
        assertEquals(7, PriceFormatter.parseIntOr("x", 7));
        assertEquals(0, PriceFormatter.parseBigDecimal("x").intValue());
    }
}
