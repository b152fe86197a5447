/*
 * Looks up SSLEngine's getApplicationProtocol method by reflection inside a privileged action,
 * returning the Method or throwing if it is absent.
 */
package unnamed;

import java.security.PrivilegedExceptionAction;

import javax.net.ssl.SSLEngine;

public final class ApplicationProtocolAction implements PrivilegedExceptionAction {

    @Override
    public final Object run() throws Exception {
        return SSLEngine.class.getMethod("getApplicationProtocol");
    }
}
