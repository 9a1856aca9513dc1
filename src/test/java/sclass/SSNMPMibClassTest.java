package sclass;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/**
 * The MIB tables' rules the agent and the manager rest on: ascending rows for the get-next walk,
 * a mibEnd row, no row hiding another, and each index of OID_ARRAY naming a row.
 */
class SSNMPMibClassTest {
    /**
     * Walks the table up to its mibEnd row and checks each row before it.
     */
    static void checkTable(String[][] table) {
        Set<String> commands = new HashSet<String>();
        int i = 0;
        // The loop stops at the first mibEnd row; the assertion after the loop requires that row
        // to be the last.
        for (; !table[i][0].startsWith("mibEnd"); i++) {
            if (i > 0)
                assertTrue(table[i - 1][0].compareTo(table[i][0]) < 0, table[i][0]);
            assertTrue(commands.add(table[i][1]), "command " + table[i][1] + " twice");
            for (int j = 0; j < i; j++)
                assertFalse(table[i][0].startsWith(table[j][0] + "."), table[j][0] + " hides " + table[i][0]);
        }
        assertEquals(table.length - 1, i);
    }

    @Test
    void tablesAreOrderedEndedAndUnambiguous() {
        checkTable(SSNMPMibClass.Sinetec1Mibs);
        checkTable(SSNMPMibClass.RFC1628Mibs);
    }

    @Test
    void everyIndexNamesARowOfItsTable() {
        for (String oid : SSNMPProt1Class.OID_ARRAY) {
            // An empty entry names no row and is skipped.
            if (oid.length() == 0)
                continue;
            // OIDs containing 1437 are looked up in the Sinetec table, and all others in the RFC
            // 1628 table.
            String[][] table = oid.contains("1437") ? SSNMPMibClass.Sinetec1Mibs : SSNMPMibClass.RFC1628Mibs;
            boolean found = false;
            for (String[] row : table)
                found |= oid.startsWith(row[0] + ".");
            // Each entry must sit under some row and end in .0, the instance of a scalar.
            assertTrue(found && oid.endsWith(".0"), oid);
        }
    }
}
