/*
 * Fixed-message exception with code 422 built into the text; it takes no arguments.
 */
package org.cyridex.aisearch.models.error

class ProcessImageException : Exception("Can't process the image, code=${422}")
