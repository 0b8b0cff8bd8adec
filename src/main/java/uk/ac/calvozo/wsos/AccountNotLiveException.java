/*
 * Checked exception declared by signIn for an account not allowed to log in; constructors only
 * pass arguments to Exception.
 */
package uk.ac.calvozo.wsos;

public class AccountNotLiveException extends Exception{

	public AccountNotLiveException () {
		super();
	}
	public AccountNotLiveException( String message ) {
		super( message );
	}

	public AccountNotLiveException( Throwable cause ) {
		super( cause );
	}
	
	public AccountNotLiveException( String message, Throwable cause ) {
		super( message, cause );
	}
}
