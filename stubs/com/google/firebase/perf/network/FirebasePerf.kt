// Stand-in for Firebase Performance's network wrappers (com.google.firebase.perf.network), which no
// registry here serves: they run the call or hand back the connection unchanged, measuring nothing.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient
{
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}

object FirebasePerfUrlConnection
{
    @JvmStatic
    fun instrument(connection: Any): Any = connection
}
