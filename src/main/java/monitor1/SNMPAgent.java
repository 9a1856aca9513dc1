/*
 * Starts one shared SNMP API thread with UTF-8 encoding, plus a reply agent. The fields are
 * static, so only a constructor that finds api null does the start-up; apiStop clears api so that
 * the next constructor starts again.
 */
package monitor1;

import com.adventnet.snmp.snmp2.SnmpAPI;
import com.adventnet.snmp.snmp2.SnmpSession;

public class SNMPAgent
{
    static SnmpAPI api = null;
    static SnmpSession replySession = null;
    static String dataType = ""; 
    static String dataString = ""; 
    static int dataIndex = 0;
    static String dataOID = ""; 
    static String dataIP = ""; 
    static int SNMPPort = 2199;//被查询端口
    static int TRAPPort = 2200;//本机报警端口
    static replySNMPAgent  replysnmp = null;
    public SNMPAgent()
    {
        if(api == null)
        {
            api = new SnmpAPI();
            api.setCharacterEncoding("UTF-8");
            api.start();
            replySession = null;
            replysnmp = new replySNMPAgent();
            replySNMPAgent.start();
        }
    }
    public void apiStop()
    {
        if(api != null)
        {
          ((Thread)api).stop();
          api = null;
        }
    }
}
