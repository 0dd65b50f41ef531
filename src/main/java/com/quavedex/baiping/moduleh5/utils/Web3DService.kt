package com.quavedex.baiping.moduleh5.utils

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.util.Log
import java.io.IOException

/**
 * Serves the unzipped 3D-model folder (extra "path") over HTTP on port 8080 with NanoServer, for
 * the model page that Web3DModelActivity loads from http://127.0.0.1:8080/. Each start serves the
 * folder it names; stopping the service stops the server.
 */
class Web3DService : Service() {
    private var server: NanoServer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val path = intent?.getStringExtra("path") ?: ""
        server?.stop()
        server = NanoServer(PORT, path).also {
            try {
                it.start()
            } catch (e: IOException) {
                Log.e("Web3DService", "local server did not start", e)
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        server?.stop()
        server = null
        super.onDestroy()
    }

    companion object {
        const val PORT = 8080
    }
}
