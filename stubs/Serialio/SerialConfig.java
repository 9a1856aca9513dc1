// Stand-in for the Serialio serial library, which no registry serves; the port work is handed on
// to jSerialComm. The settings of one port: its device path, handshake and pager type.
package Serialio;

public class SerialConfig {
    final String portName;
    int handshake;
    int pagerType;
    int baudRate = 2400;

    public SerialConfig(String portName) {
        this.portName = portName;
    }

    public void setHandshake(int handshake) {
        this.handshake = handshake;
    }

    public void setPagerType(int pagerType) {
        this.pagerType = pagerType;
    }
}
