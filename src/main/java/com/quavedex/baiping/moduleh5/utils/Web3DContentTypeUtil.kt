package com.quavedex.baiping.moduleh5.utils

/**
 * MIME type of a file of the local 3D-model folder, by the extension of the requested path
 * (query and fragment ignored); unknown types are served as binary.
 */
object Web3DContentTypeUtil {

    fun getContentType(uri: String): String {
        val path = uri.substringBefore('?').substringBefore('#')
        return when (path.substringAfterLast('.', "").lowercase()) {
            "html", "htm" -> "text/html"
            "js", "mjs" -> "application/javascript"
            "css" -> "text/css"
            "json" -> "application/json"
            "gltf" -> "model/gltf+json"
            "glb" -> "model/gltf-binary"
            "obj", "mtl", "txt" -> "text/plain"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "webp" -> "image/webp"
            "gif" -> "image/gif"
            "svg" -> "image/svg+xml"
            "ktx2" -> "image/ktx2"
            "hdr" -> "image/vnd.radiance"
            "wasm" -> "application/wasm"
            else -> "application/octet-stream"
        }
    }
}
