/*
 * Declares an empty package-private class with no fields or methods.
 */
package trayicon2;

class TrayIcon2Closure
{
}
