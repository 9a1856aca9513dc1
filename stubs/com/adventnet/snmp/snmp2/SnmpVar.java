// Stand-in for the AdventNet SNMP library's com.adventnet.snmp.snmp2.SnmpVar, over SNMP4J's
// variables: a value of one of the SMI types, made from its text.
package com.adventnet.snmp.snmp2;

import java.nio.charset.Charset;

import org.snmp4j.smi.Counter32;
import org.snmp4j.smi.Gauge32;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.IpAddress;
import org.snmp4j.smi.Null;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.Opaque;
import org.snmp4j.smi.TimeTicks;
import org.snmp4j.smi.Variable;

public class SnmpVar {
    static Charset charset = Charset.forName("UTF-8");
    final Variable value;

    SnmpVar(Variable value) {
        this.value = value;
    }

    /** Types: 2 INTEGER, 4 OCTET STRING, 5 NULL, 6 OID, 64 IpAddress, 65 Counter, 66 Gauge, 67 TimeTicks, 68 Opaque. */
    public static SnmpVar createVariable(String value, byte type) throws SnmpException {
        String text = value == null ? "" : value;
        try {
            switch (type) {
            case 2:
                return new SnmpVar(new Integer32(Integer.parseInt(text.trim())));
            case 4:
                return new SnmpVar(new OctetString(text.getBytes(charset)));
            case 5:
                return new SnmpVar(Null.instance);
            case 6:
                SnmpOID oid = new SnmpOID(text);
                if (oid.oid == null)
                    throw new SnmpException("not an OID: " + text);
                return new SnmpVar(oid.oid);
            case 64:
                IpAddress ip = new IpAddress();
                if (!ip.parseAddress(text.trim()))
                    throw new SnmpException("not an IP address: " + text);
                return new SnmpVar(ip);
            case 65:
                return new SnmpVar(new Counter32(Long.parseLong(text.trim())));
            case 66:
                return new SnmpVar(new Gauge32(Long.parseLong(text.trim())));
            case 67:
                return new SnmpVar(new TimeTicks(Long.parseLong(text.trim())));
            case 68:
                return new SnmpVar(new Opaque(text.getBytes(charset)));
            default:
                throw new SnmpException("unknown type " + type);
            }
        } catch (IllegalArgumentException e) {
            throw new SnmpException(e.getMessage());
        }
    }

    public byte getType() {
        return (byte) value.getSyntax();
    }

    public String toString() {
        if (value instanceof OctetString && !(value instanceof IpAddress))
            return new String(((OctetString) value).getValue(), charset);
        if (value instanceof OID)
            return "." + ((OID) value).toDottedString();
        return value.toString();
    }
}
