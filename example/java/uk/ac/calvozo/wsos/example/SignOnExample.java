/*
 * Takes one external user through the service's whole life cycle from the command line and prints
 * every lookup. SignOnHomeStub.bind() must run before getHome() so that JNDI has a home to find.
 * The run ends with a lookup made after sign-out.
 */
package uk.ac.calvozo.wsos.example;

import javax.servlet.http.Cookie;

import uk.ac.calvozo.wsos.SSOUser;
import uk.ac.calvozo.wsos.WarwickSignOnRemote;
import uk.ac.calvozo.wsos.WarwickSignOnRemoteUtil;
import uk.ac.calvozo.wsos.stub.SignOnHomeStub;

/**
 * Adds an external user, signs them in, finds them by token, id and cookie, and signs them out.
 * Arguments: usercode password firstName lastName email department.
 */
public class SignOnExample {

	public static void main( String[] args ) throws Exception {
		// The server's part: deploy the stand-in service and name its home.
		SignOnHomeStub.bind();

		WarwickSignOnRemote service = WarwickSignOnRemoteUtil.getHome().create();
		// All six arguments are needed, and fewer throw ArrayIndexOutOfBoundsException. Each run
		// binds a new, empty store, so the usercode is never already taken.
		System.out.println( "addExternalUser: " + service.addExternalUser( args[0], args[1], args[2], args[3], args[4], args[5] ) );
		// A wrong password doesn't throw here: signIn returns an anonymous user, and the lines
		// below then show anonymous results.
		SSOUser user = service.signIn( args[0], args[1] );
		print( "signIn", user );
		print( "getUserByToken", service.getUserByToken( user.getToken() ) );
		print( "getUserById", service.getUserById( user.getUserId() ) );
		// The stub service reads only the cookie's value, the token, and ignores its name.
		print( "getUserByCookie", service.getUserByCookie( new Cookie( "SSO", user.getToken() ) ) );
		service.signOut( user.getToken() );
		System.out.println( "signOut: done" );
		// signOut has forgotten the token, so this prints an anonymous record whose name is "null
		// null" and which has loggedIn=false.
		print( "getUserByToken", service.getUserByToken( user.getToken() ) );
		// The exported stand-in would keep the JVM alive.
		System.exit( 0 );
	}

	private static void print( String call, SSOUser user ) {
		// user must not be null, yet getUserByCookie returns null for an unknown token, and that
		// would throw NullPointerException here.
		System.out.println( call + ": " + user.getUsercode() + ", " + user.getFullName() + ", anonymous="
				+ user.isAnonymous() + ", loggedIn=" + user.isLoggedIn() + ", live=" + user.isLive() );
	}
}
