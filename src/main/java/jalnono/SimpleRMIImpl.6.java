package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {

    // 写数据：按 index 写入对应的设置项，未处理的 index 交给 setData4
    // bIndex 在 1..20 之间时写远程 UPS 的数据，否则写本机的数据
    public int setData3(int platform, int index, int value, String text, long iIndex, int bIndex) {
        int Ret = 1;
        switch (index) {
            case 249:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iOneByteOnce = value;
                } else {
                    UB.Local.Settings.iOneByteOnce = value;
                }
                break;
            case 250:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iDTR = value;
                } else {
                    UB.Local.Settings.iDTR = value;
                }
                break;
            case 251:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iRTS = value;
                } else {
                    UB.Local.Settings.iRTS = value;
                }
                break;

            case 252:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iMonitorProvideSNMPPort = value;
                } else {
                    UB.Local.Settings.iMonitorProvideSNMPPort = value;
                }
                break;
            case 253:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iMonitorSNMPAlwaysUseProvide = value;
                } else {
                    UB.Local.Settings.iMonitorSNMPAlwaysUseProvide = value;
                }
                break;
            case 254:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iManagerProvideSNMPPort = value;
                } else {
                    UB.Local.Settings.iManagerProvideSNMPPort = value;
                }
                break;
            case 255:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iManagerSNMPAlwaysUseProvide = value;
                } else {
                    UB.Local.Settings.iManagerSNMPAlwaysUseProvide = value;
                }
                break;
            case 256:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sFontName = text;
                } else {
                    UB.Local.Settings.sFontName = text;
                }
                break;
            case 257:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iFontSize = value;
                } else {
                    UB.Local.Settings.iFontSize = value;
                }
                break;
            case 258:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iFontUse = value;
                } else {
                    UB.Local.Settings.iFontUse = value;
                }
                break;

            case 261:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iEnableRemoteCtl = value;
                } else {
                    UB.Local.Settings.iEnableRemoteCtl = value;
                }
                break;

            case 262:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iEnableShutdownFile = value;
                } else {
                    UB.Local.Settings.iEnableShutdownFile = value;
                }
                break;
            case 263:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iAcceptRemoteDown = value;
                } else {
                    UB.Local.Settings.iAcceptRemoteDown = value;
                }
                break;
            case 264:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sRemoteDownAgentIP = text;
                } else {
                    UB.Local.Settings.sRemoteDownAgentIP = text;
                }
                break;
            case 265:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsSendWay = value;
                } else {
                    UB.Local.Settings.smsSendWay = value;
                }
                break;
            case 266:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsURL = value;
                } else {
                    UB.Local.Settings.smsURL = value;
                }
                break;
            case 267:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sendPhone = text;
                } else {
                    UB.Local.Settings.sendPhone = text;
                }
                break;
            case 268:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.receivePhone = text;
                } else {
                    UB.Local.Settings.receivePhone = text;
                }
                break;
            case 269:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsPassword = text;
                } else {
                    UB.Local.Settings.smsPassword = text;
                }
                break;
            case 270:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsPort = text;
                } else {
                    UB.Local.Settings.smsPort = text;
                }
                break;
            case 271:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsBaudrate = value;
                } else {
                    UB.Local.Settings.smsBaudrate = value;
                }
                break;
            case 272:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestSendWay = value;
                } else {
                    UB.Local.Settings.smsTestSendWay = value;
                }
                break;
            case 273:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestURL = value;
                } else {
                    UB.Local.Settings.smsTestURL = value;
                }
                break;
            case 274:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestSendPhone = text;
                } else {
                    UB.Local.Settings.smsTestSendPhone = text;
                }
                break;
            case 275:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestReceivePhone = text;
                } else {
                    UB.Local.Settings.smsTestReceivePhone = text;
                }
                break;
            case 276:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestPassword = text;
                } else {
                    UB.Local.Settings.smsTestPassword = text;
                }
                break;
            case 277:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestPort = text;
                } else {
                    UB.Local.Settings.smsTestPort = text;
                }
                break;
            case 278:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsTestBaudrate = value;
                } else {
                    UB.Local.Settings.smsTestBaudrate = value;
                }
                break;
            case 279:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.smsSendArea = value;
                } else {
                    UB.Local.Settings.smsSendArea = value;
                }
                break;

            case 281:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerDialDirectly = value;
                } else {
                    UB.Local.Settings.iPagerDialDirectly = value;
                }
                break;
            case 282:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerExteriorWait = value;
                } else {
                    UB.Local.Settings.iPagerExteriorWait = value;
                }
                break;
            case 283:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerAccessWait = value;
                } else {
                    UB.Local.Settings.iPagerAccessWait = value;
                }
                break;
            case 284:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerNumberWait = value;
                } else {
                    UB.Local.Settings.iPagerNumberWait = value;
                }
                break;
            case 285:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerMsgWait = value;
                } else {
                    UB.Local.Settings.iPagerMsgWait = value;
                }
                break;
            case 286:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerBeforeMsg = value;
                } else {
                    UB.Local.Settings.iPagerBeforeMsg = value;
                }
                break;
            case 287:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sPagerBeforeDialing = text;
                } else {
                    UB.Local.Settings.sPagerBeforeDialing = text;
                }
                break;
            case 288:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.CallbackNumber = text;
                } else {
                    UB.Local.Settings.CallbackNumber = text;
                }
                break;
            case 289:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.AccessNumber = text;
                } else {
                    UB.Local.Settings.AccessNumber = text;
                }
                break;
            case 290:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.PagerNumber = text;
                } else {
                    UB.Local.Settings.PagerNumber = text;
                }
                break;
            case 291:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.iPagerAfterMsg = value;
                } else {
                    UB.Local.Settings.iPagerAfterMsg = value;
                }
                break;
            case 292:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sCodeACFail = text;
                } else {
                    UB.Local.Settings.sCodeACFail = text;
                }
                break;
            case 293:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sCodeBatLow = text;
                } else {
                    UB.Local.Settings.sCodeBatLow = text;
                }
                break;
            case 294:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sCodeUPSFail = text;
                } else {
                    UB.Local.Settings.sCodeUPSFail = text;
                }
                break;
            case 295:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sCodeOverload = text;
                } else {
                    UB.Local.Settings.sCodeOverload = text;
                }
                break;
            case 296:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sPagerPort = text;
                } else {
                    UB.Local.Settings.sPagerPort = text;
                }
                break;
            case 297:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sTestPort = text;
                } else {
                    UB.Local.Settings.sTestPort = text;
                }
                break;
            case 298:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sPagerTestCfg = text;
                } else {
                    UB.Local.Settings.sPagerTestCfg = text;
                }
                break;
            case 299:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Settings.sShutdownBeAgent = text;
                } else {
                    UB.Local.Settings.sShutdownBeAgent = text;
                }
                break;



            // 记录选择

            case 301:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iMaxErrorFileLength = value;
                } else {
                    UB.Local.History.iMaxErrorFileLength = value;
                }
                break;
            case 302:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iDataRecordInterval = value;
                } else {
                    UB.Local.History.iDataRecordInterval = value;
                }
                break;
            case 303:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iMaxDataFileLength = value;
                } else {
                    UB.Local.History.iMaxDataFileLength = value;
                }
                break;
            case 304:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iMaxEventFileLength = value;
                } else {
                    UB.Local.History.iMaxEventFileLength = value;
                }
                break;

            case 309:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEventFileNumbers = value;
                } else {
                    UB.Local.History.iEventFileNumbers = value;
                }
                break;
            case 310:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iDataFileNumbers = value;
                } else {
                    UB.Local.History.iDataFileNumbers = value;
                }
                break;


            // iIndex 为数组下标
            case 312:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_Record[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_Record[(int) iIndex] = value;
                }
                break;


            case 315:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_Broadcast[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_Broadcast[(int) iIndex] = value;
                }
                break;
            case 316:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_EMail[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_EMail[(int) iIndex] = value;
                }
                break;


            case 319:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_SMS[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_SMS[(int) iIndex] = value;
                }
                break;
            case 320:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.History.iEP_RC_Pager[(int) iIndex] = value;
                } else {
                    UB.Local.History.iEP_RC_Pager[(int) iIndex] = value;
                }
                break;

            // Run->AppearanceBottomimage
            case 404:
                if (bIndex >= 1 && bIndex <= 20) {
                    UB.UpsRemote.Run.iBottomImage = value;
                } else {
                    UB.Local.Run.iBottomImage = value;
                }
                break;
            // Run->AppearanceBottomimage->ColorR,G,B
            case 417:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageColorR != value) {
                        UB.UpsRemote.Run.iBottomImageColorR = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageColorR != value) {
                        UB.Local.Run.iBottomImageColorR = value;
                    }
                }
                break;
            case 418:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageColorG != value) {
                        UB.UpsRemote.Run.iBottomImageColorG = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageColorG != value) {
                        UB.Local.Run.iBottomImageColorG = value;
                    }
                }
                break;
            case 419:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageColorB != value) {
                        UB.UpsRemote.Run.iBottomImageColorB = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageColorB != value) {
                        UB.Local.Run.iBottomImageColorB = value;
                    }
                }
                break;

            // Run->AppearanceBottomimage->Gradient->ColorR,G,B
            case 420:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageGradientR != value) {
                        UB.UpsRemote.Run.iBottomImageGradientR = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageGradientR != value) {
                        UB.Local.Run.iBottomImageGradientR = value;
                    }
                }
                break;
            case 421:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageGradientG != value) {
                        UB.UpsRemote.Run.iBottomImageGradientG = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageGradientG != value) {
                        UB.Local.Run.iBottomImageGradientG = value;
                    }
                }
                break;
            case 422:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageGradientB != value) {
                        UB.UpsRemote.Run.iBottomImageGradientB = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageGradientB != value) {
                        UB.Local.Run.iBottomImageGradientB = value;
                    }
                }
                break;

            // Run->AppearanceBottomimage->Gradient->Array
            case 423:
                if (bIndex >= 1 && bIndex <= 20) {
                    if (UB.UpsRemote.Run.iBottomImageGradientArray != value) {
                        UB.UpsRemote.Run.iBottomImageGradientArray = value;
                    }
                } else {
                    if (UB.Local.Run.iBottomImageGradientArray != value) {
                        UB.Local.Run.iBottomImageGradientArray = value;
                    }
                }
                break;

            default:
                Ret = setData4(platform, index, value, text, iIndex, bIndex);
                break;
        }
        return Ret;
    }

}
