package exceptions

/** kotlin.NoWhenBranchMatchedException as the compiled code creates it (the argument is the merged constructor's id). */
class NoWhenBranchException(@Suppress("UNUSED_PARAMETER") id: Int) : NoWhenBranchMatchedException()
