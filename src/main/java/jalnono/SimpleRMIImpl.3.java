package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

// Remote getters that read integer, string and indexed values from the local or remote UPS data blocks.
// An iUpsId from 1 to 20 selects the remote block; any other value selects the local one.
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface{

    public int getDataIntExt(int iClientPlatfrom,int iIndex, int i, int iUpsId,int ext){
        int Ret=-1;
        switch (iIndex) {
            case 1933: {
                if (iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.Network.RemoteUPSNumber[i][ext];
                } else {
                    Ret = UB.UpsRemote.Network.RemoteUPSNumber[i][ext];
                }
            }break;

            case 1942: {
                if (iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.Network.RemoteCabinetStatus[i][ext];
                } else {
                    Ret = UB.UpsRemote.Network.RemoteCabinetStatus[i][ext];
                }
            }break;

            case 1944: {
                if (iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.Network.RemoteCabinetShow[i][ext];
                } else {
                    Ret = UB.UpsRemote.Network.RemoteCabinetShow[i][ext];
                }
            }break;

            case 1946: {
                if (iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.Network.RemotePortIndex[i][ext];
                } else {
                    Ret = UB.UpsRemote.Network.RemotePortIndex[i][ext];
                }
            }break;

            case 2204:{
                if(iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.UPSConfig.UPSAddress[i][ext];
                }else{
                    Ret = UB.UpsRemote.UPSConfig.UPSAddress[i][ext] ;
                }
            }break;

            case 2205:{
                if(iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.UPSConfig.Protocol[i][ext];
                }else{
                    Ret = UB.UpsRemote.UPSConfig.Protocol[i][ext];
                }
            }break;

            case 2219 :{
                if(iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.UPSConfig.IOnOff[i][ext];
                }else{
                    Ret = UB.UpsRemote.UPSConfig.IOnOff[i][ext] ;
                }
            }break;

            case 2225 :{
                if(iUpsId < 1 || iUpsId > 20) {
                    Ret = UB.Local.UPSConfig.ROnOff[i][ext];
                }else{
                    Ret = UB.UpsRemote.UPSConfig.ROnOff[i][ext] ;
                }
            }break;

            default:
                Ret = -1;break;
        }
        return Ret;
    }

    public String  getDataStringExt(int iClientPlatfrom,int iIndex, int i, int iUpsId, int ext){
        String sRet ="";
        switch(iIndex){

            case 1932: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Network.sRemoteComPort[i][ext] ;
                }else{
                    sRet = UB.UpsRemote.Network.sRemoteComPort[i][ext] ;
                }
            }break;

            default :sRet = null ; break;
        }
        return sRet;
    }

    public String  getDataString(int iClientPlatfrom,int iIndex, int i, int iUpsId){

        String sRet ="";

        switch(iIndex){

            case 102: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sDataLogFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sDataLogFile ;
                }
            }break;

            case 103: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sEventLogFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sEventLogFile ;
                }
            }break;

            case 104: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sCfgFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sCfgFile ;
                }
            }break;

            case 105: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sTempFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sTempFile ;
                }
            }break;

            case 106: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sErrorFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sErrorFile ;
                }
            }break;

            case 108: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sTrapFile ;
                }else{
                    sRet = UB.UpsRemote.Working.sTrapFile ;
                }
            }break;

            case 124: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sFilePath ;
                }else{
                    sRet = UB.UpsRemote.Working.sFilePath ;
                }
            }break;

            case 117: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Working.sGeneralMessage ;
                }else{
                    sRet = UB.UpsRemote.Working.sGeneralMessage ;
                }
            }break;

            // Ring buffer of 128 entries; "-1" means nothing new to read.
            case 138: {
                if(iUpsId < 1 || iUpsId > 20) {
                    if(UB.Local.Working.iEventActionRead != UB.Local.Working.iEventActionWrite){
                        UB.Local.Working.iEventActionRead ++ ;
                        if(UB.Local.Working.iEventActionRead >= 128) {
                            UB.Local.Working.iEventActionRead = 0;
                        }
                        sRet=UB.Local.Working.sEventActionBuffer[UB.Local.Working.iEventActionRead];
                    }else{
                        sRet = "-1";
                    }
                }else{
                    if(UB.UpsRemote.Working.iEventActionRead != UB.UpsRemote.Working.iEventActionWrite){
                        UB.UpsRemote.Working.iEventActionRead ++ ;
                        if(UB.UpsRemote.Working.iEventActionRead >= 128) {
                            UB.UpsRemote.Working.iEventActionRead = 0;
                        }
                        sRet=UB.UpsRemote.Working.sEventActionBuffer[UB.UpsRemote.Working.iEventActionRead];
                    }else{
                        sRet = "-1";
                    }
                }
            }break;

            case 140: {
                if(iUpsId < 1 || iUpsId > 20) {
                    if(UB.Local.Working.iPopMessageRead != UB.Local.Working.iPopMessageWrite){
                        UB.Local.Working.iPopMessageRead ++ ;
                        if(UB.Local.Working.iPopMessageRead >= 128) {
                            UB.Local.Working.iPopMessageRead = 0;
                        }
                        sRet=UB.Local.Working.sPopMessageBuffer[UB.Local.Working.iPopMessageRead];
                    }else{
                        sRet= "-1";
                    }
                }else{
                    if(UB.UpsRemote.Working.iPopMessageRead != UB.UpsRemote.Working.iPopMessageWrite){
                        UB.UpsRemote.Working.iPopMessageRead ++ ;
                        if(UB.UpsRemote.Working.iPopMessageRead >= 128) {
                            UB.UpsRemote.Working.iPopMessageRead = 0;
                        }
                        sRet=UB.UpsRemote.Working.sPopMessageBuffer[UB.UpsRemote.Working.iPopMessageRead];
                    }else{
                        sRet= "-1";
                    }
                }
            }break;

            // Per-port ring buffer of 128 entries; null means nothing new to read.
            case 119: {
                if(iUpsId < 1 || iUpsId > 20) {
                    if(UB.Local.Working.iLongCommandRead[i] != UB.Local.Working.iLongCommandWrite[i]){
                        UB.Local.Working.iLongCommandRead[i] ++ ;
                        if(UB.Local.Working.iLongCommandRead[i] >= 128) {
                            UB.Local.Working.iLongCommandRead[i] = 0;
                        }
                        sRet = UB.Local.Working.sLongCommandBuffer[i][UB.Local.Working.iLongCommandRead[i]];
                    }else{
                        sRet = null;
                    }
                }else{
                    if(UB.UpsRemote.Working.iLongCommandRead[i] != UB.UpsRemote.Working.iLongCommandWrite[i]){
                        UB.UpsRemote.Working.iLongCommandRead[i] ++ ;
                        if(UB.UpsRemote.Working.iLongCommandRead[i] >= 128) {
                            UB.UpsRemote.Working.iLongCommandRead[i] = 0;
                        }
                        sRet = UB.UpsRemote.Working.sLongCommandBuffer[i][UB.UpsRemote.Working.iLongCommandRead[i]];
                    }else{
                        sRet = null;
                    }
                }
            }break;

            case 299: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sShutdownBeAgent ;
                }else{
                    sRet = UB.UpsRemote.Settings.sShutdownBeAgent  ;
                }
            }break;

            case 270:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsPort ;
                }else{
                    sRet = UB.UpsRemote.Settings.smsPort ;
                }
            }break;

            case 277:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsTestPort ;
                }else{
                    sRet = UB.UpsRemote.Settings.smsTestPort ;
                }
            }break;

            case 290: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.PagerNumber ;
                }else{
                    sRet = UB.UpsRemote.Settings.PagerNumber ;
                }
            }break;

            case 289: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.AccessNumber ;
                }else{
                    sRet = UB.UpsRemote.Settings.AccessNumber ;
                }
            }break;

            case 288: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.CallbackNumber ;
                }else{
                    sRet = UB.UpsRemote.Settings.CallbackNumber ;
                }
            }break;

            case 287: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sPagerBeforeDialing ;
                }else{
                    sRet = UB.UpsRemote.Settings.sPagerBeforeDialing ;
                }
            }break;

            case 235: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sShutdownFile ;
                }else{
                    sRet = UB.UpsRemote.Settings.sShutdownFile ;
                }
            }break;

            case 227: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sSoundShutdown ;
                }else{
                    sRet = UB.UpsRemote.Settings.sSoundShutdown ;
                }
            }break;

            case 226: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sSoundAlarm ;
                }else{
                    sRet = UB.UpsRemote.Settings.sSoundAlarm ;
                }
            }break;

            case 225: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sSoundBatteryLow ;
                }else{
                    sRet = UB.UpsRemote.Settings.sSoundBatteryLow ;
                }
            }break;

            case 224: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sSoundPowerRestore ;
                }else{
                    sRet = UB.UpsRemote.Settings.sSoundPowerRestore ;
                }
            }break;

            case 223: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sRemoteDownAgentIPs[i] ;
                }else{
                    sRet = UB.UpsRemote.Settings.sRemoteDownAgentIPs[i] ;
                }
            }break;

            case 222: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sRemoteDownByUPS[i] ;
                }else{
                    sRet = UB.UpsRemote.Settings.sRemoteDownByUPS[i] ;
                }
            }break;

            case 264: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sRemoteDownAgentIP ;
                }else{
                    sRet = UB.UpsRemote.Settings.sRemoteDownAgentIP ;
                }
            }break;

            case 214: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sEMailFrom ;
                }else{
                    sRet = UB.UpsRemote.Settings.sEMailFrom ;
                }
            }break;

            case 215: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sEMailTo ;
                }else{
                    sRet = UB.UpsRemote.Settings.sEMailTo ;
                }
            }break;

            case 216: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sEMailSMTPServer ;
                }else{
                    sRet = UB.UpsRemote.Settings.sEMailSMTPServer ;
                }
            }break;

            case 218: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sEMAILPassword ;
                }else{
                    sRet = UB.UpsRemote.Settings.sEMAILPassword ;
                }
            }break;

            case 292: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sCodeACFail ;
                }else{
                    sRet = UB.UpsRemote.Settings.sCodeACFail ;
                }
            }break;

            case 293: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sCodeBatLow ;
                }else{
                    sRet = UB.UpsRemote.Settings.sCodeBatLow ;
                }
            }break;

            case 294:  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sCodeUPSFail ;
                }else{
                    sRet = UB.UpsRemote.Settings.sCodeUPSFail ;
                }
            }break;

            case 295:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sCodeOverload ;
                }else{
                    sRet = UB.UpsRemote.Settings.sCodeOverload ;
                }
            }break;

            case   296:   {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sPagerPort ;
                }else{
                    sRet = UB.UpsRemote.Settings.sPagerPort ;
                }
            }break;

            case 297:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sTestPort ;
                }else{
                    sRet = UB.UpsRemote.Settings.sTestPort ;
                }
            }break;

            case 267:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sendPhone ;
                }else{
                    sRet = UB.UpsRemote.Settings.sendPhone ;
                }
            }break;
            case 268:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.receivePhone ;
                }else{
                    sRet = UB.UpsRemote.Settings.receivePhone ;
                }
            }break;
            case 269:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsPassword ;
                }else{
                    sRet = UB.UpsRemote.Settings.smsPassword ;
                }
            }break;

            case 298:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sPagerTestCfg ;
                }else{
                    sRet = UB.UpsRemote.Settings.sPagerTestCfg ;
                }
            }break;

            case 274:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsTestSendPhone;
                }else{
                    sRet = UB.UpsRemote.Settings.smsTestSendPhone;
                }
            }break; 

            case 275:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsTestReceivePhone;
                }else{
                    sRet = UB.UpsRemote.Settings.smsTestReceivePhone;
                }
            }break;

            case 276:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.smsTestPassword  ;
                }else{
                    sRet = UB.UpsRemote.Settings.smsTestPassword ;
                }
            }break;

            case 241:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.ProxyIP  ;
                }else{
                    sRet = UB.UpsRemote.Settings.ProxyIP ;
                }
            }break;


            case 244:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.ProxyUser  ;
                }else{
                    sRet = UB.UpsRemote.Settings.ProxyUser ;
                }
            }break;

            case 246:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.ProxyRealm  ;
                }else{
                    sRet = UB.UpsRemote.Settings.ProxyRealm ;
                }
            }break;

            case 245:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.ProxyPassword  ;
                }else{
                    sRet = UB.UpsRemote.Settings.ProxyPassword ;
                }
            }break;

            case 256: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Settings.sFontName ;
                }else{
                    sRet = UB.UpsRemote.Settings.sFontName ;
                } 
            }break;

            case 438: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Run.sBottomImagePictureName;
                }else{
                    sRet = UB.UpsRemote.Run.sBottomImagePictureName;
                }
            } break;

            case 427: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Run.sBottomImageTextString ;
                }else{
                    sRet = UB.UpsRemote.Run.sBottomImageTextString ;
                }
            } break;

            default : {
                sRet = getDataString2( iClientPlatfrom, iIndex,i,iUpsId);
            }break;

        }

        return sRet;
    }

    public String  getDataString2(int iClientPlatfrom,int iIndex, int i, int iUpsId){
        String sRet = "";

        switch(iIndex){

            case 1930 :   {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Network.sRemoteIpAddress[i];
                }else{
                    sRet = UB.UpsRemote.Network.sRemoteIpAddress[i];
                }
            }break;

            case 1938 :  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet = UB.Local.Network.sRemoteSrcIpAddress[i];
                }else{
                    sRet = UB.UpsRemote.Network.sRemoteSrcIpAddress[i];
                }
            }break;

            case 1925 :  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Network.sLocalIP[i];
                }else{
                    sRet = UB.UpsRemote.Network.sLocalIP[i];
                }
            }break;

            case 1927 :  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Network.sBcastIP[i];
                }else{
                    sRet = UB.UpsRemote.Network.sBcastIP[i];
                }
            }break;

            case 1929 : {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Network.sRemoteHostName[i];
                }else{
                    sRet = UB.UpsRemote.Network.sRemoteHostName[i];
                }
            }break;

            case 2107 :  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Customer.sEMailTo[i];
                }else{
                    sRet = UB.UpsRemote.Customer.sEMailTo[i];
                }
            }break;

            case 2104: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Customer.sBroadcastUserName[i];
                }else{
                    sRet = UB.UpsRemote.Customer.sBroadcastUserName[i];
                }
            }break;

            case 1304: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.Control.sAdministratorPassword;
                }else{
                    sRet = UB.UpsRemote.Control.sAdministratorPassword ;
                }
            }break;

            case 2202:  {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.UPSConfig.sComPort[i];
                }else{
                    sRet = UB.UpsRemote.UPSConfig.sComPort[i];
                }
            }break;

            case 2208:{
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.UPSConfig.sPCPortList[i];
                }else{
                    sRet = UB.UpsRemote.UPSConfig.sPCPortList[i];
                }
            }break;

            case 1512: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.SchOnOff.sUPSList[i];
                }else{
                    sRet = UB.UpsRemote.SchOnOff.sUPSList[i];
                }
            }break;

            case 1613: {
                if(iUpsId < 1 || iUpsId > 20) {
                    sRet =  UB.Local.SchTest.sUPSList[i];
                }else{
                    sRet = UB.UpsRemote.SchTest.sUPSList[i];
                }
            }break;

            default : {
                sRet = null;
            }break;

        }

        return sRet;
    }


}
