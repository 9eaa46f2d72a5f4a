/*
 * Fixed-message exception with code 400 built into the text; it carries no cause.
 */
package org.cyridex.aisearch.models.error

class UsernameAlreadyTakenException : Exception("Username already exists, code=${400}")
