/*
 * Sends the request with RxHttp to backupBaseUrl rather than through a Retrofit Callback. The
 * Authorization header carries whatever UserPrefs.TOKEN holds at call time, such as a token stored
 * by UserLoginCallback.
 */
package com.tellerel.core.game2

import android.app.Activity
import android.net.Uri
import com.tellerel.core.api.ApiPaths
import com.tellerel.core.api.BaseUrls
import com.tellerel.core.user.UserPrefs
import com.tellerel.core.http.bean.Code
import com.tellerel.core.http.bean.UploadImageBean
import kotlinx.coroutines.CoroutineScope
import rxhttp.wrapper.param.RxHttp

/**
 * Uploads the image at uri as multipart and invokes callback once with the parsed
 * Code<UploadImageBean>.
 */
suspend fun CoroutineScope.uploadImage(
    activity: Activity,
    uri: Uri,
    callback: ((Code<UploadImageBean>) -> Unit)
) {
    // The argument is evaluated before callback runs, so if await throws, the exception leaves
    // uploadImage and callback is never called.
    callback(
        RxHttp.postForm(BaseUrls.backupBaseUrl + ApiPaths.UPLOAD_IMAGE)
            .addHeader("Authorization", UserPrefs.TOKEN)
            .addPart(activity, "multipart", uri)
            .upload(this) {
            }
            .toParser(UploadImageParser())
            .await()
    )
}
