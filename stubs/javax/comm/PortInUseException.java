// Stand-in for Sun's Java Communications API (javax.comm), which no registry serves; the port work
// is handed on to jSerialComm. Thrown when a port cannot be opened.
package javax.comm;

public class PortInUseException extends Exception {
    public PortInUseException(String message) {
        super(message);
    }
}
