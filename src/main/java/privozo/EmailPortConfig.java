package privozo;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;

/**
 * The SMTP port used when e-mail authentication is on. It is read from emailPortConfig.rmi in the
 * install directory, whose first line has the same "port=N." form as portConfig.rmi; without the
 * file, or with no number in it, the port is 25.
 */
public class EmailPortConfig {
	public static int readPort()
	{
		int port = 25;
		try
		{
			FileInputStream fis = new FileInputStream(sutil.getPath() + "emailPortConfig.rmi");
			LineNumberReader lnr = new LineNumberReader(new InputStreamReader(fis));
			String line = lnr.readLine();
			// Only the first line is read.
			lnr.close();
			if( line == null )
				line = "";
			int first = line.indexOf("=");
			// "port=2525." gives 2525; a dot before the "=" makes substring throw, which leaves
			// 25, as does a non-number.
			int second = line.indexOf(".");
			if( first != -1 && second != -1 )
				port = Integer.parseInt(line.substring(first + 1, second));
		}
		catch(IOException e){}
		catch(RuntimeException e){}
		return port;
	}
}
