// Stand-in for Sun's Java Communications API (javax.comm), over jSerialComm: a serial port event;
// DATA_AVAILABLE fires when bytes arrive.
package javax.comm;

import java.util.EventObject;

public class SerialPortEvent extends EventObject {
    public static final int DATA_AVAILABLE = 1;

    private final int eventType;

    public SerialPortEvent(SerialPort source, int eventType) {
        super(source);
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
