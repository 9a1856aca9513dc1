package jalnono;

import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;
import pelrenex.UpsTools;

// Implements the remote interface: remote calls for server exit and stop, the read
// and write requests for configuration and logs, and routines that clear the command
// buffer and reset the UPS data tables.
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface{
   
   // Allow an outside client to ask the server to exit
   public int RMIServerExit(int plat)
   { 
       if(UB.Local.Working.iMonitorRunning == 0 
                                        && UB.Local.Working.iManagerRunning == 0)  
       { 
        jalnoNo.testExit = 2;
       }
       return 1;
    }
   
    // Allow an outside client to ask the server to stop
    public int RMIServerStop(int plat)
    { 
        if( UB.Local.Working.iMonitorRunning == 2 && 
                UB.Local.Working.iManagerRunning == 0 )
        {
            jalnoNo.testExit = 1;
        }
        return 1;
    }
    
     // Write the current configuration
     public int WriteCFG(int plat) {
         System.out.println("cclccl:------WriteCFG------");
         int iRet;
         iRet = new UpsTools().uWriteCFG(plat);
         return iRet;
     }
     
     // Write the data log
     public int WriteDataLog(int plat) {
         System.out.println("cclccl:------WriteDataLog------");
         int iRet;
         iRet = new UpsTools().uWriteDataLog(plat);
         return iRet;
     }
     
     // Write the event log
     public int WriteEventLog(int plat) {
         System.out.println("cclccl:------WriteEventLog------");
         int iRet;
         iRet = new UpsTools().uWriteEventLog(plat);
         return iRet;
     }
     
     // Read the configuration
     public int ReadCFG(int plat) {
         System.out.println("cclccl:------ReadCFG------");
         int iRet;
         iRet = new UpsTools().uReadCFG(plat);
         return iRet;
     }
     
     // Initialize memory using the configuration
     public int InitMemoryWithCFG(int plat) {
        System.out.println("cclccl:------InitMemoryWithCFG------");
         int iRet;
         iRet = new UpsTools().uInitMemoryWithCFG(plat);
         return iRet;
     }
     
     // Initialize memory without using the configuration
     public int InitMemoryWithoutCFG(int plat) {
         System.out.println("cclccl:------InitMemoryWithoutCFG------");
         int iRet;
         iRet = new UpsTools().uInitMemoryWithoutCFG(plat);
         return iRet;
     }

     // Clear the immediate and long command read/write slots
     public void ClearCommandBuffer()
     {
         int ii;
         for(ii=0;ii<5;ii++)
         {
             UB.Local.Working.iImmediateRead[ii] = 0;
             UB.Local.Working.iImmediateWrite[ii] = 0;
             UB.Local.Working.iLongCommandRead[ii] = 0;
             UB.Local.Working.iLongCommandWrite[ii] = 0;
         }
     }
     
     // Reset the UPS data tables to their initial values
     public void initPelreNex()  
     {
         int ii,jj;
            for(ii=0;ii<5;ii++)
            {
                UB.Local.UPSWorking.bModuleStatus[ii] = 0;
                for(jj=0;jj<129;jj++)
                {
                  UB.Local.Ident.iModelDetected[ii][jj] = 0 ;                 
                  UB.Local.Ident.iAutoDetectModel[ii][jj] = 0;
                  UB.Local.Input.iInputFreq[ii][jj] = 0 ;
                  UB.Local.Input.iInputVolt[ii][jj] = 0 ;
                  UB.Local.Input.iMaxVolt[ii][jj] = 0 ;
                  UB.Local.Input.iMinVolt[ii][jj] = 0 ;
                  UB.Local.Input.iPositiveBUSVolt[ii][jj] = 0 ;
                  UB.Local.Input.iNegativeBUSVolt[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltR[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltS[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltT[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltBpsR[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltBpsS[ii][jj] = 0 ;
                  UB.Local.Input.iInputVoltBpsT[ii][jj] = 0 ;
                  UB.Local.Input.iInputBpsFreq[ii][jj] = 0 ;
                  UB.Local.Output.iOutputFreq[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVolt[ii][jj] = 0 ;
                  UB.Local.Output.iOutputLoad[ii][jj] = 0 ;
                  UB.Local.Output.iOutputCurrent[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVoltR[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVoltS[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVoltT[ii][jj] = 0 ;
                  UB.Local.Output.iOutputCurrentR[ii][jj] = 0 ;
                  UB.Local.Output.iOutputCurrentS[ii][jj] = 0 ;
                  UB.Local.Output.iOutputCurrentT[ii][jj] = 0 ;
                  UB.Local.Output.iOutputWR[ii][jj] = 0 ;
                  UB.Local.Output.iOutputWS[ii][jj] = 0 ;
                  UB.Local.Output.iOutputWT[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVAR[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVAS[ii][jj] = 0 ;
                  UB.Local.Output.iOutputVAT[ii][jj] = 0 ;

                  UB.Local.Battery.iBatteryVoltNeg[ii][jj] = 0 ;
                  UB.Local.Battery.iBatteryVolt[ii][jj] = 0 ;

                  UB.Local.Battery.iSecsOnBattery[ii][jj] = 0;
                  UB.Local.Battery.iEstTimeRemaining[ii][jj] = 0;
                  UB.Local.Battery.iEstChargeRemaining[ii][jj] = 0;

                  UB.Local.Battery.iBattTemp[ii][jj] = 0;

                  UB.Local.UPSWorking.iUPSStatus[ii][jj] = 0;

                  UB.Local.UPSWorking.iCountdownTimer[ii][jj] = 600;
                  UB.Local.UPSWorking.iLostCount[ii][jj] = 0;
                  UB.Local.Test.iTestResultsSummary[ii][jj] = 6;
                  UB.Local.Test.iTestType[ii][jj] = 0;
                  UB.Local.UPSWorking.iATSStatus[ii][jj] = 0;
                  UB.Local.UPSWorking.iExtendStatus[ii][jj]= 0;
                }
            }
     }
   
}
