/*
 * Checks how mautil parses event-log lines and builds its status texts, with the language set once
 * before all tests. A successful parse stores its parts in mautil's static fields, so each
 * assertion on those fields reads the result of the last parse before it.
 */
package manager2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules the manager's views rest on: event-log lines and status texts. */
class MautilTest {
    @BeforeAll
    static void english() {
        // Expected texts mostly come from magetResourceMsg in the same language, so they match
        // whatever this selects. The literal "Normal" is the exception.
        new mautil().masetLanguage(0);
    }

    @Test
    void eventLogLinesAsTheServerWritesThem() {
        mautil mu = new mautil();
        // Returns 1 for a line with the id, a month/day/year date, a time, and the rest.
        // Everything from the first bracket onward is kept whole in schType.
        assertEquals(1, mu.magetEventLogData("05  12/31/2026  23:59:07  [UPS AC power failure][/dev/ttyS1,LINE-INT,-1,]"));
        assertEquals(5, mautil.schWeek);
        assertEquals(2026, mautil.schYear);
        assertEquals(12, mautil.schMonth);
        assertEquals(31, mautil.schDay);
        assertEquals(59, mautil.schMin);
        assertEquals(7, mautil.schSec);
        assertEquals("23:59:07", mautil.timeString);
        assertEquals("[UPS AC power failure][/dev/ttyS1,LINE-INT,-1,]", mautil.schType);
        assertEquals(1, mu.magetEventLogData("177  01/02/2026  01:02:03  [x][p,u,0,]"), "three-digit ids");
        // A dash-separated date, a non-numeric id, and an empty line each make the parse return
        // -1.
        assertEquals(-1, mu.magetEventLogData("05  12-31-2026  23:59:07  [x]"));
        assertEquals(-1, mu.magetEventLogData("XX  12/31/2026  23:59:07  [x]"));
        assertEquals(-1, mu.magetEventLogData(""));
    }

    @Test
    void statusTexts() {
        mautil mu = new mautil();
        assertEquals("Normal", mu.magetExtendStatusString(0, 0, -1), "most protocols report no working mode");
        assertEquals(0, mu.magetExtendColorIndex(0, 0));
        assertEquals(mu.magetResourceMsg("Dialog_Status_CommLost"), mu.magetExtendStatusString(16, 0, -1));
        // Bits 16 and 32 together give their two texts joined by a comma, in that order.
        assertEquals(mu.magetResourceMsg("Dialog_Status_CommLost") + "," + mu.magetResourceMsg("Dialog_Status_ACFail"),
                mu.magetStatusString(16 | 32));
        assertEquals(1, mu.magetExtendColorIndex(32, 0));
        assertEquals("", mu.magetStatusStringSMR(0), "an SMR without alarms is normal");
        // 268435456 is bit 28 (2^28) of the ATS status word.
        assertEquals(mu.magetResourceMsg("EVENT_SYSTEM_COMMUNICATION_LOST"), mu.magetStatusStringATS(268435456));
        // 605 seconds is 10 minutes and 5 seconds. Hours are unpadded, and minutes and seconds
        // take two digits.
        assertEquals("0:10:05", mu.convertSecondsToString(605));
    }
}
