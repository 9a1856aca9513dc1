// Stand-in for the Serialio modem library, which no registry serves: a Hayes modem driven with AT
// commands over a Serialio port. Requests: 1 initialise (AT), 3 dial the number set by
// setPhoneNumber (ATDT), 6 a pause, 7 wait for the dial's CONNECT, 5 hang up (ATH). Each answer is
// reported as a ModemEvent: type 5 when the request succeeded, type 1 with the modem's text.
package Serialio.modem;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class Modem {
    private final ModemInterfaceProvider provider;
    private final OutputStream out;
    private final InputStream in;
    private ModemStatusAcceptor acceptor;
    private boolean showStatus;
    private String phoneNumber = "";
    private String connectMsg = "";
    private final StringBuilder received = new StringBuilder();

    public Modem(ModemInterfaceProvider provider, OutputStream out, InputStream in) {
        this.provider = provider;
        this.out = out;
        this.in = in;
    }

    public void setLocale(Locale locale) {
    }

    public void setModemStatusAcceptor(ModemStatusAcceptor acceptor) {
        this.acceptor = acceptor;
    }

    public void setShowModemStatusExpert(boolean show) {
        showStatus = show;
    }

    public void setNotifyBeforeModemEvent(boolean notify) {
    }

    public void setPhoneNumber(String number) {
        phoneNumber = number;
    }

    public String getConnectMsg() {
        return connectMsg;
    }

    public void request(int code) throws IOException {
        switch (code) {
        case 1:
            provider.setDTR(true);
            send(code, "AT", "OK", 3000);
            break;
        case 3:
            received.setLength(0);
            connectMsg = "";
            command("ATDT" + phoneNumber);
            break;
        case 6:
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
            }
            break;
        case 7:
            String line = waitFor("CONNECT", 30000);
            if (line != null) {
                connectMsg = line;
                report(new ModemEvent(3, 5, line));
            } else
                report(new ModemEvent(3, 1, "no CONNECT"));
            break;
        case 5:
            send(code, "ATH", "OK", 3000);
            break;
        default:
            break;
        }
    }

    private void send(int code, String cmd, String expect, int ms) throws IOException {
        received.setLength(0);
        command(cmd);
        String line = waitFor(expect, ms);
        report(new ModemEvent(code, line != null ? 5 : 1, line != null ? line : "no answer to " + cmd));
    }

    private void command(String cmd) throws IOException {
        if (showStatus && acceptor != null)
            acceptor.statusMsgEvent(cmd);
        out.write((cmd + "\r").getBytes("US-ASCII"));
        out.flush();
    }

    /** Reads the modem's answer until a line holding expect, or null when ms pass first. */
    private String waitFor(String expect, int ms) throws IOException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            while (in.available() > 0) {
                int c = in.read();
                if (c < 0)
                    break;
                received.append((char) c);
            }
            for (String line : received.toString().split("[\r\n]+"))
                if (line.contains(expect))
                    return line.trim();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return null;
            }
        }
        return null;
    }

    private void report(ModemEvent event) {
        if (acceptor != null)
            acceptor.modemEvent(event);
    }
}
