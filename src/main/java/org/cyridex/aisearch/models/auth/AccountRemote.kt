/*
 * Account data with a required username and an optional email and avatar.
 */
package org.cyridex.aisearch.models.auth

data class AccountRemote(
    val username: Username,
    val email: Email? = null,
    val avatarUrl: AvatarUrl? = null
)
