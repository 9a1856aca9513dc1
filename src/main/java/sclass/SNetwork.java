/*
 * Sets limits on network, internet and broadcast entries, four buffer index values and default
 * port numbers for the SNMP link, as constants only.
 */
package sclass;

public class SNetwork {
  public static final int MAX_NETWORK_ENTRY		=       254;        // 最多支援 IP NETWORK 的數目
  public static final int MAX_INTERNET_ENTRY	        =       32;         // 最多支援 IP INTERNET 的數目
  public static final int MAX_BCAST_NO	                =       4;          // 最多Broadcast數目

  /**
   * The values are 0, 1, 2 and then 20, not a continuous range.
   */
  public static final int BUF_LOCAL	                =       0;
  public static final int BUF_R1	                =       1;
  public static final int BUF_R2	                =       2;
  public static final int BUF_R20	                =       20;

  // SNMP 相關訊息
  public static final int DEF_SNMP_PORT              =   2199  ;            // SMAXSNMP的通訊 PORT
  public static final int DEF_SNMP_TRAP_PORT            =2200  ;   // agent要get拿到manager的trap port 內定
  public static final int DEF_SNMP_MANAGER_PORT            =2198  ;
  public static final int DEF_PROVIDE_SNMP_PORT           =11161 ;


}
