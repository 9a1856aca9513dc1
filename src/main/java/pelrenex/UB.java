package pelrenex;

/**
 * Holds two shared PelreNex instances created when the class loads; the fields are public and not
 * final, so any caller can replace them.
 */
public class UB {
	public static PelreNex Local;
	public static PelreNex UpsRemote;
	
	static {
		Local = new PelreNex();
		UpsRemote = new PelreNex();
	}
	
}
