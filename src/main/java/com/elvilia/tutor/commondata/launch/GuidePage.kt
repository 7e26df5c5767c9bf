package com.elvilia.tutor.commondata.launch

import com.zensazo.android.common.data.BaseData

//新手引导页
class GuidePage (
        val bgPage:Int?
        ,val title:String?
        ,val desc:String?
): BaseData()
