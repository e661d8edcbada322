package accountkit.client.core.sdk.login;

/**
 * Options for login behaviour
 */
public abstract class LoginOptions {
}
