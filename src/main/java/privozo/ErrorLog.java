/*
 * Appends timestamped lines to an error log and trims the file first once it grows past a given
 * size. The static writeFlag is a busy marker shared by every instance. WriteErrorLog waits for
 * the flag to clear, sets it, trims through cutErrorLog if needed, then appends, and it clears the
 * flag on both the success path and the exception path.
 */
package privozo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.PrintWriter;

public class ErrorLog {
	public  static int writeFlag = 0;
	

	public void WriteErrorLog( String fileName, String tmpfile, int fileLength, String string ) {
		// Messages of 256 or more characters are dropped before the flag is touched.
		if(string.length()>=256) {return;}
		
		long nowTime = System.currentTimeMillis();
		// Polls every 100 ms while another write holds the flag, and gives up after 100 seconds,
		// writing anyway.
		while( writeFlag == 1 && System.currentTimeMillis() - nowTime <= 100000 ) {
			try { Thread.sleep(100); } catch ( InterruptedException ie ) {}
		}
		
		writeFlag = 1;
		
		File errorLog = new File( fileName );
		// Trimming happens before the append, while the flag is still held.
		if ( errorLog.length() > fileLength ) cutErrorLog( fileName, tmpfile, fileLength );
		try {
			FileOutputStream fos = new FileOutputStream( fileName, true );
			PrintWriter pw = new PrintWriter( fos );

			long tmpLong = System.currentTimeMillis();
			String dateString = new sutil().dateLongToString(0,tmpLong,1,0);
			dateString += " ";
			dateString += string ;

			pw.println( dateString );
			pw.close( );
			fos.close( );

			writeFlag = 0;
		} catch ( Exception e ) {
			writeFlag = 0;
		}
	}
	
	
	void cutErrorLog( String fileName, String tmpFile, int fileLength ) {
		boolean iseof = false;
		boolean failed = false;
		String string = new String( );
		long total = 0;

		try {
			FileInputStream fis = new FileInputStream( fileName );
			InputStreamReader isr = new InputStreamReader( fis );
			LineNumberReader lnr = new LineNumberReader( isr );

			FileOutputStream fos = new FileOutputStream( tmpFile, false );
			PrintWriter pw = new PrintWriter( fos );

			// read all string
			File file1 = new File( fileName );
			long oldLength = file1.length( );

			while( !iseof ) {
				try {
					string = lnr.readLine( );
					if( string == null  ) {
						iseof = true;
					} else {
						// Adds 2 per line for the line ending that readLine strips.
						total += string.length( ) + 2;
						// Keeps the tail: with oldLength 10000 and fileLength 8000 the threshold
						// is 6000, so copying starts at the line whose running total reaches 6000,
						// which keeps about the last 4000 bytes.
						if( total >= oldLength - fileLength / 2 ) {
							pw.println( string );
						}
					}
				} catch( IOException io ) {
					iseof = true;
					failed = true;
				}
			}

			lnr.close( );
			isr.close( );
			fis.close( );
			pw.close( );
			fos.close( );

			// Deletes the original before the rename, only when the copy succeeded; if the rename
			// fails the log is lost.
			if( failed || pw.checkError( ) )
				return;
			file1.delete( );
			File file2 = new File( tmpFile );
			file2.renameTo( file1 );
		} catch( FileNotFoundException f ) {
		} catch( IOException io ) {
		}
	}

}
