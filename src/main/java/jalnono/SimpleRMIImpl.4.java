package jalnono;
import java.rmi.server.UnicastRemoteObject;

import pelrenex.UB;

/**
 * Remote entry point for reading UPS values. Extending UnicastRemoteObject makes each instance an
 * exported remote object once it is constructed. The object keeps no fields of its own: every call
 * reads the static UB data sets directly, so all instances return the same values for the same
 * arguments.
 */
public class SimpleRMIImpl extends UnicastRemoteObject implements SimpleRMIInterface {
  
    // Looks up a single UPS value by its index code. Buffer indexes 1 to 20 read the remote
    // data set, any other buffer index reads the local one. Unknown codes return -1.
    public int getUPSInfoInt(int platform, int index, int portIndex, int UPSIndex, int arrayIndex, 
            int bufferIndex) {
        // -1 is both the starting value and the result for an unknown code. A field that actually
        // holds -1 gives the same result, so a caller cannot tell a stored -1 from an unsupported
        // index.
        int Ret =-1;
        // Each code reads exactly one field, and codes missing from the list (for example 502, 602
        // or 703) fall through to default. The two-level tables are read as [portIndex][UPSIndex]
        // with no range check. An index outside an array's length throws
        // ArrayIndexOutOfBoundsException instead of returning -1, and an RMI caller receives that
        // as an exception from the call. arrayIndex is read only by the Network codes 1934 to
        // 1952; every other code ignores it.
        switch (index) {
            case 220:               //远程关机条件类型
                // The range is inclusive at both ends. Buffer indexes 1 and 20 read UB.UpsRemote,
                // while 0, 21 and any negative value read UB.Local. Every case repeats this same
                // test, so moving the boundary means changing it in each case, or the two data
                // sets get mixed across codes.
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Settings.iRemoteDownConditionType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Settings.iRemoteDownConditionType[portIndex][UPSIndex];
                break;
            case 221:               //远程关机电池放电时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Settings.iRemoteDownBatteryTime[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Settings.iRemoteDownBatteryTime[portIndex][UPSIndex];
                break;
            case 501:               //自动检测的机型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iAutoDetectModel[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iAutoDetectModel[portIndex][UPSIndex];
                break;
            case 504:               //配置电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iConfigVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iConfigVolt[portIndex][UPSIndex];
                break;
            // Code 505 reads iModelDetected, while code 501 reads the separate iAutoDetectModel
            // field.
            case 505:               //找下来的机型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iModelDetected[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iModelDetected[portIndex][UPSIndex];
                break;
            case 506:               //额定功率 W
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iConfigPowerW[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iConfigPowerW[portIndex][UPSIndex];
                break;
            case 507:               //额定功率 VA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iConfigPowerVA[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iConfigPowerVA[portIndex][UPSIndex];
                break;
            case 508:               //旁路输入电压类型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Ident.iBypVoltType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Ident.iBypVoltType[portIndex][UPSIndex];
                break;
            case 601:               //自检结果
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Test.iTestResultsSummary[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Test.iTestResultsSummary[portIndex][UPSIndex];
                break;
            case 604:               //某一次的测试类型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Test.iTestType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Test.iTestType[portIndex][UPSIndex];
                break;
            case 701:               //UPS状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iUPSStatus[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iUPSStatus[portIndex][UPSIndex];
                break;
            case 702:               //电池放电的倒计时时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iCountdownTimer[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iCountdownTimer[portIndex][UPSIndex];
                break;
            case 705:               //历史事件 1
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLastEvent1[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLastEvent1[portIndex][UPSIndex];
                break;
            case 706:               //历史事件 2
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLastEvent2[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLastEvent2[portIndex][UPSIndex];
                break;
            case 711:               //UPS和计算机断开连接的次数
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLostCount[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLostCount[portIndex][UPSIndex];
                break;
            case 712:               //线路类型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLineType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLineType[portIndex][UPSIndex];
                break;
            case 713:               //输入频率的最小值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iInputFreqLow[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iInputFreqLow[portIndex][UPSIndex];
                break;
            case 714:               //输入频率的最大值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iInputFreqHigh[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iInputFreqHigh[portIndex][UPSIndex];
                break;
            case 715:               //输入电压的最小值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iInputVoltLow[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iInputVoltLow[portIndex][UPSIndex];
                break;
            case 716:               //输入电压的最大值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iInputVoltHigh[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iInputVoltHigh[portIndex][UPSIndex];
                break;
            case 717:               //是否允许关机按键生效
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableOffKey[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableOffKey[portIndex][UPSIndex];
                break;
            case 718:               //是否允许开机按键生效
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableOnKey[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableOnKey[portIndex][UPSIndex];
                break;
            case 719:               //旁路异常声光报警
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iAudibleBypAlarm[portIndex][UPSIndex];
                break;
            case 720:               //电池低声光报警
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iAudibleBatAlarm[portIndex][UPSIndex];
                break;
            case 721:               //是否允许旁路
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableBypass[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableBypass[portIndex][UPSIndex];
                break;
            case 722:               //是否允许软件重启UPS
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableReboot[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableReboot[portIndex][UPSIndex];
                break;
            case 723:               //输入电压低于该值的时候进行对电池的保护
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLayout_Low[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLayout_Low[portIndex][UPSIndex];
                break;
            case 724:               //输入电压高于该值的时候进行对电池的保护
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLayout_High[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLayout_High[portIndex][UPSIndex];
                break;
            case 728:               //是否允许绿色该功能
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableGreenFunction[portIndex][UPSIndex];
                break;
            case 729:               //是否允许自动自检
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableAutoTest[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableAutoTest[portIndex][UPSIndex];
                break;
            case 730:               //放电类型
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iDischargeType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iDischargeType[portIndex][UPSIndex];
                break;
            // Despite its prefix, bModuleStatus2 is assigned straight into an int. It must
            // therefore be an integer type that widens to int, and a byte value keeps its sign
            // when widened.
            case 731:               //模块状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.bModuleStatus2[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.bModuleStatus2[portIndex][UPSIndex];
                break;
            case 733:               //旁路正常下的最大容许电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iBypassHighVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iBypassHighVolt[portIndex][UPSIndex];
                break;
            case 734:               //旁路正常下的最小容许电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iBypassLowVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iBypassLowVolt[portIndex][UPSIndex];
                break;
            case 735:               //旁路正常的最大容许频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iBypassHighFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iBypassHighFreq[portIndex][UPSIndex];
                break;
            case 736:               //旁路正常的最小容许频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iBypassLowFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iBypassLowFreq[portIndex][UPSIndex];
                break;
            case 737:               //ECO模式最大容许电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iECOHighVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iECOHighVolt[portIndex][UPSIndex];
                break;
            case 738:               //ECO模式最小容许电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iECOLowVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iECOLowVolt[portIndex][UPSIndex];
                break;
            case 739:               //ECO模式最大容许频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iECOHighFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iECOHighFreq[portIndex][UPSIndex];
                break;
            case 740:               //ECO模式最小容许频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iECOLowFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iECOLowFreq[portIndex][UPSIndex];
                break;
            case 741:               //频率的跟随的变化
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iFreqSlewRating[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iFreqSlewRating[portIndex][UPSIndex];
                break;
            case 742:               //工作模式是否使能
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iModeEnable[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iModeEnable[portIndex][UPSIndex];
                break;
            case 743:               //工作模式
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iWorkingMode[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iWorkingMode[portIndex][UPSIndex];
                break;
            case 744:               //风扇故障检测有效
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iFanLockCheck[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iFanLockCheck[portIndex][UPSIndex];
                break;
            case 745:               //最低输入频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLineLowFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLineLowFreq[portIndex][UPSIndex];
                break;
            case 746:               //最大输入频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iLineHighFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iLineHighFreq[portIndex][UPSIndex];
                break;
            case 747:               //ECO是否激活
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableECO[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableECO[portIndex][UPSIndex];
                break;
            case 748:               //EPO是否有效
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableEPO[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableEPO[portIndex][UPSIndex];
                break;
            case 749:               //是否允许逆变器
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableConverter[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableConverter[portIndex][UPSIndex];
                break;
            case 750:               //是否允许蜂鸣器报警
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableBuzerAlarm[portIndex][UPSIndex];
                break;
            case 751:               //是否允许自动切换
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableAutoTransfer[portIndex][UPSIndex];
                break;
            case 752:               //是否允许自动检测输入频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableAutoDetectFreq[portIndex][UPSIndex];
                break;
            case 753:               //控制是否断电续传
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnablePowerSement[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnablePowerSement[portIndex][UPSIndex];
                break;
            case 754:               //是否允许并机
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableParallel[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableParallel[portIndex][UPSIndex];
                break;
            case 755:               //是否允许短路清除
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableShortCurcultClear[portIndex][UPSIndex];
                break;
            case 756:               //是否允许电池的深度自动充放电
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableDeepSchager[portIndex][UPSIndex];
                break;
            case 757:               //输出电压调整
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IOutputVoltAjust[portIndex][UPSIndex];
                break;
            case 758:               //有功功率最大上限
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IMaxActiveW[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IMaxActiveW[portIndex][UPSIndex];
                break;
            case 759:               //视在功率的最大上限
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IMaxViewV[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IMaxViewV[portIndex][UPSIndex];
                break;
            case 760:               //电池能提供最大的充电电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IMaxChager[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IMaxChager[portIndex][UPSIndex];
                break;
            case 761:               //电池电量以外的最小电压 最小阈值
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IBatteryUnix[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IBatteryUnix[portIndex][UPSIndex];
                break;
            // Codes 762 and 763 read the UPSWorking output voltage and frequency fields. Codes
            // 1003 and 1002 read the separate Output fields of the same names. Each pair is a
            // different field and may hold different values.
            case 762:                 //输出电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IOutputVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IOutputVolt[portIndex][UPSIndex];
                break;
            case 763:                 //输出频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.IOutputFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.IOutputFreq[portIndex][UPSIndex];
                break;
            case 764:                 //是否允许自动旁路
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iEnableAutoBypass[portIndex][UPSIndex];
                break;
            case 765:                 //ATS状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iATSStatus[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iATSStatus[portIndex][UPSIndex];
                break;
            case 767:                 //扩展状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.UPSWorking.iExtendStatus[portIndex][UPSIndex];
                else
                    Ret = UB.Local.UPSWorking.iExtendStatus[portIndex][UPSIndex];
                break;
            // The negative battery voltage is returned exactly as stored. No sign change or
            // scaling happens here.
            case 801:                 //负的电池电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryVoltNeg[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryVoltNeg[portIndex][UPSIndex];
                break;
            case 802:               //电池电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryVolt[portIndex][UPSIndex];
                break;
            case 803:               //电池的温度
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryTemperature[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryTemperature[portIndex][UPSIndex];
                break;
            case 804:               //电池放电的时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iSecsOnBattery[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iSecsOnBattery[portIndex][UPSIndex];
                break;
            case 805:               //估计剩下的放电时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iEstTimeRemaining[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iEstTimeRemaining[portIndex][UPSIndex];
                break;
            case 806:               //电池充电的百分比
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iEstChargeRemaining[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iEstChargeRemaining[portIndex][UPSIndex];
                break;
            case 807:               //电池的数量
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iCellNo[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iCellNo[portIndex][UPSIndex];
                break;
            case 808:               //电池的额定电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iConfigBattVoltage[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iConfigBattVoltage[portIndex][UPSIndex];
                break;
            case 809:               //电池的额定持续时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryBackupTime[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryBackupTime[portIndex][UPSIndex];
                break;
            case 810:               //UPS关机延时时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iUPSOffDelayTime[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iUPSOffDelayTime[portIndex][UPSIndex];
                break;
            case 811:               //电池电量低到设定值是自动关机
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iShutdownBatteryLow[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iShutdownBatteryLow[portIndex][UPSIndex];
                break;
            case 812:               //由UPS关机
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iShutdownByUPS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iShutdownByUPS[portIndex][UPSIndex];
                break;
            case 813:               //电池柜的数量
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBatteryCabinetNum[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBatteryCabinetNum[portIndex][UPSIndex];
                break;
            // isBackupTime, isParallel and isSuportOutputFreq (code 1022) are assigned to an int
            // here, so they hold numbers rather than Java booleans. Callers test the returned
            // value, not true or false.
            case 815:               //是否按备用时间
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.isBackupTime[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.isBackupTime[portIndex][UPSIndex];
                break;
            case 816:               //是否并联
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.isParallel[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.isParallel[portIndex][UPSIndex];
                break;
            // Code 817 reads iBattTemp, which is a different field from iBatteryTemperature read
            // by code 803. Callers pick the field by choosing the code.
            case 817:               //电池的温度
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Battery.iBattTemp[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Battery.iBattTemp[portIndex][UPSIndex];
                break;
            case 901:               //输入频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputFreq[portIndex][UPSIndex];
                break;
            case 902:               //输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVolt[portIndex][UPSIndex];
                break;
            case 904:               //最大输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iMaxVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iMaxVolt[portIndex][UPSIndex];
                break;
            case 905:               //最小的输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iMinVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iMinVolt[portIndex][UPSIndex];
                break;
            case 906:               //正的直流工作电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iPositiveBUSVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iPositiveBUSVolt[portIndex][UPSIndex];
                break;
            case 907:               //负的直流工作电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iNegativeBUSVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iNegativeBUSVolt[portIndex][UPSIndex];
                break;
            case 908:               //R相的输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltR[portIndex][UPSIndex];
                break;
            case 909:               //S相的输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltS[portIndex][UPSIndex];
                break;
            case 910:               //T相的输入电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltT[portIndex][UPSIndex];
                break;
            case 911:               //单相/三相
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iPhaseType[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iPhaseType[portIndex][UPSIndex];
                break;
            case 912:               //输入参数的范围
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputRange[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputRange[portIndex][UPSIndex];
                break;
            case 913:               //旁路R相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltBpsR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltBpsR[portIndex][UPSIndex];
                break;
            case 914:               //旁路S相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltBpsS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltBpsS[portIndex][UPSIndex];
                break;
            case 915:               //旁路T相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputVoltBpsT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputVoltBpsT[portIndex][UPSIndex];
                break;
            case 916:               //旁路频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Input.iInputBpsFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Input.iInputBpsFreq[portIndex][UPSIndex];
                break;
            // Output frequency is also reachable as code 763 from UPSWorking. This case reads the
            // Output data set only.
            case 1002:              //输出频率
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputFreq[portIndex][UPSIndex];
                break;
            case 1003:              //输出电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVolt[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVolt[portIndex][UPSIndex];
                break;
            case 1004:              //负载
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputLoad[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputLoad[portIndex][UPSIndex];
                break;
            case 1005:              //输出电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputCurrent[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputCurrent[portIndex][UPSIndex];
                break;
            case 1006:              //R相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVoltR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVoltR[portIndex][UPSIndex];
                break;
            case 1007:              //S相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVoltS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVoltS[portIndex][UPSIndex];
                break;
            case 1008:              //T相电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVoltT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVoltT[portIndex][UPSIndex];
                break;
            case 1009:              //R相输出电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputCurrentR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputCurrentR[portIndex][UPSIndex];
                break;
            case 1010:              //S相输出电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputCurrentS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputCurrentS[portIndex][UPSIndex];
                break;
            case 1011:              //T相输出电流
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputCurrentT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputCurrentT[portIndex][UPSIndex];
                break;
            case 1012:              //R相输出功率 W
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputWR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputWR[portIndex][UPSIndex];
                break;
            case 1013:              //S相输出功率 W
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputWS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputWS[portIndex][UPSIndex];
                break;
            case 1014:              //T相输出功率 W
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputWT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputWT[portIndex][UPSIndex];
                break;
            case 1015:              //R相输出功率 VA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVAR[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVAR[portIndex][UPSIndex];
                break;
            case 1016:              //S相输出功率 VA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVAS[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVAS[portIndex][UPSIndex];
                break;
            case 1017:              //T相输出功率 VA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVAT[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVAT[portIndex][UPSIndex];
                break;
            // The per-phase power codes (1012 to 1017) and the totals here are returned as stored.
            // Any difference in unit between W and KW lies in the stored values, not in this
            // method.
            case 1018:              //总的输出功率 KW
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputTotalKW[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputTotalKW[portIndex][UPSIndex];
                break;
            case 1019:              //总的输出功率 KVA
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputTotalKVA[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputTotalKVA[portIndex][UPSIndex];
                break;
            case 1020:              //输出相数
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputPhase[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputPhase[portIndex][UPSIndex];
                break;
            case 1021:              //额定输出电压
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.iOutputVoltRating[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.iOutputVoltRating[portIndex][UPSIndex];
                break;
            case 1022:              //是否支持频率的输出
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Output.isSuportOutputFreq[portIndex][UPSIndex];
                else
                    Ret = UB.Local.Output.isSuportOutputFreq[portIndex][UPSIndex];
                break;
            // The Network codes use three-level tables indexed [arrayIndex][portIndex][UPSIndex],
            // so arrayIndex must also be inside the first dimension. The address and protocol come
            // back as whatever int the table holds, with no conversion to text.
            case 1934:              //远程UPS地址
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteUPSAddress[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteUPSAddress[arrayIndex][portIndex][UPSIndex];
                break;
            case 1935:              //远程连接的协议
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteProtocol[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteProtocol[arrayIndex][portIndex][UPSIndex];
                break;
            case 1936:              //远程的UPS状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteupsStatus[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteupsStatus[arrayIndex][portIndex][UPSIndex];
                break;
            case 1941:              //远程负载百分比
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteupsLoadPercent[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteupsLoadPercent[arrayIndex][portIndex][UPSIndex];
                break;
            case 1943:              //远程模块状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteModuleStatus[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteModuleStatus[arrayIndex][portIndex][UPSIndex];
                break;
            case 1951:              //远程扩展状态
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteExtendStatus[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteExtendStatus[arrayIndex][portIndex][UPSIndex];
                break;
            case 1952:              //远程工作模式
                if(bufferIndex>=1&&bufferIndex<=20)
                    Ret = UB.UpsRemote.Network.RemoteWorkingMode[arrayIndex][portIndex][UPSIndex];
                else
                    Ret = UB.Local.Network.RemoteWorkingMode[arrayIndex][portIndex][UPSIndex];
                break;
            // An unknown code leaves Ret at -1 and raises no exception.
            default:
                break;
        }
        // Values are returned unscaled, exactly as held in the selected data set.
        return Ret;
    }
  
}
