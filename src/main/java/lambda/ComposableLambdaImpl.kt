package lambda

import androidx.compose.runtime.internal.ComposableLambda

/**
 * The composable lambda the Java files hold under its implementation's name (the library's
 * ComposableLambdaImpl is internal): it runs the lambda it wraps.
 */
class ComposableLambdaImpl(lambda: ComposableLambda) : ComposableLambda by lambda
