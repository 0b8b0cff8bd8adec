package uk.ac.calvozo.wsos;

/**
 * Checked exception that removeExternalUser, updateExternalUser and updateExternalUserPassword
 * throw when the caller may not change that user.
 */
public class PermissionDeniedException extends Exception {
}
