package C7

/** Minified name of kotlin.NoWhenBranchMatchedException's constructor, as the compiled `when` throws it. */
@Suppress("UNUSED_PARAMETER")
fun p_2(unused: Int): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
