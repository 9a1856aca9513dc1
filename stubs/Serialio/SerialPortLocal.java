// Stand-in for the Serialio serial library, over jSerialComm: the port named by a SerialConfig,
// opened at 2400 baud, 8 data bits, 1 stop bit, no parity.
package Serialio;

import java.io.IOException;

import com.fazecast.jSerialComm.SerialPort;

public class SerialPortLocal {
    final SerialPort port;

    public SerialPortLocal(SerialConfig config) throws IOException {
        try {
            port = SerialPort.getCommPort(config.portName);
        } catch (RuntimeException e) {
            throw new IOException("no such port: " + config.portName);
        }
        if (!port.openPort(0))
            throw new IOException("cannot open " + config.portName);
        port.setComPortParameters(config.baudRate, 8, SerialPort.ONE_STOP_BIT, SerialPort.NO_PARITY);
        port.setComPortTimeouts(SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 100, 0);
        if (config.handshake == 2)
            port.setFlowControl(SerialPort.FLOW_CONTROL_RTS_ENABLED | SerialPort.FLOW_CONTROL_CTS_ENABLED);
    }

    public void setDTR(boolean on) throws IOException {
        if (on)
            port.setDTR();
        else
            port.clearDTR();
    }

    public void close() throws IOException {
        port.closePort();
    }
}
