// Stand-in for the AdventNet SNMP library's com.adventnet.snmp.snmp2.SnmpClient: what a session
// hands each PDU it receives to.
package com.adventnet.snmp.snmp2;

public interface SnmpClient {
    boolean authenticate(SnmpPDU pdu, String community);

    boolean callback(SnmpSession session, SnmpPDU pdu, int requestID);

    void debugPrint(String debugOutput);
}
