/*
 * Checks ThreadCom1.ReturnData, which gives 1 for an accepted reply and -1 otherwise, judging by
 * layout under the first argument 4 and only by whether a reply arrived under 8.
 */
package monitor1;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** How the serial worker judges a UPS reply, the rule its search and polling rest on. */
class ThreadCom1Test {
    @Test
    void repliesAreJudgedByTheirLayout() {
        ThreadCom1 worker = new ThreadCom1(123L, 0);
        assertEquals(1, worker.ReturnData(4, 19, "#230.0 004 24.00 50.0\r"));
        assertEquals(-1, worker.ReturnData(4, 19, "(230.0 004 24.00 50.0\r"), "a rating line starts with #");
        assertEquals(-1, worker.ReturnData(4, 1, "(230.0 230.0 230.0 025 50.0\r"), "a status line has eight fields");
        // Eight fields alone are not enough: the status line must also start with an opening
        // parenthesis.
        assertEquals(-1, worker.ReturnData(4, 1, "#230.0 230.0 230.0 025 50.0 27.4 30.0 00001000\r"));
        // A field that is not numeric makes the line fail.
        assertEquals(-1, worker.ReturnData(4, 1, "(230.0 230.0 230.0 load 50.0 27.4 30.0 00001000\r"));
        assertEquals(-1, worker.ReturnData(8, 20, ""), "no reply");
        assertEquals(1, worker.ReturnData(8, 20, "anything\r"), "other protocols: a reply came");
    }
}
