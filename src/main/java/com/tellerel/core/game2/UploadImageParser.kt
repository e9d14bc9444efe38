package com.tellerel.core.game2

import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.UploadImageBean
import rxhttp.wrapper.parse.SimpleParser

/**
 * A concrete subclass that captures Code<UploadImageBean> as a fixed type argument, which a generic
 * call site can't.
 */
class UploadImageParser : SimpleParser<Code<UploadImageBean>>()
