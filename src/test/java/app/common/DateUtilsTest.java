/*
 * Pins the default time zone to Shanghai around each test, so converting UTC server times gives
 * fixed strings. It then checks date formatting, the Chinese weekday name and the null results for
 * input that cannot be parsed.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The date rules that lists and details print server times with. */
public class DateUtilsTest {

    /**
     * Holds the device zone from before each test so that restoreZone can put it back; without
     * that, later tests in the same JVM would run in Shanghai time.
     */
    private TimeZone zone;

    @Before
    public void setZone() {
        zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    @Test
    public void utcServerTimesPrintInTheDeviceZone() {
        // 16:30 UTC on March 1 plus Shanghai's eight hours crosses midnight, so the expected
        // output is 00:30 on March 2, in both forms.
        assertEquals("2024-03-02 00:30:00", DateUtils.formatUtcDateTime("2024-03-01T16:30:00.000"));
        assertEquals("2024年03月02日", DateUtils.formatUtcTimeChinese("2024-03-01T16:30:00.000"));
    }

    @Test
    public void weekdaysAndUnparseableDates() {
        // 2024-03-04 was a Monday
        assertEquals("星期一", DateUtils.getChineseWeekday(DateUtils.parseDate("2024-03-04")));
        // A date with no time part must make parseDateTime return null, not midnight.
        assertNull(DateUtils.parseDateTime("2024-03-04"));
        assertNull(DateUtils.formatDate(null));
    }
}
