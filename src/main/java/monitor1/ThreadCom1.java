package monitor1;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;

import javax.comm.CommPortIdentifier;
import javax.comm.SerialPort;

/**
 * The worker thread of one port slot (0 to 3 serial, 4 USB in ThreadUSB). util asks it to open
 * its port (openPortFlag) and to search it for a UPS (autoSearch) and waits on its flags; in
 * between it polls the UPS found, writes the readings to the shared items and turns status
 * changes into events, and sends the commands queued for its port (items 112 and 119).
 */
class ThreadCom1 extends Thread {
    /** Item 249: 1 sends one byte every charDelay ms instead of the whole command at once. */
    static int OneByteOnce = 0;

    long minPrime;
    int cclportIndex;
    String sPortName = "";
    int nBaudRate = 2400;

    // flags shared with util (util.openBBPort1..4, openUSB, mAutoSearchComPort)
    volatile int openPortFlag = 0;
    volatile int portOpening = 0;
    volatile int portOpen = 0;
    volatile int autoSearch = 0;
    volatile int foundUPS = 0;

    // protocol state, shared with ThreadUSB
    int cclProtocol = 0;
    int upsCounter = 0;
    int smartCounter = 0;
    int moduleCounter = 0;
    int cabinetCounter = 0;
    int ArrayIndex = 0;
    int delay = 0;
    int readTime2 = 0;
    int replyLen = 0;
    int cclMode1 = 0;
    boolean bGetRT = false;
    boolean bGetQOF = true;
    boolean bClaireModelDetected = false;
    String str2 = "";

    SerialPort serialPort = null;
    InputStream inputStream = null;
    OutputStream outputStream = null;

    // commands handed in by addImmediateCommand, sent before the server's queues
    private final int[] immediateCommand = new int[128];
    private int immediateRead = 0;
    private int immediateWrite = 0;

    // the status word (item 701) of the last good reply, -1 before the first one
    private int lastStatus = -1;
    // polls in a row without a good reply; three of them mean the communication is lost
    private int missedPolls = 0;
    private boolean commLost = false;
    private long lastPoll = 0;
    private boolean ratingRead = false;

    ThreadCom1(long minPrime, int portIndex) {
        this.minPrime = minPrime;
        cclportIndex = portIndex;
    }

    String getPortName() {
        return sPortName;
    }

    /** Queues a command-table index for this port. */
    void addImmediateCommand(int commandIndex) {
        synchronized (immediateCommand) {
            // The write index moves before the store and the reader moves before it reads, so
            // equal indexes mean an empty queue and slot 0 is first used after a wrap.
            immediateWrite = (immediateWrite + 1) % immediateCommand.length;
            immediateCommand[immediateWrite] = commandIndex;
        }
    }

    public void run() {
        while (true) {
            try {
                if (openPortFlag == 1) {
                    // portOpening is raised before openPortFlag drops, so util, waiting on these
                    // flags, never sees both at 0 while the open is still under way.
                    portOpening = 1;
                    openPortFlag = 0;
                    openBBPort(nBaudRate);
                    // openBBPort swallows its errors, so the output stream is the only sign of
                    // whether the port opened.
                    portOpen = isOutputStreamNull() ? 0 : 1;
                    portOpening = 0;
                }
                if (autoSearch == 1) {
                    AutoSearchComPort();
                    // Cleared only after the search returns, so foundUPS is settled by the time
                    // util sees autoSearch at 0.
                    autoSearch = 0;
                } else if (portOpen == 1 && !isOutputStreamNull()) {
                    sendQueuedCommands();
                    // Queued commands go out on every 200 ms pass; the UPS is polled at most once
                    // in 2000 ms.
                    if (System.currentTimeMillis() - lastPoll >= 2000) {
                        lastPoll = System.currentTimeMillis();
                        pollUPS();
                    }
                }
                Thread.sleep(200);
            } catch (InterruptedException e) {
                return;
            } catch (Exception e) {
                new privozo.ErrorLog().WriteErrorLog("UPSPILOT.ERR", "UPSPILOT.TMP", 1000000,
                        "ThreadCom1 error:" + e.toString());
            }
        }
    }

    /**
     * Opens sPortName at iBaudRate, 8N1, with DTR and RTS as items 250 and 251 set them. On
     * failure the streams stay null, which run() reports through portOpen.
     */
    void openBBPort(int iBaudRate) {
        // Closing first releases a port left open by an earlier call before one is taken again.
        closeBBPort();
        try {
            CommPortIdentifier portId = null;
            Enumeration ports = CommPortIdentifier.getPortIdentifiers();
            while (ports.hasMoreElements()) {
                CommPortIdentifier id = (CommPortIdentifier) ports.nextElement();
                if (id.getPortType() == CommPortIdentifier.PORT_SERIAL && id.getName().equals(sPortName))
                    portId = id;
            }
            if (portId == null)
                return;
            // "Monitor1" is the owner name given to javax.comm; the open waits up to 2000 ms for
            // the port to be free.
            serialPort = (SerialPort) portId.open("Monitor1", 2000);
            serialPort.setSerialPortParams(iBaudRate, SerialPort.DATABITS_8, SerialPort.STOPBITS_1,
                    SerialPort.PARITY_NONE);
            serialPort.setDTR(new util().cclgetDataInt(Monitor1.osName, 250, -1, 0) == 1);
            serialPort.setRTS(new util().cclgetDataInt(Monitor1.osName, 251, -1, 0) == 1);
            inputStream = serialPort.getInputStream();
            outputStream = serialPort.getOutputStream();
        } catch (Exception e) {
            // Clears whatever part was opened, so a failed open leaves all three fields null.
            closeBBPort();
        }
    }

    void closeBBPort() {
        OutputStream out = outputStream;
        // Cleared before closing, so isOutputStreamNull already reports the port closed while the
        // streams are being closed.
        outputStream = null;
        try {
            if (out != null)
                out.close();
            if (inputStream != null)
                inputStream.close();
        } catch (Exception e) {
        }
        inputStream = null;
        if (serialPort != null)
            serialPort.close();
        serialPort = null;
    }

    protected boolean isOutputStreamNull() {
        return outputStream == null;
    }

    /**
     * Sends sCommand and reads the reply up to the UPS's end character, maxReplyLength bytes or
     * readTime ms, whichever comes first. Returns "" when nothing came back.
     */
    protected String sendCommand(String sCommand, int currentCommand) {
        if (sCommand == null || currentCommand == -1 || isOutputStreamNull())
            return "";
        StringBuffer reply = new StringBuffer();
        try {
            // Drops bytes left from an earlier exchange so the reply read below belongs to this
            // command.
            while (inputStream.available() > 0)
                inputStream.read();
            byte[] bytes = sCommand.getBytes("ISO-8859-1");
            if (OneByteOnce == 1) {
                for (int i = 0; i < bytes.length; i++) {
                    outputStream.write(bytes[i]);
                    outputStream.flush();
                    Thread.sleep(Santak1Class.charDelay);
                }
            } else {
                outputStream.write(bytes);
                outputStream.flush();
            }
            int maxLen = Santak1Class.maxReplyLength[currentCommand];
            long end = System.currentTimeMillis() + Santak1Class.readTime[currentCommand];
            // The end character, when it comes, is kept as the last character of the reply.
            while (System.currentTimeMillis() < end && reply.length() < maxLen) {
                if (inputStream.available() > 0) {
                    int c = inputStream.read();
                    // A negative read is end of stream; the loop keeps waiting until the deadline.
                    if (c < 0)
                        continue;
                    reply.append((char) c);
                    if (Santak1Class.upsEnd.indexOf((char) c) != -1)
                        break;
                } else {
                    Thread.sleep(20);
                }
            }
        } catch (Exception e) {
            // Any I/O error or interrupt counts as no reply.
            return "";
        }
        return reply.toString();
    }

    /** Sends one probe command, twice at most, 800 ms apart as ThreadUSB does. */
    private int probe(int indexCommand) {
        for (int attempt = 0; attempt < 2; attempt++) {
            int ret = OrderUPS(indexCommand, "");
            try {
                // The pause follows a good reply too, so a found UPS is not sent its next command
                // at once.
                Thread.sleep(800);
            } catch (InterruptedException e) {
            }
            if (ret == 1)
                return 1;
        }
        return -1;
    }

    /** Records a UPS found on this port; a protocol of -1 leaves the protocol and baud rate items alone. */
    private void found(int protocol) {
        foundUPS = 1;
        // lastStatus -1 makes updateStatus compare the first reply with 0, so every bit already
        // set raises its event.
        lastStatus = -1;
        missedPolls = 0;
        commLost = false;
        ratingRead = false;
        (new util()).cclsetData(Monitor1.osName, 2203, 1, "", cclportIndex, 0);
        (new util()).cclsetDataIntExt(Monitor1.osName, 2204, cclportIndex, 999, (long) 0, 0);
        if (protocol != -1) {
            (new util()).cclsetDataIntExt(Monitor1.osName, 2205, cclportIndex, protocol, (long) 0, 0);
            (new util()).cclsetData(Monitor1.osName, 2206, nBaudRate, "", cclportIndex, 0);
        }
    }

    /**
     * Probes the serial line in ThreadUSB's order: PI, WH as protocol 8, WH as protocol 6, QS
     * (protocol 9), then F, after which SD? gives 12, Q4 gives 1 and neither gives 4. Returns 1
     * when a UPS answered, else -1.
     */
    int AutoSearchComPort() {
        foundUPS = 0;
        bGetRT = false;
        upsCounter = 0;
        if (probe(39) == 1) {
            found(-1);
            return 1;
        }
        // cclProtocol must be set before each probe, since orderText and ReturnData judge the
        // reply by it.
        cclProtocol = 8;
        if (probe(20) == 1) {
            nBaudRate = 2400;
            found(8);
            return 1;
        }
        cclProtocol = 6;
        if (probe(20) == 1) {
            found(6);
            return 1;
        }
        if (probe(87) == 1) {
            cclProtocol = 9;
            found(-1);
            // Protocol 9 is written under each sub-index 0 to 128, not only 0 as found() does, and
            // the baud item is fixed at 2400 whatever nBaudRate holds.
            for (int i = 0; i < 129; i++)
                (new util()).cclsetDataIntExt(Monitor1.osName, 2205, cclportIndex, cclProtocol, (long) i, 0);
            (new util()).cclsetData(Monitor1.osName, 2206, 2400, "", cclportIndex, 0);
            return 1;
        }
        if (probe(19) == 1) {
            // SD? and Q4 are tried only after F answered; each probe takes one or two tries.
            if (probe(30) == 1)
                cclProtocol = 12;
            else if (probe(2) == 1) {
                cclProtocol = 1;
                bGetQOF = false;
            } else
                cclProtocol = 4;
            found(cclProtocol);
            (new util()).cclsetUPSInfoData(Monitor1.osName, 502, -1, "LINE-INT", -1L, cclportIndex, 0, -1, 0);
            return 1;
        }
        foundUPS = 0;
        return -1;
    }

    /**
     * Sends command-table entry indexCommand (with sPara appended) and judges the reply through
     * ReturnData. Returns 1 for a good reply, -1 otherwise.
     */
    int OrderUPS(int indexCommand, String sPara) {
        if (indexCommand < 0 || indexCommand >= Santak1Class.Santak1Numbers || Santak1Class.command[indexCommand] == null)
            return -1;
        return orderText(indexCommand, Santak1Class.command[indexCommand] + sPara + Santak1Class.commandEnd);
    }

    private int orderText(int indexCommand, String sCommand) {
        int returnData = -1;
        // These fields are shared with ThreadUSB and are set before the send so they describe the
        // command now going out.
        delay = Santak1Class.readDelay;
        readTime2 = Santak1Class.readTime[indexCommand];
        replyLen = Santak1Class.maxReplyLength[indexCommand];
        cclMode1 = Santak1Class.commandMode[indexCommand];
        str2 = sendCommand(sCommand, indexCommand);
        if (str2 == null)
            str2 = "";
        try {
            if (cclProtocol == 14 || cclProtocol == 19 || cclProtocol == 25)
                checkSetSuccess(sCommand, cclProtocol, indexCommand, str2);
            // A RuntimeException while judging the reply leaves the result at -1.
            returnData = ReturnData(cclProtocol, indexCommand, str2);
        } catch (RuntimeException e) {
        }
        str2 = "";
        return returnData;
    }

    /** A set command took effect when the UPS answered it. */
    int checkSetSuccess(String sCommand, int protocol, int indexCommand, String reply) {
        return (reply != null && reply.length() > 0) ? 1 : -1;
    }

    /**
     * Judges a reply: 1 when it is good, -1 when not. The status line (Q1) and the rating line (F)
     * of protocols 1 and 4 are parsed and their readings written, and the internal alarm log (FH)
     * is kept in UPS info 509; for any other command or protocol a reply that came counts as good.
     */
    int ReturnData(int protocol, int indexCommand, String reply) {
        // A reply of only whitespace counts as none.
        if (reply == null || reply.trim().length() == 0)
            return -1;
        String s = reply.trim();
        if (indexCommand == 61) {
            // the device's internal alarm log (FH), which the manager reads from UPS info 509
            (new util()).cclsetUPSInfoData(Monitor1.osName, 509, -1, s, -1L, cclportIndex, 0, -1, 0);
            return 1;
        }
        if (indexCommand == 1 && (protocol == 1 || protocol == 4))
            return readStatusLine(s);
        if (indexCommand == 19) {
            // "#230.0 004 24.00 50.0": rated voltage, current, battery voltage and frequency
            if (!s.startsWith("#"))
                return -1;
            // For "#230.0 004 24.00 50.0", f is {"230.0", "004", "24.00", "50.0"} and item 808
            // gets 240.
            String[] f = s.substring(1).trim().split("\\s+");
            if (f.length < 4)
                return -1;
            // Other protocols get 1 for a well-formed rating line with no item written.
            if (protocol == 1 || protocol == 4)
                setUPS(808, tenths(f[2]));
            return 1;
        }
        return 1;
    }

    /**
     * "(MMM.M NNN.N PPP.P QQQ RR.R S.SS TT.T b7b6b5b4b3b2b1b0": input, fault and output voltage,
     * load %, frequency, battery voltage, temperature and the status bits (b7 mains failed, b6
     * battery low, b4 UPS failed, b2 test running).
     */
    private int readStatusLine(String s) {
        if (!s.startsWith("("))
            return -1;
        // "(230.0 000.0 229.4 021 50.0 2.27 25.0 00001000" writes 230, 229, 21, 500, 500, 23, 25
        // and status 0, as b3 is not watched.
        String[] f = s.substring(1).trim().split("\\s+");
        // The bits field needs at least 8 characters so that charAt(5) below is in range.
        if (f.length < 8 || f[7].length() < 8)
            return -1;
        try {
            // Items are written in field order, so a bad number stops here with earlier items
            // already updated and the status word left as it was.
            setUPS(902, Math.round(Float.parseFloat(f[0])));
            setUPS(1003, Math.round(Float.parseFloat(f[2])));
            setUPS(1004, Integer.parseInt(f[3]));
            setUPS(901, tenths(f[4]));
            setUPS(1002, tenths(f[4]));
            setUPS(802, tenths(f[5]));
            setUPS(803, Math.round(Float.parseFloat(f[6])));
        } catch (NumberFormatException e) {
            return -1;
        }
        String bits = f[7];
        int status = 0;
        // charAt(0) is b7, so b7 maps to 32, b6 to 2, b4 to 1 and b2 to 512.
        if (bits.charAt(0) == '1')
            status |= 32;
        if (bits.charAt(1) == '1')
            status |= 2;
        if (bits.charAt(3) == '1')
            status |= 1;
        if (bits.charAt(5) == '1')
            status |= 512;
        updateStatus(status);
        return 1;
    }

    private static int tenths(String value) {
        // "50.0" gives 500 and "2.27" gives 23: tenths, rounded.
        return Math.round(Float.parseFloat(value) * 10);
    }

    private void setUPS(int item, int value) {
        (new util()).cclsetUPSInfoData(Monitor1.osName, item, value, "", -1L, cclportIndex, 0, -1, 0);
    }

    /** Writes the status word and raises or clears the event of each bit that changed. */
    private void updateStatus(int status) {
        int old = lastStatus == -1 ? 0 : lastStatus;
        lastStatus = status;
        setUPS(701, status);
        // For the Q1 poll of protocols 1 and 4 a communication loss is cleared here, as pollUPS
        // leaves that case to this method.
        if (commLost) {
            commLost = false;
            new util().clearUPSStatusInfo(16, cclProtocol, cclportIndex, 0);
        }
        // Only these four bits raise or clear events; any other bit is stored in item 701 alone.
        int[] watched = {1, 2, 32, 512};
        for (int i = 0; i < watched.length; i++) {
            int bit = watched[i];
            if ((status & bit) != 0 && (old & bit) == 0)
                new util().setUPSStatusInfo(bit, cclProtocol, cclportIndex, 0);
            else if ((status & bit) == 0 && (old & bit) != 0)
                new util().clearUPSStatusInfo(bit, cclProtocol, cclportIndex, 0);
        }
    }

    /** Asks the UPS of this port for its status; three misses in a row are a communication loss. */
    void pollUPS() {
        util u = new util();
        // Item 2203 is set to 1 by found(); a port without it is not polled.
        if (u.cclgetDataInt(Monitor1.osName, 2203, cclportIndex, 0) <= 0)
            return;
        // Read on every poll, so a protocol changed in item 2205 takes effect at the next one.
        cclProtocol = u.cclgetDataIntExt(Monitor1.osName, 2205, cclportIndex, 0, 0);
        int indexCommand;
        switch (cclProtocol) {
            case 6:
            case 8:
                indexCommand = 20;
                break;
            case 9:
                indexCommand = 87;
                break;
            default:
                indexCommand = 1;
                break;
        }
        // Read once per connection; found() and a communication loss reset ratingRead so it is
        // read again.
        if (!ratingRead && (cclProtocol == 1 || cclProtocol == 4))
            ratingRead = OrderUPS(19, "") == 1;
        if (OrderUPS(indexCommand, "") == 1) {
            missedPolls = 0;
            // Here a recovery clears the status word and event 16; the Q1 case of protocols 1 and
            // 4 does it in updateStatus.
            if (indexCommand != 1 || (cclProtocol != 1 && cclProtocol != 4)) {
                if (commLost) {
                    commLost = false;
                    u.cclsetUPSInfoData(Monitor1.osName, 701, 0, "", -1L, cclportIndex, 0, -1, 0);
                    u.clearUPSStatusInfo(16, cclProtocol, cclportIndex, 0);
                }
            }
        } else if (++missedPolls >= 3 && !commLost) {
            // Event 16 is raised once, at the third miss; later misses only count until a good
            // reply resets them.
            commLost = true;
            // Makes every bit set in the first reply after recovery raise its event again.
            lastStatus = -1;
            ratingRead = false;
            u.setUPSStatusInfo(16, cclProtocol, cclportIndex, 0);
        }
    }

    /**
     * Sends the commands queued for this port: first those handed in by addImmediateCommand, then
     * the server's: a command-table index from item 112 and, when item 119 holds one, the full
     * command text that goes with it, sent as it is.
     */
    void sendQueuedCommands() {
        util u = new util();
        while (true) {
            int indexCommand = -1;
            synchronized (immediateCommand) {
                // The immediate queue is drained completely before any server command is taken.
                if (immediateRead != immediateWrite) {
                    immediateRead = (immediateRead + 1) % immediateCommand.length;
                    indexCommand = immediateCommand[immediateRead];
                }
            }
            if (indexCommand == -1)
                break;
            OrderUPS(indexCommand, "");
        }
        // At most 128 server commands per pass, so polling is not held up indefinitely.
        for (int n = 0; n < 128; n++) {
            int indexCommand = u.cclgetDataInt(Monitor1.osName, 112, cclportIndex, 0);
            // A value outside the command table, such as -1 for an empty queue, ends the pass.
            if (indexCommand < 0 || indexCommand >= Santak1Class.Santak1Numbers)
                break;
            // Item 119 goes with the index just taken; when it holds text, that text is sent in
            // place of the table's command.
            String text = u.cclgetDataString(Monitor1.osName, 119, cclportIndex, 0);
            if (text != null && text.length() > 0)
                orderText(indexCommand, text + Santak1Class.commandEnd);
            else
                OrderUPS(indexCommand, "");
        }
    }
}
