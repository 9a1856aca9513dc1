/*
 * Declares an empty public class snmputil with no members.
 */
package privozo;

public class snmputil {
}
