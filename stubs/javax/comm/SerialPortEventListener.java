// Stand-in for Sun's Java Communications API (javax.comm), over jSerialComm: what a serial port
// tells of its events.
package javax.comm;

import java.util.EventListener;

public interface SerialPortEventListener extends EventListener {
    void serialEvent(SerialPortEvent event);
}
