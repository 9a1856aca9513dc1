// Stand-in for Sun's Java Communications API (javax.comm), which no registry serves: the list of
// serial ports (those jSerialComm finds, plus any device path added by name, a pty link
// included), and opening one through jSerialComm.
package javax.comm;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.NoSuchElementException;

public class CommPortIdentifier {
    public static final int PORT_SERIAL = 1;

    private static final List<CommPortIdentifier> added = new ArrayList<CommPortIdentifier>();

    private final String name;
    private final int type;

    private CommPortIdentifier(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * The system's ports, then those added by name; the added ones are read as the enumeration
     * goes, so a port added after it was taken (util.updateCOMPort() in ModemCom) is yielded too.
     */
    public static Enumeration getPortIdentifiers() {
        final List<CommPortIdentifier> ports = new ArrayList<CommPortIdentifier>();
        final List<String> names = new ArrayList<String>();
        for (com.fazecast.jSerialComm.SerialPort p : com.fazecast.jSerialComm.SerialPort.getCommPorts()) {
            names.add(p.getSystemPortPath());
            ports.add(new CommPortIdentifier(p.getSystemPortPath(), PORT_SERIAL));
        }
        return new Enumeration() {
            private int index = 0;

            /** The next port to yield, or null; added ones the system also lists are skipped. */
            private CommPortIdentifier peek() {
                synchronized (added) {
                    for (; index < ports.size() + added.size(); index++) {
                        if (index < ports.size())
                            return ports.get(index);
                        CommPortIdentifier id = added.get(index - ports.size());
                        if (!names.contains(id.name))
                            return id;
                    }
                }
                return null;
            }

            public boolean hasMoreElements() {
                return peek() != null;
            }

            public Object nextElement() {
                CommPortIdentifier id = peek();
                if (id == null)
                    throw new NoSuchElementException();
                index++;
                return id;
            }
        };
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

    /**
     * The owner and timeout are ignored in this stub, unlike javax.comm, which records the owner
     * and waits up to timeout milliseconds for the port to be released.
     */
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
