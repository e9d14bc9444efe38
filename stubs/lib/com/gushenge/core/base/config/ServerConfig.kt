// Replacement for com.gushenge.core.base.config.ServerConfig (an outside helper library no registry
// serves): the server the app talks to, as api/BaseUrls sets it (the stand-in setting applies).
package com.gushenge.core.base.config

import com.tellerel.core.api.BaseUrls

object ServerConfig {
    /** The server's address without the trailing slash; callers append "/path". */
    fun getBaseUrl(): String = BaseUrls.baseUrl.trimEnd('/')
}
