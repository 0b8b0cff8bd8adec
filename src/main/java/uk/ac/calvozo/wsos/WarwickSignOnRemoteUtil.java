/*
 * Looks up the sign-on service's home interface in JNDI under WarwickSignOnRemoteHome.JNDI_NAME.
 * Both getHome overloads delegate to lookupHome; the no-argument one passes a null environment, so
 * InitialContext uses its default settings.
 */
package uk.ac.calvozo.wsos;

import java.rmi.Remote;
import java.util.Hashtable;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class WarwickSignOnRemoteUtil {

	private static Object lookupHome( Hashtable env, String jndiName, Class narrowTo ) throws NamingException {
		InitialContext initialContext = new InitialContext( env );
		try {
			Object objRef = initialContext.lookup( jndiName );
			// Only remote interface types need narrowing
			if ( Remote.class.isAssignableFrom( narrowTo ) ) { return PortableRemoteObject.narrow(
					objRef,
					narrowTo );
			}
			// Types that do not extend Remote are returned exactly as looked up, and the caller's
			// cast alone checks their type.
			return objRef;
		} finally {
			// Closing in finally releases the context even when lookup or narrow throws.
			initialContext.close();
		}
	}

	public static WarwickSignOnRemoteHome getHome() throws NamingException {
		return (WarwickSignOnRemoteHome) lookupHome(
				null,
				WarwickSignOnRemoteHome.JNDI_NAME,
				WarwickSignOnRemoteHome.class );
	}

	public static WarwickSignOnRemoteHome getHome( Hashtable env ) throws NamingException {
		return (WarwickSignOnRemoteHome) lookupHome(
				env,
				WarwickSignOnRemoteHome.JNDI_NAME,
				WarwickSignOnRemoteHome.class );
	}
}
