// Stand-in for the AdventNet SNMP library's com.adventnet.snmp.snmp2.SnmpVarBind: an OID and its
// value.
package com.adventnet.snmp.snmp2;

public class SnmpVarBind {
    final SnmpOID oid;
    final SnmpVar var;

    public SnmpVarBind(SnmpOID oid, SnmpVar var) {
        this.oid = oid;
        this.var = var;
    }
}
