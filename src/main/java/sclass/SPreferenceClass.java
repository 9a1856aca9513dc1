/*
 * Maps language choices, date formats and temperature units to small integer codes, and pairs each
 * language code with a Locale through an array indexed by that code.
 */
package sclass;

import java.util.Locale;

public class SPreferenceClass {
  public static final int LANGUAGE_ENGLISH   = 0;
  public static final int LANGUAGE_CHINESE_TW   = 1;
  public static final int LANGUAGE_JAPANESE  = 2;
  public static final int LANGUAGE_CHINESE_CN  = 3;
  public static final int LANGUAGE_GERMAN   = 4;   // 德文
  public static final int LANGUAGE_FRENCH   = 5;   // 法文
  public static final int LANGUAGE_ITALIAN  = 6;   // 義大利
  public static final int LANGUAGE_SPANISH  = 7;   // 西班牙
  public static final int LANGUAGE_POLISH   = 8;   // 波蘭
  public static final int LANGUAGE_TURKISH   = 9;   // 土耳其
  public static final int LANGUAGE_RUSSIAN   = 10;   // 俄羅斯
  public static final int LANGUAGE_PORTUGUESE   = 11;   // 葡萄牙
  public static final int LANGUAGE_IRANIAN   = 12;   // 伊朗


  /**
   * The position in locales equals the LANGUAGE_ value, e.g. locales[LANGUAGE_JAPANESE] is index
   * 2, Locale.JAPAN. Its 13 entries match codes 0–12, so a new language needs a constant and a
   * Locale at the same new index.
   */
  public final static Locale[] locales =  {Locale.ENGLISH, Locale.TAIWAN, Locale.JAPAN, Locale.CHINA, Locale.GERMANY,
   Locale.FRANCE, Locale.ITALY, new Locale("es", "ES"), new Locale("pl", "PL"), new Locale("tr", "TR"),
   new Locale("ru", "RU"), new Locale("pt", "PT"), new Locale("ir", "IR")};

  // 日期格式
  public static final int DATEFORMAT_YYMMDD  = 0;
  /**
   * Date format codes 0–2 name the order of year, month and day fields; only the codes are defined
   * here.
   */
  public static final int DATEFORMAT_MMDDYY = 1;
  public static final int DATEFORMAT_DDMMYY  = 2;

  // 溫度單位
  public static final int TEMP_C =        0;
  public static final int TEMP_F  =       1;
}
