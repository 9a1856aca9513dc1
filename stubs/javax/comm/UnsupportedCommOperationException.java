// Stand-in for Sun's Java Communications API (javax.comm), over jSerialComm: thrown when a port
// refuses its settings.
package javax.comm;

public class UnsupportedCommOperationException extends Exception {
    public UnsupportedCommOperationException(String message) {
        super(message);
    }
}
