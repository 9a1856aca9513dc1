package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;
import pelrenex.UpsTools;

public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {
    // bufferIndex 1..20 selects the remote data set, anything else the local one
    public int setUPSInfoData(int upsseries, int dataType, int iValue, String sValue, long lValue, int portIndex, int UPSIndex, int subIndex, int bufferIndex){
      int Ret = 0;
      String tmpString = "";

      switch (dataType) {
  //============Event and Action message==========
        case 138:
          //set UB.UpsRemote.Working.iEventActionWrite
          if(bufferIndex >= 1 && bufferIndex <= 20){
            UB.UpsRemote.Working.iEventActionWrite++;
            if(UB.UpsRemote.Working.iEventActionWrite >= 128)
              UB.UpsRemote.Working.iEventActionWrite = 0;

            tmpString = String.valueOf(iValue) + ",";
            tmpString += String.valueOf(portIndex) + ",";
            if((int) lValue == 0){
              tmpString += sValue;
            }else{
              tmpString += String.valueOf(UPSIndex);
            }
            UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionWrite] = tmpString;
          }else{
            UB.Local.Working.iEventActionWrite++;
            if(UB.Local.Working.iEventActionWrite >= 128)
              UB.Local.Working.iEventActionWrite = 0;

            tmpString = String.valueOf(iValue) + ",";
            tmpString += String.valueOf(portIndex) + ",";

            if((int) lValue == 0){
              tmpString += sValue;
            }else{
              tmpString += String.valueOf(UPSIndex);
            }
            tmpString += ",";
            tmpString += String.valueOf(subIndex);
            UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionWrite] = tmpString;
          }
          break;
        case 140:
          //set PopMessage
          if(bufferIndex >= 1 && bufferIndex <= 20){
            UB.UpsRemote.Working.iPopMessageWrite++;
            if(UB.UpsRemote.Working.iPopMessageWrite >= 128)
              UB.UpsRemote.Working.iPopMessageWrite = 0;
            UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageWrite] = sValue;
          }else{
            UB.Local.Working.iPopMessageWrite++;
            if(UB.Local.Working.iPopMessageWrite >= 128)
              UB.Local.Working.iPopMessageWrite = 0;
            UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageWrite] = sValue;
          }
          break;
        case 220:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Settings.iRemoteDownConditionType[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Settings.iRemoteDownConditionType[portIndex][UPSIndex] = iValue;

          break;
        case 221:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Settings.iRemoteDownBatteryTime[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Settings.iRemoteDownBatteryTime[portIndex][UPSIndex] = iValue;
          break;

  //============Ident===========================
        case 501:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iAutoDetectModel[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iAutoDetectModel[portIndex][UPSIndex] = iValue;
          break;

        case 502:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Ident.sModel[portIndex][UPSIndex]  == null || UB.UpsRemote.Ident.sModel[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.Ident.sModel[portIndex][UPSIndex] = sValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.Working.iLayout_Tree = 1;
            }
          }else{
            if(UB.Local.Ident.sModel[portIndex][UPSIndex]  == null || UB.Local.Ident.sModel[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.Ident.sModel[portIndex][UPSIndex] = sValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;
        case 503:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.sManufacturer[portIndex][UPSIndex] = sValue;
          else
            UB.Local.Ident.sManufacturer[portIndex][UPSIndex] = sValue;
          break;
        case 504:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iConfigVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iConfigVolt[portIndex][UPSIndex] = iValue;
          break;
        case 505:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iModelDetected[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iModelDetected[portIndex][UPSIndex] = iValue;
          break;
        case 506:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iConfigPowerW[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iConfigPowerW[portIndex][UPSIndex] = iValue;
          break;
        case 507:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Ident.iConfigPowerVA[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Ident.iConfigPowerVA[portIndex][UPSIndex] = iValue;
          break;

        case 508:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Ident.iBypVoltType[portIndex][UPSIndex] != iValue){
              UB.Local.Ident.iBypVoltType[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 509:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Ident.sModelTITAN[portIndex][UPSIndex]  == null || UB.UpsRemote.Ident.sModelTITAN[portIndex][UPSIndex].equals(sValue) != true)
              UB.UpsRemote.Ident.sModelTITAN[portIndex][UPSIndex] = sValue;
          }else{
            if(UB.Local.Ident.sModelTITAN[portIndex][UPSIndex]  == null || UB.Local.Ident.sModelTITAN[portIndex][UPSIndex].equals(sValue) != true)
              UB.Local.Ident.sModelTITAN[portIndex][UPSIndex] = sValue;
          }
          break;

  //======Test===================================
        case 601:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex] != iValue){
              UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex] = iValue;

              // protocol 6 keeps its layout flags on unit 0 of the port
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 604:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Test.iTestType[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Test.iTestType[portIndex][UPSIndex] = iValue;
          break;


  //==========Working===========================
        case 701:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex] = iValue;

              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }

              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;

        case 702:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex] = iValue;

              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }

          break;

        case 705:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex] = iValue;

              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex] = iValue;

              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }

          break;
        case 706:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex] = iValue;

              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex] = iValue;

              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 709:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.lLastEventTime1[portIndex][UPSIndex] = lValue;
          else
            UB.Local.UPSWorking.lLastEventTime1[portIndex][UPSIndex] = lValue;
          break;

        case 710:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.lLastEventTime2[portIndex][UPSIndex] = lValue;
          else
            UB.Local.UPSWorking.lLastEventTime2[portIndex][UPSIndex] = lValue;
          break;

        case 711:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLostCount[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLostCount[portIndex][UPSIndex] = iValue;
          break;

        case 712:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex] = iValue;

              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iLineType[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iLineType[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 713:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iInputFreqLow[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iInputFreqLow[portIndex][UPSIndex] = iValue;
          break;
        case 714:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iInputFreqHigh[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iInputFreqHigh[portIndex][UPSIndex] = iValue;
          break;
        case 715:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iInputVoltLow[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iInputVoltLow[portIndex][UPSIndex] = iValue;
          break;
        case 716:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iInputVoltHigh[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iInputVoltHigh[portIndex][UPSIndex] = iValue;
          break;

        case 717:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableOffKey[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableOffKey[portIndex][UPSIndex] = iValue;
          break;
        case 718:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableOnKey[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableOnKey[portIndex][UPSIndex] = iValue;
          break;
        case 719:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex] = iValue;
          break;
        case 720:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex] = iValue;
          break;
        case 721:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableBypass[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableBypass[portIndex][UPSIndex] = iValue;
          break;
        case 722:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableReboot[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableReboot[portIndex][UPSIndex] = iValue;
          break;

        case 723:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = iValue;

          break;
        case 724:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = iValue;
          break;

        case 725:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.UPSWorking.sFaultCode[portIndex][UPSIndex] = sValue;

              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.UPSWorking.sFaultCode[portIndex][UPSIndex] = sValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }
          }

          break;

        case 728:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex] = iValue;
          break;

        case 729:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableAutoTest[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableAutoTest[portIndex][UPSIndex] = iValue;
          break;

        case 730:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iDischargeType[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iDischargeType[portIndex][UPSIndex] = iValue;
          break;

        case 731:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex] = iValue;
              UB.Local.Working.iLayout_Tree = 1;
            }
          }else{
            if(UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex] = iValue;
              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;

        case 733:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iBypassHighVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iBypassHighVolt[portIndex][UPSIndex] = iValue;
          break;

        case 734:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iBypassLowVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iBypassLowVolt[portIndex][UPSIndex] = iValue;
          break;

        case 735:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iBypassHighFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iBypassHighFreq[portIndex][UPSIndex] = iValue;
          break;

        case 736:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iBypassLowFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iBypassLowFreq[portIndex][UPSIndex] = iValue;
          break;

        case 737:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iECOHighVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iECOHighVolt[portIndex][UPSIndex] = iValue;
          break;

        case 738:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iECOLowVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iECOLowVolt[portIndex][UPSIndex] = iValue;
          break;

        case 739:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iECOHighFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iECOHighFreq[portIndex][UPSIndex] = iValue;
          break;

        case 740:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iECOLowFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iECOLowFreq[portIndex][UPSIndex] = iValue;
          break;

        case 741:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iFreqSlewRating[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iFreqSlewRating[portIndex][UPSIndex] = iValue;
          break;

        case 742:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iModeEnable[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iModeEnable[portIndex][UPSIndex] = iValue;
          break;

        case 743:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 744:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iFanLockCheck[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iFanLockCheck[portIndex][UPSIndex] = iValue;
          break;

        case 745:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLineLowFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLineLowFreq[portIndex][UPSIndex] = iValue;
          break;

        case 746:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iLineHighFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iLineHighFreq[portIndex][UPSIndex] = iValue;
          break;

        case 747:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableECO[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableECO[portIndex][UPSIndex] = iValue;
          break;

        case 748:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableEPO[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableEPO[portIndex][UPSIndex] = iValue;
          break;

        case 749:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableConverter[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableConverter[portIndex][UPSIndex] = iValue;
          break;

        case 750:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex] = iValue;
          break;

        case 751:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex] = iValue;
          break;

        case 752:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex] = iValue;
          break;

        case 753:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnablePowerSement[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnablePowerSement[portIndex][UPSIndex] = iValue;
          break;

        case 754:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableParallel[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableParallel[portIndex][UPSIndex] = iValue;
          break;

        case 755:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex] = iValue;
          break;

        case 756:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex] = iValue;
          break;

        case 757:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex] = iValue;
          break;

        case 758:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IMaxActiveW[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IMaxActiveW[portIndex][UPSIndex] = iValue;
          break;

        case 759:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IMaxViewV[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IMaxViewV[portIndex][UPSIndex] = iValue;
          break;

        case 760:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IMaxChager[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IMaxChager[portIndex][UPSIndex] = iValue;
          break;

        case 761:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IBatteryUnix[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IBatteryUnix[portIndex][UPSIndex] = iValue;
          break;

        case 762:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IOutputVolt[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IOutputVolt[portIndex][UPSIndex] = iValue;
          break;

        case 763:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.IOutputFreq[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.IOutputFreq[portIndex][UPSIndex] = iValue;
          break;

        case 764:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex] = iValue;
          else
            UB.Local.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex] = iValue;
          break;

        case 765:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;

        case 767:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex] != iValue){
              UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.Local.Working.iLayout_Tree = 1;
            }
          }
          break;

  /// ========== Battery ======================

        case 801:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 802:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }

            // these protocols derive the remaining charge from the battery voltage
            int protocol = UB.Local.UPSConfig.Protocol[portIndex][UPSIndex];
            if(protocol == 1 ||
               UB.Local.UPSConfig.Protocol[portIndex][0] == 2 ||
               UB.Local.UPSConfig.Protocol[portIndex][0] == 4){
              int Tmp_Remain = 0;
              UpsTools battlab = new UpsTools();
              Tmp_Remain = battlab.GetBatteryReMainCharge(UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex], UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex]);
              if(Tmp_Remain != UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex]){
                UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] = Tmp_Remain;
                if(UB.Local.UPSConfig.Protocol[portIndex][0] == 6)
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                else
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 803:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 804:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 805:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 806:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 807:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Battery.iCellNo[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Battery.iCellNo[portIndex][UPSIndex] = iValue;
          break;

        case 808:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex] = iValue;

              int protocol = UB.Local.UPSConfig.Protocol[portIndex][UPSIndex];
              if(protocol == 1 ||
                 UB.Local.UPSConfig.Protocol[portIndex][0] == 2 ||
                 UB.Local.UPSConfig.Protocol[portIndex][0] == 4){
                int Tmp_Remain = 0;
                UpsTools battlab = new UpsTools();
                Tmp_Remain = battlab.GetBatteryReMainCharge(UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex], UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex]);
                UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex] = Tmp_Remain;

                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 809:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            UB.UpsRemote.Battery.iBatteryBackupTime[portIndex][UPSIndex] = iValue;
          }else{
            if(UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex] != iValue){
              UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex] = iValue;
              int Tmp_Remain = UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex] - UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex];
              if(Tmp_Remain < 0)
                Tmp_Remain = 0;

              UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex] = Tmp_Remain;
            }
          }
          break;

        case 810:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Battery.iUPSOffDelayTime[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Battery.iUPSOffDelayTime[portIndex][UPSIndex] = iValue;
          break;

        case 811:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Battery.iShutdownBatteryLow[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Battery.iShutdownBatteryLow[portIndex][UPSIndex] = iValue;
          break;

        case 812:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Battery.iShutdownByUPS[portIndex][UPSIndex] = iValue;
          else
            UB.Local.Battery.iShutdownByUPS[portIndex][UPSIndex] = iValue;

          break;

         case 813:
         if(bufferIndex >= 1 && bufferIndex <= 20)
           UB.UpsRemote.Battery.iBatteryCabinetNum[portIndex][UPSIndex] = iValue;
         else
           UB.Local.Battery.iBatteryCabinetNum[portIndex][UPSIndex] = iValue;
         break;

         case 815:
         if(bufferIndex >= 1 && bufferIndex <= 20)
           UB.UpsRemote.Battery.isBackupTime[portIndex][UPSIndex] = iValue;
         else
           UB.Local.Battery.isBackupTime[portIndex][UPSIndex] = iValue;
         break;

         case 816:
         if(bufferIndex >= 1 && bufferIndex <= 20)
           UB.UpsRemote.Battery.isParallel[portIndex][UPSIndex] = iValue;
         else
           UB.Local.Battery.isParallel[portIndex][UPSIndex] = iValue;
         break;

         case 817:
         if(bufferIndex >= 1 && bufferIndex <= 20)
         {
           if(UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex] != iValue){
             UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex] = iValue;
             UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
           }
         }
         else
         {
           if(UB.Local.Battery.iBattTemp[portIndex][UPSIndex] != iValue){
             UB.Local.Battery.iBattTemp[portIndex][UPSIndex] = iValue;
             UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
           }
         }
           break;

  //======Input===============================
        case 901:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iInputFreq[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iInputFreq[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 902:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iInputVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iInputVolt[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 904:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iMaxVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iMaxVolt[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 905:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iMinVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iMinVolt[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

         case 906:
          if(bufferIndex>=1 && bufferIndex<=20)
          {
            if(UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex] != iValue)
            {
              UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex] =iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          else{
                if(UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex] != iValue)
                {
                  UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex] =iValue;
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
           }
          break;

        case 907:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

         case 908:
           if(bufferIndex >= 1 && bufferIndex <= 20){
             if(UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex] != iValue){
               UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex] = iValue;
               UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
             }
           }else{
             if(UB.Local.Input.iInputVoltR[portIndex][UPSIndex] != iValue){
               UB.Local.Input.iInputVoltR[portIndex][UPSIndex] = iValue;
               int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
               if(protocol == 6){
                 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
               }else{
                 UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
               }
             }
           }
           break;

         case 909:
           if(bufferIndex >= 1 && bufferIndex <= 20){
             if(UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex] != iValue){
               UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex] = iValue;
               UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
             }
           }else{
             if(UB.Local.Input.iInputVoltS[portIndex][UPSIndex] != iValue){
               UB.Local.Input.iInputVoltS[portIndex][UPSIndex] = iValue;
               int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
               if(protocol == 6){
                 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
               }else{
                 UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
               }
             }
           }
           break;

         case 910:
           if(bufferIndex >= 1 && bufferIndex <= 20){
             if(UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex] != iValue){
               UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex] = iValue;
               UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
             }
           }else{
             if(UB.Local.Input.iInputVoltT[portIndex][UPSIndex] != iValue){
               UB.Local.Input.iInputVoltT[portIndex][UPSIndex] = iValue;
               int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
               if(protocol == 6){
                 UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
               }else{
                 UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
               }
             }
           }
           break;

        case 911:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Input.iPhaseType[portIndex][UPSIndex] != iValue){
              UB.Local.Input.iPhaseType[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }

          }
          break;

         case 912:
          if(bufferIndex >= 1 && bufferIndex <= 20)
            UB.UpsRemote.Input.iInputRange[portIndex][UPSIndex] = iValue;
          else{
            UB.Local.Input.iInputRange[portIndex][UPSIndex] = iValue;
          }
          break;

         case 913:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

         case 914:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

         case 915:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

         case 916:
            if(bufferIndex>=1 && bufferIndex<=20)
            {
              if(UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex] != iValue)
              {
                UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex] =iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            else{
                  if(UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex] != iValue)
                  {
                    UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex] =iValue;
                    UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  }
             }
            break;

  //======Output===============================
        case 1002:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputFreq[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputFreq[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1003:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputVolt[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputVolt[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1004:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputLoad[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputLoad[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1005:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputCurrent[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputCurrent[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1006:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputVoltR[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputVoltR[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1007:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputVoltS[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputVoltS[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 1008:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputVoltT[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputVoltT[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;
         case 1009:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex] = iValue;
              int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
              if(protocol == 6){
                UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
              }else{
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
          }
          break;

        case 1010:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        case 1011:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex] != iValue){
              UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex] = iValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }else{
            if(UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex] != iValue){
              UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex] = iValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

         case 1012:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputWR[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputWR[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;

         case 1013:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputWS[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputWS[portIndex][UPSIndex] = iValue;
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            break;

          case 1014:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputWT[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputWT[portIndex][UPSIndex] = iValue;
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            break;
          case 1015:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputVAR[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputVAR[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;
          case 1016:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputVAS[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputVAS[portIndex][UPSIndex] = iValue;
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            break;

           case 1017:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputVAT[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputVAT[portIndex][UPSIndex] = iValue;
                UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }
            break;

         case 1018:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;

          case 1019:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;

          case 1020:
            if(bufferIndex >= 1 && bufferIndex <= 20){
              if(UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex] != iValue){
                UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex] = iValue;
                UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
              }
            }else{
              if(UB.Local.Output.iOutputPhase[portIndex][UPSIndex] != iValue){
                UB.Local.Output.iOutputPhase[portIndex][UPSIndex] = iValue;
                int protocol = UB.Local.UPSConfig.Protocol[portIndex][0];
                if(protocol == 6){
                  UB.Local.UPSWorking.iLayout_High[portIndex][0] = 1;
                  UB.Local.UPSWorking.iLayout_Low[portIndex][0] = 1;
                }else{
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
                }
              }
            }
            break;

            case 1021:
              if(bufferIndex >= 1 && bufferIndex <= 20)
                UB.UpsRemote.Output.iOutputVoltRating[portIndex][UPSIndex] = iValue;
              else
                UB.Local.Output.iOutputVoltRating[portIndex][UPSIndex] = iValue;
              break;

            case 1022:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                if(UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex] != iValue){
                  UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex] = iValue;
                  UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
                }
              }else{
                if(UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex] != iValue){
                  UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex] = iValue;
                  UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
                  UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex] = 1;
                }
              }
              break;

            case 1935:
              if(bufferIndex >= 1 && bufferIndex <= 20)
                UB.UpsRemote.Network.RemoteProtocol[subIndex][portIndex][UPSIndex] = iValue;
              else
                UB.Local.Network.RemoteProtocol[subIndex][portIndex][UPSIndex] = iValue;
              break;

            case 1936:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteupsStatus[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteupsStatus[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteupsStatus[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1937:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.sRemoteUPSModel[subIndex][portIndex][UPSIndex] = sValue;
              }else{
                if(UB.Local.Network.sRemoteUPSModel[subIndex][portIndex][UPSIndex].equals(sValue) != true){
                  UB.Local.Network.sRemoteUPSModel[subIndex][portIndex][UPSIndex] = sValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1934:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteUPSAddress[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteUPSAddress[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteUPSAddress[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1941:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteupsLoadPercent[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteupsLoadPercent[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteupsLoadPercent[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1943:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteModuleStatus[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteModuleStatus[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteModuleStatus[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1951:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteExtendStatus[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteExtendStatus[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteExtendStatus[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

            case 1952:
              if(bufferIndex >= 1 && bufferIndex <= 20){
                UB.UpsRemote.Network.RemoteWorkingMode[subIndex][portIndex][UPSIndex] = iValue;
              }else{
                if(UB.Local.Network.RemoteWorkingMode[subIndex][portIndex][UPSIndex] != iValue){
                  UB.Local.Network.RemoteWorkingMode[subIndex][portIndex][UPSIndex] = iValue;
                  UB.Local.Working.iLayout_Tree = 1;
                }
              }
              break;

  //=============UPS info ============================
        case 2210:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] == null || UB.UpsRemote.UPSConfig.sUPSsoftversion[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] = sValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }

          }else{
            if(UB.Local.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] == null || UB.Local.UPSConfig.sUPSsoftversion[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.UPSConfig.sUPSsoftversion[portIndex][UPSIndex] = sValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;
        case 2211:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSConfig.sUPShardversion[portIndex][UPSIndex] == null || UB.UpsRemote.UPSConfig.sUPShardversion[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.UPSConfig.sUPShardversion[portIndex][UPSIndex] = sValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }

          }else{
            if(UB.Local.UPSConfig.sUPShardversion[portIndex][UPSIndex] == null || UB.Local.UPSConfig.sUPShardversion[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.UPSConfig.sUPShardversion[portIndex][UPSIndex] = sValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;
        case 2212:
          if(bufferIndex >= 1 && bufferIndex <= 20){
            if(UB.UpsRemote.UPSConfig.sUPSserialnum[portIndex][UPSIndex] == null || UB.UpsRemote.UPSConfig.sUPSserialnum[portIndex][UPSIndex].equals(sValue) != true){
              UB.UpsRemote.UPSConfig.sUPSserialnum[portIndex][UPSIndex] = sValue;
              UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }

          }else{
            if(UB.Local.UPSConfig.sUPSserialnum[portIndex][UPSIndex] == null || UB.Local.UPSConfig.sUPSserialnum[portIndex][UPSIndex].equals(sValue) != true){
              UB.Local.UPSConfig.sUPSserialnum[portIndex][UPSIndex] = sValue;
              UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex] = 1;
            }
          }
          break;

        default:
            break;
      };
      return Ret;
    }
}
