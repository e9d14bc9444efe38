package com.tellerel.core.download

import java.io.Serializable

/** What the download list shows of a task: kept on the task as its extra1. */
class ApkModel : Serializable {
    /**
     * The model is serialized whole, so every field must stay a Serializable type.
     */
    var iconUrl: String? = null
    var name: String? = null
}
