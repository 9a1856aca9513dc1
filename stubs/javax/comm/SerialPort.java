// Stand-in for Sun's Java Communications API (javax.comm), which no registry serves: an open
// serial port, whose settings, control lines, streams and data-available events are handed on to
// jSerialComm.
package javax.comm;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.TooManyListenersException;

import com.fazecast.jSerialComm.SerialPortDataListener;

public class SerialPort {
    public static final int DATABITS_8 = 8;
    public static final int STOPBITS_1 = 1;
    public static final int PARITY_NONE = 0;

    private final com.fazecast.jSerialComm.SerialPort port;
    private SerialPortEventListener listener;
    private boolean notifyData;

    SerialPort(com.fazecast.jSerialComm.SerialPort port) {
        this.port = port;
    }

    public String getName() {
        return port.getSystemPortPath();
    }

    public void setSerialPortParams(int baudRate, int dataBits, int stopBits, int parity)
            throws UnsupportedCommOperationException {
        if (!port.setComPortParameters(baudRate, dataBits, stopBits, parity))
            throw new UnsupportedCommOperationException("cannot set " + baudRate + " baud on " + getName());
    }

    public InputStream getInputStream() throws IOException {
        return port.getInputStreamWithSuppressedTimeoutExceptions();
    }

    public OutputStream getOutputStream() throws IOException {
        return port.getOutputStream();
    }

    public void addEventListener(SerialPortEventListener l) throws TooManyListenersException {
        if (listener != null)
            throw new TooManyListenersException();
        listener = l;
        port.addDataListener(new SerialPortDataListener() {
            public int getListeningEvents() {
                return com.fazecast.jSerialComm.SerialPort.LISTENING_EVENT_DATA_AVAILABLE;
            }

            public void serialEvent(com.fazecast.jSerialComm.SerialPortEvent e) {
                SerialPortEventListener l = listener;
                if (l != null && notifyData)
                    l.serialEvent(new SerialPortEvent(SerialPort.this, SerialPortEvent.DATA_AVAILABLE));
            }
        });
    }

    public void removeEventListener() {
        port.removeDataListener();
        listener = null;
    }

    public void notifyOnDataAvailable(boolean enable) {
        notifyData = enable;
    }

    /** Line-state events are not delivered here; only data-available events are. */
    public void notifyOnCTS(boolean enable) {
    }

    /**
     * An empty body as well: javax.comm sends the listener an event when DSR changes once this is
     * enabled, but this stub never sends one.
     */
    public void notifyOnDSR(boolean enable) {
    }

    public void setDTR(boolean on) {
        if (on)
            port.setDTR();
        else
            port.clearDTR();
    }

    public void setRTS(boolean on) {
        if (on)
            port.setRTS();
        else
            port.clearRTS();
    }

    public void close() {
        port.removeDataListener();
        port.closePort();
    }
}
