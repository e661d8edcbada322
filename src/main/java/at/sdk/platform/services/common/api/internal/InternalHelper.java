/*
 * Declares an empty final class with no fields or methods.
 */
package at.sdk.platform.services.common.api.internal;

public final class InternalHelper {}
