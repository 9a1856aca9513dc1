/*
 * A static initializer fills a fixed list of event IDs once, in display order rather than numeric
 * order. The level of an event comes from its position relative to the entries for IDs 4 and 16,
 * and getEpIDFromIndex maps a position back to its ID. The list holds 55 IDs from 0 to 58 with 45
 * to 48 absent.
 */
package sclass;

import java.util.ArrayList;

public class SortEpID {
	// event IDs in display order; the position decides the event level
	public final static ArrayList sortMessages = new ArrayList();
	static {
		sortMessages.add(new Integer(0));
		sortMessages.add(new Integer(1));
		sortMessages.add(new Integer(2));
		sortMessages.add(new Integer(3));
		sortMessages.add(new Integer(4));
		sortMessages.add(new Integer(5));
		sortMessages.add(new Integer(6));
		sortMessages.add(new Integer(7));
		sortMessages.add(new Integer(8));
		sortMessages.add(new Integer(9));		
		sortMessages.add(new Integer(10));
		sortMessages.add(new Integer(12));
		sortMessages.add(new Integer(13));
		sortMessages.add(new Integer(11));
		sortMessages.add(new Integer(14));
		sortMessages.add(new Integer(15));
		sortMessages.add(new Integer(33));
		sortMessages.add(new Integer(35));
		sortMessages.add(new Integer(36));
		sortMessages.add(new Integer(44));
		sortMessages.add(new Integer(37));
		sortMessages.add(new Integer(38));
		sortMessages.add(new Integer(39));
		sortMessages.add(new Integer(40));
		sortMessages.add(new Integer(41));
		sortMessages.add(new Integer(42));
		sortMessages.add(new Integer(49));
		sortMessages.add(new Integer(50));
		sortMessages.add(new Integer(51));
		sortMessages.add(new Integer(34));
		sortMessages.add(new Integer(52));
		sortMessages.add(new Integer(53));
		sortMessages.add(new Integer(54));
		sortMessages.add(new Integer(55));		
		sortMessages.add(new Integer(57));
		sortMessages.add(new Integer(58));
		sortMessages.add(new Integer(56));
		sortMessages.add(new Integer(43));
		sortMessages.add(new Integer(16));
		sortMessages.add(new Integer(17));
		sortMessages.add(new Integer(18));
		sortMessages.add(new Integer(19));
		sortMessages.add(new Integer(20));
		sortMessages.add(new Integer(21));
		sortMessages.add(new Integer(22));
		sortMessages.add(new Integer(23));
		sortMessages.add(new Integer(24));
		sortMessages.add(new Integer(25));
		sortMessages.add(new Integer(26));
		sortMessages.add(new Integer(27));
		sortMessages.add(new Integer(28));
		sortMessages.add(new Integer(29));
		sortMessages.add(new Integer(30));
		sortMessages.add(new Integer(31));
		sortMessages.add(new Integer(32));
	}

	public static int getEventLevelFromID(int epID) {
		// indexOf compares Integer values with equals, so a fresh Integer still matches. An ID not
		// in the list gives -1, which leads to level 0.
		int index = sortMessages.indexOf(new Integer(epID));
		return getEventLevelFromIndex(index);
	}
	
	// 2 for entries before ID 4, 1 for entries before ID 16, otherwise 0
	public static int getEventLevelFromIndex(int index) {
		// ID 4 sits at index 4 and ID 16 at index 38. So indices 0–3 give 2, indices 4–37 give 1,
		// and the rest give 0. For example, ID 11 is at index 13 and gets level 1, and ID 20 is at
		// index 42 and gets 0.
		if (index == -1)
			return 0;
		if( index < sortMessages.indexOf(new Integer(4)))
			return 2;
		else
			if( index < sortMessages.indexOf(new Integer(16)))
				return 1;
		return 0;
	}

	public static int getEpIDFromIndex(int index) {
		// An out-of-range index returns -1, which is not in the list. Passing it to
		// getEventLevelFromID therefore yields level 0.
		if (index < 0 || index >= sortMessages.size())
			return -1;
		return ((Integer) sortMessages.get(index)).intValue();
	}
}
