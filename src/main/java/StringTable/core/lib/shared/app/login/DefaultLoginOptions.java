package StringTable.core.lib.shared.app.login;

import accountkit.client.core.sdk.login.LoginOptions;

public final class DefaultLoginOptions extends LoginOptions {

}
