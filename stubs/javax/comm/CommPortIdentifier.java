// Stand-in for Sun's Java Communications API (javax.comm), which no registry serves: the list of
// serial ports (those jSerialComm finds, plus any device path added by name, a pty link
// included), and opening one through jSerialComm.
package javax.comm;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public class CommPortIdentifier {
    public static final int PORT_SERIAL = 1;

    private static final List<CommPortIdentifier> added = new ArrayList<CommPortIdentifier>();

    private final String name;
    private final int type;

    private CommPortIdentifier(String name, int type) {
        this.name = name;
        this.type = type;
    }

    public static Enumeration getPortIdentifiers() {
        Vector<CommPortIdentifier> ports = new Vector<CommPortIdentifier>();
        List<String> names = new ArrayList<String>();
        for (com.fazecast.jSerialComm.SerialPort p : com.fazecast.jSerialComm.SerialPort.getCommPorts()) {
            names.add(p.getSystemPortPath());
            ports.add(new CommPortIdentifier(p.getSystemPortPath(), PORT_SERIAL));
        }
        synchronized (added) {
            for (CommPortIdentifier id : added)
                if (!names.contains(id.name))
                    ports.add(id);
        }
        return ports.elements();
    }

    /** The ports are listed anew on every getPortIdentifiers(), so there is nothing to rescan. */
    public static void initAgain() {
    }

    /** Adds a port by its device path; the driver argument is not used. */
    public static void addPortName(String portName, int portType, Object driver) {
        synchronized (added) {
            for (CommPortIdentifier id : added)
                if (id.name.equals(portName))
                    return;
            added.add(new CommPortIdentifier(portName, portType));
        }
    }

    public int getPortType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public SerialPort open(String owner, int timeout) throws PortInUseException {
        com.fazecast.jSerialComm.SerialPort p;
        try {
            p = com.fazecast.jSerialComm.SerialPort.getCommPort(name);
        } catch (RuntimeException e) {
            throw new PortInUseException("no such port: " + name);
        }
        if (!p.openPort(0))
            throw new PortInUseException("cannot open " + name);
        p.setComPortTimeouts(com.fazecast.jSerialComm.SerialPort.TIMEOUT_READ_SEMI_BLOCKING, 100, 0);
        return new SerialPort(p);
    }
}
