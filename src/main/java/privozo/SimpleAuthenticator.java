/*
 * Supplies a fixed user name and password to JavaMail: the constructor stores both, and
 * getPasswordAuthentication returns them whenever a mail session asks for credentials.
 */
package privozo;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

public class SimpleAuthenticator extends Authenticator {
	String username = null;
	String password = null;

	public SimpleAuthenticator ( String userName, String passWord ) {
		username = userName;
		password = passWord;
	}

	protected PasswordAuthentication getPasswordAuthentication( ) {
		return new PasswordAuthentication( username, password );
	}
}
