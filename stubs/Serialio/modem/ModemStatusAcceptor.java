// Stand-in for the Serialio modem library: what a Modem reports to.
package Serialio.modem;

public interface ModemStatusAcceptor {
    void statusMsgEvent(String msg);

    void modemEvent(ModemEvent event);
}
