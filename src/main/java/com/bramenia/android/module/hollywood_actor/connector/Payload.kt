package com.bramenia.android.module.hollywood_actor.connector

import com.zensazo.android.common.data.BaseData

/** The body of a connector message, written out as JSON with it. */
abstract class Payload : BaseData()
