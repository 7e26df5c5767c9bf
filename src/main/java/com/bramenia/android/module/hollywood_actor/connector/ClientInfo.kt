/*
 * Connector message typed "ClientInfo", carrying a default ClientPayload unless one is given.
 */
package com.bramenia.android.module.hollywood_actor.connector

class ClientInfo @JvmOverloads constructor(
        clientPayload: ClientPayload = ClientPayload()
) : ConnectorData("ClientInfo", clientPayload)
