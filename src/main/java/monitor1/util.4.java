package monitor1;

import privozo.sutil;

/**
 * Maps a single UPS status bit to its event-log and message side effects; the exact numeric codes
 * are shared with the cc-layer calls and must stay paired as they are.
 */
public class util {
    // Records the event and stores the status message for a status change,
    // depending on the protocol and, for protocols 14 and 25, on the UPS index range.
    void setUPSStatusInfo(int statusID, int protocol, int portID, int upsID) {
        int i;
        // Protocols 14 and 25 are dispatched by upsID range further down; every other protocol
        // goes through this branch and ignores the range of upsID.
        if ((protocol != 14) && (protocol != 25)) {
            if (protocol == 21) {
                switch (statusID) {
                    case 4:
                        cclwriteLastEvent(257, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 177, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(177, portID, upsID);
                        break;
                    case 8:
                        cclwriteLastEvent(258, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 178, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(178, portID, upsID);
                        break;
                    case 16:
                        cclwriteLastEvent(259, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 179, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(179, portID, upsID);
                        break;
                    case 64:
                        cclwriteLastEvent(260, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 180, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(180, portID, upsID);
                        break;
                    case 128:
                        cclwriteLastEvent(261, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 181, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(181, portID, upsID);
                        break;
                    case 256:
                        cclwriteLastEvent(262, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 182, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(182, portID, upsID);
                        break;
                    case 512:
                        cclwriteLastEvent(263, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 183, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(183, portID, upsID);
                        break;
                    case 1024:
                        cclwriteLastEvent(264, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 184, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(184, portID, upsID);
                        break;
                    case 2048:
                        cclwriteLastEvent(265, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 185, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(185, portID, upsID);
                        break;
                    case 4096:
                        cclwriteLastEvent(266, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 186, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(186, portID, upsID);
                        break;
                    case 8192:
                        cclwriteLastEvent(267, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 187, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(187, portID, upsID);
                        break;
                    case 16384:
                        cclwriteLastEvent(268, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 188, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(188, portID, upsID);
                        break;
                    // Unlike the other protocol 21 cases, this one writes no message queue entry,
                    // and its event code 256 and message 190 break the otherwise sequential
                    // pairing.
                    case 32768:
                        cclwriteLastEvent(256, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 190, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 131072:
                        cclwriteLastEvent(269, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 189, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(189, portID, upsID);
                        break;
                    // Status 268435456 under protocol 21 is handled as a full stop: item 765
                    // records the status, the event and message are written, and the index data is
                    // cleared last so the earlier writes are not lost.
                    case 268435456:
                        cclsetUPSInfoData(Monitor1.osName, 765, 268435456, "", -1L, portID, upsID, -1, 0);
                        cclwriteLastEvent(3, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(0, portID, upsID);
                        clearUPSInfoData(portID, upsID);
                        break;
                    // Unlisted status bits, including combinations of several bits, are ignored;
                    // statusID is matched as one exact value, not tested bit by bit.
                    default:
                        break;
                }
            } else {
                int tmpInt;
                switch (statusID) {
                    case 2:
                        cclwriteLastEvent(13, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 0, "", -1L, portID, upsID, -1, 0);
                        WriteMessageQueue(4, portID, upsID);
                        break;
                    // This status stores the message but posts nothing to the message queue.
                    case 4:
                        cclwriteLastEvent(7, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 3, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 16:
                        // Protocol 9 skips the single-index handling here because the protocol 9
                        // branch below records the same event for every index itself.
                        if (protocol != 9) {
                            cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1L, portID, upsID, -1, 0);
                            cclwriteLastEvent(3, portID, upsID);
                            cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1L, portID, upsID, -1, 0);
                            WriteMessageQueue(0, portID, upsID);
                            clearUPSInfoData(portID, upsID);
                        }
                        // For protocol 6 the port reset covers only indexes 1 through 6 and then
                        // leaves the case, so the protocol 8/17 loops below never run for it.
                        if (protocol == 6) {
                            cclsetData(Monitor1.osName, 726, 0, "", portID, 0);
                            for (i = 1; i < 7; i++) {
                                cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1L, portID, i, -1, 0);
                                clearUPSInfoData(portID, i);
                            }
                            break;
                        }
                        // Only protocols 8 and 17 fall through to the wide reset below; any other
                        // protocol, including 9, leaves the case inside this block.
                        if ((protocol != 8) && (protocol != 17)) {
                            if (protocol == 9) {
                                // Indexes 0 through 128 are cleared, then the event is written
                                // only for the first tmpInt indexes, where tmpInt comes from item
                                // 2203 of the port; if tmpInt is zero or negative, no per-index
                                // event is written but the message queue entry is still posted
                                // once for index 0.
                                for (i = 0; i < 129; i++) {
                                    cclsetUPSInfoData(Monitor1.osName, 701, 16, "", -1L, portID, i, -1, 0);
                                    clearUPSInfoData(portID, i);
                                }
                                tmpInt = new util().cclgetDataInt(Monitor1.osName, 2203, portID, 0);
                                for (i = 0; i < tmpInt; i++) {
                                    cclwriteLastEvent(3, portID, i);
                                    cclsetUPSInfoData(Monitor1.osName, 138, 4, "", -1L, portID, i, -1, 0);
                                }
                                WriteMessageQueue(0, portID, 0);
                            }
                            break;
                        }
                        // The protocol 8/17 reset sets item 731 on indexes 1 to 7 and item 701 on
                        // indexes 1 to 255; index 0 is not touched by either loop.
                        cclsetData(Monitor1.osName, 726, 0, "", portID, 0);
                        for (i = 1; i < 8; i++) {
                            cclsetUPSInfoData(Monitor1.osName, 731, 0, "", -1L, portID, i, -1, 0);
                        }
                        for (i = 1; i < 256; i++) {
                            cclsetUPSInfoData(Monitor1.osName, 701, 0, "", -1L, portID, i, -1, 0);
                            clearUPSInfoData(portID, i);
                        }
                        break;
                    case 32:
                        cclwriteLastEvent(6, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 5, "", -1L, portID, upsID, -1, 0);
                        // Item 809 is copied into item 702 for this index before the alarm counter
                        // is reloaded, so 702 reflects the value read at the moment of the event.
                        tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 809, portID, upsID, -1, 0);
                        cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1L, portID, upsID, -1, 0);
                        // Protocol 9 records the event but does not reset the alarm interval
                        // counter, notify remote agents or post to the message queue.
                        if (protocol != 9) {
                            // Reloading AlarmIntervalCounter from item 211 restarts the shared
                            // alarm interval in ThreadTimer; this write is a static field visible
                            // to the timer thread.
                            ThreadTimer.AlarmIntervalCounter = cclgetDataInt(Monitor1.osName, 211, -1, 0);
                            updateRemoteDownAgents(portID, upsID);
                            WriteMessageQueue(2, portID, upsID);
                        }
                        break;
                    case 128:
                        cclwriteLastEvent(34, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 14, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 512:
                        // Protocols 8 and 17 record this status only for index 0; all other
                        // protocols record it for the given upsID.
                        if ((protocol != 8) && (protocol != 17)) {
                            if (protocol == 6) {
                                // For protocol 6, bit 512 is merged into the item 701 status of
                                // indexes 0 through 6 via sutil.sSetUPSStatus before the event is
                                // written; the new sutil() instance is unused by the static call.
                                for (i = 0; i < 7; i++) {
                                    tmpInt = cclgetUPSInfoInt(Monitor1.osName, 701, portID, i, -1, 0);
                                    new sutil();
                                    tmpInt = sutil.sSetUPSStatus(tmpInt, 512);
                                    cclsetUPSInfoData(Monitor1.osName, 701, tmpInt, "", -1L, portID, i, -1, 0);
                                }
                            }
                            cclwriteLastEvent(19, portID, upsID);
                            // Item 604 selects which message code is stored: 2 gives 27, 3 gives
                            // 30, 1 gives 24; any other value stores no message but item 601 is
                            // still set to 5.
                            i = cclgetUPSInfoInt(Monitor1.osName, 604, portID, upsID, -1, 0);
                            if (i == 2) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 27, "", -1L, portID, upsID, -1, 0);
                            } else if (i == 3) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 30, "", -1L, portID, upsID, -1, 0);
                            } else if (i == 1) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 24, "", -1L, portID, upsID, -1, 0);
                            }
                            cclsetUPSInfoData(Monitor1.osName, 601, 5, "", -1L, portID, upsID, -1, 0);
                            break;
                        }
                        if (upsID == 0) {
                            cclwriteLastEvent(19, portID, 0);
                            i = cclgetUPSInfoInt(Monitor1.osName, 604, portID, 0, -1, 0);
                            if (i == 2) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 27, "", -1L, portID, 0, -1, 0);
                            } else if (i == 3) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 30, "", -1L, portID, 0, -1, 0);
                            } else if (i == 1) {
                                cclsetUPSInfoData(Monitor1.osName, 138, 24, "", -1L, portID, 0, -1, 0);
                            }
                            cclsetUPSInfoData(Monitor1.osName, 601, 5, "", -1L, portID, 0, -1, 0);
                        }
                        break;
                    case 1024:
                        cclwriteLastEvent(29, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 9, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 2048:
                        cclwriteLastEvent(31, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 10, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 4096:
                        cclwriteLastEvent(30, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 13, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 8192:
                        cclwriteLastEvent(33, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 12, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 16384:
                        cclwriteLastEvent(32, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 11, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 65536:
                        cclwriteLastEvent(42, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 15, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 262144:
                        cclwriteLastEvent(54, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 44, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 524288:
                        // This status acts only on index 0; for any other upsID nothing happens.
                        if (upsID == 0) {
                            tmpInt = new util().cclgetUPSInfoInt(Monitor1.osName, 809, portID, upsID, -1, 0);
                            cclsetUPSInfoData(Monitor1.osName, 702, tmpInt, "", -1L, portID, upsID, -1, 0);
                            ThreadTimer.AlarmIntervalCounter = cclgetDataInt(Monitor1.osName, 211, -1, 0);
                            updateRemoteDownAgents(portID, upsID);
                            WriteMessageQueue(2, portID, upsID);
                        }
                        break;
                    case 1048576:
                        cclwriteLastEvent(53, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 43, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 2097152:
                        cclwriteLastEvent(43, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 33, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 4194304:
                        cclwriteLastEvent(44, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 34, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 8388608:
                        cclwriteLastEvent(45, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 35, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 16777216:
                        cclwriteLastEvent(46, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 36, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 33554432:
                        cclwriteLastEvent(47, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 37, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 67108864:
                        cclwriteLastEvent(48, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 38, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 134217728:
                        cclwriteLastEvent(49, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 39, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 268435456:
                        cclwriteLastEvent(50, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 40, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 536870912:
                        cclwriteLastEvent(51, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 41, "", -1L, portID, upsID, -1, 0);
                        break;
                    case 1073741824:
                        cclwriteLastEvent(52, portID, upsID);
                        cclsetUPSInfoData(Monitor1.osName, 138, 42, "", -1L, portID, upsID, -1, 0);
                        break;
                    default:
                        break;
                }
            }
        } else if (upsID == 0) {
            switch (statusID) {
                // The constant -2147483648 is bit 31 (0x80000000); Java switch on int treats it as
                // the sign bit, so it is written as a negative number.
                case -2147483648:
                    cclwriteLastEvent(65, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 125, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(125, portID, upsID);
                    break;
                // Status 1 on index 0 resets the whole port: it marks index 0, clears item 712,
                // writes the event and message, then walks indexes 1 through 51 inclusive setting
                // item 730 to -1 and clearing each one, matching the highest index accepted by the
                // range checks.
                case 1:
                    cclsetUPSInfoData(Monitor1.osName, 701, 1, "", -1L, portID, upsID, -1, 0);
                    cclsetData(Monitor1.osName, 114, 0, "", -1L, 0);
                    cclsetUPSInfoData(Monitor1.osName, 712, 0, "", -1L, portID, 0, -1, 0);
                    cclwriteLastEvent(112, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 172, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(172, portID, upsID);
                    clearUPSInfoData(portID, upsID);
                    // The bound is inclusive, so 51 dependent indexes are reset; changing it
                    // without changing the 28 to 51 range check would leave stale data on some
                    // indexes.
                    for (i = 1; i <= 51; i++) {
                        cclsetUPSInfoData(Monitor1.osName, 730, -1, "", -1L, portID, i, -1, 0);
                        clearUPSInfoData(portID, i);
                    }
                    break;
                case 33554432:
                    cclwriteLastEvent(69, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 129, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(129, portID, upsID);
                    break;
                case 134217728:
                    cclwriteLastEvent(67, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 127, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(127, portID, upsID);
                    break;
                case 268435456:
                    cclwriteLastEvent(66, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 126, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(126, portID, upsID);
                    break;
                case 536870912:
                    cclwriteLastEvent(68, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 128, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(128, portID, upsID);
                    break;
                default:
                    break;
            }
        } else if ((upsID >= 1) && (upsID <= 24)) {
            switch (statusID) {
                case -2147483648:
                    cclwriteLastEvent(1, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 61, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(61, portID, upsID);
                    break;
                case 1:
                    cclwriteLastEvent(19, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 79, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(79, portID, upsID);
                    break;
                case 2:
                    cclwriteLastEvent(18, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 78, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(78, portID, upsID);
                    break;
                case 4:
                    cclwriteLastEvent(17, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 77, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(77, portID, upsID);
                    break;
                case 8:
                    cclwriteLastEvent(16, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 76, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(76, portID, upsID);
                    break;
                case 16:
                    cclwriteLastEvent(15, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 75, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(75, portID, upsID);
                    break;
                case 32:
                    cclwriteLastEvent(14, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 74, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(74, portID, upsID);
                    break;
                case 64:
                    cclwriteLastEvent(13, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 73, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(73, portID, upsID);
                    break;
                case 128:
                    cclwriteLastEvent(12, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 72, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(72, portID, upsID);
                    break;
                case 256:
                    cclwriteLastEvent(11, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 71, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(71, portID, upsID);
                    break;
                case 512:
                    cclwriteLastEvent(10, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 70, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(70, portID, upsID);
                    break;
                case 1024:
                    cclwriteLastEvent(9, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 69, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(69, portID, upsID);
                    break;
                case 2048:
                    cclwriteLastEvent(8, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 68, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(68, portID, upsID);
                    break;
                // Statuses 4096 and 8192 for indexes 1 to 24 store a message but post nothing to
                // the message queue, unlike the neighbouring cases.
                case 4096:
                    cclwriteLastEvent(27, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 87, "", -1L, portID, upsID, -1, 0);
                    break;
                case 8192:
                    cclwriteLastEvent(26, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 86, "", -1L, portID, upsID, -1, 0);
                    break;
                case 16384:
                    cclwriteLastEvent(25, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 85, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(85, portID, upsID);
                    break;
                case 32768:
                    cclwriteLastEvent(24, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 84, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(84, portID, upsID);
                    break;
                case 65536:
                    cclwriteLastEvent(23, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 83, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(83, portID, upsID);
                    break;
                case 131072:
                    cclwriteLastEvent(22, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 82, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(82, portID, upsID);
                    break;
                case 262144:
                    cclwriteLastEvent(21, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 81, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(81, portID, upsID);
                    break;
                case 524288:
                    cclwriteLastEvent(6, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 66, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(66, portID, upsID);
                    break;
                case 1048576:
                    cclwriteLastEvent(5, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 65, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(65, portID, upsID);
                    break;
                case 8388608:
                    cclwriteLastEvent(4, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 64, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(64, portID, upsID);
                    break;
                case 67108864:
                    cclwriteLastEvent(20, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 80, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(80, portID, upsID);
                    break;
                case 134217728:
                    cclwriteLastEvent(3, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 63, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(63, portID, upsID);
                    break;
                case 268435456:
                    cclwriteLastEvent(113, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 173, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(173, portID, upsID);
                    break;
                case 536870912:
                    cclwriteLastEvent(2, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 62, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(62, portID, upsID);
                    break;
                default:
                    break;
            }
        } else if ((upsID >= 25) && (upsID <= 27)) {
            switch (statusID) {
                case 128:
                    cclwriteLastEvent(50, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 110, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(110, portID, upsID);
                    break;
                case 256:
                    cclwriteLastEvent(49, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 109, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(109, portID, upsID);
                    break;
                case 512:
                    cclwriteLastEvent(48, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 108, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(108, portID, upsID);
                    break;
                case 1024:
                    cclwriteLastEvent(47, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 107, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(107, portID, upsID);
                    break;
                case 2048:
                    cclwriteLastEvent(46, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 106, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(106, portID, upsID);
                    break;
                case 4096:
                    cclwriteLastEvent(45, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 105, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(105, portID, upsID);
                    break;
                case 8192:
                    cclwriteLastEvent(44, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 104, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(104, portID, upsID);
                    break;
                case 16384:
                    cclwriteLastEvent(43, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 103, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(103, portID, upsID);
                    break;
                case 32768:
                    cclwriteLastEvent(42, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 102, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(102, portID, upsID);
                    break;
                case 131072:
                    cclwriteLastEvent(40, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 100, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(100, portID, upsID);
                    break;
                case 262144:
                    cclwriteLastEvent(39, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 99, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(99, portID, upsID);
                    break;
                case 2097152:
                    cclwriteLastEvent(38, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 98, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(98, portID, upsID);
                    break;
                case 16777216:
                    cclwriteLastEvent(37, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 97, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(97, portID, upsID);
                    break;
                case 33554432:
                    cclwriteLastEvent(36, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 96, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(96, portID, upsID);
                    break;
                case 67108864:
                    cclwriteLastEvent(35, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 95, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(95, portID, upsID);
                    break;
                case 134217728:
                    cclwriteLastEvent(114, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 174, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(174, portID, upsID);
                    break;
                case 268435456:
                    cclwriteLastEvent(52, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 112, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(112, portID, upsID);
                    break;
                case 1073741824:
                    cclwriteLastEvent(33, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 93, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(93, portID, upsID);
                    break;
                default:
                    break;
            }
        } else {
            // Protocols 14 and 25 only handle indexes 0 through 51; any other upsID, including
            // negatives, returns here with nothing recorded, while other protocols never reach
            // this check.
            if ((upsID < 28) || (upsID > 51)) {
                return;
            }
            switch (statusID) {
                case -2147483648:
                    cclwriteLastEvent(97, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 157, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(157, portID, upsID);
                    break;
                case 8192:
                    cclwriteLastEvent(115, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 175, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(175, portID, upsID);
                    break;
                case 16384:
                    cclwriteLastEvent(105, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 165, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(165, portID, upsID);
                    break;
                case 16777216:
                    cclwriteLastEvent(104, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 164, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(164, portID, upsID);
                    break;
                case 33554432:
                    cclwriteLastEvent(103, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 163, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(163, portID, upsID);
                    break;
                case 67108864:
                    cclwriteLastEvent(102, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 162, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(162, portID, upsID);
                    break;
                case 134217728:
                    cclwriteLastEvent(101, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 161, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(161, portID, upsID);
                    break;
                case 268435456:
                    cclwriteLastEvent(100, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 160, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(160, portID, upsID);
                    break;
                case 536870912:
                    cclwriteLastEvent(99, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 159, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(159, portID, upsID);
                    break;
                case 1073741824:
                    cclwriteLastEvent(98, portID, upsID);
                    cclsetUPSInfoData(Monitor1.osName, 138, 158, "", -1L, portID, upsID, -1, 0);
                    WriteMessageQueue(158, portID, upsID);
                    break;
                default:
                    break;
            }
        }
    }
}
