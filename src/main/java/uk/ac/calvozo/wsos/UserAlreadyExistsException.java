/*
 * Its message is the usercode that was already taken.
 */
package uk.ac.calvozo.wsos;

/**
 * Checked exception that addExternalUser throws when the usercode is already taken.
 */
public class UserAlreadyExistsException extends Exception {

	public UserAlreadyExistsException( String message ) {
		super( message );
	}
}
