/*
 * Serializable, mutable bean holding one user's profile fields and status flags, each exposed
 * through the SSOUser getters and set by a matching setter. No setter checks its value or ties it
 * to another, so the flags are independent: a record can be both staff and student, or both
 * anonymous and logged in. isLive and setLive are final, so subclasses cannot change how the live
 * flag is kept.
 */
package uk.ac.calvozo.wsos;

import java.io.Serializable;

public class UserVO implements SSOUser, Serializable{
	
	private String _department;
	private String _email;
	private String _firstName;
	private String _lastName;
	private String _token;
	private String _usercode;
	private String _userId;
	
	private boolean _anonymous;
	private boolean _loggedIn;
	private boolean _staff;
	private boolean _student;

	/**
	 * Starts as true, so a new record counts as live until setLive(false) is called.
	 */
	private boolean _live = true;

	
	public boolean isAnonymous() {
		return _anonymous;
	}

	public void setAnonymous(boolean flag) {
		this._anonymous = flag;
	}

	public String getDepartment() {
		return _department;
	}

	public void setDepartment(String _department) {
		this._department = _department;
	}

	public String getEmail() {
		return _email;
	}

	public void setEmail(String _email) {
		this._email = _email;
	}

	public String getFirstName() {
		return _firstName;
	}

	public void setFirstName(String _firstName) {
		this._firstName = _firstName;
	}

	public String getLastName() {
		return _lastName;
	}

	public void setLastName(String _lastName) {
		this._lastName = _lastName;
	}

	public boolean isLoggedIn() {
		return _loggedIn;
	}

	public void setLoggedIn(boolean flag) {
		this._loggedIn = flag;
	}

	public boolean isStaff() {
		return _staff;
	}

	public void setStaff(boolean flag) {
		this._staff = flag;
	}

	public boolean isStudent() {
		return _student;
	}

	public void setStudent(boolean flag) {
		this._student = flag;
	}

	public String getToken() {
		return _token;
	}

	public void setToken(String _token) {
		this._token = _token;
	}

	public String getUsercode() {
		return _usercode;
	}

	public void setUsercode(String _usercode) {
		this._usercode = _usercode;
	}

	public String getUserId() {
		return _userId;
	}

	public void setUserId(String _userId) {
		this._userId = _userId;
	}

	/**
	 * Joins the two names with one space, so Ann and Lee give "Ann Lee". StringBuffer.append
	 * writes a null name as the text "null", so a record with only a first name of Ann gives "Ann
	 * null".
	 */
	public String getFullName() {
		return new StringBuffer()
			.append(_firstName).append(" ")
			.append(_lastName)
			.toString();
	}

	public final boolean isLive() {
		return _live;
	}

	public final void setLive(boolean live) {
		this._live = live;
	}
}
