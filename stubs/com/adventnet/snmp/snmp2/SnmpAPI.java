// Stand-in for the AdventNet SNMP library's com.adventnet.snmp.snmp2.SnmpAPI, over SNMP4J: the
// thread its sessions belong to, and the character set of their OCTET STRING values.
package com.adventnet.snmp.snmp2;

import java.nio.charset.Charset;

public class SnmpAPI extends Thread {
    Charset charset = Charset.forName("UTF-8");

    public SnmpAPI() {
        setDaemon(true);
    }

    public void setCharacterEncoding(String encoding) {
        charset = Charset.forName(encoding);
    }

    /** The sessions receive on SNMP4J's own threads; this one only marks the API as running. */
    public void run() {
        try {
            while (true)
                Thread.sleep(60000);
        } catch (InterruptedException e) {
        }
    }
}
