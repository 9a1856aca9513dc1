/*
 * Receives SNMP messages on local UDP port 2200 of one bound address and turns the comma-separated
 * status strings that agents send into shared tables. LAN hosts go into static arrays on Manager2,
 * and Internet hosts into values set through mautil under numeric codes. The session hands each
 * PDU to callback, which passes SetRequest-typed PDUs to AddNetworkList; there getCommandNo maps
 * each binding's OID to a command number that picks the parser. A second thread, started by
 * start(), runs reDraw about once a second to age entries, call maDeleteOneNetworkItem for LAN
 * entries not heard from, and send discovery PDUs through SNMPSend. Both threads share the plain
 * int flags, the counters and the one trapSession, so start() or openSession() must run before any
 * send.
 */
package manager2;

import com.adventnet.snmp.snmp2.SnmpClient;
import com.adventnet.snmp.snmp2.SnmpException;
import com.adventnet.snmp.snmp2.SnmpOID;
import com.adventnet.snmp.snmp2.SnmpPDU;
import com.adventnet.snmp.snmp2.SnmpSession;
import com.adventnet.snmp.snmp2.SnmpVar;
import com.adventnet.snmp.snmp2.SnmpVarBind;

import java.net.InetAddress;

import sclass.SSNMPMibClass;

import privozo.ErrorLog;

/**
 * One instance owns one SnmpSession bound to bindIP. As SnmpClient it receives incoming PDUs
 * through callback, and as Runnable it drives the once-a-second timer loop, so its fields are read
 * and written from both paths.
 */
public class trapSNMPMgr implements SnmpClient, Runnable
{
    /**
     * Set to 1 by run() for the length of each reDraw call, and run() skips a cycle while it is 1.
     * Its catch resets it to 0, because an exception leaves reDraw before the normal reset.
     */
    int snmpTimerFlag = 0;

    int tmpProtocol = -1;
    /**
     * Busy markers for SNMPSend and callback. They are polled, not locked: a caller that finds one
     * at 1 waits at most 3 seconds in 100 ms steps and then proceeds anyway, so they only make
     * overlap less likely.
     */
    int snmpSendFlag = 0,snmpCallBack = 0;
    /**
     * Local address the session binds to. It is copied into Manager2.sLocalIpAddress for each new
     * LAN entry and written under code 1938 for matched Internet entries. checkBindIp compares
     * against it, so each instance ages only the entries it heard on its own address.
     */
    String bindIP = "";
    /**
     * Target of the periodic discovery PDU in reDraw. The default is the all-ones limited
     * broadcast address, which the constructor and setBroadcastIP replace.
     */
    String bcastIP = "255.255.255.255";
    /**
     * Cycle counter advanced once per reDraw. It runs 1 through 60 and then wraps to 0, and its
     * value picks the cycles that broadcast and the cycles that contact Internet hosts.
     */
    int cclCount = 0;
    /**
     * Cleared at the start of AddNetworkList and set to 1 by any parser step that stores a changed
     * value, including those in setLanOneArrayData. When it is 1 at the end, one masetData call
     * with code 0x87 is made for the whole PDU.
     */
    int redrawFlag = 0;
    /**
     * Picks the instance that, in checkBindIp, also claims entries whose recorded local address is
     * the empty string; only threadId 0 does so.
     */
    int threadId = 0;
    /**
     * Shared by callback replies, SNMPSend and openSession/closeSession. It is null until start()
     * or openSession() runs, and null again after closeSession().
     */
    SnmpSession trapSession = null;

    /**
     * Only records the settings; no socket is opened and no thread starts until start() is called.
     */
    public trapSNMPMgr(int threadId, String bindIP, String bcastIP)
    {
    	this.threadId = threadId;
    	this.bindIP = bindIP;
    	this.bcastIP = bcastIP;
    }

    /**
     * Builds and opens the session, then launches the timer thread. Each call creates a new
     * session and a new thread on the same object.
     */
    public void start()
    {
    	trapSession = new SnmpSession( SNMPMgr.api );
        // Registers this object as the session's client, the route by which received PDUs reach
        // callback and authenticate.
        trapSession.addSnmpClient(this);
    	
        String tmpIP[] = new String[1];
        tmpIP[0] = bindIP;
        // setLocalAddresses takes an array, and only the single bindIP is given, so the session
        // listens on that one address.
        trapSession.setLocalAddresses(tmpIP);
        // Fixed local port 2200 is where agents' messages arrive, and SNMPSend sends through this
        // same session; openSession uses the same number.
        trapSession.setLocalPort(2200);
        trapSession.setCommunity("public");
        // An SnmpException from open() is swallowed here, so the timer thread below still starts
        // even when the port could not be opened.
        try 
        {
        	trapSession.open();
        } 
        catch (SnmpException e) 
        {
        }
        // The timer thread runs run() on this same instance, so it shares every field with
        // callback.
        trapSNMPMgr snmpSmart = this;
        new Thread(snmpSmart).start();
    }

    /**
     * Accepts every incoming PDU whatever its community string. Filtering happens later, in
     * callback and AddNetworkList, by command byte, sender address and OID.
     */
    public boolean authenticate( SnmpPDU pdu, String community )
    {
        return true;
    }

    /**
     * Entry point for each PDU the session receives. It waits briefly for a previous call to
     * finish, marks itself busy, parses SetRequest PDUs through AddNetworkList and returns true;
     * only a null PDU returns false.
     */
    public boolean callback( SnmpSession session, SnmpPDU pdu,int requestID )
    {
    	int i=0;
    	String tmpString = null;
    	int tmpInt = 0;
    	int portCount = 0;
    	int remoteProtocol = -1;
    	int portIndex=0,upsIndex=0;
    	String suffix="";
    	int remoteBuffer = -1;
    	int dataOK = -1;

        if(pdu == null)
        	return false;
            
        // wait up to 3 seconds for a callback still in progress
        if( snmpCallBack == 1 )
        {
             // Start of the wait window. The loop checks every 100 ms and leaves as soon as the
             // flag is 0; after 3000 ms it gives up and this call proceeds while the other may
             // still be running.
             long ddd = System.currentTimeMillis();

             while( (System.currentTimeMillis()-ddd) < (1000L * 3L) )
             {
                  if( snmpCallBack == 0 )
                      break;
                  try{ Thread.sleep(100L);} catch(InterruptedException e) {}
             }
        }

        // Marked busy before parsing so that an overlapping callback waits; it is cleared right
        // after AddNetworkList returns.
        snmpCallBack = 1;
    	// 0xa3 is the SNMP SetRequest PDU tag. Agents' status messages are parsed only in that
    	// form; every other PDU type is acknowledged with true but ignored.
    	if (pdu.getCommand() == (byte) 0xa3)
        {
                    AddNetworkList(pdu);
        }
        snmpCallBack = 0;
        return true;
    }

    /**
     * Discards the session's debug text.
     */
    public void debugPrint(String debugOutput)
    {
    }

    /**
     * Appends one binding to pdu, with its value parsed from text. The SMI tag comes from realByte
     * unless that is -1, and otherwise from the type name. For example, type "GAUGE" with realByte
     * -1 gives tag 66 (0x42), and "COUNTER" gives 65 (0x41). An unknown type name, or a value that
     * SnmpVar.createVariable rejects, returns without adding anything, and the caller gets no
     * signal.
     */
    static void addvarbind(SnmpPDU pdu, SnmpOID oid,String type,String value,byte realByte )
    {
        byte dataType;

        // Any realByte other than -1 overrides type entirely, so type is then not examined. With
        // realByte -1, type must be non-null, since equals is called on it.
        if( realByte != (byte)-1 )
        {
              dataType = realByte;
        }
        else
        if(type.equals("INTEGER")) dataType = 2;
        else if(type.equals("STRING")) dataType = 4;
        else if(type.equals("GAUGE")) dataType = 66;
        else if(type.equals("TIMETICKS")) dataType = 67;
        else if(type.equals("OPAQUE")) dataType = 68;
        else if(type.equals("IPADDRESS")) dataType = 64;
        else if(type.equals("COUNTER")) dataType = 65;
        else if(type.equals("OID")) dataType = 6;
        else if(type.equals("BITS")) dataType = 4;
        else if(type.equals("NULL")) dataType = 5;
        else return ;

        SnmpVar var = null;
        try
        {
             // createVariable parses value according to dataType. "BITS" shares tag 4 with
             // "STRING", so bits are carried as an octet string.
             var = SnmpVar.createVariable(value, dataType);
        }
        catch (SnmpException e)
        {
        	 return ;
        }

        SnmpVarBind varbind=new SnmpVarBind(oid,var);
        pdu.addVariableBinding(varbind);
    }

    /**
     * Parses one received SetRequest into the host tables. The first binding's OID picks the
     * table: command 600 means a LAN host (Manager2 arrays, new entries below index 254), 201
     * means an Internet host (mautil codes, new senders only while fewer than 32 exist), and
     * anything else is dropped. Every binding is then mapped by getCommandNo. Its variable text, a
     * comma-separated list in which each value must be followed by a comma, is split with indexOf
     * and written where it differs. Any exception ends parsing silently.
     */
    public void      AddNetworkList(SnmpPDU pdu)
    {
        int i=0,j=0,k=0,l=0,portIndex=0,upsIndex=0;
        int oidIndex = 0;
        int tmpInt = 0, tmpPort = 0;
        int entryNo = 0;
        int entryIndex = 0;
        String sIPAddress = "";
        boolean bInternet = false;

        // Reset per PDU so that the refresh call at the end reflects only changes made by this
        // message.
        redrawFlag = 0;

        // getCommandNo also updates the static SNMPMgr.dataOID and dataIndex as a side effect,
        // here and for every later binding.
        String tmpString = pdu.getObjectID(0).toString();
        int tmpInt1 = getCommandNo( tmpString );
        try
        {
              // Messages from the loopback address are ignored before any table is touched.
              if (pdu.getAddress().getHostAddress().toString().equals("127.0.0.1"))
              {
                   return;
              }
              // Only when Manager2.osName is 0x8 or 24 are senders also compared with the list
              // mautil returns under codes 1926 (count) and 1925 (items); any match is dropped.
              if (Manager2.osName == 0x8 || Manager2.osName == 24) 
              {
                  int bcastCount = new mautil().magetDataInt(Manager2.osName, 1926, -1, 0);
                  for (int l2 = 0; l2 < bcastCount; l2++) 
                  {
                      String ip = new mautil().magetDataString(Manager2.osName, 1925, l2, 0);
                      if (pdu.getAddress().getHostAddress().toString().equals(ip)) 
                      {
                          return;
                      }
                  }
              }
              // For a LAN message, the host name is the text of variable 0 before the first comma;
              // 44 is the character code of ','. A message without a comma skips the self check
              // and is still processed.
              if (tmpInt1 == 600)
              {
                  bInternet = false;
                  tmpString = pdu.getVariable(0).toString();
                  j = 0;
                  i = tmpString.indexOf(44, j);
                  if (i != -1)
                  {
                      String hostName = tmpString.substring(j, i);
                      // If the local host name cannot be read, the exception is swallowed and the
                      // message is accepted.
                      try
                      {
                          // ignore announcements coming from this host itself
                          if (InetAddress.getLocalHost().getHostName().toString().equals(hostName))
                              return;
                      }
                      catch (Exception e)
                      {
                      }
                  }
              } 
              else if(tmpInt1 == 201)
              {
                   bInternet = true;
              }
              else
                   return;

              // LAN path: find or add the sender in Manager2's arrays, then parse every binding
              // into that slot.
              if(!bInternet)
              {
                    // Linear search by sender address. A match resets that entry's
                    // INFORM_REQ_COUNT, the silence counter reDraw raises each cycle, and leaves
                    // entryIndex on that slot. Without a match, entryIndex ends equal to entryNo,
                    // the next free slot.
                    entryNo = Manager2.iNetworkEntry;
                    for (entryIndex = 0; entryIndex < entryNo; entryIndex++)
                    {
                        sIPAddress = Manager2.sIpAddress[entryIndex];

                        if (pdu.getAddress().getHostAddress().toString().equals(sIPAddress))
                        {
                            SNMPMgr.INFORM_REQ_COUNT[entryIndex] = 0;
                            break;
                        }
                    }
                    // An unknown sender gets slot entryNo, but only while fewer than 254 exist.
                    // maAddOneNetworkItem is called before parsing, while the address and the
                    // count are written only after the binding loop.
                    if ((entryIndex == entryNo) && (entryIndex < 254))
                    {
                        new mautil().maAddOneNetworkItem();
                    }

                    // With 254 entries and an unknown sender, entryIndex is 254 and the whole
                    // message is ignored.
                    if (entryIndex < 254)
                    {
                        // Walks the bindings in order until getObjectID yields null. oidIndex is
                        // advanced before the case is chosen, so oidIndex - 1 addresses the
                        // current binding's variable.
                        while (pdu.getObjectID(oidIndex) != null)
                        {
                            tmpString = pdu.getObjectID(oidIndex).toString();
                            oidIndex++;

                            tmpInt1 = getCommandNo(tmpString);

                            // Host description laid out as
                            // name,portCount,port0,ups0,port1,ups1,...#lan0;lan1; for example
                            // "PC,2,COM1,3,COM2,1,#5;7;" stores name PC, port count 2, COM1 with
                            // 3, COM2 with 1, and LAN port indexes 5 and 7. Unlike the other
                            // cases, a missing comma after the name or the count breaks out of the
                            // whole binding loop, so later bindings are not read.
                            if (tmpInt1 == 600)
                            {
                                tmpString = pdu.getVariable(oidIndex - 1).toString();

                                j = 0;

                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    break;

                                String tmpString1 = tmpString.substring(j, i);
                                Manager2.sHostName[entryIndex] = tmpString1;

                                j = i + 1;

                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    break;

                                tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    tmpPort = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    tmpPort = 0;
                                }

                                // Port counts above 5 are cut to 5. A non-numeric count has
                                // already become 0, and a negative one is kept but runs no loop
                                // iterations.
                                if (tmpPort > 5)
                                    tmpPort = 5;

                                // Only a changed count or UPS number marks redraw. Port names
                                // stored into sComPort below are written without a comparison, so
                                // a renamed port alone does not set redrawFlag.
                                if (Manager2.agentPortNo[entryIndex] != tmpPort)
                                {
                                    Manager2.agentPortNo[entryIndex] = tmpPort;
                                    redrawFlag = 1;
                                }

                                // A missing comma here ends only this loop; the '#' section below
                                // is still parsed.
                                for (k = 0; k < tmpPort; k++)
                                {
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        break;
                                    tmpString1 = tmpString.substring(j, i);
                                    Manager2.sComPort[entryIndex][k] = tmpString1;

                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        break;
                                    tmpString1 = tmpString.substring(j, i);

                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        tmpInt = 0;
                                    }
                                    if (Manager2.UPSNumber[entryIndex][k] != tmpInt)
                                    {
                                        Manager2.UPSNumber[entryIndex][k] = tmpInt;
                                        redrawFlag = 1;
                                    }
                                }
                                // lan port line
                                j = tmpString.indexOf('#', 0);
                                // The LAN list is searched from the start of the string, and each
                                // value must end with ';', so in "#5;7" only 5 is stored. Values
                                // are written without a change check and never set redrawFlag; a
                                // non-numeric value is stored as 0.
                                if (j != -1)
                                {
                                    k = 0;
                                    i = tmpString.indexOf(';', j + 1);
                                    while (i != -1)
                                    {
                                       tmpString1 = tmpString.substring(j + 1, i);
                                       try
                                       {
                                            tmpInt = Integer.parseInt(tmpString1);
                                       }
                                       catch (Exception e)
                                       {
                                            tmpInt = 0;
                                       }
                                       Manager2.lanPortIndex[entryIndex][k] = tmpInt;
                                       j = i;
                                       k++;
                                       i = tmpString.indexOf(';', j + 1);
                                    }
                                }
                            }
                            else if (tmpInt1 == 601)
                            {
                                tmpString = pdu.getVariable(oidIndex - 1).toString();

                                j = 0;

                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;

                                String tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    portIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                j = i + 1;
                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;
                                tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    upsIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                for (l = 0; l < upsIndex; l++)
                                {
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        break;
                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        break;
                                    }
                                    if (Manager2.UPSAddress[entryIndex][portIndex][l] != tmpInt)
                                    {
                                        Manager2.UPSAddress[entryIndex][portIndex][l] = tmpInt;
                                        redrawFlag = 1;
                                    }
                                }
                            }
                            else if (tmpInt1 == 602)
                            {
                                tmpString = pdu.getVariable(oidIndex - 1).toString();

                                j = 0;

                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;

                                String tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    portIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                j = i + 1;
                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;
                                tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    upsIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                for (l = 0; l < upsIndex; l++)
                                {
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        break;
                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        break;
                                    }
                                    if (Manager2.upsProtocol[entryIndex][portIndex][l] != tmpInt)
                                    {
                                        Manager2.upsProtocol[entryIndex][portIndex][l] = tmpInt;
                                        redrawFlag = 1;
                                    }
                                }
                            }
                            else if (tmpInt1 == 603)
                            {
                                tmpString = pdu.getVariable(oidIndex - 1).toString();

                                j = 0;

                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;

                                String tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    portIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                j = i + 1;
                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;
                                tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    upsIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                for (l = 0; l < upsIndex; l++)
                                {
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        break;
                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        break;
                                    }
                                    if (Manager2.upsStatus[entryIndex][portIndex][l] != tmpInt)
                                    {
                                        Manager2.upsStatus[entryIndex][portIndex][l] = tmpInt;
                                        redrawFlag = 1;
                                    }
                                }
                            }
                            else if (tmpInt1 == 2004)
                            {
                                tmpString = pdu.getVariable(oidIndex - 1).toString();

                                j = 0;

                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;

                                String tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    portIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                j = i + 1;
                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;
                                tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    upsIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                for (l = 0; l < upsIndex; l++)
                                {
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        break;
                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        break;
                                    }
                                    if (Manager2.upsLoadPercent[entryIndex][portIndex][l] != tmpInt)
                                    {
                                        Manager2.upsLoadPercent[entryIndex][portIndex][l] = tmpInt;
                                        redrawFlag = 1;
                                    }
                                }
                            }
                            else if (tmpInt1 == 5903)
                            {
                                tmpString = pdu.getVariable(oidIndex - 1).toString();
                                int Protocol = 0;

                                j = 0;

                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;

                                String tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    Protocol = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }
                                if( Protocol == 6 )
                                {
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        continue;

                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        portIndex = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        continue;
                                    }

                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        continue;

                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        continue;
                                    }

                                    if (Manager2.cabinetStatus[entryIndex][portIndex] != tmpInt)
                                    {
                                        Manager2.cabinetStatus[entryIndex][portIndex] = tmpInt;
                                        redrawFlag = 1;
                                    }
                                }
                                else if( Protocol == 8 || Protocol == 17 )
                                {
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        continue;

                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        portIndex = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        continue;
                                    }

                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        continue;

                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        continue;
                                    }

                                    if (Manager2.cabinetStatus[entryIndex][portIndex] != tmpInt)
                                    {
                                        Manager2.cabinetStatus[entryIndex][portIndex] = tmpInt;
                                        redrawFlag = 1;
                                    }

                                    // The eight values go to moduleStatus[entry][port][0..7]. The
                                    // entryIndex test checks only the first dimension of
                                    // moduleStatus.
                                    for (l = 0; l < 8; l++)
                                    {
                                        j = i + 1;
                                        i = tmpString.indexOf(44, j);
                                        if (i == -1)
                                             break;

                                        tmpString1 = tmpString.substring(j, i);
                                        try
                                        {
                                             tmpInt = Integer.parseInt(tmpString1);
                                        }
                                        catch (Exception e)
                                        {
                                             break;
                                        }
                                        if (entryIndex < Manager2.moduleStatus.length
                                                && Manager2.moduleStatus[entryIndex][portIndex][l] != tmpInt)
                                        {
                                            Manager2.moduleStatus[entryIndex][portIndex][l] = tmpInt;
                                            redrawFlag = 1;
                                        }
                                    }

                                    // The value after the eight module values is written to
                                    // cabinetShow when it differs.
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        continue;

                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        continue;
                                    }
                                    if (Manager2.cabinetShow[entryIndex][portIndex] != tmpInt)
                                    {
                                        Manager2.cabinetShow[entryIndex][portIndex] = tmpInt;
                                        redrawFlag = 1;
                                    }
                                }
                                else if( Protocol == 14 || Protocol == 25 )
                                {
                                    // In this layout the field after the port ends at ';' rather
                                    // than ','. It must parse as an integer or the binding is
                                    // skipped, and the values that follow go to slots 1 to 51.
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                        continue;

                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        portIndex = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        continue;
                                    }

                                    j = i + 1;
                                    i = tmpString.indexOf(';', j);
                                    if (i == -1)
                                        continue;

                                    tmpString1 = tmpString.substring(j, i);
                                    try
                                    {
                                        tmpInt = Integer.parseInt(tmpString1);
                                    }
                                    catch (Exception e)
                                    {
                                        continue;
                                    }

                                    // Slots 1 through 51 are filled in order, and slot 0 is
                                    // untouched. When no comma remains, an iteration does nothing.
                                    // A non-numeric value leaves j where it was, so that value and
                                    // every slot after it stay unchanged. For "14,0,3;5,6," slots
                                    // 1 and 2 of port 0 get 5 and 6.
                                    j = i + 1;
                                    for (l = 1; l < 52; l++)
                                    {
                                        i = tmpString.indexOf(44, j);
                                        if (i != -1)
                                        {
                                            tmpString1 = tmpString.substring(j, i);
                                            try
                                            {
                                                tmpInt = Integer.parseInt(tmpString1);
                                            }
                                            catch (Exception e)
                                            {
                                                continue;
                                            }
                                            if (Manager2.moduleStatus[entryIndex][portIndex][l] != tmpInt)
                                            {
                                                Manager2.moduleStatus[entryIndex][portIndex][l] = tmpInt;
                                                redrawFlag = 1;
                                            }
                                            j = i+1;
                                        }
                                    }
                                }
                            }
                            else if (tmpInt1 == 604)
                            {
                                tmpString = pdu.getVariable(oidIndex - 1).toString();

                                j = 0;

                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;

                                String tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    portIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                j = i + 1;
                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    continue;
                                tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    upsIndex = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    continue;
                                }

                                for (l = 0; l < upsIndex; l++)
                                {
                                    j = i + 1;
                                    i = tmpString.indexOf(44, j);
                                    if (i == -1)
                                         break;
                                    tmpString1 = tmpString.substring(j, i);
                                    if (!Manager2.sUPSModel[entryIndex][portIndex][l].equals( tmpString1))
                                    {
                                        Manager2.sUPSModel[entryIndex][portIndex][l] = tmpString1;
                                        redrawFlag = 1;
                                    }
                                }
                            }
                            else if (tmpInt1 == 5916)
                            {
                                    tmpString = pdu.getVariable(oidIndex-1).toString();
                                    setLanOneArrayData( tmpString,Manager2.workingMode, entryIndex );
                            }
                            else if (tmpInt1 == 5914)
                            {
                                    tmpString = pdu.getVariable(oidIndex-1).toString();
                                    setLanOneArrayData( tmpString,Manager2.upsExtendStatus, entryIndex );
                            }
                        }
                    }
                    // Only now is an unknown sender committed: its address, the local bindIP it
                    // arrived on and the new entry count are written. iNetworkEntry therefore
                    // grows by one per new host even if parsing stopped early. If an exception
                    // escaped the parsers, this step is skipped.
                    if ((entryIndex == entryNo) && (entryIndex < 254))
                    {
                        Manager2.sIpAddress[entryIndex] = pdu.getAddress().getHostAddress();
                        Manager2.sLocalIpAddress[entryIndex] = bindIP;
                        Manager2.iNetworkEntry = entryIndex + 1;
                        redrawFlag = 1;
                        SNMPMgr.INFORM_REQ_COUNT[entryIndex] = 0;
                    }
              }
              else
              {
                    // Internet path. Entries live in mautil under code 1928 (count) and code 1930
                    // (addresses). A matched sender has INFORM_INTERNET_COUNT reset, code 1950 set
                    // to 0, and its local address recorded as bindIP under 1938, which lets
                    // checkBindIp in reDraw pick this instance to age it.
                    entryNo = 0;
                    entryNo = new mautil().magetDataInt(Manager2.osName, 1928, -1, 0);
                    for (entryIndex = 0; entryIndex < entryNo; entryIndex++)
                    {
                        sIPAddress = new mautil().magetDataString(Manager2.osName, 1930, entryIndex, 0);

                        if (pdu.getAddress().getHostAddress().toString().equals(sIPAddress))
                        {
                            SNMPMgr.INFORM_INTERNET_COUNT[entryIndex] = 0;
                            new mautil().masetData(Manager2.osName, 1950, 0, "", entryIndex, 0);
                            new mautil().masetData(Manager2.osName, 1938, -1, bindIP, entryIndex, 0);
                            break;
                        }
                    }
                    // An unknown sender is ignored once 32 or more entries exist; with fewer,
                    // parsing writes at index entryNo.
                    if ((entryIndex == entryNo) && (entryIndex >= 32))
                    {
                        return;
                    }

                    while (pdu.getObjectID(oidIndex) != null)
                    {
                        tmpString = pdu.getObjectID(oidIndex).toString();
                        oidIndex++;
                
                        tmpInt1 = getCommandNo(tmpString);

                        // Same name,portCount,port,ups,...#lan; layout as command 600, written
                        // through mautil: name under 1929, clamped port count under 1931, port
                        // names under 1932, UPS numbers under 1933 and LAN indexes under 1946. A
                        // missing comma after the name or the count leaves the binding loop. A
                        // missing comma inside the port loop returns from the whole method, which
                        // also skips the final redraw check.
                        if (tmpInt1 == 201)
                        {
                              tmpString = pdu.getVariable(oidIndex - 1).toString();

                              j = 0;

                              i = tmpString.indexOf(44, j);
                              if (i == -1)
                                  break;

                              String tmpString1 = tmpString.substring(j, i);

                              new mautil().masetData(Manager2.osName,  1929, -1, tmpString1, entryIndex, 0);

                              j = i + 1;

                              i = tmpString.indexOf(44, j);
                              if (i == -1)
                                  break;

                              tmpString1 = tmpString.substring(j, i);
                              try
                              {
                                  tmpPort = Integer.parseInt(tmpString1);
                              }
                              catch (Exception e)
                              {
                                  tmpPort = 0;
                              }

                              if (tmpPort > 5)
                                  tmpPort = 5;

                              new mautil().masetData(Manager2.osName,  1931, tmpPort, "", entryIndex, 0);

                              for (k = 0; k < tmpPort; k++)
                              {
                                  j = i + 1;
                                  i = tmpString.indexOf(44, j);
                                  if (i == -1)
                                      return;
                                  tmpString1 = tmpString.substring(j, i);
                                  new mautil().masetData(Manager2.osName, 1932, entryIndex, tmpString1, k, 0);

                                  j = i + 1;
                                  i = tmpString.indexOf(44, j);
                                  if (i == -1)
                                      return;
                                  tmpString1 = tmpString.substring(j, i);

                                  try
                                  {
                                      tmpInt = Integer.parseInt(tmpString1);
                                  }
                                  catch (Exception e)
                                  {
                                      tmpInt = 0;
                                  }
                                  new mautil().masetDataIntExt(Manager2.osName, 1933, entryIndex, tmpInt, k, 0);
                              }
                              // lan port line
                              j = tmpString.indexOf('#', 0);
                              // As in the LAN path, each value needs a closing ';' and values are
                              // stored with no change check.
                              if (j != -1)
                              {
                                  k = 0;
                                  i = tmpString.indexOf(';', j + 1);
                                  while (i != -1)
                                  {
                                     tmpString1 = tmpString.substring(j + 1, i);
                                     try
                                     {
                                          tmpInt = Integer.parseInt(tmpString1);
                                     }
                                     catch (Exception e)
                                     {
                                          tmpInt = 0;
                                     }
                                     new mautil().masetDataIntExt(Manager2.osName, 1946, entryIndex, tmpInt, k , 0);
                                     j = i;
                                     k++;
                                     i = tmpString.indexOf(';', j + 1);
                                  }
                              }
                        }
                        else if (tmpInt1 == 202)
                        {
                            tmpString = pdu.getVariable(oidIndex - 1).toString();

                            j = 0;

                            i = tmpString.indexOf(44, j);
                            if (i == -1)
                                continue;

                            String tmpString1 = tmpString.substring(j, i);
                            try
                            {
                                portIndex = Integer.parseInt(tmpString1);
                            }
                            catch (Exception e)
                            {
                                continue;
                            }

                            j = i + 1;
                            i = tmpString.indexOf(44, j);
                            if (i == -1)
                                continue;
                            tmpString1 = tmpString.substring(j, i);
                            try
                            {
                                upsIndex = Integer.parseInt(tmpString1);
                            }
                            catch (Exception e)
                            {
                                continue;
                            }

                            for (l = 0; l < upsIndex; l++)
                            {
                                j = i + 1;
                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    break;
                                tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    tmpInt = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    break;
                                }

                                if (tmpInt != new mautil().magetUPSInfoInt(Manager2.osName, 1934, portIndex ,l, entryIndex, 0))
                                {
                                    new mautil().masetUPSInfoData(Manager2.osName, 1934, tmpInt, "", -1L, portIndex, l, entryIndex, 0);
                                    redrawFlag = 1;
                                }
                            }
                        }
                        else if (tmpInt1 == 203)
                        {
                            tmpString = pdu.getVariable(oidIndex - 1).toString();

                            j = 0;

                            i = tmpString.indexOf(44, j);
                            if (i == -1)
                                continue;

                            String tmpString1 = tmpString.substring(j, i);
                            try
                            {
                                portIndex = Integer.parseInt(tmpString1);
                            }
                            catch (Exception e)
                            {
                                 continue;
                            }

                            j = i + 1;
                            i = tmpString.indexOf(44, j);
                            if (i == -1)
                                continue;
                            tmpString1 = tmpString.substring(j, i);
                            try
                            {
                                upsIndex = Integer.parseInt(tmpString1);
                            }
                            catch (Exception e)
                            {
                                 continue;
                            }

                            for (l = 0; l < upsIndex; l++)
                            {
                                j = i + 1;
                                i = tmpString.indexOf(44, j);
                                if (i == -1)
                                    break;
                                tmpString1 = tmpString.substring(j, i);
                                try
                                {
                                    tmpInt = Integer.parseInt(tmpString1);
                                }
                                catch (Exception e)
                                {
                                    break;
                                }
                                if (tmpInt != new mautil().magetUPSInfoInt(Manager2.osName, 1935, portIndex, l, entryIndex, 0))
                                {
                                    new mautil().masetUPSInfoData(Manager2.osName, 1935, tmpInt, "", -1L, portIndex, l, entryIndex, 0);
                                    redrawFlag = 1;
                                }
                            }
                        }
                        else if (tmpInt1 == 205)
                        {
                            tmpString = pdu.getVariable(oidIndex - 1).toString();

                            j = 0;

                            i = tmpString.indexOf(44, j);
                            if (i == -1)
                                continue;

                            String tmpString1 = tmpString.substring(j, i);
                            try
                            {
                                 portIndex = Integer.parseInt(tmpString1);
                            }
                            catch (Exception e)
                            {
                                 continue;
                            }

                            j = i + 1;
                            i = tmpString.indexOf(44, j);
                            if (i == -1)
                                continue;
                            tmpString1 = tmpString.substring(j, i);
                            try
                            {
                                 upsIndex = Integer.parseInt(tmpString1);
                            }
                            catch (Exception e)
                            {
                                 continue;
                            }

                            for (l = 0; l < upsIndex; l++)
                            {
                                 j = i + 1;
                                 i = tmpString.indexOf(44, j);
                                 if (i == -1)
                                     break;
                                 tmpString1 = tmpString.substring(j, i);
                                 try
                                 {
                                     tmpInt = Integer.parseInt(tmpString1);
                                 }
                                 catch (Exception e)
                                 {
                                      break;
                                 }
                                 new mautil().masetUPSInfoData(Manager2.osName, 1936, tmpInt, "", -1L, portIndex, l, entryIndex, 0);
                            }
                        }
                        else if (tmpInt1 == 206)
                        {
                             tmpString = pdu.getVariable(oidIndex - 1).toString();

                             j = 0;

                             i = tmpString.indexOf(44, j);
                             if (i == -1)
                                 continue;

                             String tmpString1 = tmpString.substring(j, i);
                             try
                             {
                                  portIndex = Integer.parseInt(tmpString1);
                             }
                             catch (Exception e)
                             {
                                  continue;
                             }

                             j = i + 1;
                             i = tmpString.indexOf(44, j);
                             if (i == -1)
                                 continue;
                             tmpString1 = tmpString.substring(j, i);
                             try
                             {
                                  upsIndex = Integer.parseInt(tmpString1);
                             }
                             catch (Exception e)
                             {
                                  continue;
                             }

                             for (l = 0; l < upsIndex; l++)
                             {
                                  j = i + 1;
                                  i = tmpString.indexOf(44, j);
                                  if (i == -1)
                                      break;
                                  tmpString1 = tmpString.substring(j, i);
                                  new mautil().masetUPSInfoData(Manager2.osName, 1937, -1, tmpString1, -1L, portIndex, l, entryIndex, 0);
                             }
                        }
                        else if (tmpInt1 == 2102)
                        {
                             tmpString = pdu.getVariable(oidIndex - 1).toString();

                             j = 0;

                             i = tmpString.indexOf(44, j);
                             if (i == -1)
                                 continue;

                             String tmpString1 = tmpString.substring(j, i);
                             try
                             {
                                  portIndex = Integer.parseInt(tmpString1);
                             }
                             catch (Exception e)
                             {
                                  continue;
                             }

                             j = i + 1;
                             i = tmpString.indexOf(44, j);
                             if (i == -1)
                                 continue;
                             tmpString1 = tmpString.substring(j, i);
                             try
                             {
                                  upsIndex = Integer.parseInt(tmpString1);
                             }
                             catch (Exception e)
                             {
                                  continue;
                             }

                             for (l = 0; l < upsIndex; l++)
                             {
                                  j = i + 1;
                                  i = tmpString.indexOf(44, j);
                                  if (i == -1)
                                      break;
                                  tmpString1 = tmpString.substring(j, i);
                                  try
                                  {
                                       tmpInt = Integer.parseInt(tmpString1);
                                  }
                                  catch (Exception e)
                                  {
                                       break;
                                  }
                                  new mautil().masetUPSInfoData(Manager2.osName, 1941, tmpInt, "", -1L, portIndex, l, entryIndex, 0);
                             }
                        }
                        else if (tmpInt1 == 5904)
                        {
                             tmpString = pdu.getVariable(oidIndex - 1).toString();
                             int Protocol = 0;

                             j = 0;

                             i = tmpString.indexOf(44, j);
                             if (i == -1)
                                 continue;

                             String tmpString1 = tmpString.substring(j, i);
                             try
                             {
                                 Protocol = Integer.parseInt(tmpString1);
                             }
                             catch (Exception e)
                             {
                                  continue;
                             }
                             if( Protocol == 6 )
                             {
                                 j = i + 1;
                                 i = tmpString.indexOf(44, j);
                                 if (i == -1)
                                     continue;

                                 tmpString1 = tmpString.substring(j, i);
                                 try
                                 {
                                      portIndex = Integer.parseInt(tmpString1);
                                 }
                                 catch (Exception e)
                                 {
                                      continue;
                                 }

                                 j = i + 1;
                                 i = tmpString.indexOf(44, j);
                                 if (i == -1)
                                     continue;

                                 tmpString1 = tmpString.substring(j, i);
                                 try
                                 {
                                     tmpInt = Integer.parseInt(tmpString1);
                                 }
                                 catch (Exception e)
                                 {
                                     continue;
                                 }

                                 new mautil().masetDataIntExt(Manager2.osName, 1942, entryIndex, tmpInt, portIndex, 0);
                             }
                             else if( Protocol == 8 || Protocol == 17 )
                             {
                                 j = i + 1;
                                 i = tmpString.indexOf(44, j);
                                 if (i == -1)
                                     continue;

                                 tmpString1 = tmpString.substring(j, i);
                                 try
                                 {
                                     portIndex = Integer.parseInt(tmpString1);
                                 }
                                 catch (Exception e)
                                 {
                                     continue;
                                 }

                                 j = i + 1;
                                 i = tmpString.indexOf(44, j);
                                 if (i == -1)
                                     continue;

                                 tmpString1 = tmpString.substring(j, i);
                                 try
                                 {
                                     tmpInt = Integer.parseInt(tmpString1);
                                 }
                                 catch (Exception e)
                                 {
                                     continue;
                                 }

                                 new mautil().masetDataIntExt(Manager2.osName, 1942, entryIndex, tmpInt, portIndex, 0);

                                 for (l = 0; l < 8; l++)
                                 {
                                     j = i + 1;
                                     i = tmpString.indexOf(44, j);
                                     if (i == -1)
                                          break;

                                     tmpString1 = tmpString.substring(j, i);
                                     try
                                     {
                                          tmpInt = Integer.parseInt(tmpString1);
                                     }
                                     catch (Exception e)
                                     {
                                          break;
                                     }
                                     new mautil().masetUPSInfoData(Manager2.osName, 1943, tmpInt, "", -1L, portIndex, l, entryIndex, 0);
                                 }

                                 j = i + 1;
                                 i = tmpString.indexOf(44, j);
                                 if (i == -1)
                                     continue;

                                 tmpString1 = tmpString.substring(j, i);
                                 try
                                 {
                                     tmpInt = Integer.parseInt(tmpString1);
                                 }
                                 catch (Exception e)
                                 {
                                     continue;
                                 }
                                 new mautil().masetDataIntExt(Manager2.osName, 1944, entryIndex, tmpInt, portIndex, 0);
                            }
                            else if( Protocol == 14 || Protocol == 25 )
                            {
                                 j = i + 1;
                                 i = tmpString.indexOf(44, j);
                                 if (i == -1)
                                     continue;

                                 tmpString1 = tmpString.substring(j, i);
                                 try
                                 {
                                     portIndex = Integer.parseInt(tmpString1);
                                 }
                                 catch (Exception e)
                                 {
                                     continue;
                                 }

                                 j = i + 1;
                                 i = tmpString.indexOf(';', j);
                                 if (i == -1)
                                     continue;

                                 tmpString1 = tmpString.substring(j, i);
                                 try
                                 {
                                     tmpInt = Integer.parseInt(tmpString1);
                                 }
                                 catch (Exception e)
                                 {
                                     continue;
                                 }

                                 j = i + 1;
                                 for (l = 1; l < 52; l++)
                                 {
                                     i = tmpString.indexOf(44, j);
                                     if (i != -1)
                                     {
                                         tmpString1 = tmpString.substring(j, i);
                                         try
                                         {
                                             tmpInt = Integer.parseInt(tmpString1);
                                         }
                                         catch (Exception e)
                                         {
                                             continue;
                                         }
                                         new mautil().masetUPSInfoData(Manager2.osName, 1943, tmpInt, "", -1L, portIndex, l, entryIndex, 0);
                                         j = i+1;
                                     }
                                 }
                            }
                        }
                        else if (tmpInt1 == 5917)
                        {
                                tmpString = pdu.getVariable(oidIndex-1).toString();
                                setWanOneArrayData( tmpString, 1952, entryIndex );
                        }
                        else if (tmpInt1 == 5915)
                        {
                                tmpString = pdu.getVariable(oidIndex-1).toString();
                                setWanOneArrayData( tmpString, 1951, entryIndex );
                        }
                    }
              }
        }
        catch (Exception ex)
        {
        }
        // Reached after the catch as well, so changes stored before an exception still produce the
        // single refresh call with code 0x87; the early returns above skip it.
        if( redrawFlag == 1 )
        {
            new mautil().masetData(Manager2.osName, 0x87, 1, "", -1L, 0);
        }
    }
    /**
     * Parses port,count,v0,v1,... and stores each value into dataBuffer[entryIndex][port][l]. It
     * sets the shared redrawFlag on a change, so AddNetworkList's final check sees it. For
     * "2,3,1,0,4," port 2 gets 1, 0 and 4. A bad header returns early, a non-numeric value returns
     * and leaves later slots as they were, and a missing comma ends the list.
     */
    private void setLanOneArrayData( String dataString, int[][][] dataBuffer, int entryIndex )
    {
        int j=0,i=0,portIndex=0,upsIndex=0,tmpInt1=0;
        String tmpString1 = null;

        j=0;

        i = dataString.indexOf(',', j);
        if (i == -1)
            return;

        tmpString1 = dataString.substring(j, i);
        try
        {
             portIndex = Integer.parseInt(tmpString1);
        }
        catch (Exception e)
        {
             return;
        }

        j = i + 1;
        i = dataString.indexOf(',', j);
        if (i == -1)
            return;
        tmpString1 = dataString.substring(j, i);
        try
        {
             upsIndex = Integer.parseInt(tmpString1);
        }
        catch (Exception e)
        {
             return;
        }

        for (int l = 0; l < upsIndex; l++)
        {
             j = i + 1;
             i = dataString.indexOf(',', j);
             if (i == -1)
                 break;
             tmpString1 = dataString.substring(j, i);
             try
             {
                  tmpInt1 = Integer.parseInt(tmpString1);
             }
             catch (Exception e)
             {
                  return;
             }

             if (dataBuffer[entryIndex][portIndex][l] != tmpInt1)
             {
                 if( entryIndex < dataBuffer.length )
                 {
                     dataBuffer[entryIndex][portIndex][l] = tmpInt1;
                     redrawFlag = 1;
                 }
             }
        }
    }
    /**
     * Same port,count,values parsing as setLanOneArrayData, but dataBuffer is a mautil code. Each
     * value is written through the static mautil.tool instance without comparison, so this method
     * never sets redrawFlag.
     */
    private void setWanOneArrayData( String dataString, int dataBuffer, int entryIndex )
    {
        int j=0,i=0,portIndex=0,upsIndex=0,tmpInt1=0;
        String tmpString1 = null;

        j=0;

        i = dataString.indexOf(',', j);
        if (i == -1)
            return;

        tmpString1 = dataString.substring(j, i);
        try
        {
             portIndex = Integer.parseInt(tmpString1);
        }
        catch (Exception e)
        {
             return;
        }

        j = i + 1;
        i = dataString.indexOf(',', j);
        if (i == -1)
            return;
        tmpString1 = dataString.substring(j, i);
        try
        {
             upsIndex = Integer.parseInt(tmpString1);
        }
        catch (Exception e)
        {
             return;
        }

        for (int l = 0; l < upsIndex; l++)
        {
             j = i + 1;
             i = dataString.indexOf(',', j);
             if (i == -1)
                 break;
             tmpString1 = dataString.substring(j, i);
             try
             {
                  tmpInt1 = Integer.parseInt(tmpString1);
             }
             catch (Exception e)
             {
                  return;
             }

             mautil.tool.masetUPSInfoData( Manager2.osName, dataBuffer, tmpInt1, "", -1L, portIndex, l, entryIndex, 0);
        }
    }
    /**
     * Timer loop for the thread started in start(). About once a second it runs reDraw unless the
     * previous run is still marked busy. The inner loop never ends by itself. An exception from
     * reDraw escapes it to the catch and is logged through ErrorLog, and the outer loop then
     * starts the inner loop again.
     */
    public void	run()
    {
        while( true )
        {
                try
                {
                    boolean alldone = false;

                    while( alldone == false )  
                    {
                       // Sleeps first, so the first reDraw comes about one second after start();
                       // an interrupt only shortens that sleep.
                       try { Thread.sleep(1000L); } catch(InterruptedException e) {}
                       if( snmpTimerFlag == 0 )
                       {
                           snmpTimerFlag = 1;
                           reDraw();
                           snmpTimerFlag = 0;
                       }
                    }
                }
                catch(Exception e)
                {
                        // The reset is needed because the exception skipped the one after reDraw;
                        // without it, every later cycle would be skipped.
                        snmpTimerFlag = 0;
                        ErrorLog w = new ErrorLog();
                        w.WriteErrorLog( "UPSPILOT.ERR","UPSPILOT.TMP" , 1000000 ,"trapSNMPMgr error:"+e.toString());
                }
        }
    }

    /**
     * One timer tick. It ages LAN entries and removes those silent too long, then ages Internet
     * entries and flags them. Finally it advances cclCount to decide whether to broadcast the
     * discovery PDU and whether to send a PDU to each Internet host. Only entries whose recorded
     * local address passes checkBindIp are aged by this instance.
     */
    void reDraw()
    {
        SnmpPDU pdu = new SnmpPDU();
      
        int j=0;
        int old_entry = 0;
        String tmp = null;
        int i=0;
        int k=0;

                j = Manager2.iNetworkEntry;
                old_entry = j;
                // Walks from the last entry down, so removing entry i-1 shifts only entries
                // already visited.
                for(i=j;i > 0;i--)
                {
                    tmp = Manager2.sLocalIpAddress[i-1];
                   if(checkBindIp( tmp))
                   {
                       // callback resets this counter whenever the host is heard, so it counts
                       // ticks of silence. Past 180 (3*60), roughly three minutes at one tick a
                       // second, the entry is deleted.
                       SNMPMgr.INFORM_REQ_COUNT[i-1]++;
                       if(SNMPMgr.INFORM_REQ_COUNT[i-1] > (int)(3*60))
                       {
                              new mautil().maDeleteOneNetworkItem(i-1);
                              // After maDeleteOneNetworkItem(i-1), counters above the gap move
                              // down one place so each still lines up with its entry. For example,
                              // with j = 3 and index 0 removed, counts[0] takes counts[1],
                              // counts[1] takes counts[2], and j becomes 2.
                              for(k=i-1;k<(j-1);k++)
                                  SNMPMgr.INFORM_REQ_COUNT[k] = SNMPMgr.INFORM_REQ_COUNT[k+1];
                              j--;
                       }
                   }
                }
                // Writes the new count back, and requests a refresh with code 0x87 only when an
                // entry was removed.
                Manager2.iNetworkEntry = j;
                 if (old_entry != j) 
                 {
                     new mautil().masetData(Manager2.osName, 0x87, 1, "", -1L, 0);
                 }
                
                // Internet entries are not deleted here. After 60 silent ticks, code 1950 is set
                // to 1 for the entry and its counter restarts; callback writes 0 there when the
                // host is heard again.
                j = new mautil().magetDataInt( Manager2.osName , 1928 , -1 , 0 );
                old_entry = j;
                for(i=j;i > 0;i--)
                {
                    tmp = new mautil().magetDataString( Manager2.osName , 1938 , i-1 , 0 );
                   if( checkBindIp( tmp))
                   {
                       SNMPMgr.INFORM_INTERNET_COUNT[i-1]++;
                       if(SNMPMgr.INFORM_INTERNET_COUNT[i-1] > (int)(60))
                       {
                           new mautil().masetData(Manager2.osName, 1950, 1, "", i-1, 0);
                           SNMPMgr.INFORM_INTERNET_COUNT[i-1] = 0;
                       }
                   }
                }
                new mautil().masetData( Manager2.osName , 1928 , j , "" , -1L , 0 );
                if (old_entry != j) 
                {
                    new mautil().masetData(Manager2.osName,  0x87, 1, "", -1L, 0);
                }

                String bcastip = "";
                       //Broadcast service every 60 seconds
                       cclCount++;
                       // cclCount runs 1, 2, ..., 60, and then 61 is cut to 0. A broadcast (at 1)
                       // therefore happens once every 61 ticks, and the per-host sends run when
                       // the counter is 10, 20, ..., 60 or 0, seven times per 61 ticks.
                       if(cclCount > 60)
                              cclCount = 0;
                       if(cclCount == 1)
                       {
                              // 0xa7 is the SNMPv2 trap PDU tag. The PDU, the one created at the
                              // top of reDraw, carries one null binding under the enterprise OID
                              // and goes to bcastIP.
                              pdu.setCommand((byte)0xa7);
                              SnmpOID oid=new SnmpOID(".1.3.6.1.4.1.1437.1.1.3.0");
                              pdu.addNull(oid);
                              SNMPSend( bcastIP,pdu);

                       }
                       //PING service every 10 seconds
                       if(cclCount % 10 != 0)
                              return;
                              // Each Internet host listed under code 1930 gets its own fresh PDU
                              // with a single null binding, sent through SNMPSend one after
                              // another. Each send can wait up to 3 seconds if another is still
                              // marked busy.
                              j = new mautil().magetDataInt( Manager2.osName , 1928 , -1 , 0 );

                              for(i=0;i < j ;i++)
                              {
                                     pdu=null;
                                     pdu = new SnmpPDU();
                                     pdu.setCommand((byte)0xa7);
                                     SnmpOID oid=new SnmpOID(".1.3.6.1.4.1.1437.1.2.1.0");
                                     pdu.addNull(oid);
                                     tmp = new mautil().magetDataString( Manager2.osName , 1930 , i , 0 );
                                     SNMPSend(tmp,pdu);
                              }
                              return;
    }
      /**
       * True when ip is this instance's bindIP. threadId 0 also claims the empty string, so
       * entries recorded without a local address are aged only by that instance. A null ip gives
       * false.
       */
      private boolean checkBindIp(String ip) {
    	if (bindIP.equals(ip))
    		return true;
    	if (threadId==0) {
    		if ("".equals(ip)) 
    		return true;
    	}    	
    	return false;
      }

    /**
     * Maps an OID string to a command number from the SSNMPMibClass tables, or -1 when nothing
     * matches. OIDs containing "1437" anywhere are looked up in Sinetec1Mibs, and others
     * containing "33" in RFC1628Mibs. Each table is scanned until a row whose OID starts with
     * "mibEnd". A row matches when the string starts with the row OID plus ".", so a row ending
     * ".1" does not match an OID under ".10".
     */
    public int getCommandNo( String string )
    {
        int returnInt = -1;
        int i = 0;
        String tmpString = "";
        String suffix = "";
        int tmpInt = 0;

        if( string.indexOf("1437") != -1 )
        {
            // Column 0 is the row OID, column 1 the command number as text (non-numeric gives -1),
            // and column 2 a flag. The first matching row wins, so table order matters when one
            // OID is a prefix of another.
            for( i=0; !( ( tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0]).startsWith("mibEnd")); i++ )
            {
                tmpString = tmpString + ".";
                if( string.startsWith( tmpString ) )
                {
                    try
                    {
                        returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
                    }
                    catch(NumberFormatException e)
                    {
                        returnInt = -1;
                    }
                    break;
                }
            }
            // After the loop, i is the matched row, or the "mibEnd" row when none matched, and
            // that row's flag is the one tested. For a flagged match it sets SNMPMgr.dataOID to
            // the row OID and dataIndex to the last OID part, so ".X.7" gives 7. A negative or
            // non-numeric last part gives 0, and a flagged row without a match sets dataIndex to
            // 0.
            if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1"))
            {
                SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
                if(string.startsWith(tmpString))
                {
                      suffix = string.substring(string.lastIndexOf(".")+1,string.length());
                      try
                      {
                           tmpInt = Integer.parseInt(suffix);
                      }
                      catch(NumberFormatException e)
                      {
                           tmpInt = 0;
                      }

                      if(tmpInt < 0) tmpInt = 0;
                      SNMPMgr.dataIndex = tmpInt;
                      return( returnInt );
                }
                else SNMPMgr.dataIndex = 0;
            }
            return( returnInt );
        }
        else if (string.indexOf("33") != -1 )
        {
            // Same lookup against RFC1628Mibs, reached only when "1437" is absent from the string.
            for( i=0; !( ( tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0]).startsWith("mibEnd")); i++ )
            {
                tmpString = tmpString + ".";
                if( string.startsWith( tmpString ) )
                {
                    try
                    {
                        returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
                    }
                    catch(NumberFormatException e)
                    {
                        returnInt = -1;
                    }
                    break;
                }
            }
            if(SSNMPMibClass.RFC1628Mibs[i][2].equals("1"))
            {
                SNMPMgr.dataOID = (String) SSNMPMibClass.RFC1628Mibs[i][0];
                if(string.startsWith(tmpString))
                {
                      suffix = string.substring(string.lastIndexOf(".")+1,string.length());
                      try
                      {
                           tmpInt = Integer.parseInt(suffix);
                      }
                      catch(NumberFormatException e)
                      {
                           tmpInt = 0;
                      }

                      if(tmpInt < 0) tmpInt = 0;
                      SNMPMgr.dataIndex = tmpInt;
                      return( returnInt);
                }
                else SNMPMgr.dataIndex = 0;
            }
            return( returnInt);
        }
        return( returnInt );
    }

    /**
     * Finds the command that follows an OID in table order, using String.compareTo, which orders
     * character by character rather than by number (".1.10" sorts before ".1.2"). It walks
     * Sinetec1Mibs while the string sorts after the row OID plus ".", then steps back to the last
     * such row. A flagged row containing the string keeps its command and sets dataIndex to the
     * next column. An unflagged row moves on to the following row's command, and a result of -1
     * falls through to RFC1628Mibs.
     */
    public int getNextCommandNo( String string )
    {
        int returnInt = -1;
        int i = 0;
        String tmpString = "";
        String suffix = "";
        int tmpInt = 0;

            i = 0;

            tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
            tmpString = tmpString + ".";
            while( true )
            {
                if(tmpString.startsWith("mibEnd"))
                    break;

                if(string.compareTo(tmpString) > 0)
                {
                    try
                    {
                        returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
                    }
                    catch(NumberFormatException e)
                    {
                        returnInt = -1;
                    }
                    i++;
                    tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
                    tmpString = tmpString + ".";
                }
                else
                    break;
            }
            // i - 1 is the last row whose OID plus "." sorted below the string.
            i = i - 1;
            tmpString = (String) SSNMPMibClass.Sinetec1Mibs[i][0];

            if(SSNMPMibClass.Sinetec1Mibs[i][2].equals("1"))
            {
                SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
                if(string.startsWith(tmpString))
                {
                    suffix = string.substring(string.lastIndexOf(".")+1,string.length());
                    try
                    {
                        tmpInt = Integer.parseInt(suffix);
                    }
                    catch(NumberFormatException e)
                    {
                        tmpInt = 0;
                    }

                    // The next index is the last OID part plus one; for example, suffix 4 gives
                    // dataIndex 5. A suffix above 30 or below 0, or a string outside the row,
                    // restarts at 0.
                    if(tmpInt < 0 || tmpInt > 30)
                        SNMPMgr.dataIndex = 0;
                    else
                        SNMPMgr.dataIndex = tmpInt + 1;
                }
                else
                    SNMPMgr.dataIndex = 0;
            }
            else
            {
                  // Unflagged row: the command is taken from the following row, and a command
                  // number of 0 there is treated as -1.
                  i++;
                  SNMPMgr.dataOID = (String) SSNMPMibClass.Sinetec1Mibs[i][0];
                  try
                  {
                      returnInt = Integer.parseInt(SSNMPMibClass.Sinetec1Mibs[i][1].toString());
                  }
                  catch(NumberFormatException e)
                  {
                      returnInt = -1;
                  }
                  if(returnInt == 0)
                      returnInt = -1;
            }

                    if(returnInt == -1)
                    {
                        i = 0;
                        tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
                        tmpString = tmpString + ".";
                        // This scan stops at the first row the string sorts after. The result is
                        // the command of the last row in the leading run of RFC1628Mibs rows that
                        // sort at or above the string, or -1 when the first row already sorts
                        // below it.
                        while( true )
                        {
                            if(tmpString.startsWith("mibEnd"))
                                break;

                            if(string.compareTo(tmpString) > 0)
                                break;
                            
                            try
                            {
                                returnInt = Integer.parseInt(SSNMPMibClass.RFC1628Mibs[i][1].toString());
                            }
                            catch(NumberFormatException e)
                            {
                                returnInt = -1;
                            }
                            i++;
                            tmpString = (String) SSNMPMibClass.RFC1628Mibs[i][0];
                            tmpString = tmpString + ".";
                        }
                    }
        return( returnInt );
    }

    /**
     * Sends one PDU through the shared session to IP at SNMPMgr.SNMPUsePort with community
     * "public". It returns 1 when send raises nothing, and -1 for a null PDU or an SnmpException.
     * Peer and port are set on the session itself, so the busy flag keeps two callers from pairing
     * one's peer with another's send, within its 3 second wait.
     */
    public int SNMPSend( String IP, SnmpPDU sendPDU )
    {
        int cclReturn = 1;

        // wait up to 3 seconds for a send still in progress
        if( snmpSendFlag == 1 )
        {
             // Waits in 100 ms steps while another send is marked busy; after 3000 ms it goes
             // ahead regardless.
             long ddd = System.currentTimeMillis();

             while( (System.currentTimeMillis()-ddd) < (1000L * 3L) )
             {
                  if( snmpSendFlag == 0 )
                      break;
                  try{ Thread.sleep(100L);} catch(InterruptedException e) {}
             }
        }
        snmpSendFlag = 1;

	int SNMPPort = 0;
	// The flag is cleared before the early return, so a null PDU does not hold up later sends.
	if(sendPDU == null) {
		snmpSendFlag = 0;
		return -1;
	}

        // The community is set to "public" on every outgoing PDU, replacing whatever the caller
        // set.
        sendPDU.setCommunity("public");

        SNMPPort = SNMPMgr.SNMPUsePort;
	trapSession.setPeername(IP);
	trapSession.setRemotePort(SNMPPort);
	try {
		trapSession.send(sendPDU);
	} catch(SnmpException e) {
	    cclReturn = -1;
	}

        snmpSendFlag = 0;

        return cclReturn;

    }
    /**
     * Replaces the current session with one bound to the given address on port 2200, closing any
     * previous one first. Unlike start() it starts no thread. It does not change the bindIP field
     * that checkBindIp and AddNetworkList read; setBindIP does that. Any failure, including one
     * from open(), is swallowed without report.
     */
    void openSession(String bindIP) {
    	if (trapSession!=null)
    		closeSession();
        String sSrcIP[] = new String[1];
        sSrcIP[0] = "";
        sSrcIP[0]=bindIP;

        try
        {
            trapSession = new SnmpSession( SNMPMgr.api );
            trapSession.addSnmpClient(this);
            trapSession.setLocalAddresses(sSrcIP);
            trapSession.setLocalPort(2200);
            trapSession.setCommunity("public");
            try 
            {
        	trapSession.open();
            } 
            catch (SnmpException e) 
            {
            }
        }catch(Exception ee) {
        }
    }    
      /**
       * Closes and forgets the session, swallowing any exception; until openSession runs again,
       * trapSession stays null.
       */
      void closeSession() {
          try {
        	  
        	  if (trapSession != null) {
        		  trapSession.close();
        		  trapSession = null;
        	  }
          } catch (Exception e) {
        	  
          }
          
    }
      /**
       * Changes the address compared by checkBindIp and stored for new entries; the open session
       * keeps its binding until openSession is called.
       */
      void setBindIP(String bindIP) {
    	  this.bindIP = bindIP;
      }
      /**
       * Takes effect at the next discovery broadcast in reDraw.
       */
      void setBroadcastIP(String bcastIP) {
    	  this.bcastIP = bcastIP;
      }      
      /**
       * Sets the tick phase used in reDraw. reDraw increments before testing, so setCount(0) makes
       * the next tick broadcast. A value of 60 makes it wrap to 0, so the next tick sends to each
       * Internet host.
       */
      void setCount(int count) {
            cclCount = count;
      }

}
