// Stand-in for the Serialio serial library, over jSerialComm: the bytes a SerialPortLocal receives.
package Serialio;

import java.io.IOException;
import java.io.InputStream;

public class SerInputStream extends InputStream {
    private final InputStream in;

    public SerInputStream(SerialPortLocal port) {
        in = port.port.getInputStreamWithSuppressedTimeoutExceptions();
    }

    public int read() throws IOException {
        return available() > 0 ? in.read() : -1;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    public int available() throws IOException {
        return in.available();
    }
}
