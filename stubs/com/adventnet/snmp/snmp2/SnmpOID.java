// Stand-in for the AdventNet SNMP library's com.adventnet.snmp.snmp2.SnmpOID, over SNMP4J's OID:
// an object identifier, written in the dotted form with a leading dot.
package com.adventnet.snmp.snmp2;

import org.snmp4j.smi.OID;

public class SnmpOID {
    final OID oid;

    public SnmpOID(String text) {
        OID parsed = null;
        String s = text == null ? "" : text.trim();
        if (s.startsWith("."))
            s = s.substring(1);
        if (s.matches("[0-9]+(\\.[0-9]+)*"))
            parsed = new OID(s);
        oid = parsed;
    }

    SnmpOID(OID oid) {
        this.oid = oid;
    }

    /** The arcs, or null when the text given is no OID. */
    public Object toValue() {
        return oid == null ? null : oid.getValue();
    }

    public String toString() {
        return oid == null ? "" : "." + oid.toDottedString();
    }
}
