/*
 * Turns a Request into the URL to send. It picks a host type, may swap in a resolved host, and
 * signs the body into a "sign" query parameter. getHostType chooses once between "white" and "api"
 * and keeps the answer in hostType. getCurrentHost and buildRequestUrl both pass that answer to
 * NetIdcManager. tryEncryptRequest can replace a URL with an encrypted one, storing the encrypted
 * body and a version header on the same request.
 */
package com.kwai.network.core

import android.net.Uri
import android.text.TextUtils

import com.kuaishou.commercial.utility.ioc.ServiceManager
import com.kwai.network.library.adnet.tool.Tool

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

open class RequestServiceHelper {
    companion object {
        /**
         * "unknown" marks the host type as not yet chosen; getHostType returns any other value as
         * it is.
         */
        @JvmField
        var hostType = "unknown"

        @JvmStatic
        fun getCurrentHost(): String {
            val currentHostType = getHostType()
            try {
                val currentHost = NetIdcManager.hostMap()[currentHostType]
                AllianceLog.debug(
                    "NetIdcManager",
                    "currentUsingHost Type = $currentHostType,currentHost = $currentHost"
                )
                if (currentHost?.isNotEmpty() == true) {
                    return currentHost;
                }
            } catch (e: Exception) {
                AllianceLog.error("NetIdcManager", "currentUsingHost error", e);
            }
            return ""

        }

        @JvmStatic
        fun getHostType(): String {
            if (hostType != "unknown") {
                AllianceLog.debug(
                    "RequestServiceHelper",
                    "inited : $hostType"
                )
                return hostType
            }
            // Only debug builds that have a context and the beta-test preference set get "white";
            // every other case gets "api".
            hostType = if (BuildConfigUtils.isDebug()) {
                if (ServiceManager.getContext() != null &&
                    PrefsProvider.getBoolean("alliance_sp_debug", "alliance_key_enable_beta_test_net", false)
                    ) {
                    "white"
                } else {
                    "api"
                }
            } else {
                "api"
            };
            AllianceLog.debug(
                "RequestServiceHelper",
                "init getHostType : $hostType"
            )
            return hostType
        }

        @JvmStatic
        fun buildRequestUrl(c: Request): String {
            val builder = Uri.parse(c.url())
                .buildUpon()
            val resolveHostByKey = NetIdcManager.resolveHost(getHostType(), c.url())
            val headers: Map<String, String>? = c.extraHeaders()
            var newBuilder: Uri.Builder? = null
            // The resolved host is used only when the request has non-empty extra headers and
            // resolution returns a non-empty host.
            if (headers != null && headers.isNotEmpty()) {
                if (!TextUtils.isEmpty(resolveHostByKey)) {
                    val uri = builder.build()
                    var baseUrl = uri.scheme + "://" + resolveHostByKey
                    if (!TextUtils.isEmpty(uri.path)) {
                        baseUrl += uri.path
                    }
                    newBuilder = Uri.parse(baseUrl).buildUpon()
                }
            }
            val finalBuilder = newBuilder ?: builder
            if (c is SignableRequest) {
                // The sign is an HMAC of the processed body keyed with the token. It is put into
                // params, so the loop below appends it as a query parameter along with the others.
                if (c.needsSign) {
                    val content = Tool.inputContent(c.bodyText() ?: "");
                    val sign = getSign(content, TokenHolder.token ?: "");
                    c.params.put("sign", sign)
                }

            }
            val rp: Map<String, String>? = (c as SignableRequest).params
            if (rp != null && rp.isNotEmpty()) {
                for (entry in rp.entries) {
                    finalBuilder.appendQueryParameter(entry.key, entry.value)
                }
            }
            return finalBuilder.toString()
        }

        /**
         * Computes a MAC with the algorithm Tool.algorithm() names, keyed by the UTF-8 bytes of
         * key, and returns it hex-encoded. Any exception, such as an unknown algorithm or an
         * unusable key, gives an empty string.
         */
        private fun getSign(content: String, key: String): String {
            try {
                val algorithm = Tool.algorithm();
                val mac = Mac.getInstance(algorithm)
                mac.init(SecretKeySpec(key.toByteArray(charset("UTF-8")), algorithm))
                val result = mac.doFinal(content.toByteArray(charset("UTF-8")))
                return HexEncoder.encode(result);
            } catch (e: Exception) {
                e.printStackTrace();
            }
            return ""
        }

        /**
         * Returns url unchanged unless the request is a KsteRequest and KsteSignDecryptTool is
         * enabled.
         */
        @JvmStatic
        fun tryEncryptRequest(url: String, c: Request): String {
            val request = c as SignableRequest;
            var destUrl = url

            if (!(request is KsteRequest)) {
                return destUrl
            }
            if (!KsteSignDecryptTool.isEnabled()) {
                return destUrl
            }

            AllianceLog.debug(
                "RequestServiceHelper",
                "KSTE tryEncryptRequest"
            )
            val tool = if (KsteSignDecryptTool.isEnabled()) {
                AllianceLog.info("KSTESignDecryptRequestTool", "getCurrentTool newSecurityRequest")
                KsteSignDecryptTool.newSecurityRequest
            } else {
                AllianceLog.info("KSTESignDecryptRequestTool", "getCurrentTool defaultSecurityRequest")
                KsteSignDecryptTool.defaultSecurityRequest
            }
            // The request is changed only after both the body and the URL encrypt to non-empty
            // values. If either step fails, the original url is returned and the request is left
            // untouched.
            val eb = tool.encrypt(c.bodyText())
            if (eb == null || eb.isEmpty()) {
                AllianceLog.warn(
                    "RequestServiceHelper",
                    "KSTE tryEncryptRequest doEncrypt error"
                )
                return url
            }
            val encryptUrl = tool.encryptUrl(url)
            if (TextUtils.isEmpty(encryptUrl)) {
                AllianceLog.warn(
                    "RequestServiceHelper",
                    "KSTE tryEncryptRequest getEncryptUrl error"
                )
                return url
            }
            destUrl = encryptUrl
            request.encryptedBody = eb
            val version = tool.version()
            request.headers.put("SigCrypto-Version", version)
            return destUrl
        }
    }



}
