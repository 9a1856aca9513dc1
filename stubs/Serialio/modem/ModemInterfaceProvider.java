// Stand-in for the Serialio modem library, which no registry serves: what a Modem asks of the
// program that drives it.
package Serialio.modem;

import java.io.IOException;

public interface ModemInterfaceProvider {
    void setDTR(boolean on) throws IOException;

    String getDevName();
}
