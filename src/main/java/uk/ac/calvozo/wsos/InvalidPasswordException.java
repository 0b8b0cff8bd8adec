/*
 * Signals a rejected password; the stub service raises it only for a null or empty password.
 */
package uk.ac.calvozo.wsos;

/**
 * Checked exception that updateExternalUserPassword throws when the password does not
 * meet the password policy.
 */
public class InvalidPasswordException extends Exception {

	public InvalidPasswordException( String message ) {
		super( message );
	}
}
