/*
 * Stand-in for the sign-on service's EJB home, which an application server deploys and names in
 * JNDI; neither can be had here. It is exported over RMI and bound in simple-jndi's context.
 */
package uk.ac.calvozo.wsos.stub;

import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NamingException;

import uk.ac.calvozo.wsos.UserVO;
import uk.ac.calvozo.wsos.WarwickSignOnRemote;
import uk.ac.calvozo.wsos.WarwickSignOnRemoteHome;

/**
 * One home is one deployed service: the services it creates share its user store.
 */
public class SignOnHomeStub extends UnicastRemoteObject implements WarwickSignOnRemoteHome {

	final Map<String, UserVO> users = Collections.synchronizedMap( new HashMap<>() );
	final Map<String, String> passwords = Collections.synchronizedMap( new HashMap<>() );
	/** Usercode of the user each remembered token belongs to. */
	final Map<String, String> tokens = Collections.synchronizedMap( new HashMap<>() );

	/** The bound home: RMI keeps only a weak hold on an object whose stub never crossed the wire. */
	private static SignOnHomeStub deployed;

	SignOnHomeStub() throws RemoteException {
	}

	/**
	 * Exports a new, empty service and binds its home under JNDI_NAME in the default InitialContext.
	 */
	public static void bind() throws NamingException, RemoteException {
		InitialContext context = new InitialContext();
		for ( String name : new String[] { "ejb", "ejb/wsos" } ) {
			try {
				context.createSubcontext( name );
			} catch ( NameAlreadyBoundException alreadyThere ) {
			}
		}
		deployed = new SignOnHomeStub();
		context.rebind( WarwickSignOnRemoteHome.JNDI_NAME, RemoteObject.toStub( deployed ) );
	}

	public WarwickSignOnRemote create() throws RemoteException {
		return new SignOnServiceStub( this );
	}

	public void remove( Handle handle ) {
	}

	public void remove( Object primaryKey ) {
	}

	/**
	 * Gives null in this stub, whereas an EJB container's home returns the bean's EJBMetaData.
	 */
	public EJBMetaData getEJBMetaData() {
		return null;
	}

	/**
	 * Also null here, where a container returns a HomeHandle for the home.
	 */
	public HomeHandle getHomeHandle() {
		return null;
	}
}
