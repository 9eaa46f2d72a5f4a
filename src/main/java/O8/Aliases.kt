package O8

import app.melvetor.DescriptorKindFilter

/** A member scope (MemberScope). */
typealias o_2 = app.melvetor.MemberScope

/** DescriptorKindFilter's constants: [o] asks a scope for its classifiers. */
object f_2 {
    @JvmField
    val o: DescriptorKindFilter = DescriptorKindFilter()
}
