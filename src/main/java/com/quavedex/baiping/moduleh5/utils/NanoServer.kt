/*
 * A local HTTP server that maps each request URI onto a file under the base path and streams it
 * back in chunks. The content type comes from Web3DContentTypeUtil. A path that resolves outside
 * the base, a missing file, or any exception all yield an empty fixed-length response rather than
 * an error status.
 */
package com.quavedex.baiping.moduleh5.utils

import android.util.Log
import fi.iki.elonen.NanoHTTPD
import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

/**
 * NanoHttpd 服务类，按请求路径返回本地文件，IO操作使用BufferedInputStream.
 */
class NanoServer(port: Int, val path: String) : NanoHTTPD(port) {
    private val sBufferSize = 512 * 1024

    override fun serve(session: IHTTPSession): Response {
        return try {
            val filePath = path + session.uri
            Log.d("NanoServer", "filePath:$filePath")
            // canonicalFile resolves ".." segments and symbolic links, so a URI like /../x is
            // checked by where it actually lands.
            val file = File(filePath).canonicalFile
            if(!isInsideBase(file) || !file.exists()){
                return newFixedLengthResponse("")
            }
            val inputStream: InputStream =
                BufferedInputStream(FileInputStream(file), sBufferSize)
            try {
                return newChunkedResponse(Response.Status.OK, Web3DContentTypeUtil.getContentType(session.uri), inputStream)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            newFixedLengthResponse("")
        } catch (e: Exception) {
            e.printStackTrace()
            newFixedLengthResponse("")
        }
    }

    private fun isInsideBase(file: File): Boolean {
        // The base is canonicalized the same way as the file. The trailing separator in the prefix
        // stops a sibling such as /base2 from matching /base.
        val basePath = File(path + File.separator).canonicalPath
        val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
        return file.path == basePath || file.path.startsWith(prefix)
    }

}
