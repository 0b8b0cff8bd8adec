package uk.ac.calvozo.wsos;

/**
 * Checked exception that signIn throws when the password has expired.
 */
public class PasswordExpiredException extends Exception {
}
