/*
 * Its message is the missing usercode, since the stub's find raises it before changing anything.
 */
package uk.ac.calvozo.wsos;

/**
 * Checked exception that removeExternalUser, updateExternalUser and updateExternalUserPassword
 * throw when the usercode doesn't exist.
 */
public class NoSuchUserException extends Exception {

	public NoSuchUserException( String message ) {
		super( message );
	}
}
