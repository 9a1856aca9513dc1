// Stand-in for the AdventNet SNMP library's com.adventnet.snmp.snmp2.SnmpSession, over SNMP4J: a
// UDP endpoint on its local address and port. open() starts listening; every PDU received there
// is handed to each SnmpClient whose authenticate accepts it; send() sends a PDU to the peer name
// and remote port (v1 traps as SNMPv1, a response in the version of the request it answers, matched
// by request id, everything else as SNMPv2c).
package com.adventnet.snmp.snmp2;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import org.snmp4j.CommandResponder;
import org.snmp4j.CommandResponderEvent;
import org.snmp4j.CommunityTarget;
import org.snmp4j.MessageDispatcherImpl;
import org.snmp4j.PDU;
import org.snmp4j.PDUv1;
import org.snmp4j.mp.MPv1;
import org.snmp4j.mp.MPv2c;
import org.snmp4j.mp.SnmpConstants;
import org.snmp4j.smi.Address;
import org.snmp4j.smi.Integer32;
import org.snmp4j.smi.OctetString;
import org.snmp4j.smi.UdpAddress;
import org.snmp4j.smi.VariableBinding;
import org.snmp4j.transport.DefaultUdpTransportMapping;

public class SnmpSession implements CommandResponder {
    private static final AtomicInteger nextReqid = new AtomicInteger(1);

    private final SnmpAPI api;
    private final List<SnmpClient> clients = new ArrayList<SnmpClient>();
    /** The request ids of the SNMPv1 requests received and not yet answered. */
    private final Set<Integer> v1Requests = ConcurrentHashMap.newKeySet();
    private String[] localAddresses;
    private int localPort;
    private String community = "public";
    private String peername = "127.0.0.1";
    private int remotePort = 161;
    private DefaultUdpTransportMapping transport;
    private MessageDispatcherImpl dispatcher;

    public SnmpSession(SnmpAPI api) {
        this.api = api;
    }

    public void addSnmpClient(SnmpClient client) {
        clients.add(client);
    }

    public void setLocalAddresses(String[] addresses) {
        localAddresses = addresses;
    }

    public void setLocalPort(int port) {
        localPort = port;
    }

    public void setCommunity(String community) {
        this.community = community;
    }

    public void setPeername(String peername) {
        this.peername = peername;
    }

    public void setRemotePort(int port) {
        remotePort = port;
    }

    public void open() throws SnmpException {
        try {
            InetAddress local = InetAddress.getByName("0.0.0.0");
            if (localAddresses != null && localAddresses.length > 0 && localAddresses[0] != null
                    && localAddresses[0].length() > 0)
                local = InetAddress.getByName(localAddresses[0]);
            transport = new DefaultUdpTransportMapping(new UdpAddress(local, localPort));
            dispatcher = new MessageDispatcherImpl();
            dispatcher.addMessageProcessingModel(new MPv1());
            dispatcher.addMessageProcessingModel(new MPv2c());
            dispatcher.addCommandResponder(this);
            transport.addTransportListener(dispatcher);
            transport.listen();
        } catch (IOException e) {
            transport = null;
            throw new SnmpException("cannot open port " + localPort + ": " + e.getMessage());
        }
    }

    public void close() {
        try {
            if (transport != null)
                transport.close();
        } catch (IOException e) {
        }
        transport = null;
    }

    public void send(SnmpPDU pdu) throws SnmpException {
        if (transport == null)
            throw new SnmpException("session not open");
        PDU out;
        int version;
        if (pdu.command == (byte) 0xA4) {
            PDUv1 trap = new PDUv1();
            trap.setType(PDU.V1TRAP);
            if (pdu.enterprise != null && pdu.enterprise.oid != null)
                trap.setEnterprise(pdu.enterprise.oid);
            out = trap;
            version = SnmpConstants.version1;
        } else if (pdu.command == (byte) 0xA2 && v1Requests.remove(pdu.reqid)) {
            out = new PDUv1();
            out.setType(PDU.RESPONSE);
            version = SnmpConstants.version1;
        } else {
            out = new PDU();
            out.setType(pdu.command);
            version = SnmpConstants.version2c;
        }
        int reqid = pdu.reqid;
        if (reqid == 0 && pdu.command != (byte) 0xA4)
            reqid = nextReqid.getAndIncrement();
        out.setRequestID(new Integer32(reqid));
        for (SnmpVarBind b : pdu.bindings)
            if (b.oid.oid != null)
                out.add(new VariableBinding(b.oid.oid, b.var.value));
        try {
            CommunityTarget<UdpAddress> target = new CommunityTarget<UdpAddress>(
                    new UdpAddress(InetAddress.getByName(peername), remotePort),
                    new OctetString(pdu.community != null ? pdu.community : community));
            target.setVersion(version);
            dispatcher.sendPdu(transport, target, out, false);
        } catch (IOException e) {
            throw new SnmpException(e.getMessage());
        }
    }

    /** Called by SNMP4J for every PDU received on this session's port. */
    public <A extends Address> void processPdu(CommandResponderEvent<A> event) {
        PDU in = event.getPDU();
        if (in == null)
            return;
        SnmpVar.charset = api == null ? SnmpVar.charset : api.charset;
        SnmpPDU pdu = new SnmpPDU();
        pdu.command = (byte) in.getType();
        pdu.reqid = in.getRequestID().getValue();
        if (event.getMessageProcessingModel() == MPv1.ID && in.getType() != PDU.V1TRAP)
            v1Requests.add(pdu.reqid);
        String received = new String(event.getSecurityName());
        pdu.community = received;
        if (in.getType() == PDU.V1TRAP)
            pdu.enterprise = new SnmpOID(((PDUv1) in).getEnterprise());
        if (event.getPeerAddress() instanceof UdpAddress) {
            UdpAddress from = (UdpAddress) event.getPeerAddress();
            pdu.address = from.getInetAddress();
            pdu.remotePort = from.getPort();
        }
        for (VariableBinding b : in.getVariableBindings())
            pdu.bindings.add(new SnmpVarBind(new SnmpOID(b.getOid()), new SnmpVar(b.getVariable())));
        event.setProcessed(true);
        for (SnmpClient client : new ArrayList<SnmpClient>(clients))
            if (client.authenticate(pdu, received))
                client.callback(this, pdu, pdu.reqid);
    }
}
