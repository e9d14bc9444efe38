package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.UpdaImg
import rxhttp.wrapper.parse.SimpleParser

/**
 * A concrete subclass that captures Code<UpdaImg> as a fixed type argument, which a generic call
 * site can't.
 */
class UploadImgTypeToken : SimpleParser<Code<UpdaImg>>()
