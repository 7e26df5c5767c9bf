/*
 * Connector message typed "UserContext" that wraps the given user payload.
 */
package com.bramenia.android.module.hollywood_actor.connector

class UserContext(userContextPayload: UserContextPayload) : ConnectorData("UserContext", userContextPayload)
