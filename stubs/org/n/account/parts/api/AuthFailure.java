// Stand-in for the vendor account SDK's org.n.account.parts.api.AuthFailure (served by no registry).
package org.n.account.parts.api;

import org.n.account.core.exception.AuthFailureError;

public class AuthFailure extends Exception {
    public AuthFailure(AuthFailureError cause) {
        super(cause);
    }
}
