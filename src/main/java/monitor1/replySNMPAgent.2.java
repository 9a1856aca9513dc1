package monitor1;

import com.adventnet.snmp.snmp2.SnmpClient;

/**
 * Implements both SnmpClient and Runnable, so one instance can be handed to the SNMP library as a
 * client and can also be run on its own thread.
 */
public class replySNMPAgent implements SnmpClient, Runnable {

    /********************************************************************************************************/
    /* 根据命令代码，输出不带参数的相关数据 */
    /********************************************************************************************************/
    public void getCommandNoData(int funCode, int st, int ups) {
        // There is no default branch. A code not listed here, such as 102, 112 or 2102, matches
        // nothing, and the method returns without calling any handler and without telling the
        // caller. Every case ends in break, so a listed code runs exactly one handler. Java
        // rejects a repeated case label at compile time, so a new code must differ from every
        // value below. The order of the cases does not affect which handler runs.
        switch (funCode)
        {
            // According to their comments, codes 100 and 101 together cover users 1 to 100, fifty
            // each. Changing the split in one handler means checking the other.
            case 100: // 广播消息第1到50个用户
                funsusBroadcastAllUser();
                break;
            case 101: // 广播消息第51到100个用户
                funsusBroadcastDomainUser();
                break;
            case 103: // 关机倒计时
                // Codes 103, 104 and 106 are all shutdown timing and all forward st and ups. Code
                // 111 and code 113 are related delays but are called with no arguments.
                funsusCountdownSetting(st, ups);
                break;
            case 104: // 定时关机倒计时
                funsusCountdownTimer(st, ups);
                break;
            case 106: // 关机延时
                funsusOffDelayTime(st, ups);
                break;
            case 107: // 报警延时
                funsusAlarmDelay();
                break;
            case 108: // 报警间隔
                funsusAlarmInterval();
                break;
            case 109: // 故障代码
                funsusFaultCode(st, ups);
                break;
            case 110: // 关机文件
                funsusShutdownFile();
                break;
            case 111: // 应用关机延时
                funsusAppOffDelay();
                break;
            case 113: // 远程主机延时
                funsusRemoteDownDelay();
                break;
            case 114: // 低电关机
                funsusEnableBatlowShutdown(st, ups);
                break;
            case 115: // 操作系统名称
                funsusOsName();
                break;
            case 116: // 启用关机文件
                funsusEnableShutdownFile();
                break;
            case 117: // 接受远程关机
                funsusAcceptRemoteDown();
                break;
            case 118: // 接收远程关机时代理的IP地址
                funsusRemoteDownAgentIP();
                break;
            case 119: // 接收远程关机主机IP地址
                funsusAcceptRemoteDownIP();
                break;
            case 120: // UPS自检
                // Codes 120 to 150 are contiguous, and every handler in the run takes st and ups.
                funupsAutoTest(st, ups);
                break;
            case 121: // 电源输入类型
                funupsInputType(st, ups);
                break;
            case 122: // 外接电池模块
                funupsEBM(st, ups);
                break;
            case 123: // 电池负极电压
                funsusBatteryVoltNeg(st, ups);
                break;
            case 124: // 模块工作模式
                funupsModeEnable(st, ups);
                break;
            case 125: // 转换速率
                funupsSlewRate(st, ups);
                break;
            case 126: // 旁路电压范围
                funupsBypassVoltRange(st, ups);
                break;
            case 127: // 旁路频率范围
                funupsBypassFreqRange(st, ups);
                break;
            case 128: // 节能模式电压范围
                funupsECOVoltRange(st, ups);
                break;
            case 129: // 节能模式频率范围
                funupsECOFreqRange(st, ups);
                break;
            case 130: // 机架序列号
                funsusSerialNumber(st, ups);
                break;
            case 131: // 机架模块存在信息表
                funsusModuleExistence(st, ups);
                break;
            case 132: // 模块运行静态信息表_逆变器信息
                funsusInverterStaticInfo(st, ups);
                break;
            case 133: // 模块运行动态信息表_逆变器信息
                funsusInverterDynamicInfo(st, ups);
                break;
            case 134: // 模块运行静态信息表_静态开关信息
                funsusSTSStaticInfo(st, ups);
                break;
            case 135: // 模块运行动态信息表_静态开关信息
                funsusSTSDynamicInfo(st, ups);
                break;
            case 136: // 模块运行静态信息表_整流器信息
                funsusRectifierStaticInfo(st, ups);
                break;
            case 137: // 模块运行动态信息表_整流器信息
                funsusRectifierDynamicInfo(st, ups);
                break;
            case 138: // 机架系统参数配置表
                funsusSystemPara(st, ups);
                break;
            case 139: // 机架模块开关机配置参数表_逆变器参数
                funsusInverterOnOffPara(st, ups);
                break;
            case 140: // 机架系统参数配置表_逆变器参数
                funsusInverterPara(st, ups);
                break;
            case 141: // 机架模块参数配置表_旁路参数
                funsusSTSPara(st, ups);
                break;
            case 142: // 机架系统参数配置表_整流器开关机参数
                funsusRectifierOnOffPara(st, ups);
                break;
            case 143: // 机架系统参数配置表_整流器参数
                funsusRectifierPara(st, ups);
                break;
            case 144: // 机架模块输出诊断表_输出电压
                funsusModuleOPVolt(st, ups);
                break;
            case 145: // ATS输入数据
                funsusATSInputData(st, ups);
                break;
            case 146: // ATS输出数据
                funsusATSOutputData(st, ups);
                break;
            case 147: // ATS状态信息
                funsusATSInfoStatus(st, ups);
                break;
            case 148: // 机架系统运行模式
                funsusInverterSystemMode(st, ups);
                break;
            case 149: // 机架系统MBS位置
                funsusInverterSystemMBSPosition(st, ups);
                break;
            case 150: // 设备内部告警
                funsusDeviceInternalAlarm(st, ups);
                break;
            case 204: // 管理者密码
                funsusAdministratorPassword();
                break;
            case 207: // SNMP模块信息
                // Only st is forwarded for code 207, and ups is dropped. The neighbouring codes
                // 208 to 210 pass both.
                funsusAUPSModuleInfo(st);
                break;
            case 208: // UPS配置容量（VA）
                funsusConfigPowerVA(st, ups);
                break;
            case 209: // 输出有功总功率（W）
                funsusOutputTotalPowerW(st, ups);
                break;
            case 210: // 输出视在总功率（VA）
                funsusOutputTotalPowerVA(st, ups);
                break;
            case 211: // 寻呼消息配置
                funsusPagerContentCFG();
                break;
            case 214: // 启动邮件验证
                funsusEnableEMailAuth();
                break;
            case 215: // 邮件验证密码
                funsusEMailPassword();
                break;
            case 216: // 电池供电分钟数
                funsusMinsOnBattery(st, ups);
                break;
            case 217: // 邮件接收者人数
                funsusEMailToCnt();
                break;
            case 218: // 最近多少个事件日志
                // Codes 218 and 303 both concern event logs, but only 218 forwards st and ups.
                // Keep their argument lists apart when changing either.
                funsusLastEvent2(st, ups);
                break;
            case 219: // 邮件SMTP服务器
                funsusEMailSMTPServer();
                break;
            case 300: // 事件文件最大长度
                funsusMaxEventFileLength();
                break;
            case 301: // 事件记录数
                funsusEventNumRecords();
                break;
            case 302: // 邮件接收者的地址
                funsusEMailToAddress();
                break;
            case 303: // 多少个事件日志
                funsusEventRecord();
                break;
            case 304: // 数据日志记录周期
                funsusDataRecordInterval();
                break;
            case 305: // 数据日志文件最大长度
                funsusMaxDataFileLength();
                break;
            case 306: // 数据日志记录数
                funsusDataNumRecords();
                break;
            case 307: // 启用系统关机
                funsusEnableShutdownSystem(st, ups);
                break;
            case 308: // 多少个数据日志
                funsusDataRecord();
                break;
            case 309: // 广播事件消息
                funsusBroadcastEPRC();
                break;
            case 310: // 邮件事件消息
                funsusEMailEPRC();
                break;
            case 400: // 测试任务条数
                // Codes 400 to 503 are dispatched with no arguments at all, so the same handler
                // runs whatever st and ups hold. Codes 501 and 404 to 499 are not listed.
                funsusNoTestEntry();
                break;
            case 401: // 测试任务操作
                funsusSchTestOperator();
                break;
            case 402: // 远程关机任务条数
                funsusRemoteDownTaskNumber();
                break;
            case 403: // 测试任务设置
                funsusSchTestSetting();
                break;
            case 500: // 电源开关任务条数
                funsusNoOnOffEntry();
                break;
            case 502: // 远程关机任务
                funsusRemoteDownTaskData();
                break;
            case 503: // 电源开关任务设置
                funsusSchOnOffSetting();
                break;
            case 605: // 短信发送方式
                // Codes 605 to 612 are contiguous and take no arguments. Code 701 belongs with
                // them by its comment but sits after 700, which does take st and ups.
                funsusSMSSendWay();
                break;
            case 606: // 短信URL
                funsusSMSURL();
                break;
            case 607: // 短信发送电话号码
                funsusSMSSendPhone();
                break;
            case 608: // 短信接收电话号码
                funsusSMSRecvPhone();
                break;
            case 609: // 短信密码
                funsusSMSPassword();
                break;
            case 610: // 短信COM口
                funsusSMSPort();
                break;
            case 611: // 短信COM口波特率
                funsusSMSBaudrate();
                break;
            case 612: // 短信区域号码
                funsusSMSSendArea();
                break;
            case 700: // 配置电池电压
                funsusConfigBatteryVoltage(st, ups);
                break;
            case 701: // 短信消息配置
                funsusSMSContentCFG();
                break;
            case 801: // 寻呼拨出方式
                funsusPagerDialOutWay();
                break;
            case 900: // 寻呼外线等待时间
                funsusPagerExteriorWait();
                break;
            case 901: // 机架设备通信协议
                // Code 901 sits among the pager codes 900 to 907, but it is the only one of them
                // dispatched with st and ups.
                funsusProtocol(st, ups);
                break;
            case 902: // 寻呼接入等待时间
                funsusPagerAccessWait();
                break;
            case 903: // 寻呼消息发送前等待时间
                funsusPagerMsgBeforeWait();
                break;
            case 904: // 寻呼外线号码
                funsusPagerExteriorCode();
                break;
            case 905: // 寻呼接入号码
                funsusPagerAccessNumber();
                break;
            case 906: // 寻呼号码
                funsusPagerNumber();
                break;
            case 907: // 寻呼消息结束码
                funsusPagerMsgEndCode();
                break;
            case 1000: // 寻呼COM口
                funsusPagerPort();
                break;
            case 2000: // 电池节数
                funupsIdentCellNo(st, ups);
                break;
            case 2001: // UPS型号
                funupsIdentModel(st, ups);
                break;
            case 2002: // 自动检测UPS型号
                funupsIdentAutoDetect(st, ups);
                break;
            case 2003: // 代理软件版本
                funupsIdentAgentSoftwareVersion();
                break;
            case 2005: // 附加设备
                funupsIdentAttachedDevices();
                break;
            case 2006: // Titan UPS型号
                funupsIdentModelTITAN(st, ups);
                break;
            case 2100: // 输出额定值
                funupsOutputRating(st, ups);
                break;
            case 2101: // 使用电池供电时间
                funupsSecondsOnBattery(st, ups);
                break;
            case 2103: // 电池估计剩余容量
                funupsEstimatedChargeRemaining(st, ups);
                break;
            case 2104: // 电池电压
                funupsBatteryVoltage(st, ups);
                break;
            case 2105: // 电池温度
                funupsBatteryTemperature(st, ups);
                break;
            case 2106: // 电池估计可用时间
                funupsEstimatedTimeRemaining(st, ups);
                break;
            case 2107: // 工作模式
                funupsWorkMode(st, ups);
                break;
            case 2108: // UPS支持输出频率
                funupsIsSuportOutputFrequency(st, ups);
                break;
            case 2109: // ATS控制
                funsusATSControl(st, ups);
                break;
            case 2110: // 电池温度2
                funupsBatteryTemperature2(st, ups);
                break;
            case 2203: // 输入频率
                funupsInputFrequency(st, ups);
                break;
            case 2204: // 输入电压
                funupsInputVoltage(st, ups);
                break;
            case 2205: // 旁路电压
                funupsInputBpsVoltage(st, ups);
                break;
            case 2206: // 旁路频率
                funupsInputBpsFrequency(st, ups);
                break;
            case 2301: // 输出频率
                funupsOutputFrequency(st, ups);
                break;
            case 2304: // 输出电压
                funupsOutputVoltage(st, ups);
                break;
            case 2307: // 负载百分比
                funupsOutputPercentLoad(st, ups);
                break;
            case 2600: // 最近一次的自诊断测试的ID
                funupsTestId();
                break;
            case 2602: // 最近一次的自诊断的结果综合
                funupsTestResultsSummary(st, ups);
                break;
            case 2705: // 远程控制
                // Among the 2000-range codes, 2705 and the two at 2003 and 2005 are called without
                // st or ups. Most of their neighbours take both.
                funsusRemoteCtl();
                break;
            case 5000: // 自动检测COM口
                funsusAutoSearchComPort();
                break;
            case 5001: // 启用自动搜索
                funsusAutoSearchEnable();
                break;
            case 5100: // 邮件发信人地址
                funsusMailFrom();
                break;
            case 5114: // 模块运行状态
                // Codes 5114 to 5123 are contiguous, and each forwards st and ups.
                funupsStatus(st, ups);
                break;
            case 5115: // 输出相位
                funsusOutputPhaseType(st, ups);
                break;
            case 5116: // 相位类型
                funsusPhaseType(st, ups);
                break;
            case 5117: // 线路类型
                funsusLineType(st, ups);
                break;
            case 5118: // 最大输出电压
                funsusMaxVolt(st, ups);
                break;
            case 5119: // 最小输出电压
                funsusMinVolt(st, ups);
                break;
            case 5120: // 正母线电压
                funsusPositiveBUSVolt(st, ups);
                break;
            case 5121: // 负母线电压
                funsusNegativeBUSVolt(st, ups);
                break;
            case 5122: // 模块输出电流
                funsusOutputCurrent(st, ups);
                break;
            case 5123: // 模块扩展状态
                funupsExtendStatus(st, ups);
                break;
            case 5500: // 频率下限
                // Codes 5500 to 5529 form one contiguous run, and every handler in it takes st and
                // ups. Codes 5530 to 5565 are not listed, so 5566 stands alone after the gap.
                funsusFreqLowLimit(st, ups);
                break;
            case 5501: // 频率上限
                funsusFreqHighLimit(st, ups);
                break;
            case 5502: // 电压下限
                funsusVoltLowLimit(st, ups);
                break;
            case 5503: // 电压上限
                funsusVoltHighLimit(st, ups);
                break;
            case 5504: // 按键关机
                funsusKeyOff(st, ups);
                break;
            case 5505: // 按键开机
                funsusKeyOn(st, ups);
                break;
            case 5506: // 旁路告警
                funsusBypassAlarm(st, ups);
                break;
            case 5507: // 电池告警
                funsusBatAlarm(st, ups);
                break;
            case 5508: // 启用旁路
                funsusEnableBypass(st, ups);
                break;
            case 5509: // 自动重起
                funsusEnableReboot(st, ups);
                break;
            case 5510: // 风扇堵转检查
                funsusFanLockCheck(st, ups);
                break;
            case 5511: // 启用节能模式
                funsusEnableECO(st, ups);
                break;
            case 5512: // EPO
                funsusEnableEPO(st, ups);
                break;
            case 5513: // 启用变频器
                funsusEnableConverter(st, ups);
                break;
            case 5514: // 报警蜂鸣器
                funsusEnableBuzerAlarm(st, ups);
                break;
            case 5515: // 自动检测频率
                funsusEnableAutoDetectFreq(st, ups);
                break;
            case 5516: // 自动转移
                funsusEnableAutoTransfer(st, ups);
                break;
            case 5517: // 电源节能
                funsusEnablePowerSement(st, ups);
                break;
            case 5518: // 启用并机
                funsusEnableParallel(st, ups);
                break;
            case 5519: // 清除短路
                funsusEnableShortCurcultClear(st, ups);
                break;
            case 5520: // 清除电池深放电
                funsusEnableDeepDischager(st, ups);
                break;
            case 5521: // 机架输出频率范围
                funupsLineFreqRange(st, ups);
                break;
            case 5522: // 机架输出电压调节
                funsusOutputVoltAjust(st, ups);
                break;
            case 5523: // 机架输出电压
                funsusOutputVolt(st, ups);
                break;
            case 5524: // 机架输出频率
                funsusOutputFreq(st, ups);
                break;
            case 5525: // 机架最大有功功率输出
                funsusMaxActiveW(st, ups);
                break;
            case 5526: // 机架最大视在功率输出
                funsusMaxViewV(st, ups);
                break;
            case 5527: // 机架最大充电电流
                funsusMaxChager(st, ups);
                break;
            case 5528: // 机架电池放电终止电压
                funsusBatteryUnix(st, ups);
                break;
            case 5529: // 启用自动旁路
                funsusEnableAutoBypass(st, ups);
                break;
            case 5566: // 启用备用时间
                funsusEnableBackupTime(st, ups);
                break;
            case 5700: // 类型消息分类
                // Codes 5700, 5800 and 5801 take no arguments, unlike the 5500 run above them.
                funsusEPRC();
                break;
            case 5800: // 客户数量
                funsusCustomerCnt();
                break;
            case 5801: // 客户信息
                funsusCustomer();
                break;
            case 5900: // 旁路电压类型
                // In the 5900 range, 5902, 5908 and 5909 take no arguments, while 5900, 5901, 5905
                // and 5910 to 5912 forward st and ups.
                funsusBypVoltType(st, ups);
                break;
            case 5901: // 长时间放电模块
                funupsLongTimeDchgModule(st, ups);
                break;
            case 5902: // 系统关机类型
                funsusSystemDownType();
                break;
            case 5905: // 绿色功能启动状态
                funupsGreenFunction(st, ups);
                break;
            case 5908: // UPS端口信息
                funsusUPSPortInfo();
                break;
            case 5909: // PC端口信息
                funsusPCPortInfo();
                break;
            case 5910: // 使用多重电源
                funsusMultiplyInput(st, ups);
                break;
            case 5911: // 多重电源停机类型
                funsusMultiplyOffType(st, ups);
                break;
            case 5912: // 多重电源关机时间
                funsusMultiplyOffTime(st, ups);
                break;
            case 5913: // 并机关机倒计时
                // Unlike the countdowns at 103 and 104, this one is called without st or ups, so
                // nothing in this call can vary with them.
                funsusParallelCountdownTimer();
                break;
        }
    }
}
