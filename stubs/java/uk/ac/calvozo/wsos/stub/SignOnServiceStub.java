/*
 * Stand-in for the sign-on service, which runs in an application server that can't be had here.
 * It keeps its users in memory and is exported over RMI, so records cross as copies.
 */
package uk.ac.calvozo.wsos.stub;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.UUID;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.servlet.http.Cookie;

import uk.ac.calvozo.wsos.InvalidPasswordException;
import uk.ac.calvozo.wsos.NoSuchUserException;
import uk.ac.calvozo.wsos.SSOUser;
import uk.ac.calvozo.wsos.UserAlreadyExistsException;
import uk.ac.calvozo.wsos.UserVO;
import uk.ac.calvozo.wsos.WarwickSignOnRemote;

/**
 * No expiry, liveness or permission rules: only usercodes, passwords and tokens are checked.
 */
public class SignOnServiceStub extends UnicastRemoteObject implements WarwickSignOnRemote {

	private final SignOnHomeStub home;

	SignOnServiceStub( SignOnHomeStub home ) throws RemoteException {
		this.home = home;
	}

	public boolean addExternalUser( String usercode, String password, String firstName, String lastName, String email,
			String department ) throws UserAlreadyExistsException {
		UserVO user = new UserVO();
		user.setUsercode( usercode );
		user.setUserId( UUID.randomUUID().toString() );
		if ( home.users.putIfAbsent( usercode, user ) != null ) {
			throw new UserAlreadyExistsException( usercode );
		}
		update( user, firstName, lastName, email, department );
		home.passwords.put( usercode, password );
		return true;
	}

	public boolean addExternalUser( SSOUser user, String password ) throws UserAlreadyExistsException {
		return addExternalUser( user.getUsercode(), password, user.getFirstName(), user.getLastName(), user.getEmail(),
				user.getDepartment() );
	}

	public void removeExternalUser( String usercode ) throws NoSuchUserException {
		find( usercode );
		home.users.remove( usercode );
		home.passwords.remove( usercode );
		home.tokens.values().removeIf( usercode::equals );
	}

	public void updateExternalUser( String usercode, String firstName, String lastName, String email, String department,
			String password ) throws NoSuchUserException {
		update( find( usercode ), firstName, lastName, email, department );
		home.passwords.put( usercode, password );
	}

	public void updateExternalUserPassword( String usercode, String password ) throws NoSuchUserException,
			InvalidPasswordException {
		find( usercode );
		if ( password == null || password.isEmpty() ) {
			throw new InvalidPasswordException( "empty password" );
		}
		home.passwords.put( usercode, password );
	}

	public SSOUser signIn( String username, String password ) {
		String stored = home.passwords.get( username );
		if ( stored == null || !stored.equals( password ) ) {
			return anonymous();
		}
		String token = UUID.randomUUID().toString();
		home.tokens.put( token, username );
		return getUserByToken( token );
	}

	public SSOUser getUserByToken( String token ) {
		UserVO stored = home.users.get( home.tokens.get( token ) );
		if ( stored == null ) {
			return anonymous();
		}
		UserVO user = new UserVO();
		user.setUsercode( stored.getUsercode() );
		user.setUserId( stored.getUserId() );
		update( user, stored.getFirstName(), stored.getLastName(), stored.getEmail(), stored.getDepartment() );
		user.setLoggedIn( true );
		user.setToken( token );
		return user;
	}

	public SSOUser getUserByCookie( Cookie cookie ) {
		SSOUser user = getUserByToken( cookie.getValue() );
		return user.isLoggedIn() ? user : null;
	}

	public SSOUser getUserById( String userId ) {
		synchronized ( home.users ) {
			for ( UserVO user : home.users.values() ) {
				if ( user.getUserId().equals( userId ) ) {
					return user;
				}
			}
		}
		return anonymous();
	}

	public void signOut( String token ) {
		home.tokens.remove( token );
	}

	private UserVO find( String usercode ) throws NoSuchUserException {
		UserVO user = home.users.get( usercode );
		if ( user == null ) {
			throw new NoSuchUserException( usercode );
		}
		return user;
	}

	private static void update( UserVO user, String firstName, String lastName, String email, String department ) {
		user.setFirstName( firstName );
		user.setLastName( lastName );
		user.setEmail( email );
		user.setDepartment( department );
	}

	private static UserVO anonymous() {
		UserVO user = new UserVO();
		user.setAnonymous( true );
		return user;
	}

	/**
	 * Gives null in this stub, whereas a container's EJBObject returns its bean's home.
	 */
	public EJBHome getEJBHome() {
		return null;
	}

	public Object getPrimaryKey() {
		return null;
	}

	/**
	 * Does nothing here, while a container removes the session object, after which calls on it
	 * fail.
	 */
	public void remove() {
	}

	/**
	 * Null here; a container returns a serializable Handle that can later give back this
	 * reference.
	 */
	public Handle getHandle() {
		return null;
	}

	/**
	 * Always false in this stub, even for itself; a container answers true for two references to
	 * the same session object.
	 */
	public boolean isIdentical( EJBObject other ) {
		return false;
	}
}
