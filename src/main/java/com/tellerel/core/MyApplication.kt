/*
 * Keeps the running Application in a static field and builds one video-cache proxy, lazily, for
 * the whole process. The companion's init block registers SmartRefreshLayout's default header and
 * footer creators once, when the companion first loads. instance is assigned in onCreate. Calling
 * getProxy with a null context, or with a context whose application isn't MyApplication, before
 * onCreate has run reads an unset lateinit and throws.
 */
package com.tellerel.core

import android.app.Application
import android.content.Context
import com.danikula.videocache.HttpProxyCacheServer
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyApplication : Application() {

    private var proxy: HttpProxyCacheServer? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        init {
            // The pull-to-refresh header and load-more footer of every SmartRefreshLayout.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
            SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
        }

        lateinit var instance: MyApplication
            private set

        /** The video-cache proxy shared by the app's players, made on first use. */
        @JvmStatic
        fun getProxy(context: Context?): HttpProxyCacheServer? {
            val app = context?.applicationContext as? MyApplication ?: instance
            // The first call builds the proxy and stores it on the application. Every later call
            // returns that same object.
            return app.proxy ?: HttpProxyCacheServer(app).also { app.proxy = it }
        }
    }
}
