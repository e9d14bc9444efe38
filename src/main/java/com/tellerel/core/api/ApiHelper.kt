/*
 * Builds the shared HTTP client and the Retrofit ApiService that uses it, and supplies request
 * helpers: AES string encryption and decryption with a fixed key, a cached device id, an id read
 * from system settings, and an MD5 request signature. sign reads deviceId as it stands when
 * called, so its output changes once loadDeviceId has run.
 */
package com.tellerel.core.api

import android.content.ContentResolver
import android.content.Context
import android.provider.Settings
import android.util.Base64
import com.gushenge.atools.util.DeviceUtils
import com.tellerel.core.user.UserPrefs
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * getClient and every ApiService from createApi use this one instance, so they share its
 * connection pool and timeouts.
 */
private val client = OkHttpClient.Builder()
    .connectTimeout(10, TimeUnit.SECONDS)
    .readTimeout(20, TimeUnit.SECONDS)
    .writeTimeout(20, TimeUnit.SECONDS)
    .retryOnConnectionFailure(true)
    .build()

fun getClient() = client

/**
 * A new Retrofit instance is built on each call; only the client is reused.
 */
fun createApi(): ApiService {
    return Retrofit.Builder()
        .baseUrl(BaseUrls.backupBaseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(ApiService::class.java)
}

// 加密的秘钥
private const val KEY = "YOUR_16_BYTE_KEY"


// 字符串加密
@Throws(Exception::class)
fun encrypt(sSrc: String): String {
    val raw = SecretKeySpec(KEY.toByteArray(Charset.forName("utf-8")), "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.ENCRYPT_MODE, raw)
    val encrypted = cipher.doFinal(sSrc.toByteArray(Charset.forName("utf-8")))
    // Standard Base64 with '+' swapped for '_'. decrypt swaps it back before decoding, so the two
    // must change together. '/' and '=' are left as they are.
    return Base64.encodeToString(encrypted, Base64.NO_WRAP).replace("+", "_")
}

// 字符串解密
@Throws(Exception::class)
fun decrypt(sSrc: String): String {
    val sSrc = sSrc.replace("_", "+")
    val encrypted1 = Base64.decode(sSrc, Base64.NO_WRAP)
    val raw = SecretKeySpec(KEY.toByteArray(Charset.forName("utf-8")), "AES")
    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
    cipher.init(Cipher.DECRYPT_MODE, raw)
    val original = cipher.doFinal(encrypted1)
    return String(original, Charset.forName("utf-8"))
}

var deviceId = ""
fun loadDeviceId(): String {
    deviceId = DeviceUtils.getDeviceId().toString()
    return deviceId
}

fun Context.getOaid(): String {
    val resolver: ContentResolver =
        contentResolver
    // When the setting is null or empty, a new random UUID is returned instead, so each such call
    // gives a different value.
    var oaid = Settings.System.getString(resolver, "android_id")
    if (oaid == null || oaid.isEmpty()) {
        oaid = UUID.randomUUID().toString()
    }
    return oaid
}

fun sign(vararg string: String): String {
    var str = ""
    for (it in string) {
        str += it
    }
    // The inputs are joined without separators, then deviceId and LOGIN_KEY are appended, so
    // sign("a","b") hashes "ab" + deviceId + LOGIN_KEY.
    val sign = str + deviceId
    return md5(sign + UserPrefs.LOGIN_KEY)
}

fun md5(string: String): String {
    try {
        val instance = MessageDigest.getInstance("MD5")
        val digest = instance.digest(string.toByteArray())
        val sb = StringBuffer()
        for (b in digest) {
            // Masking maps a negative byte into 0..255, so -1 becomes 255, which is "ff".
            // One-digit results such as "a" are padded to "0a", which makes a digest 32 hex
            // characters long.
            var i = b.toInt() and 0xff
            var hexString = Integer.toHexString(i)
            if (hexString.length < 2) {
                hexString = "0$hexString"
            }
            sb.append(hexString)
        }
        return sb.toString()
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }
    return ""
}
