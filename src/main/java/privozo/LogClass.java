/*
 * Reads and trims line-based log files. getLogLines2 counts lines and getLogRecord returns one
 * line by its 1-based position; both reopen the file on each call and return what they have read
 * so far when the file is missing or a read fails. cutLogFile2 drops roughly the first length/2
 * characters by copying the rest to a temporary file and swapping it in. purgeAll deletes the
 * file.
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

public class LogClass {
	public int getLogLines2( int platform, String fileName ) {

		boolean iseof = false;
		String string = new String( );
		int returnInt = 0;

		try {
			FileInputStream fis = new FileInputStream( fileName );
			InputStreamReader isr = new InputStreamReader( fis );
			LineNumberReader lnr = new LineNumberReader( isr );

			while( !iseof ) {
				try {
					string = lnr.readLine( );
					if( string == null ) {
						iseof = true;
					} else {
						returnInt = returnInt + 1;
					}
				} catch( IOException io ) {
					iseof = true;
				}
			}

			lnr.close( );
			isr.close( );
			fis.close( );
			return( returnInt );
		} catch( FileNotFoundException f ) {
			// A missing file yields 0.
			return( returnInt );
		} catch( IOException io ) {
			return( returnInt );
		}
	}

	public String getLogRecord( int platform, String filename, int lineNumber ) {
		String cclReturn = null;
		boolean iseof = false;

		try {
			FileInputStream fis = new FileInputStream( filename );
			InputStreamReader isr = new InputStreamReader( fis );
			LineNumberReader lnr = new LineNumberReader( isr );

			// Reads lineNumber lines and keeps the last one: lineNumber 3 returns the third line,
			// while a two-line file, or a lineNumber of 0 or less, returns null.
			for( int i = 0; i < lineNumber; i++ ) {
				try {
					cclReturn = lnr.readLine( );
					if( cclReturn == null ) {
						iseof = true;
						break;
					}
				} catch( IOException io ) {
					iseof = true;
				}
			}

			lnr.close( );
			isr.close( );
			fis.close( );
			return( cclReturn );
		} catch( FileNotFoundException f ) {
			return( cclReturn );
		} catch( IOException io ) {
			return( cclReturn );
		}
	}

	public void cutLogFile2( int platform, String filename, String tmpfile, int length ) {
		String string = null;
		File fff1 = new File( filename );    // file instance of filename
		File fff2 = new File( tmpfile  );    // file instance of tmpfile

		boolean iseof = false;
		boolean failed = false;
		// For length 1000, keepLen is 500, and copying starts with the line whose running
		// character count first passes 500; line endings are not counted.
		long keepLen = length / 2;
		int i = 0;

		try {
			FileOutputStream fos = new FileOutputStream( tmpfile, false );
			PrintWriter pw = new PrintWriter( fos );

			// read all string
			FileInputStream fis = new FileInputStream( filename );
			InputStreamReader isr = new InputStreamReader( fis );
			LineNumberReader lnr = new LineNumberReader( isr );

			while( !iseof ) {
				try {
					string = lnr.readLine( );
					if( string == null ) {
						iseof = true;
					} else {
						i += string.length( );
						if( i > keepLen ) {
							pw.println( string );
						}
					}
				} catch( IOException io ) {
					iseof = true;
					failed = true;
				}
			}

			pw.flush( );
			pw.close( );
			fos.close( );

			lnr.close( );
			isr.close( );
			fis.close( );

			// Runs only when opening and copying succeeded, so the original is kept otherwise.
			if( !failed && !pw.checkError( ) ) {
				fff1.delete( );
				fff2.renameTo( fff1 );
			}
		} catch( FileNotFoundException f ) {
		} catch( IOException io ) {
		}
	}

	public void purgeAll( int platform, String filename ) {
		File fff1 = new File( filename );
		if( fff1.exists() == true ) {
			fff1.delete( );
		}
	}
}
