/*
 * Sealed, parcelable base shared by the drawable and URL image types.
 */
package com.elvilia.tutor.commonui.dialog.data

import android.os.Parcelable
import com.zensazo.android.common.data.BaseData

sealed class ImgData: BaseData(), Parcelable {

}
