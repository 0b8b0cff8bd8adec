/*
 * Checks UserVO's defaults and setters: a fresh record joins two null names as "null null" and
 * starts out live.
 */
package uk.ac.calvozo.wsos;

import static org.junit.Assert.*;

import org.junit.Test;

public class UserVOTest {

	@Test
	public void fullNameAndLiveness() {
		UserVO user = new UserVO();
		assertEquals( "null null", user.getFullName() );
		assertTrue( user.isLive() );
		user.setFirstName( "Ann" );
		user.setLastName( "Lee" );
		assertEquals( "Ann Lee", user.getFullName() );
		user.setLive( false );
		assertFalse( user.isLive() );
	}
}
