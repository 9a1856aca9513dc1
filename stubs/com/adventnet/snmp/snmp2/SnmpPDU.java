// Stand-in for the AdventNet SNMP library's com.adventnet.snmp.snmp2.SnmpPDU: one SNMP message,
// its command (0xA0 get, 0xA1 getnext, 0xA2 response, 0xA3 set, 0xA4 v1 trap, 0xA7 v2 trap,
// 0xA8 report, as signed bytes), request id, community and variable bindings, and for a received
// one the sender's address and port. SnmpSession turns it into SNMP4J's PDU and back.
package com.adventnet.snmp.snmp2;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.snmp4j.smi.Null;

public class SnmpPDU {
    byte command;
    int reqid;
    String community;
    SnmpOID enterprise;
    InetAddress address;
    int remotePort;
    final List<SnmpVarBind> bindings = new ArrayList<SnmpVarBind>();

    public SnmpPDU() {
    }

    public byte getCommand() {
        return command;
    }

    public void setCommand(byte command) {
        this.command = command;
    }

    public int getReqid() {
        return reqid;
    }

    public void setReqid(int reqid) {
        this.reqid = reqid;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setEnterprise(SnmpOID enterprise) {
        this.enterprise = enterprise;
    }

    public InetAddress getAddress() {
        return address;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public SnmpOID getObjectID(int i) {
        return i >= 0 && i < bindings.size() ? bindings.get(i).oid : null;
    }

    public SnmpVar getVariable(int i) {
        return i >= 0 && i < bindings.size() ? bindings.get(i).var : null;
    }

    public void addVariableBinding(SnmpVarBind binding) {
        bindings.add(binding);
    }

    public void addNull(SnmpOID oid) {
        bindings.add(new SnmpVarBind(oid, new SnmpVar(Null.instance)));
    }
}
