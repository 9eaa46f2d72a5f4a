package md

/** Minified Retrofit Callback. */
typealias g_2 = retrofit2.Callback<Any?>

/** Minified Retrofit Call. */
typealias d_2 = retrofit2.Call<Any?>

/** Minified Retrofit Response. */
typealias P_2 = retrofit2.Response<Any?>

/** The future a call's callback completes (with the response, or exceptionally with the failure). */
typealias h_2 = java.util.concurrent.CompletableFuture<Any?>
