// Stand-in for the AdventNet SNMP library's com.adventnet.snmp.snmp2.SnmpException (no registry
// serves the library; the protocol work is handed on to SNMP4J): the checked error of its calls.
package com.adventnet.snmp.snmp2;

public class SnmpException extends Exception {
    public SnmpException(String message) {
        super(message);
    }
}
