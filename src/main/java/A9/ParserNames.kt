@file:Suppress(
    "INVISIBLE_REFERENCE",
    "INVISIBLE_MEMBER",
    "EXPOSED_TYPEALIAS_EXPANDED_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE",
    "EXPOSED_PARAMETER_TYPE",
    "UNCHECKED_CAST",
)

package A9

import kotlinx.datetime.internal.format.parser.AssignableField
import kotlinx.datetime.internal.format.parser.NumberConsumer
import kotlinx.datetime.internal.format.parser.NumberSpanParserOperation
import kotlinx.datetime.internal.format.parser.ParserOperation
import kotlinx.datetime.internal.format.parser.ParserStructure
import kotlinx.datetime.internal.format.parser.PlainStringParserOperation
import kotlinx.datetime.internal.format.parser.UnsignedIntConsumer

// kotlinx-datetime's format parser pieces (internal to that library) under their minified names,
// for parsers of any output. Their constructors are reached through the functions of the same
// names.

/** A parser structure: operations run in order, then one of the followedBy structures. */
typealias u_2 = ParserStructure<Any?>

/** A field a number parser writes an Int into. */
typealias a_2 = AssignableField<Any?, Int>

/** ParserStructure(operations, followedBy). */
fun u_2(operations: List<Any?>, followedBy: List<Any?>): u_2 =
    ParserStructure(operations as List<ParserOperation<Any?>>, followedBy as List<ParserStructure<Any?>>)

// The two operations below are typed Any: callers collect them in lists of their own, and a list
// element type can't be the library's internal ParserOperation there.

/** PlainStringParserOperation(string): matches string exactly. */
fun w_2(string: String): Any = PlainStringParserOperation<Any?>(string)

/** NumberSpanParserOperation(consumers): one run of digits split among the consumers. */
fun l_2(consumers: List<Any?>): Any =
    NumberSpanParserOperation<Any?>(consumers as List<NumberConsumer<Any?>>)

/** UnsignedIntConsumer(minLength, maxLength, setter, name, multiplyByMinus1). */
fun D_2(
    minLength: Int?,
    maxLength: Int?,
    setter: a_2,
    name: String,
    multiplyByMinus1: Boolean,
): NumberConsumer<Any?> = UnsignedIntConsumer(minLength, maxLength, setter, name, multiplyByMinus1)
