package uk.ac.calvozo.wsos;

/**
 * Read-only view of a user; changes go through implementations such as UserVO. isAnonymous,
 * isLoggedIn and isLive are separate flags, and in UserVO none of them sets or implies another, so
 * check each one you rely on.
 */
public interface SSOUser {

	/**
	 * An anonymous user object is one available for unauthenticated clients when
	 * the service is unable to authenticate them. This typically occurs when the 
	 * user visits a standard HTTP page of the service.
	 * 
	 * @return true if this is an anonymous user
	 */
	public boolean isAnonymous();
	
	/**
	 * Returns true if the user's credentials have been securely checked.
	 */
	public boolean isLoggedIn();
	
	/**
	 * User code for login.
	 */
	public String getUsercode();
	
	/**
	 * User's Department
	 */
	public String getDepartment();
	
	/**
	 * User's email (Warwick address if they have one).
	 */
	public String getEmail();
	
	/**
	 * User's first name(s)
	 */
	public String getFirstName();
	
	/**
	 * User's last name (surname)
	 */
	public String getLastName();
	
	/**
	 * User's full name: first name(s) plus surname.
	 */
	public String getFullName();
	
	/**
	 * Returns true if user is a member of staff. Students
	 * should return false.
	 */
	public boolean isStaff();
	
	/**
	 * Returns true if user is a student. Staff
	 * should return false.
	 */
	public boolean isStudent();
	
	/**
	 * User's universal system-unique id. Should be stored somewhere
	 * persistent to uniquely identify users across sessions.
	 */
	public String getUserId();

	/**
	 * Token used to identify this user to the service. Validity and lifetime
	 * of a token depends on the implementation.
	 */
	public String getToken();

	/**
	 * Returns true if this user record can be used anywhere.
	 */
	public boolean isLive();
	
}
