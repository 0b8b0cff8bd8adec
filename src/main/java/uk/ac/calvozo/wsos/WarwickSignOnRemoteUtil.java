package uk.ac.calvozo.wsos;

import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class WarwickSignOnRemoteUtil {

	/**
	 * Filled on first use. Concurrent callers may both call classForName, which returns the same
	 * Class either way.
	 */
	static Class remoteClass;
	static Class wsosHomeClass;

	/**
	 * The context is closed in finally, even when the lookup or the narrowing throws.
	 */
	private static Object lookupHome( Hashtable env, String jndiName, Class narrowTo ) throws NamingException {
		InitialContext initialContext = new InitialContext( env );
		try {
			Object objRef = initialContext.lookup( jndiName );
			// Only remote interface types need narrowing
			if ( (remoteClass == null ? (remoteClass = classForName( "java.rmi.Remote" )) : remoteClass).isAssignableFrom( narrowTo ) ) { return PortableRemoteObject.narrow(
					objRef,
					narrowTo );
			}
			return objRef;
		} finally {
			initialContext.close();
		}
	}

	public static WarwickSignOnRemoteHome getHome() throws NamingException {
		// A null environment makes InitialContext fall back to its default settings.
		return (WarwickSignOnRemoteHome) lookupHome(
				null,
				WarwickSignOnRemoteHome.JNDI_NAME,
				(wsosHomeClass == null) ? (wsosHomeClass = classForName( "uk.ac.calvozo.wsos.WarwickSignOnRemoteHome" ))
						: wsosHomeClass );
	}

	public static WarwickSignOnRemoteHome getHome( Hashtable env ) throws NamingException {
		return (WarwickSignOnRemoteHome) lookupHome(
				env,
				WarwickSignOnRemoteHome.JNDI_NAME,
				(wsosHomeClass == null) ? (wsosHomeClass = classForName( "uk.ac.calvozo.wsos.WarwickSignOnRemoteHome" ))
						: wsosHomeClass );
	}

	static Class classForName( String s ) {
		try {
			return Class.forName( s );
		} catch ( ClassNotFoundException localCNFE ) {
			// Rethrown as an Error so callers need no throws clause for it.
			throw new NoClassDefFoundError( localCNFE.getMessage() );
		}
	}
}
