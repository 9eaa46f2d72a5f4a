/*
 * Implements Factory without declaring any members of its own.
 */
package app.account;

import app.di.Factory;

public final class PassthroughFactory implements Factory {}
