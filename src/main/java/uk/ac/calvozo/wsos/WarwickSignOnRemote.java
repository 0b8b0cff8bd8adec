package uk.ac.calvozo.wsos;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;
import javax.servlet.http.Cookie;

/**
 * Remote EJB interface. Every method can throw RemoteException, so callers must handle transport
 * failures apart from the sign-on exceptions. Under RMI, arguments and results are passed by
 * value. Changes a caller makes to a returned SSOUser do not reach the service; use the update
 * methods instead.
 */
public interface WarwickSignOnRemote extends EJBObject {
	
	/**
	 * Return a SSOUser object for the given token. This will be a
	 * live object if there is a logged in user for the given 
	 * token. Or an anonymous object if no user is logged in.
	 * 
	 * @throws RemoteException.
	 */
	public SSOUser getUserByToken( String token ) throws RemoteException;

	/**
	 * Add a new external user which can be used with this service.
	 * Returns true if user was added successfully, false if they already exist
	 * or some kind of error occurred.
	 * 
	 * @param usercode Web Login usercode. Must be unique
	 * @param password Plain text password
	 * @param firstName
	 * @param lastName
	 * @param email
	 * @param department Warwick department code
	 * @throws RemoteException 
	 * @throws UserAlreadyExistsException
	 */
	boolean addExternalUser( String usercode, String password, String firstName, String lastName, String email,
			String department ) throws UserAlreadyExistsException, RemoteException;

	/**
	 * Convenience version of 
	 * {@link #addExternalUser(String, String, String, String, String, String)}
	 * which just takes an SSOUser object.
	 * 
	 * @param user
	 * @param password
	 * @throws UserAlreadyExistsException 
	 * @throws RemoteException 
	 */
	boolean addExternalUser( SSOUser user, String password ) throws UserAlreadyExistsException, RemoteException;

	/**
	 * Remove an external user from the system.
	 * 
	 * @param usercode
	 * @throws PermissionDeniedException If non-SU don't try to remove other user's profile.
	 * @throws NoSuchUserException If the user doesn't exist.
	 * @throws RemoteException
	 */
	void removeExternalUser( String usercode ) throws PermissionDeniedException, NoSuchUserException, RemoteException;

	/**
	 * Update an existing user's profile information.
	 * @param usercode
	 * @param firstName
	 * @param lastName
	 * @param email
	 * @param department
	 * @param password
	 * @throws RemoteException 
	 */
	void updateExternalUser( String usercode, String firstName, String lastName, String email, String department,
			String password ) throws PermissionDeniedException, NoSuchUserException, RemoteException;
	
	/**
	 * Update an existing external user's password
	 * 
	 * @param usercode Usercode of the user to update.
	 * @param password New password
	 * @throws PermissionDeniedException If user's PermissionLevel is not great enough
	 * @throws NoSuchUserException If the usercode doesn't exist
	 * @throws InvalidPasswordException If the password does not meet password policy
	 * @throws RemoteException 
	 */
	void updateExternalUserPassword( String usercode, String password ) throws PermissionDeniedException,
			NoSuchUserException, InvalidPasswordException, RemoteException;

	/**
	 * Return a SSOUser object for the given cookie. This will be null if
	 * the cookie is not a valid authentication cookie, otherwise a live user 
	 * record. If the cookie is valid, the user's cookie field will contain 
	 * the token used to identify this user.
	 * 
	 * @throws RemoteException.
	 */
	public SSOUser getUserByCookie( Cookie cookie ) throws RemoteException;
	
	/**
	 * Returns the user with the id given, or an anonymous record 
	 * if there is no such user.
	 */
	public SSOUser getUserById( String userId ) throws RemoteException;
	
	/**
	 * Sign a user in. This takes varying parameters depending
	 * on the authentication service in use. Returns a live 
	 * user record, except if the password has expired in which
	 * case an anonymous user record is returned.
	 * 
	 * @throws PasswordExpiredException If the password has expired.
	 * @throws AccountNotLiveException If the account is not allowed to login.
	 * @throws RemoteException.
	 */
	public SSOUser signIn( String username, String password ) throws PasswordExpiredException,
			AccountNotLiveException, RemoteException;

	/**
	 * Sign the user associated with the given token out.
	 * 
	 * @throws RemoteException.
	 */
	public void signOut( String token ) throws RemoteException;
}
