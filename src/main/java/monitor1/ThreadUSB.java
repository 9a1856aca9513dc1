/*
 * The USB form of the UPS polling thread: port opening and closing do nothing, and commands go
 * through a WindowsUSB object rather than a stream. OrderUPS builds a command from the
 * Santak1Class tables, sends it with one of two usb.OrderUPS overloads picked from Monitor1.osName
 * and osVersion, and parses the reply with the inherited ReturnData using the current cclProtocol.
 * AutoSearchComPort uses OrderUPS to probe the device in a fixed order and stores the detected
 * protocol through util's cclset calls. run calls usb.Init only for osName 8 or 24 with osVersion
 * of 6 or more, then hands over to the inherited run.
 */
package monitor1;

class ThreadUSB extends ThreadCom1 {
    /**
     * Set by OrderUPS from Santak1Class.maxReplyLength; sendCommand declares a local of the same
     * name, so it neither reads nor changes this field.
     */
    int replyLen = 0;
    WindowsUSB usb;

    ThreadUSB(long currentHandle, int portIndex) {
        super(currentHandle, portIndex);
        // Overrides the port name after the superclass constructor has run, so inherited code that
        // uses sPortName sees "USB".
        sPortName = "USB";
        usb = new WindowsUSB();
        return;
    }

    /**
     * No-op: nothing is opened for this channel, since usb is already created in the constructor.
     */
    void openBBPort(int iBaudRate) {
        return;
    }

    void closeBBPort() {
        return;
    }

    /**
     * Always reports the output stream as present.
     */
    protected boolean isOutputStreamNull() {
        return false;
    }

    /**
     * Returns "" when sCommand is null or currentCommand is -1; otherwise it returns the raw USB
     * reply, read up to the table's maximum reply length for that command.
     */
    protected String sendCommand(String sCommand, int currentCommand) {
        String str1 = "";
        if (sCommand != null && currentCommand != -1) {
            int replyLen = Santak1Class.maxReplyLength[currentCommand];
            // For osName 8 or 24 with osVersion below 6, no call is made and the result stays "".
            if (Monitor1.osName == 8 || Monitor1.osName == 24) {
                if (Monitor1.osVersion >= 6) {
                    str1 = usb.OrderUPS(
                        sCommand,
                        sCommand.length(),
                        replyLen
                    );
                }
            } else {
                str1 = usb.OrderUPS(sCommand, replyLen);
            }
            // A null reply is turned into "", so callers always get a string.
            if (str1 == null) str1 = "";
        } else {
            return "";
        }
        return str1;
    }

    public void run() {
        if (Monitor1.osName == 8 || Monitor1.osName == 24) {
            if (Monitor1.osVersion >= 6) {
                usb.Init();
            }
        }
        super.run();
    }

    /**
     * Returns 1 as soon as a probe answers, or -1 if none do. The order is: command 39; command 20
     * under protocol 8, then under protocol 6; command 87 (protocol 9); and command 19, which then
     * uses 30 and 2 to choose between 12, 1 and 4. Each probe is tried at most twice, with an 800
     * ms pause after each try, so a complete miss takes about 8 seconds.
     */
    int AutoSearchComPort() {
        int cclReturn = -1;
        int ReturnData = -1;
        int i = 0;
        int old_protocol = 0;
        int iUPSNumber = 0;
        foundUPS = 0;
        bGetRT = false;

        upsCounter = 0;

        // cclProtocol is not reset before this probe, so ReturnData parses the reply under
        // whatever protocol was last set.
        ReturnData = OrderUPS(39, "");
        try {
            Thread.sleep(800);
        } catch (InterruptedException ex) {
        }
        // A single retry; the second result decides the branch.
        if (ReturnData != 1) {
            ReturnData = OrderUPS(39, "");
            try {
                Thread.sleep(800);
            } catch (InterruptedException ex2) {
            }
        }
        // A reply to command 39 leaves cclProtocol and key 2205 unchanged and only sets keys 2203
        // and 2204.
        if (ReturnData == 1) {
            cclReturn = 1;
            foundUPS = 1;

            (new util()).cclsetData(Monitor1.osName, 2203, 1, "",
                                    cclportIndex, 0);
            (new util()).cclsetDataIntExt(Monitor1.osName, 2204,
                                          cclportIndex, 999, (long) 0, 0);

            bClaireModelDetected = false;
            ArrayIndex = 0;

            bGetRT = false;
            upsCounter = 0;
            smartCounter = 0;
            moduleCounter = 0;
            cabinetCounter = 0;
            return cclReturn;
        }

        //protocol 8
        upsCounter = 0;
        // cclProtocol must be set before sending, because OrderUPS passes it to ReturnData to
        // parse the reply.
        cclProtocol = 8;
        ReturnData = OrderUPS(20, "");
        try {
            Thread.sleep(800);
        } catch (InterruptedException ex3) {
        }
        if (ReturnData != 1) {
            ReturnData = OrderUPS(20, "");
            try {
                Thread.sleep(800);
            } catch (InterruptedException ex4) {
            }
        }
        if (ReturnData == 1) {
            cclReturn = 1;
            foundUPS = 1;
            (new util()).cclsetData(Monitor1.osName, 2203, 1, "",
                                    cclportIndex, 0);
            (new util()).cclsetDataIntExt(Monitor1.osName, 2204,
                                          cclportIndex, 999, (long) 0, 0);
            (new util()).cclsetDataIntExt(Monitor1.osName, 2205,
                                          cclportIndex, 8, (long) 0, 0);
            (new util()).cclsetData(Monitor1.osName, 2206, 2400, "",
                                    cclportIndex, 0);
            // Of all the branches, only the protocol-8 branch also sets nBaudRate; the protocol 6
            // and 9 branches store 2400 under key 2206 only.
            nBaudRate = 2400;
            upsCounter = 0;

            smartCounter = 0;
            moduleCounter = 0;
            cabinetCounter = 0;
            return cclReturn;
        }
        //protocol 6
        cclProtocol = 6;
        // This repeats command 20, but the reply is now parsed under protocol 6.
        ReturnData = OrderUPS(20, "");
        try {
            Thread.sleep(800);
        } catch (InterruptedException ex5) {
        }
        if (ReturnData != 1) {
            ReturnData = OrderUPS(20, "");
            try {
                Thread.sleep(800);
            } catch (InterruptedException ex6) {
            }
        }
        if (ReturnData == 1) {
            cclReturn = 1;
            foundUPS = 1;
            (new util()).cclsetData(Monitor1.osName, 2203, 1, "",
                                    cclportIndex, 0);
            (new util()).cclsetDataIntExt(Monitor1.osName, 2204,
                                          cclportIndex, 999, (long) 0, 0);
            (new util()).cclsetDataIntExt(Monitor1.osName, 2205,
                                          cclportIndex, 6, (long) 0, 0);
            (new util()).cclsetData(Monitor1.osName, 2206, 2400, "",
                                    cclportIndex, 0);
            return cclReturn;
        }
        //protocol 9
        ReturnData = OrderUPS(87, "");
        // The 87 probe is still parsed under protocol 6; cclProtocol becomes 9 only after a reply
        // is accepted.
        try {
            Thread.sleep(800);
        } catch (InterruptedException ex11) {
        }
        if (ReturnData != 1) {
            ReturnData = OrderUPS(87, "");
            try {
                Thread.sleep(800);
            } catch (InterruptedException ex12) {
            }
        }
        if (ReturnData == 1) {
            cclReturn = 1;
            foundUPS = 1;
            cclProtocol = 9;

            // Protocol 9 is written to key 2205 for sub-indices 0 through 128, while the other
            // branches write only index 0.
            for (i = 0; i < 129; i++) {
                (new util()).cclsetDataIntExt(Monitor1.osName, 2205,
                                              cclportIndex, cclProtocol, (long) i,
                                              0);
            }
            (new util()).cclsetData(Monitor1.osName, 2206, 2400, "",
                                    cclportIndex, 0);
            return cclReturn;
        }
        //protocols 12, 1 or 4
        ReturnData = OrderUPS(19, "");
        try {
            Thread.sleep(800);
        } catch (InterruptedException ex7) {
        }
        if (ReturnData != 1) {
            ReturnData = OrderUPS(19, "");
            try {
                Thread.sleep(800);
            } catch (InterruptedException ex8) {
            }
        }
        // Command 19 answering is enough to count as found; commands 30 and 2 only refine the
        // protocol, and those probes are still parsed under protocol 6.
        if (ReturnData == 1) {
            cclReturn = 1;
            foundUPS = 1;

            ReturnData = OrderUPS(30, "");
            try {
                Thread.sleep(800);
            } catch (InterruptedException ex9) {
            }
            if (ReturnData != 1) {
                ReturnData = OrderUPS(30, "");
                try {
                    Thread.sleep(800);
                } catch (InterruptedException ex10) {
                }
            }
            if (ReturnData == 1) {
                cclProtocol = 12;
            } else {
                ReturnData = OrderUPS(2, "");
                try {
                    Thread.sleep(800);
                } catch (InterruptedException ex11) {
                }
                if (ReturnData != 1) {
                    ReturnData = OrderUPS(2, "");
                    try {
                        Thread.sleep(800);
                    } catch (InterruptedException ex12) {
                    }
                }
                if (ReturnData == 1) {
                    cclReturn = 1;
                    foundUPS = 1;
                    cclProtocol = 1;
                    // Only the protocol-1 result clears bGetQOF.
                    bGetQOF = false;
                } else {
                    // If neither 30 nor 2 answers, the result falls back to protocol 4, and the
                    // method still returns 1.
                    cclProtocol = 4;
                }
            }

            (new util()).cclsetDataIntExt(Monitor1.osName, 2205,
                                          cclportIndex, cclProtocol, (long) 0,
                                          0);
            (new util()).cclsetUPSInfoData(Monitor1.osName, 502, -1,
                                           "LINE-INT", -1L, cclportIndex,
                                           0, -1, 0);
            (new util()).cclsetData(Monitor1.osName, 2203, 1, "",
                                    cclportIndex, 0);
            (new util()).cclsetDataIntExt(Monitor1.osName, 2204,
                                          cclportIndex, 999, (long) 0, 0);
            return cclReturn;
        }
        //all detection fail
        if (cclReturn == -1) {
            // foundUPS is reset so the failed search leaves no earlier result behind.
            foundUPS = 0;
        }
        return cclReturn;
    }

    /**
     * Returns -1 without sending anything when indexCommand is outside 0 to Santak1Numbers-1.
     * Otherwise it returns ReturnData's value for the reply. A non-empty sPara goes between the
     * command text and Santak1Class.commandEnd. For example, a command text "X" with sPara "12"
     * gives "X12" followed by the terminator.
     */
    int OrderUPS(int indexCommand, String sPara) {
        int returnData = -1;
        String sCommand = null;

        if (indexCommand >= 0 && indexCommand < Santak1Class.Santak1Numbers) {
            if (!sPara.equals("")) {
                sCommand = Santak1Class.command[indexCommand] + sPara;
                sCommand += Santak1Class.commandEnd;
                // delay, readTime2 and cclMode1 are stored in shared inherited fields, even though
                // the USB calls below use only the command and replyLen.
                delay = Santak1Class.readDelay;
                readTime2 = Santak1Class.readTime[indexCommand];
                replyLen = Santak1Class.maxReplyLength[indexCommand];
                cclMode1 = Santak1Class.commandMode[indexCommand];
            } else {
                sCommand = Santak1Class.command[indexCommand] + Santak1Class.commandEnd;
                delay = Santak1Class.readDelay;
                readTime2 = Santak1Class.readTime[indexCommand];
                replyLen = Santak1Class.maxReplyLength[indexCommand];
                cclMode1 = Santak1Class.commandMode[indexCommand];
            }
        }

        if (sCommand != null) {
            try {
                // Any exception from the USB layer is swallowed, and the existing str2 is parsed
                // instead.
                if (Monitor1.osName == 8 || Monitor1.osName == 24) {
                    if (Monitor1.osVersion >= 6) {
                        str2 = usb.OrderUPS(
                            sCommand, sCommand.length(), replyLen);
                    }
                } else {
                    str2 = usb.OrderUPS(sCommand, replyLen);
                }
            } catch (Exception e) {
            }

            if (str2 == null) str2 = "";
            try {
                // checkSetSuccess is called only for protocols 14, 19 and 25, none of which
                // AutoSearchComPort sets.
                if (cclProtocol == 14 || cclProtocol == 19 ||
                    cclProtocol == 25) {
                    checkSetSuccess(sCommand, cclProtocol, indexCommand, str2);
                }

                // If parsing throws a null-pointer or array-index exception, the result stays -1.
                returnData = ReturnData(cclProtocol, indexCommand, str2);
            } catch (NullPointerException npe) {
            } catch (ArrayIndexOutOfBoundsException aie) {
            }
            // str2 is cleared so the next call does not parse this reply again.
            str2 = "";
        }
        return returnData;
    }
}
