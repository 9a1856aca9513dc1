package manager2;
import java.net.InetAddress;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Builds a Swing tree model of monitored power devices and keeps the host, port and device data it
 * is built from in static arrays shared across all instances.
 */
public class Manager2 implements Runnable{

    public static int	osName;  
    
    static DefaultMutableTreeNode top = new DefaultMutableTreeNode("Root");
    
    
    /**
     * Number of LAN agent hosts held in the arrays below; createNodes walks at most this many
     * entries, and never more than sHostName holds.
     */
    static int              iNetworkEntry           = 0;
    static String[]         sHostName               = new String[1];
    static String[]         sIpAddress              = new String[1];
    static int[]            agentPortNo             = new int[1];
    /**
     * Per-host tables are indexed [host][port][device]: five port slots per host and 129 device
     * slots per port. Index 0 of the device dimension is the device itself, and indexes from 1
     * hold module status as cabinet * 16 + module + 1, so cabinet 7, module 16 maps to 7 * 16 + 16
     * = 128, the last slot.
     */
    static String[][]       sComPort                = new String[1][5];
    static int[][]          lanPortIndex            = new int[1][5];
    static int[][]          UPSNumber               = new int[1][5];
    /**
     * Device addresses from 0 to 255 are shown in hex in the tree label. Other values add no
     * suffix.
     */
    static int[][][]        UPSAddress              = new int[1][5][129];
    static int[][][]        upsProtocol             = new int[1][5][129];

    static int[][][]        upsStatus               = new int[1][5][129];
    static String[][][]     sUPSModel               = new String[1][5][129];

    static int[][]          cabinetStatus           = new int[1][5];
    static int[][][]        moduleStatus            = new int[1][5][129];
    static int[][]          cabinetShow             = new int[1][5];
    
    /**
     * Holds the bracketed path strings of nodes that need a warning icon. createNodes sets it to
     * null before it rebuilds, so readers must allow for null.
     */
    static String[]          warnIconPath           = new String[0];
    
    
    /*
     * Builds the LAN/WAN tree of hosts, ports, UPS units, cabinets and modules,
     * and records the path of every node whose status needs a warning icon.
     */
    public void createNodes(){
        try{
        	// Clears the old warning list first, so a failed rebuild leaves no stale paths from
        	// the last pass.
        	warnIconPath			= null;
        	
            DefaultMutableTreeNode localHost        = null;
            DefaultMutableTreeNode internetHost     = null;            
        
            int hostR = 0, hostN = 0; 
            
            DefaultMutableTreeNode       lanCategory = new DefaultMutableTreeNode("LAN");
            // Nodes are added to the static root each time this runs, so a second call adds a
            // second LAN and WAN pair unless the caller clears top first.
            top.add(lanCategory);
           
            DefaultMutableTreeNode       wanCategory = new DefaultMutableTreeNode("WAN");
            top.add(wanCategory);

            hostR = iNetworkEntry; 
            hostN = new mautil().magetDataInt(osName, 1928, -1, 0);
            
            // The local host takes one extra slot at the front of the LAN arrays when the 101
            // query returns 1. Remote hosts then start at agentIndex 1.
            int extend = (new mautil().magetDataInt(osName, 101, -1, 0) == 1) ? 1 : 0;
          
            // Sized for every LAN host, remote hosts plus the optional local one, with five ports
            // and 129 devices each. A port count above five or a device count above 129 throws,
            // and the catch below ends the whole build.
            DefaultMutableTreeNode[]                    pc                      = new DefaultMutableTreeNode[hostR + extend];
            DefaultMutableTreeNode[][]                  node_port               = new DefaultMutableTreeNode[hostR + extend][5];
            DefaultMutableTreeNode[][][]                node_ups                = new DefaultMutableTreeNode[hostR + extend][5][129];
            
            DefaultMutableTreeNode[]                    wan_hostName            = new DefaultMutableTreeNode[hostN];
            DefaultMutableTreeNode[][]                  wan_comPort             = new DefaultMutableTreeNode[hostN][5];
            DefaultMutableTreeNode[][][]                wan_UPSNumber           = new DefaultMutableTreeNode[hostN][5][129];
            
            String label = "";
            int agentIndex = 0; 
            int y = 0;
            int portIndex = 0;
            int upsCount = 0;
            int portCount = 0;
            int moduleBits = -1;
            String ipAdress = "";
            
            
            if(new mautil().magetDataInt(osName, 101, -1, 0) == 1){
                
                try{
                    // The machine's host name labels the local node. If the lookup fails,
                    // "localhost" is used so the node still has a name.
                    ipAdress = InetAddress.getLocalHost().getHostName();
                }catch(Exception e){
                    ipAdress = "localhost";
                }    
                
                pc[agentIndex]      = new DefaultMutableTreeNode( ipAdress );
                localHost           = pc[agentIndex];
                lanCategory.add(localHost);
                
                
                portCount = new mautil().magetDataInt(osName, 2201, -1, 0);
                for(y = 0; y < portCount; y++){
                    label = new mautil().magetDataString(osName, 2202, y, 0);
                    portIndex = new mautil().magetDataInt(osName, 2209, y, 0); 
                    // A port index outside 0 to 4 would overrun the five-slot tables, so it falls
                    // back to port 0. That port's data is then shown under this label.
                    if(portIndex < 0 || portIndex >= 5)
                        portIndex = 0;
                    
                    if(label == null)
                        label = "Unknown Port";
                    else if(label.equals(""))
                        label = "Unknown Port";
                    
                    // The node is stored by loop position y, while data is fetched by portIndex.
                    // The two can differ, so several labels may show the same port's devices.
                    node_port[agentIndex][y]	= new DefaultMutableTreeNode(label);
                    pc[0].add(node_port[0][y]);
                    		
                    upsCount = new mautil().magetDataInt(osName, 2203, portIndex, 0);
                    
                    for(int i = 0; i < upsCount; i++){     
                            
                        label = new mautil().magetUPSInfoString(osName, 502, portIndex, i, -1, 0);

                        if(label == null)
                        	label = "Unknown UPS";
                        else if(label.equals(""))
                        	label = "Unknown UPS";
                        
                        int upsAddr = new mautil().magetDataIntExt(osName, 2204, portIndex, 0, i);
                        String sAddr = "";
                        
                        
                        // Addresses 0 to 15 get a leading zero so every suffix has two hex digits:
                        // 10 shows as "(0A)" and 171 as "(AB)".
                        if(upsAddr >= 0 && upsAddr <= 15){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                            
                            if(!sAddr.equals("")){
                                label += "(";
                                label += "0";
                                label += sAddr;
                                label += ")";
                            }                                
                        }else if(upsAddr >= 16 && upsAddr <= 255){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                            if(!sAddr.equals("")){
                                label += "(";
                                label += sAddr;
                                label += ")";
                            }
                        }
                        
                        node_ups[agentIndex][y][i] = new DefaultMutableTreeNode(label);
                        node_port[agentIndex][y].add(node_ups[agentIndex][y][i]);
                        
                        upsAddr = new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i);
                        // Protocol 14 gets fixed Inverter, STS and Rectifier children, and
                        // protocol 25 gets an Inverter child only. These children have no status
                        // check of their own.
                        if(upsAddr == 14){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            node_ups[agentIndex][y][i].add(newNode);
                            
                            newNode = new DefaultMutableTreeNode("STS");
                            node_ups[agentIndex][y][i].add(newNode);
                            
                            newNode = new DefaultMutableTreeNode("Rectifier");
                            node_ups[agentIndex][y][i].add(newNode);
                                
                        }else if(upsAddr == 25){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            node_ups[agentIndex][y][i].add(newNode);
                        }
                        
                        // Which check applies depends on the protocol: 14 and 25 use the SMR
                        // check; 21 uses the ATS check on status 765 instead of 701; all others
                        // combine the main status with the extended status.
                        int iStatus = new mautil().magetUPSInfoInt(osName, 701, portIndex, i, -1, 0);
                        // Warning status checking
                       
                        if(new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i) == 14 || 
                           new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i) == 25){
                               if(checkWarnIconSMR(iStatus)){
                                    label = "[LAN,";
                                    label += pc[0].toString();
                                    label += ",";
                                    label += node_port[agentIndex][y].toString();
                                    label += ",";
                                    label += node_ups[agentIndex][y][i].toString();
                                    label += "]";
                                    addWarnIcon(label);
                               }
                        }else if(new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i) == 21){
                               iStatus = new mautil().magetUPSInfoInt(osName, 765, portIndex, i, -1, 0);
                               if(checkWarnIconATS(iStatus)){
                                    label = "[LAN,";
                                    label += pc[0].toString();
                                    label += ",";
                                    label += node_port[agentIndex][y].toString();
                                    label += ",";
                                    label += node_ups[agentIndex][y][i].toString();
                                    label += "]";
                                    addWarnIcon(label);
                               }
                        }else{
                        	int extendStatus = mautil.tool.getLocalExtendStatus(portIndex, i);
                               if(checkWarnIconE(iStatus, extendStatus)){
                                   label = "[LAN,";
                                   label += pc[0].toString();
                                   label += ",";
                                   label += node_port[agentIndex][y].toString();
                                   label += ",";
                                   label += node_ups[agentIndex][y][i].toString();
                                   label += "]";
                                   addWarnIcon(label);
                               }
                        }

                        // Module and cabinet children are built only when the port has exactly one
                        // device, because module status is kept per port and not per device.
                        if(upsCount == 1){
                            upsAddr = new mautil().magetDataIntExt(osName, 2205, portIndex, 0, i);
                            // Protocol 6: the low six bits of the per-port mask mark modules that
                            // are present. Bit zz becomes "Module(zz+1)", and its status is read
                            // at device index zz + 1. For example, a mask of 0b000101 gives
                            // Module1 and Module3.
                            if(upsAddr == 6){								
                                iStatus = new mautil().magetDataInt(osName, 726, portIndex, 0);
                                for(int zz = 0; zz < 6; zz++){
                                    if((iStatus & (1 << zz)) != 0){
                                        label = "Module" + String.valueOf(zz+1);
                                        DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                        node_ups[agentIndex][y][i].add(upsModule);
                                        
                                        upsAddr = new mautil().magetUPSInfoInt(osName, 701, portIndex, zz+1, -1, 0);
                                        if(checkWarnIcon(upsAddr)){
                                            label = "[LAN,";
                                            label += pc[0].toString();
                                            label += ",";
                                            label += node_port[agentIndex][y].toString();
                                            label += ",";
                                            label += node_ups[agentIndex][y][i].toString();
                                            label += ",";
                                            label += upsModule.toString();
                                            label += "]";
                                            addWarnIcon(label);
                                        }
                                    }
                                }
                                
                            }else if(upsAddr == 8 || upsAddr == 17){  
                                iStatus = new mautil().magetDataInt(osName, 726, portIndex, 0);
                                int zz = 0;
                                int dd = -1;
                                int cc = 0;
                                for(cc = 0; cc < 8; cc++){
                                    if((iStatus & (1 << cc)) != 0){
                                        zz++;
                                        dd = cc;
                                    }
                                }
                                // Nonzero makes cabinet nodes appear even when only one cabinet is
                                // present.
                                cc = new mautil().magetDataInt(osName, 732, portIndex, 0); 
                                
                                // A single cabinet that is not forced to show lists its modules directly under the UPS
                                if(zz == 1 && cc == 0){
                                    // Exactly one cabinet: dd is its index, and its 16-bit module
                                    // mask is read. A mask of 0x0003 gives Module1 and Module2
                                    // directly under the device.
                                    cc = dd;
                                    iStatus = new mautil().magetUPSInfoInt(osName, 731, portIndex, cc, -1, 0);
                                    for(zz = 0; zz < 16; zz++){
                                        if((iStatus & (1 << zz)) != 0){
                                            label = "Module" + String.valueOf(zz+1);
                                            DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                            node_ups[agentIndex][y][i].add(upsModule);
                                            
                                            // Module status sits at cabinet * 16 + module + 1. For
                                            // cabinet 2, module 3 (zz = 2), that is 2 * 16 + 3 =
                                            // 35.
                                            upsAddr = new mautil().magetUPSInfoInt(osName, 701, portIndex, cc * 16 + (zz + 1), -1, 0);
                                            if(checkWarnIcon(upsAddr)){
                                                label = "[LAN,";
                                                label += pc[0].toString();
                                                label += ",";
                                                label += node_port[agentIndex][y].toString();
                                                label += ",";
                                                label += node_ups[agentIndex][y][i].toString();
                                                label += ",";
                                                label += upsModule.toString();
                                                label += "]";
                                                addWarnIcon(label);
                                            }
                                        }
                                    }
                                    
                                }else{
                                    // iStatus still holds the cabinet mask here, since it was only
                                    // replaced inside the single-cabinet branch. Each set bit adds
                                    // a "Cabinet(n)" node holding its modules.
                                    for(cc = 0; cc < 8; cc++){
                                        if((iStatus & (1 << cc)) != 0){
                                            
                                            moduleBits = new mautil().magetUPSInfoInt(osName, 731, portIndex, cc, -1, 0);
                                            label = "Cabinet" + String.valueOf(cc+1);
                                            DefaultMutableTreeNode cabinet = new DefaultMutableTreeNode(label);
                                            for(zz = 0; zz < 16; zz++){
                                                if((moduleBits & (1 << zz)) != 0){
                                                    label = "Module" + String.valueOf(zz+1);
                                                    DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                                    cabinet.add(upsModule);
                                                    
                                                    upsAddr = new mautil().magetUPSInfoInt(osName, 701, portIndex, cc * 16 + (zz + 1), -1, 0);
                                                    if(checkWarnIcon(upsAddr)){
                                                        label = "[LAN,";
                                                        label += pc[0].toString();
                                                        label += ",";
                                                        label += node_port[agentIndex][y].toString();
                                                        label += ",";
                                                        label += node_ups[agentIndex][y][i].toString();
                                                        label += ",";
                                                        label += cabinet.toString();
                                                        label += ",";
                                                        label += upsModule.toString();
                                                        label += "]";
                                                        addWarnIcon(label);
                                                    }
                                                }
                                            }
                                            
                                            // The cabinet is attached after its modules are filled
                                            // in. A cabinet whose module mask is empty still
                                            // appears, with no children.
                                            node_ups[agentIndex][y][i].add(cabinet);
                                        }
                                    }
                                }
                            }		
                        }
				
                    }
                }
                // Moves past the local host's slot so that remote LAN hosts do not overwrite it.
                agentIndex++;
            }
            
            // intN is 1-based and indexes the static tables as intN - 1. The length check stops
            // the loop at the array size even if iNetworkEntry is larger.
            for(int intN = 1; intN <= hostR && intN - 1 < sHostName.length; intN++){
                label = sHostName[intN - 1];
                // The name falls back to the IP address, then to "Unknown Host", so no node is
                // built with an empty label.
                if(label == null)
                    label = sIpAddress[intN - 1];
                else if(label.equals(""))
                    label = sIpAddress[intN - 1];
                      
                if(label == null || label.equals(""))
                    label = "Unknown Host";	
                              
                pc[agentIndex]   = new DefaultMutableTreeNode( label );
                lanCategory.add(pc[agentIndex]);
                
                // Port count comes from agentPortNo. A count above five throws on the node arrays
                // and ends the build.
                portCount = agentPortNo[intN - 1];
                
                for(y = 0; y < portCount; y++){
                    label = sComPort[intN - 1][y];
                    if(label == null || label.equals(""))
                        label = "Unknown Port";
                                                                
                    portIndex = lanPortIndex[intN - 1][y];
                    if(portIndex < 0 || portIndex >= 5)
                        portIndex = 0;

                    node_port[agentIndex][y] = new DefaultMutableTreeNode(label);
                    pc[agentIndex].add(node_port[agentIndex][y]);
        			
                    upsCount = UPSNumber[intN - 1][y];
                                
                    for(int i = 0; i < upsCount; i++){
                        // Model, address, protocol and status are read at portIndex, the clamped
                        // index. The node is stored at loop position y.
                        label = sUPSModel[intN - 1][portIndex][i];
                            
                        if(label == null || label.equals(""))
                            label = "Unknown UPS";
                                    
                        int upsAddr = UPSAddress[intN - 1][portIndex][i];
                        String sAddr = "";
                            
                        if(upsAddr >= 0 && upsAddr <= 15){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                                    
                            if(!sAddr.equals("")){
                                label += "(";
                                label += "0";
                                label += sAddr;
                                label += ")";
                            }                                
                        }else if(upsAddr >= 16 && upsAddr <= 255){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                                
                            if(!sAddr.equals("")){
                                label += "(";
                                label += sAddr;
                                label += ")";
                            }
                        }
                        
                        node_ups[agentIndex][y][i] = new DefaultMutableTreeNode(label);
                        node_port[agentIndex][y].add(node_ups[agentIndex][y][i]);
                            
                        upsAddr = upsProtocol[intN - 1][portIndex][i];
                        if(upsAddr == 14){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            node_ups[agentIndex][y][i].add(newNode);
                                
                            newNode = new DefaultMutableTreeNode("STS");
                            node_ups[agentIndex][y][i].add(newNode);
                                
                            newNode = new DefaultMutableTreeNode("Rectifier");
                            node_ups[agentIndex][y][i].add(newNode);
                                
                        }else if(upsAddr == 25){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            node_ups[agentIndex][y][i].add(newNode);
                        }
                            
                        // For remote LAN hosts the status comes from the stored upsStatus table
                        // rather than a live query. Protocol 21 uses this same value for its
                        // check.
                        int iStatus = upsStatus[intN - 1][portIndex][i];
                        // Warning status checking
                        
                        if(upsProtocol[intN - 1][portIndex][i] == 14 || upsProtocol[intN - 1][portIndex][i] == 25){
                            if(checkWarnIconSMR(iStatus)){
                                label = "[LAN,";
                                label += pc[agentIndex].toString();
                                label += ",";
                                label += node_port[agentIndex][y].toString();
                                label += ",";
                                label += node_ups[agentIndex][y][i].toString();
                                label += "]";

                                addWarnIcon(label);
                            }
                        }else if(upsProtocol[intN - 1][portIndex][i] == 21){
                            if(checkWarnIconATS(iStatus)){
                                label = "[LAN,";
                                label += pc[agentIndex].toString();
                                label += ",";
                                label += node_port[agentIndex][y].toString();
                                label += ",";
                                label += node_ups[agentIndex][y][i].toString();
                                label += "]";

                                addWarnIcon(label);
                            }
                        }else{
                            int extendStatus = mautil.tool.getLanExtendStatus(intN - 1, portIndex, i);
                            if(checkWarnIconE(iStatus, extendStatus)){
                                label = "[LAN,";
                                label += pc[agentIndex].toString();
                                label += ",";
                                label += node_port[agentIndex][y].toString();
                                label += ",";
                                label += node_ups[agentIndex][y][i].toString();
                                label += "]";

                                addWarnIcon(label);
                            }
                        }
                            
                        if(upsCount == 1){
                            upsAddr = upsProtocol[intN - 1][portIndex][i];
                            if(upsAddr == 6){								
                                // cabinetStatus has the same bit meaning as the 726 query in the
                                // local branch: six module bits for protocol 6, eight cabinet bits
                                // for protocols 8 and 17.
                                iStatus = cabinetStatus[intN - 1][portIndex];
                                for(int zz = 0; zz < 6; zz++){
                                    if((iStatus & (1 << zz)) != 0){
                                        label = "Module" + String.valueOf(zz+1);
                                        DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                        node_ups[agentIndex][y][i].add(upsModule);
                                            
                                        upsAddr = upsStatus[intN - 1][portIndex][zz + 1];
                                        if(checkWarnIcon(upsAddr)){
                                            label = "[LAN,";
                                            label += pc[agentIndex].toString();
                                            label += ",";
                                            label += node_port[agentIndex][y].toString();
                                            label += ",";
                                            label += node_ups[agentIndex][y][i].toString();
                                            label += ",";
                                            label += upsModule.toString();
                                            label += "]";
                                            addWarnIcon(label);
                                        }
                                    }
                                }

                            }else if(upsAddr == 8 || upsAddr == 17){
                                iStatus = cabinetStatus[intN - 1][portIndex];
                                int zz = 0;
                                int dd = -1;
                                int cc = 0;
                                for(cc = 0; cc < 8; cc++){
                                    if((iStatus & (1 << cc)) != 0){
                                        zz++;
                                        dd = cc;
                                    }
                                }
                                // cabinetShow plays the role of query 732 in the local branch:
                                // zero hides the single cabinet level.
                                cc = cabinetShow[intN - 1][portIndex];
                                    
                                if(zz == 1 && cc == 0){
                                    cc = dd;
                                    iStatus = moduleStatus[intN - 1][portIndex][cc];
                                    for(zz = 0; zz < 16; zz++){
                                        if((iStatus & (1 << zz)) != 0){
                                            label = "Module" + String.valueOf(zz+1);
                                            DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                            node_ups[agentIndex][y][i].add(upsModule);
                                                
                                            upsAddr = upsStatus[intN - 1][portIndex][cc * 16 + (zz + 1)];
                                            if(checkWarnIcon(upsAddr)){
                                                label = "[LAN,";
                                                label += pc[agentIndex].toString();
                                                label += ",";
                                                label += node_port[agentIndex][y].toString();
                                                label += ",";
                                                label += node_ups[agentIndex][y][i].toString();
                                                label += ",";
                                                label += upsModule.toString();
                                                label += "]";
                                                addWarnIcon(label);
                                            }
                                                
                                        }
                                    }
									
                                }else{
                                    for(cc = 0; cc < 8; cc++){
                                        if((iStatus & (1 << cc)) != 0){
										
                                            moduleBits = moduleStatus[intN - 1][portIndex][cc];
                                            label = "Cabinet" + String.valueOf(cc+1);
                                            DefaultMutableTreeNode cabinet = new DefaultMutableTreeNode(label);
                                            for(zz = 0; zz < 16; zz++){
                                                if((moduleBits & (1 << zz)) != 0){
                                                    label = "Module" + String.valueOf(zz+1);
                                                    DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                                    cabinet.add(upsModule);
                                                        
                                                    upsAddr = upsStatus[intN - 1][portIndex][cc * 16 + (zz + 1)];
                                                    if(checkWarnIcon(upsAddr)){
                                                        label = "[LAN,";
                                                        label += pc[agentIndex].toString();
                                                        label += ",";
                                                        label += node_port[agentIndex][y].toString();
                                                        label += ",";
                                                        label += node_ups[agentIndex][y][i].toString();
                                                        label += ",";
                                                        label += cabinet.toString();
                                                        label += ",";
                                                        label += upsModule.toString();
                                                        label += "]";
                                                        addWarnIcon(label);
                                                    }
                                                        
                                                }
                                            } 
                                            node_ups[agentIndex][y][i].add(cabinet);
                                        }
                                    }
                                }
                            }	
                        }
                    }
                                
                }
					
                agentIndex++;	
            }

            // WAN hosts use their own node arrays, so the slot index starts again at zero.
            agentIndex = 0;
            
            // WAN host count comes from query 1928 and sizes the WAN arrays, so the loop cannot
            // run past them. Ports and devices per host are still capped at five and 129.
            for(int intN = 1; intN <= hostN; intN++){
                
                label = new mautil().magetDataString(osName, 1929, intN-1, 0);
                
                // The label falls back from 1929 to 1930, then to "Unknown Host".
                if(label == null || label.equals(""))
                    label =  new mautil().magetDataString(osName, 1930, intN-1, 0);
                
                if(label == null || label.equals(""))
                    label = "Unknown Host";

                wan_hostName[agentIndex] = new DefaultMutableTreeNode(label);
                internetHost    = wan_hostName[agentIndex];
                wanCategory.add(internetHost);
                
                // When flag 1950 is 1, the whole host is marked with a warning path that has an
                // empty port part, "[WAN,host,]", and its ports are not listed.
                if(new mautil().magetDataInt(osName, 1950, intN-1, 0) == 1){
                    portCount = 0;
                    label = "[WAN,";
                    label += internetHost.toString();
                    label += ",]";
                    addWarnIcon(label);
                }else{
                    portCount = new mautil().magetDataInt(osName, 1931, intN-1, 0);
                }
                
                for (y = 0; y < portCount; y++){
                    label = new mautil().magetDataStringExt(osName, 1932, intN-1, 0, y);
                    
                    if(label == null || label.equals(""))
                        label = "Unknown Port";
                        
                    // The WAN port index is clamped to 0 through 4 like the LAN one. Device data
                    // is fetched at this index, with the host passed as intN - 1.
                    portIndex = new mautil().magetDataIntExt(osName, 1946, intN-1, 0, y); 
                    if(portIndex < 0 || portIndex >= 5)
                        portIndex = 0;
                    
                    wan_comPort[agentIndex][y]	= new DefaultMutableTreeNode(label);
                    internetHost.add(wan_comPort[agentIndex][y]);
                    
                    upsCount = new mautil().magetDataIntExt(osName, 1933, intN-1, 0, y);
                    
                    for(int i = 0; i < upsCount; i++){
                        label = new mautil().magetUPSInfoString(osName, 1937, portIndex, i, intN-1, 0);
                        
                        if(label == null || label.equals(""))
                            label = "Unknown UPS";
                            
                        int upsAddr = new mautil().magetUPSInfoInt(osName, 1934, portIndex, i, intN-1, 0);
                        String sAddr = "";
                            
                        if(upsAddr >= 0 && upsAddr <= 15){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                                    
                            if(!sAddr.equals("")){
                                label += "(";
                                label += "0";
                                label += sAddr;
                                label += ")";
                            }                                
                        }else if(upsAddr >= 16 && upsAddr <= 255){
                            try{
                                sAddr = Integer.toHexString( upsAddr ).toUpperCase();
                            }catch(Exception e){
                                sAddr = "";
                            }
                                
                            if(!sAddr.equals("")){
                                label += "(";
                                label += sAddr;
                                label += ")";
                            }
                        }
                        
                        wan_UPSNumber[agentIndex][y][i] = new DefaultMutableTreeNode(label);
                        wan_comPort[agentIndex][y].add(wan_UPSNumber[agentIndex][y][i]);
                        
                        upsAddr = new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0);
                        if(upsAddr == 14){
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            wan_UPSNumber[agentIndex][y][i].add(newNode);
                            
                            newNode = new DefaultMutableTreeNode("STS");
                            wan_UPSNumber[agentIndex][y][i].add(newNode);
                            
                            newNode = new DefaultMutableTreeNode("Rectifier");
                            wan_UPSNumber[agentIndex][y][i].add(newNode);
                            
                        }else if(upsAddr == 25){ 
                            DefaultMutableTreeNode newNode = new DefaultMutableTreeNode("Inverter");
                            wan_UPSNumber[agentIndex][y][i].add(newNode);
                        }
                            
                        // Warning status checking
                        int iStatus = new mautil().magetUPSInfoInt(osName, 1936, portIndex, i, intN-1, 0);
                        
                        if(new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0) == 14 || new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0) == 25){
                            if(checkWarnIconSMR(iStatus)){
                                label = "[WAN,";
                                label += internetHost.toString();
                                label += ",";
                                label += wan_comPort[agentIndex][y].toString();
                                label += ",";
                                label += wan_UPSNumber[agentIndex][y][i].toString();
                                label += "]";
                                addWarnIcon(label);
                            }
                        }else if(new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0) == 21){
                            if(checkWarnIconATS(iStatus)){
                                label = "[WAN,";
                                label += internetHost.toString();
                                label += ",";
                                label += wan_comPort[agentIndex][y].toString();
                                label += ",";
                                label += wan_UPSNumber[agentIndex][y][i].toString();
                                label += "]";
                                addWarnIcon(label);
                            }
                        }else{  
                            int extendStatus = mautil.tool.getWanExtendStatus(intN-1, portIndex, i);
                            if(checkWarnIconE(iStatus, extendStatus)){
                                label = "[WAN,";
                                label += internetHost.toString();
                                label += ",";
                                label += wan_comPort[agentIndex][y].toString();
                                label += ",";
                                label += wan_UPSNumber[agentIndex][y][i].toString();
                                label += "]";
                                addWarnIcon(label);
                            }
                        }
                        
                        if(upsCount == 1){
                            upsAddr = new mautil().magetUPSInfoInt(osName, 1935, portIndex, i, intN-1, 0);
                            if(upsAddr == 6){								
                                // The WAN cabinet or module mask comes from 1942 for each host and
                                // port. Bit meanings match the LAN branches.
                                iStatus = new mautil().magetDataIntExt(osName, 1942, intN-1, 0, portIndex);
                                for(int zz = 0; zz < 6; zz++){
                                    if((iStatus & (1 << zz)) != 0){
                                            	
                                        label = "Module" + String.valueOf(zz+1);
					
                                        DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                        wan_UPSNumber[agentIndex][y][i].add(upsModule);
                                        
                                        upsAddr = new mautil().magetUPSInfoInt(osName, 1936, portIndex, zz+1, intN-1, 0);
                                        if(checkWarnIcon(upsAddr)){
                                            label = "[WAN,";
                                            label += internetHost.toString();
                                            label += ",";
                                            label += wan_comPort[agentIndex][y].toString();
                                            label += ",";
                                            label += wan_UPSNumber[agentIndex][y][i].toString();
                                            label += ",";
                                            label += upsModule.toString();
                                            label += "]";
                                            addWarnIcon(label);
                                        }
                                    }
                                }	
									
                            }else if(upsAddr == 8 || upsAddr == 17){
                                iStatus = new mautil().magetDataIntExt(osName, 1942, intN-1, 0, portIndex);
                                int zz = 0;     
                                int dd = -1;
                                int cc = 0;
                                for(cc = 0; cc < 8; cc++){
                                    if((iStatus & (1 << cc)) != 0){
                                        zz++;
                                        dd = cc;
                                    }
                                }
                                // Query 1944 decides whether a lone cabinet is still shown as its
                                // own level.
                                cc = new mautil().magetDataIntExt(osName, 1944, intN-1, 0, portIndex);
									
                                if(zz == 1 && cc == 0){
                                    cc = dd;
                                    iStatus = new mautil().magetUPSInfoInt(osName, 1943, portIndex, cc, intN-1, 0);
                                    for(zz = 0; zz < 16; zz++){
                                        if((iStatus & (1 << zz)) != 0){
                                            label = "Module" + String.valueOf(zz+1);
                                            DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                            wan_UPSNumber[agentIndex][y][i].add(upsModule);
                                            
                                            // Same index scheme as on the LAN side: cabinet * 16 +
                                            // module + 1. Cabinet 0, module 1 reads index 1.
                                            upsAddr = new mautil().magetUPSInfoInt(osName, 1936, portIndex, cc * 16 + (zz + 1), intN-1, 0);
                                            if(checkWarnIcon(upsAddr)){
                                                label = "[WAN,";
                                                label += internetHost.toString();
                                                label += ",";
                                                label += wan_comPort[agentIndex][y].toString();
                                                label += ",";
                                                label += wan_UPSNumber[agentIndex][y][i].toString();
                                                label += ",";
                                                label += upsModule.toString();
                                                label += "]";
                                                addWarnIcon(label);
                                            }
                                            
                                        }
                                    }
									
                                }else{
                                    for(cc = 0; cc < 8; cc++){
                                        if((iStatus & (1 << cc)) != 0){
										
                                            moduleBits = new mautil().magetUPSInfoInt(osName, 1943, portIndex, cc, intN-1, 0);
                                            label = "Cabinet" + String.valueOf(cc+1);
                                            DefaultMutableTreeNode cabinet = new DefaultMutableTreeNode(label);
                                            for(zz = 0; zz < 16; zz++){
                                                if((moduleBits & (1 << zz)) != 0){
                                                    label = "Module" + String.valueOf(zz+1);
                                                    DefaultMutableTreeNode upsModule = new DefaultMutableTreeNode(label);
                                                    cabinet.add(upsModule);
                                                    
                                                    upsAddr = new mautil().magetUPSInfoInt(osName, 1936, portIndex, cc * 16 + (zz + 1), intN-1, 0);
                                                    if(checkWarnIcon(upsAddr)){
                                                        label = "[WAN,";
                                                        label += internetHost.toString();
                                                        label += ",";
                                                        label += wan_comPort[agentIndex][y].toString();
                                                        label += ",";
                                                        label += wan_UPSNumber[agentIndex][y][i].toString();
                                                        label += ",";
                                                        label += cabinet.toString();
                                                        label += ",";
                                                        label += upsModule.toString();
                                                        label += "]";
                                                        addWarnIcon(label);
                                                    }
                                                    
                                                }
                                            } 
                                            wan_UPSNumber[agentIndex][y][i].add(cabinet);
                                        }
                                    }
                                }
                            }	
                        }
                    }
                            
                }
                
                // Each WAN host takes the next slot in the WAN arrays, which track intN - 1.
                agentIndex++;
            }
            
        }catch(Exception e){
                
        }
    }
}
