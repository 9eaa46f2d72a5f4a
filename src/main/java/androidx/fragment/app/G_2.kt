/*
 * Lets code refer to androidx.fragment.app.Fragment by the name G_2; both name the same type.
 */
package androidx.fragment.app

typealias G_2 = Fragment
