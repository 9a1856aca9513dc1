package sclass;

/**
 * Resource keys and e-mail titles of the event ids of SHistoryClass's EP_RC_* list. The keys name
 * texts in pelrenex.ExMessage_*; ids without an event (45 to 48, and anything outside the list)
 * give "".
 */
public class ResConstants {
	// resource key of each EP_RC_* id, by id
	private static final String[] EP_EVENT_RES_ID = {
		"EP_BatteryLow",			// 0
		"EP_BatteryExhaust",		// 1
		"EP_UPSFail",				// 2
		"EP_OutputOverload",		// 3
		"EP_CommLost",				// 4
		"EP_ACFail",				// 5
		"EP_OnBypass",				// 6
		"EP_RC_BYPASS_NO_OUTPUT",	// 7
		"EP_SelfTestFail",			// 8
		"EP_PhaseWrong",			// 9
		"EP_BatNotEngaged",			// 10
		"EP_InternalWarn",			// 11
		"EP_LoadUnbalance",			// 12
		"EP_LoadTooHigh",			// 13
		"EP_RC_COVER_OPEN",			// 14
		"EP_BypassAbnormal",		// 15
		"EP_ACRestore",				// 16
		"EP_CommCreate",			// 17
		"EP_AgentStart",			// 18
		"EP_AgentStop",				// 19
		"EP_SystemBeShutdown",		// 20
		"EP_SystemBeShutdownByOtherAgent",	// 21
		"EP_DayClose",				// 22
		"EP_WeekClose",				// 23
		"EP_SelfTestStart",			// 24
		"EP_SelfTestCancel",		// 25
		"EP_SelfTestEnd",			// 26
		"EP_DayTestStart",			// 27
		"EP_DayTestCancel",			// 28
		"EP_DayTestEnd",			// 29
		"EP_MonthTestStart",		// 30
		"EP_MonthTestCancel",		// 31
		"EP_MonthTestEnd",			// 32
		"Warning_EpoActive",		// 33
		"Warning_ModuleUnLock",		// 34
		"Warning_IPNLoss",			// 35
		"Warning_LinePhaseErr",		// 36
		"Warning_OverChg",			// 37
		"Warning_BatReverse",		// 38
		"Warning_FanLock",			// 39
		"Warning_ChgFail",			// 40
		"Warning_ErrorLocation",	// 41
		"Warning_TurnOnAbnormal",	// 42
		"Warning_RedundantLoss",	// 43
		"EP_Contrary",				// 44
		"", "", "", "",				// 45 to 48: not assigned
		"Warning_TempLow",			// 49
		"Warning_TempHigh",			// 50
		"Warning_BatOverTemp",		// 51
		"Warning_ModuleHotSwapActive",	// 52
		"Warning_BatteryInform",	// 53
		"Warning_InspectionInform",	// 54
		"Warning_BusCapMainInform",	// 55
		"Warning_SysOverCapacity",	// 56
		"Warning_GuaranteeInform",	// 57
		"Warning_FanMaintInform"	// 58
	};

	// e-mail titles of the ids that ThreadTimer's event switch leaves to this class (49 to 58),
	// in the form of its own titles: English text between spaces
	private static final String[] EP_EMAIL_TITLE = {
		" Temperature low ",					// 49
		" Temperature high ",					// 50
		" Battery overtemperature ",			// 51
		" Module plug-in incomplete ",			// 52
		" Battery maintenance required ",		// 53
		" Inspection maintenance required ",	// 54
		" Bus capacitance maintenance required ",	// 55
		" System over capacity ",				// 56
		" Warranty maintenance required ",		// 57
		" Fan maintenance required "			// 58
	};

	public static String getEPEventResID(int id)
	{
		// Ids 45 to 48 reach the empty entries and also give "", as do negative ids and ids past
		// 58.
		if( id < 0 || id >= EP_EVENT_RES_ID.length )
			return "";
		// The array index is the id itself, so entries must stay in id order and a new id goes at
		// the end.
		return EP_EVENT_RES_ID[id];
	}

	/**
	 * The e-mail title of an event id, or "" for an id that is no event.
	 */
	public static String getEmailTitle(int id)
	{
		// Titles are indexed from EP_RC_TempLow, so EP_EMAIL_TITLE needs exactly one entry per id
		// from EP_RC_TempLow to EP_RC_FanMaintInform, in order; otherwise this throws.
		if( id >= SHistoryClass.EP_RC_TempLow && id <= SHistoryClass.EP_RC_FanMaintInform )
			return EP_EMAIL_TITLE[id - SHistoryClass.EP_RC_TempLow];
		return "";
	}
}
