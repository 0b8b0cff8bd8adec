package uk.ac.calvozo.wsos;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * EJB home whose create() returns a WarwickSignOnRemote stub. WarwickSignOnRemoteUtil looks it up
 * under JNDI_NAME, not COMP_NAME.
 */
public interface WarwickSignOnRemoteHome extends EJBHome {

	/**
	 * Name of the local reference in web.xml.
	 */
	public static final String COMP_NAME = "java:comp/env/ejb/WarwickSignOnRemote";
	
	/**
	 * The JNDI name used to create InitialContext from properties.
	 * EJB URL for creating the context is provided by the service
	 * configuration, but the local reference will always look up
	 * the service deployed on that application server anyway.
	 */
	public static final String JNDI_NAME = "ejb/wsos/WarwickSignOnRemoteBeanJndi";
	
	public WarwickSignOnRemote create() throws CreateException, RemoteException;
}
