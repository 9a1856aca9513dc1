package manager2;
import java.awt.Point;
import java.net.InetAddress;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeNode;

/**
 * Shows the module drawing for a tree node and keeps static state on which host, port and UPS are
 * being viewed. ViewBuffer is 0 for the local host, 1 for a remote LAN host and 2 for a WAN entry.
 */
public class Manager2 implements Runnable
{
    public static int osName;
    /**
     * Set to 0, 1 or 2 by the tree branches below. It is also passed as the last argument of every
     * mautil data call, so it picks which store is read.
     */
    static int ViewBuffer = 0;
    static String ViewBufferIP = "";
    static String ViewBufferIPSrc = "";
    static String ViewBufferName = "";
    public static JFrame f =
        new JFrame("Winpower -- Manager2");

     static DemoPanel dp = null;
     static int isShowModule = 0;
     static int moduleIndex = 1;
     
     static JScrollPane tableInverter = new JScrollPane();
     static JScrollPane tableSTS = new JScrollPane();
     static JScrollPane tableRectifier = new JScrollPane();

     static JScrollPane tableLocal = new JScrollPane();
    static JScrollPane tableRootList = new JScrollPane();
    static JScrollPane tablePortList = new JScrollPane();
    static JScrollPane  tableUPSList = new JScrollPane();

    static int Old_TreeItemSelect = 0;

    static int Protocol = 0;

    static int selPortIndex = 0;
    static int selUPSIndex = 0;
    static int selCabinetSelect = 0;
    static String sPortName = "";
    static boolean administrator = false;

    static int iNetworkEntry = 0;
    /**
     * These per-host tables are indexed by the LAN entry number, 0 to iNetworkEntry-1.
     * lanPortIndex and upsProtocol have 5 port slots each, which is why selPortIndex is held to
     * 0..4.
     */
    static String sHostName[] = new String[1];
    static String sIpAddress[] = new String[1];
    static int lanPortIndex[][] = new int[1][5];
    static int upsProtocol[][][] = new int[1][5][129];
    static String sLocalIpAddress[] = new String[1];

    void updateOneCabModuleDrawing(TreeNode node)
    {
        int i = 0;
        int iEntry = 0;
        int portNo = 0;
        int entryIndex = 0;
        String tmpStr,tmpStr2;
        int tmpInt,tmpInt2;
        
        // Expects the node to be exactly four levels deep: node, its parent, the port, the host,
        // then a root named LAN or WAN. A shallower node throws a NullPointerException.
        // portItemIndex is the port's position under its host.
        int portItemIndex = node.getParent().getParent().getParent().getIndex(node.getParent().getParent());

        // A root that is neither LAN nor WAN makes the method do nothing.
        if (node.getParent().getParent().getParent().getParent().toString().equals("LAN"))
        {
            sPortName = node.getParent().getParent().toString();
            tmpStr = node.getParent().getParent().getParent().toString();
            try
            {
                tmpStr2 = InetAddress.getLocalHost().getHostName();
            }
            catch (Exception ee)
            {
                // If the local name cannot be resolved, "localhost" is used, so a host node with
                // that label still counts as local.
                tmpStr2 = "localhost";
            }

            if(!tmpStr.equals(tmpStr2) )
            {
                // If no host entry matches, entryIndex stays 0 and selPortIndex keeps its previous
                // value.
                for (i = 0, tmpInt2 = iNetworkEntry; i < tmpInt2; i++) {
                    tmpStr2 = sHostName[i];
                    if (tmpStr.equals(tmpStr2)) {
                        entryIndex = i;
                        selPortIndex = lanPortIndex[i][portItemIndex];
                        // View state is reset only when the host or view mode changes, so picking
                        // another node on the same host neither drops the administrator flag nor
                        // restarts SNMP.
                        if (!ViewBufferName.equals(tmpStr) ||
                            ViewBuffer != 1) {
                            ViewBuffer = 1;
                            administrator = false;
                            ViewBufferName = tmpStr;
                            ViewBufferIP = sIpAddress[i];
                            
                            ViewBufferIPSrc = sLocalIpAddress[i];
                            // SNMP is restarted only when this host needs a non-empty source
                            // address that differs from the current reply bind address.
                            if(!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) restartSNMP();
                            new mautil().maSetTitle(ViewBufferName);
                        }
                        break;
                    }
                }
            }
            else
            {
                selPortIndex =  new mautil().magetDataInt(osName,2209, portItemIndex, 0);
                if (ViewBuffer != 0)
                {
                    ViewBuffer = 0;
                    ViewBufferName = tmpStr2;
                    
			try
			{
			    ViewBufferIP = InetAddress.getLocalHost().getHostAddress();
			} catch(Exception ee) {
				ViewBufferIP = "127.0.0.1";
			}
                    
                    administrator = false;
                    new mautil().maSetTitle(ViewBufferName);
                }
            }
            
            // Clamps the port index to 0..4, because it indexes arrays with 5 port slots.
            if((selPortIndex < 0 || selPortIndex >= 5))
            {
                selPortIndex = 0;
            }
            
            tmpStr = node.toString();
	    i = tmpStr.indexOf("Module",0);

	    if(i != -1)
	    {
		// Drops the first 6 characters ("Module"), assuming the label starts with that word. For
		// example, "Module3" gives 3. A suffix that does not parse gives 0.
		tmpStr2 = tmpStr.substring(6,tmpStr.length() );

		try
		{
		    tmpInt = Integer.parseInt(tmpStr2);
		}
		catch(Exception e)
		{ tmpInt = 0; }
	    }
	    else tmpInt = 0;

	    // the UPS index is only derived when exactly one cabinet bit is set
	    int canbStatus = new mautil().magetDataInt(osName,726, selPortIndex,ViewBuffer);
	    int tmpintx=0,tmpinty = -1;
	    int p=0; 
	    // Counts the set bits among the low 8 bits of the cabinet status and keeps the highest
	    // one. For example, status 0x04 with module 3 gives selUPSIndex 2*16+3 = 35. With zero or
	    // several bits set, selUPSIndex keeps its old value.
	    for(p=0; p<8; p++)
	    {
	    		if( (canbStatus&(1<<p))!= 0 ){
	    			tmpintx++;
	    			tmpinty = p;
	    		}
	    }
	    if(tmpintx == 1)
	    {
	    		selUPSIndex = tmpinty*16+tmpInt ; 
	    }
            
            selCabinetSelect = 0;
            
            //卸载显示节点
            switch(Old_TreeItemSelect)
            {
                case 0:
                {
                    f.getContentPane().remove(tableRootList);
                break;
                }
                case 1:
                {
                    f.getContentPane().remove(tableLocal);
                break;
                }
                case 2:
                {
                    f.getContentPane().remove(tablePortList);
                break;
                }
                case 3:
                {
                    f.getContentPane().remove(tableUPSList);
                break;
                }
                case 4:
                {
                    if(isShowModule == 1)
                    {
                        if(moduleIndex == 1)
                            f.getContentPane().remove(tableInverter);
                        else if(moduleIndex == 2)
                            f.getContentPane().remove(tableSTS);
                        else
                            f.getContentPane().remove(tableRectifier);
                    }
                    else 
                        f.getContentPane().remove(dp);
                
                break;
                }
            }

            // LAN remotes take the protocol from the cached per-host table, while the local host
            // reads it from mautil.
            if (ViewBuffer == 1) Protocol = upsProtocol[entryIndex][selPortIndex][0];
            else if (ViewBuffer == 0) Protocol = new mautil().magetDataIntExt(osName,2205, selPortIndex,0,0);

            // The frame location is saved here and restored after the content change, so the
            // window stays in place.
            Point position = f.getLocation();
            f.getContentPane().add("Center", dp);
            Old_TreeItemSelect = 4;
            // These two writes use the port and UPS index just chosen, so they must come after
            // selPortIndex and selUPSIndex are set.
            new mautil().masetUPSInfoData(osName,723,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
            new mautil().masetUPSInfoData(osName,724,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);

            f.getContentPane().repaint();
	    f.setLocation(position);
            return ;
        } 
        else if (node.getParent().getParent().getParent().getParent().toString()
                         .equals("WAN")) {
            sPortName = node.getParent().getParent().toString();
            tmpStr = node.getParent().getParent().getParent().toString();

            // Same host lookup as the LAN branch, but the WAN entry count, names and port indices
            // come from mautil rather than the static arrays.
            for(i = 0,tmpInt2 = new mautil().magetDataInt(osName,1928, -1, 0);i < tmpInt2; i++)
            {
                tmpStr2 = new mautil().magetDataString(osName,1929, i,0);

                if(tmpStr.equals(tmpStr2))
                {
                    entryIndex = i;
                    selPortIndex = new mautil().magetDataIntExt(osName,1946, i, 0,portItemIndex);

                    if(!ViewBufferName.equals(tmpStr) || ViewBuffer != 2)
                    {
                        ViewBuffer = 2;
                        administrator = false;
                        ViewBufferName = tmpStr;
                        
                        ViewBufferIP = new mautil().magetDataString(osName,1930,i,0);
                        ViewBufferIPSrc = new mautil().magetDataString(osName,1938, i, 0);
                        if(!ViewBufferIPSrc.equals(SNMPMgr.replyBindIP) && !ViewBufferIPSrc.equals("")) restartSNMP();
                        new mautil().maSetTitle(ViewBufferName);
                    }

                    break;
                }
            }
            

            // Same 0..4 clamp. If no WAN entry matched, selPortIndex keeps its earlier value.
            if( (selPortIndex < 0 || selPortIndex >= 5))
            {
                selPortIndex = 0;
            }
    
            tmpStr = node.toString();
	    i = tmpStr.indexOf("Module",0);

	    if(i != -1)
	    {
		tmpStr2 = tmpStr.substring(6,tmpStr.length() );

		try
		{
		    tmpInt = Integer.parseInt(tmpStr2);
		}
		catch(Exception e)
		{ tmpInt = 0; }
	    }
	    else tmpInt = 0;

	    // the UPS index is only derived when exactly one cabinet bit is set
	    int canbStatus = new mautil().magetDataInt(osName,726, selPortIndex,ViewBuffer);
	    int tmpintx=0,tmpinty = -1;
	    int p=0; 
	    for(p=0; p<8; p++)
	    {
	    		if( (canbStatus&(1<<p))!= 0 ){
	    			tmpintx++;
	    			tmpinty = p;
	    		}
	    }
	    if(tmpintx == 1)
	    {
	    		selUPSIndex = tmpinty*16+tmpInt ; 
	    }
	    
            selCabinetSelect = 0;

            //卸载显示节点
            switch(Old_TreeItemSelect)
            {
                case 0:
                {
                    f.getContentPane().remove(tableRootList);
                break;
                }
                case 1:
                {
                    f.getContentPane().remove(tableLocal);
                break;
                }
                case 2:
                {
                    f.getContentPane().remove(tablePortList);
                break;
                }
                case 3:
                {
                    f.getContentPane().remove(tableUPSList);
                break;
                }
                case 4:
                {
                    if(isShowModule == 1)
                    {
                        if(moduleIndex == 1)
                            f.getContentPane().remove(tableInverter);
                        else if(moduleIndex == 2)
                            f.getContentPane().remove(tableSTS);
                        else
                            f.getContentPane().remove(tableRectifier);
                    }
                    else
                        f.getContentPane().remove(dp);
                    
                break;
                }
            }

                Protocol = new mautil().magetUPSInfoInt(osName,1935, selPortIndex,0,entryIndex,0);
                // For protocol 0x08 or 0x11, the cabinet status and 8 per-UPS values are copied
                // from the WAN entry into the view store. selUPSIndex above was computed from the
                // status read before this copy.
                if(Protocol == 0x08 || Protocol == 0x11){
                    tmpInt = new mautil().magetDataIntExt(osName,1942, entryIndex,0,selPortIndex);
                	 new mautil().masetData(osName,726, tmpInt,"", selPortIndex,ViewBuffer);
                	 for(i=0;i<8;i++){
                        tmpInt = new mautil().magetUPSInfoInt(osName,1943,selPortIndex,i,entryIndex,0);
                        new mautil().masetUPSInfoData(osName,731, tmpInt,"",-1,selPortIndex,i,-1,ViewBuffer);
                	 }
                }
            Point position = f.getLocation();
            f.getContentPane().add("Center", dp);
            Old_TreeItemSelect = 4;
            new mautil().masetUPSInfoData(osName,723,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);
            new mautil().masetUPSInfoData(osName,724,1,"",-1,selPortIndex,selUPSIndex,-1,ViewBuffer);

            f.getContentPane().repaint();
            f.setLocation(position);
            return ;
        }
    }
}
