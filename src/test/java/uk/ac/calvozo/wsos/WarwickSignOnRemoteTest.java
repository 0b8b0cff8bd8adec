/*
 * Runs the remote sign-on interface end to end against one stub service, deployed once before any
 * test. All tests share its user store. It checks home lookup through the default and explicit
 * JNDI environments, the adding, updating and removal of users, and the token life cycle from
 * sign-in through cookie and id lookups to sign-out.
 */
package uk.ac.calvozo.wsos;

import static org.junit.Assert.*;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.servlet.http.Cookie;

import org.junit.BeforeClass;
import org.junit.Test;

import uk.ac.calvozo.wsos.stub.SignOnHomeStub;

public class WarwickSignOnRemoteTest {

	/**
	 * Made once in deploy and never reset between tests, which is why each test adds its own
	 * usercodes (ext1, ext2, ext3).
	 */
	private static WarwickSignOnRemote service;

	@BeforeClass
	public static void deploy() throws Exception {
		SignOnHomeStub.bind();
		service = WarwickSignOnRemoteUtil.getHome().create();
	}

	/**
	 * Builds a simple-jndi in-memory environment. With shared "true" the new context sees the home
	 * that deploy bound; with "false" it doesn't, so the lookup throws NameNotFoundException.
	 */
	private static Hashtable<String, String> memoryContext( String shared ) {
		Hashtable<String, String> env = new Hashtable<>();
		env.put( Context.INITIAL_CONTEXT_FACTORY, "org.osjava.sj.MemoryContextFactory" );
		env.put( "org.osjava.sj.jndi.shared", shared );
		return env;
	}

	@Test
	public void locatesTheService() throws Exception {
		assertNotNull( WarwickSignOnRemoteUtil.getHome().create() );
		assertNotNull( WarwickSignOnRemoteUtil.getHome( memoryContext( "true" ) ).create() );
		assertThrows( NameNotFoundException.class, () -> WarwickSignOnRemoteUtil.getHome( memoryContext( "false" ) ) );
	}

	@Test
	public void managesExternalUsers() throws Exception {
		assertTrue( service.addExternalUser( "ext1", "pw1", "Ann", "Lee", "ann@example.org", "IN" ) );
		UserVO second = new UserVO();
		second.setUsercode( "ext2" );
		assertTrue( service.addExternalUser( second, "pw2" ) );
		// second still names ext2, so the different password changes nothing: the usercode alone
		// decides a duplicate.
		assertThrows( UserAlreadyExistsException.class, () -> service.addExternalUser( second, "other" ) );

		// The id is taken before the update, so the lookup by id shows that the update kept the
		// same record.
		String id = service.signIn( "ext1", "pw1" ).getUserId();
		service.updateExternalUser( "ext1", "Anne", "Leigh", "anne@example.org", "CS", "pw3" );
		SSOUser updated = service.getUserById( id );
		assertEquals( "Anne Leigh", updated.getFullName() );
		assertEquals( "CS", updated.getDepartment() );
		assertTrue( service.signIn( "ext1", "pw3" ).isLoggedIn() );
		// The empty password is refused, and pw3 stays in place.
		assertThrows( InvalidPasswordException.class, () -> service.updateExternalUserPassword( "ext1", "" ) );

		service.removeExternalUser( "ext2" );
		assertThrows( NoSuchUserException.class, () -> service.removeExternalUser( "ext2" ) );
		// Removal also drops the password, so this sign-in gives an anonymous user rather than
		// throwing.
		assertFalse( service.signIn( "ext2", "pw2" ).isLoggedIn() );
	}

	@Test
	public void signsInAndOut() throws Exception {
		service.addExternalUser( "ext3", "secret", "Bo", "Tan", "bo@example.org", "IN" );
		assertTrue( service.signIn( "ext3", "wrong" ).isAnonymous() );
		SSOUser user = service.signIn( "ext3", "secret" );
		assertTrue( user.isLoggedIn() );
		assertEquals( "Bo Tan", user.getFullName() );
		String token = user.getToken();
		assertEquals( "ext3", service.getUserByToken( token ).getUsercode() );
		assertEquals( "ext3", service.getUserByCookie( new Cookie( "SSO", token ) ).getUsercode() );
		assertEquals( "ext3", service.getUserById( user.getUserId() ).getUsercode() );

		service.signOut( token );
		assertTrue( service.getUserByToken( token ).isAnonymous() );
		// After sign-out the token lookup gives an anonymous user, while the cookie lookup gives
		// null.
		assertNull( service.getUserByCookie( new Cookie( "SSO", token ) ) );
	}
}
